/*
 * Four navigation destinations, with ordinals 0 to 3 in declaration order.
 */
package unnamed;

public enum NavDestination {
    Home,
    Countries,
    Profiles,
    Settings
}
