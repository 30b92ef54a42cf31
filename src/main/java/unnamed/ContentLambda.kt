/*
 * Sets up the app's root composable: it picks the start route from whether a session is stored,
 * builds a Material colour scheme from the selected palette, and hosts the navigation graph inside
 * a Scaffold. The palette reaches the screens through AppLocals, and the tab bar appears only on
 * the four tab routes. Navigation graph building and tab switching are delegated to
 * SwitchingFunction kinds 5 and 4, both fed the same NavController.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import ru.cydetro.next.R

/** MainActivity's root content: the chosen theme, the navigation host and the bottom tabs. */
class ContentLambda(@Suppress("unused") private val kind: Int, private val activity: ComponentActivity) : (Composer, Int) -> Unit {
    private val block: @Composable () -> Unit = { AppContent(activity) }

    override fun invoke(composer: Composer, changed: Int) {
        (block as Any as ComposableLambda).invoke(composer, changed and 0x1)
    }
}

/** The screen the app opens on without a stored session: the policy, then the welcome screen once it is accepted. */
const val START_ROUTE = "policy_acceptance"

// The bottom tabs in NavigationTab order (SwitchingFunction's tab click maps them the same way)
private val TAB_ROUTES = listOf("home", "countries", "profiles", "settings")
/**
 * Indexed by NavigationTab ordinal in parallel with TAB_ROUTES, so the enum must list exactly
 * these four tabs in this order.
 */
private val TAB_LABELS = listOf(R.string.tab_home, R.string.tab_countries, R.string.tab_profiles, R.string.tab_settings)
/**
 * Follows the same ordinal order as the labels and routes.
 */
private val TAB_ICONS = listOf(Icons.Filled.Home, Icons.Filled.Public, Icons.Filled.Person, Icons.Filled.Settings)

@Composable
private fun AppContent(activity: ComponentActivity) {
    // The activity's theme store; it follows a choice made on the theme screen
    val themeStore = hiltViewModel<ThemeStore>(activity)
    // With a session stored the app opens at home
    val probe = hiltViewModel<StartViewModel>(activity)
    // The route stays null until the session check finishes, and the NavHost is not created until
    // then.
    val start by produceState<String?>(null) { value = if (probe.signedIn()) "home" else START_ROUTE }
    val theme by themeStore.selected.collectAsState()
    val colors = ComposeSupport.palette(theme)
    // Dark surfaces get the dark base scheme: a background luminance of 0.1 picks darkColorScheme,
    // and 0.9 picks lightColorScheme.
    val base = if (colors.background.color().luminance() < 0.5f) darkColorScheme() else lightColorScheme()
    val scheme = base.copy(
        primary = colors.accent.color(), onPrimary = colors.disabled.color(), background = colors.background.color(),
        onBackground = colors.textPrimary.color(), surface = colors.background.color(), onSurface = colors.textPrimary.color(),
    )
    CompositionLocalProvider(AppLocals.colors provides colors) {
        MaterialTheme(colorScheme = scheme) {
            val navController = rememberNavController()
            // Keyed on the controller, so the callbacks are built once for each NavController.
            val dependencies = remember(navController) {
                AppDependencies(
                    { navController.navigate("welcome") { popUpTo(START_ROUTE) { inclusive = true } } },
                    { tag -> navController.navigate(if (tag == "policy") "privacy_policy" else "about_app") },
                )
            }
            // Read as state, so the Scaffold recomposes on every navigation and the tab bar
            // appears or disappears with the route.
            val route = navController.currentBackStackEntryAsState().value?.destination?.route
            Scaffold(
                containerColor = colors.background.color(),
                bottomBar = {
                    // The tabs show on the four tab screens only
                    if (route in TAB_ROUTES) {
                        // A null route, or any non-tab route, leaves the bar out.
                        BottomTabs(route, SwitchingFunction(4, route, navController) as (NavigationTab) -> Any?, colors)
                    }
                },
            ) { padding ->
                start?.let {
                    @Suppress("UNCHECKED_CAST")
                    NavHost(
                        navController, it, Modifier.fillMaxSize().padding(padding),
                        builder = SwitchingFunction(5, navController, dependencies) as NavGraphBuilder.() -> Unit,
                    )
                }
            }
        }
    }
}

@Composable
private fun BottomTabs(route: String?, onTab: (NavigationTab) -> Any?, colors: AppColors) {
    NavigationBar(containerColor = colors.background.color()) {
        for (tab in NavigationTab.entries) {
            // The ordinal indexes the three parallel lists, and the tab counts as selected when
            // its route equals the current one.
            val label = stringResource(TAB_LABELS[tab.ordinal])
            NavigationBarItem(
                selected = TAB_ROUTES[tab.ordinal] == route,
                onClick = { onTab(tab) },
                icon = { Icon(TAB_ICONS[tab.ordinal], contentDescription = null) },
                label = { Text(label) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = colors.accent.color(), selectedTextColor = colors.accent.color(),
                    unselectedIconColor = colors.mutedText.color(), unselectedTextColor = colors.mutedText.color(),
                ),
            )
        }
    }
}
