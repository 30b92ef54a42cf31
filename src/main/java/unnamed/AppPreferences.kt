package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The app's settings, kept in the `app_preferences` shared preferences. */
class AppPreferences(@JvmField val context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    val notificationsEnabled: Flow<Boolean> = booleanFlow("notifications_enabled", true)
    val killSwitchEnabled: Flow<Boolean> = booleanFlow("kill_switch_enabled", false)
    val nonFatalEnabled: Flow<Boolean> = booleanFlow("non_fatal_enabled", true)
    val analyticsEnabled: Flow<Boolean> = booleanFlow("analytics_enabled", true)

    /** The notifications toggle, which the tunnel is told of. */
    fun persistNotificationsEnabled(enabled: Boolean) = preferences.edit().putBoolean("notifications_enabled", enabled).apply()

    /** The VPN notification's title, now and on every change; empty for the default one. */
    val notificationTitle: Flow<String> = preferencesFlow { it.getString(NotificationStore.KEY_TITLE, "")!! }

    /** The text under the VPN notification's title ([NotificationStore]), now and on every change. */
    val notificationText: Flow<String> = preferencesFlow { it.getString(NotificationStore.KEY_TEXT, "")!! }

    /** Whether the VPN notification is posted at the lowest importance, which the tunnel is told of. */
    val hideNotification: Flow<Boolean> = booleanFlow("hide_notification", false)

    /** Stores the VPN notification's title, which the tunnel host shows: the one place it is written. */
    fun saveNotificationTitle(title: String) = preferences.edit().putString(NotificationStore.KEY_TITLE, title.trim()).apply()

    /** The kill switch, which the tunnel is told of. */
    fun persistKillSwitchEnabled(enabled: Boolean) = preferences.edit().putBoolean("kill_switch_enabled", enabled).apply()

    /** Every setting, now and on every change. */
    val settings: Flow<Map<String, *>> = preferencesFlow { it.all }

    /** The names of the switched-on settings. */
    val features: Flow<Set<String>> = preferencesFlow { prefs -> prefs.all.filterValues { it == true }.keys }

    /** The account name shown with the connection, if one is stored. */
    val account: Flow<String?> = preferencesFlow { it.getString("account", null) }

    private fun <T> preferencesFlow(read: (SharedPreferences) -> T): Flow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ -> trySend(read(prefs)) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        trySend(read(preferences))
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    /** A flag's value now and on every change. */
    private fun booleanFlow(key: String, default: Boolean): Flow<Boolean> = preferencesFlow { it.getBoolean(key, default) }

    /** Whether API calls take the bypass route that [customProtocol] names. */
    fun isCustomProtocolEnabled(): Boolean = preferences.getBoolean("api_bypass_enabled", false)

    /** The API bypass route: netlify, cloudflare, proton_mirrors, warp, custom_proxy or byedpi. */
    fun customProtocol(): String? = preferences.getString("api_bypass_mode", null)

    /** The API mirror URLs the user added, in order. */
    fun mirrors(): List<String> = preferences.getString("api_mirrors", "")!!.lines().filter { it.isNotBlank() }

    /** Where API calls go on the routes that take no mirror (WARP, the proxies); null for the API's own host. */
    fun apiUrl(): String? = preferences.getString("api_url", null)

    /** The DNS-over-HTTPS resolver to ask in place of the built-in one, or null. */
    fun dohUrl(): String? = preferences.getString("doh_url", null)

    /** The custom proxy as host:port, or null. */
    fun customProxy(): String? = preferences.getString("custom_proxy_address", null)

    /** "include" routes only the split tunnelling apps and addresses; "exclude" routes all but them. */
    fun splitTunnelMode(): String = preferences.getString("split_tunnel_mode", "exclude")!!

    fun splitTunnelApps(): Set<String> = preferences.getStringSet("split_tunnel_apps", emptySet())!!

    fun splitTunnelAddresses(): Set<String> = preferences.getStringSet("split_tunnel_addresses", emptySet())!!

    fun splitTunnelDomains(): Set<String> = preferences.getStringSet("split_tunnel_domains", emptySet())!!

    /** The port the tunnel connects to unless the connection names its own (the port screen's global choice). */
    var port: Int
        get() = preferences.getInt("port", 51820)
        set(value) = preferences.edit().putInt("port", value).apply()

    /** The URL opened once the tunnel is up; empty for none. */
    fun autoOpenUrl(): String = preferences.getString("auto_open_url", "")!!

    /** The update channel: stable or nightly. */
    var updateChannel: String
        get() = preferences.getString("update_channel", "stable")!!
        set(value) = preferences.edit().putString("update_channel", value).apply()

    /** How often the background update check runs: hourly, daily, weekly, monthly or disabled. */
    var updateInterval: String
        get() = preferences.getString("update_check_interval", "daily")!!
        set(value) = preferences.edit().putString("update_check_interval", value).apply()

    /** The ByeDPI strategy: its command-line-like options. */
    fun byeDpiStrategy(): String = preferences.getString("byedpi_strategy", "--disorder 1")!!

    fun setByeDpiStrategy(strategy: String) = preferences.edit().putString("byedpi_strategy", strategy).apply()

    /** The loopback port ByeDPI listens on; 0 takes a free one. */
    fun byeDpiPort(): Int = preferences.getInt("byedpi_port", 1080)
}
