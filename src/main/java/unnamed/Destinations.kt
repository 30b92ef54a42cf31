package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import ru.cydetro.next.R

/** What the policy-acceptance screen hands on: acceptance, and a tapped link's tag ("policy" or "disclaimer"). */
class AppDependencies(@JvmField val onAccept: () -> Unit, @JvmField val onLinkClick: (String) -> Unit)

/** The bottom tabs; their ordinals map to home, countries, profiles and settings (SwitchingFunction case 4). */
enum class NavigationTab { HOME, COUNTRIES, PROFILES, SETTINGS }

/** The screens of the navigation graph, one per route, each built from the screen parts the app holds. */
object Destinations {
    @Composable
    private fun Screen(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        Column(Modifier.fillMaxSize().padding(horizontal = 8.dp)) {
            HeaderComponents.titleBar(title, onBack, Modifier)
            content()
        }
    }

    /** A screen's view model, kept by its back-stack entry and made by the activity's factory, which builds the app's view models. */
    @Composable
    private inline fun <reified T : ViewModel> screenViewModel(): T =
        viewModel(factory = (LocalActivity.current as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)

    @Composable
    private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) =
        Text(label, Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(16.dp))

    @Composable
    private fun Lines(lines: Collection<String>) = LazyColumn { items(lines.toList()) { Text(it, Modifier.padding(16.dp)) } }

    /** A list's header (SwitchingFunction case 0): a button that runs [onClick]. */
    @Composable
    @JvmStatic
    fun listHeader(onClick: () -> Unit) = IconButton(onClick) { Icon(Icons.Filled.Add, null) }

    /** A list's row (SwitchingFunction case 0): the item at [index]. */
    @Composable
    @JvmStatic
    fun listItem(items: List<*>, index: Int) = Text(items[index].toString(), Modifier.fillMaxWidth().padding(16.dp))

    /** Route `policy_acceptance`. */
    @Composable
    @JvmStatic
    fun policyAcceptance(dependencies: AppDependencies) {
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            Text(stringResource(R.string.nav_policy_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.nav_privacy_text), Modifier.padding(vertical = 16.dp))
            ComposeSupport.DisclaimerText(dependencies.onLinkClick, currentComposer, 0)
            Button(dependencies.onAccept, Modifier.fillMaxWidth().padding(top = 24.dp)) { Text(stringResource(R.string.nav_policy_accept)) }
        }
    }

    /** Route `home`: the connection and the quick-connect button. */
    @Composable
    @JvmStatic
    fun home() {
        val dashboard: DashboardViewModel = screenViewModel()
        val ui by dashboard.uiState.collectAsState()
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            Text(stringResource(R.string.nav_home_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.nav_state, ui.connectionState.name))
            Text(ui.currentServer?.let { listOfNotNull(it.exitCountry, it.city).joinToString(" ") } ?: stringResource(R.string.nav_no_server))
            ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(dashboard::quickConnect, Modifier.fillMaxWidth().padding(top = 24.dp), ui.connectionState == ConnectionState.DISCONNECTED) {
                Text(stringResource(R.string.nav_connect))
            }
        }
    }

    /** The route [kind] of DestinationLambdas shows, with [entry]'s arguments. */
    @Composable
    @JvmStatic
    fun screen(nav: NavHostController, kind: Int, entry: NavBackStackEntry) {
        val back: () -> Unit = { nav.popBackStack() }
        val go: (String) -> Unit = { nav.navigate(it) }
        val arguments = entry.arguments
        when (kind) {
            0 -> ComposeSupport.WelcomeScreen(
                { nav.navigate("home") { popUpTo("welcome") { inclusive = true } } }, back, {}, { go("login") },
                { tag: Any? -> go(if (tag == "policy") "privacy_policy" else "about_app") }, null, null, currentComposer, 0,
            )
            1 -> Screen(stringResource(R.string.nav_login_title), back) {
                // The account's name and password go to the auth repository; once signed in, home follows as it does after welcome
                val account: NavigationViewModel = screenViewModel()
                val state by account.signInState.collectAsState()
                val user = remember { mutableStateOf("") }
                val password = remember { mutableStateOf("") }
                OutlinedTextField(user.value, { user.value = it }, Modifier.fillMaxWidth().padding(16.dp), label = { Text(stringResource(R.string.nav_login_user)) }, singleLine = true)
                OutlinedTextField(
                    password.value, { password.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    label = { Text(stringResource(R.string.nav_login_password)) }, visualTransformation = PasswordVisualTransformation(), singleLine = true,
                )
                (state as? ErrorState)?.let { Text(it.message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
                Button({ account.signIn(user.value, password.value) { nav.navigate("home") { popUpTo("welcome") { inclusive = true } } } }, Modifier.fillMaxWidth().padding(16.dp), state !is LoadingState) {
                    Text(stringResource(R.string.nav_login_title))
                }
            }
            2 -> Screen(stringResource(R.string.nav_settings_title), back) {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    for ((title, route) in SETTINGS) {
                        SettingRows.clickRow(stringResource(title), null, UiShortcuts.settingIcon(), "", true, 0L, { go(route) })
                    }
                    // The connection and update sections of the settings screen parts
                    val proxy: ProxyViewModel = screenViewModel()
                    val ui = proxy.uiState.value
                    val intervalDialog = remember { mutableStateOf(false) }
                    val channelDialog = remember { mutableStateOf(false) }
                    ComposeScreenLambda(ui, { on: Boolean -> proxy.setAutoRenew(on) }, { proxy.toggleMode() }, { n: Int -> proxy.setCount(n) }, 11)
                        .invoke(this, currentComposer, 0)
                    ComposeScreenLambda(ui, { proxy.checkForUpdate() }, intervalDialog, channelDialog, 12).invoke(this, currentComposer, 0)
                }
            }
            3 -> Screen(stringResource(R.string.nav_split_apps_title), back) { Lines(screenViewModel<ProxyViewModel>().screenState.value.apps) }
            4 -> Screen(stringResource(R.string.nav_split_ips_title), back) { Lines(screenViewModel<ProxyViewModel>().screenState.value.addresses) }
            5 -> Screen(stringResource(R.string.nav_split_domains_title), back) { Lines(screenViewModel<ProxyViewModel>().screenState.value.domains) }
            6 -> Screen(stringResource(R.string.nav_countries_title), back) { countries() }
            7 -> Screen(stringResource(R.string.nav_profiles_title), back) {
                val dashboard: DashboardViewModel = screenViewModel()
                val ui by dashboard.uiState.collectAsState()
                LazyColumn {
                    items(ui.profiles.size) { index ->
                        val profile = ui.profiles[index]
                        Text(profile.name, Modifier.fillMaxWidth().clickable { go("edit_profile?profileId=${profile.id}") }.padding(16.dp))
                    }
                }
            }
            8 -> {
                val profileId = arguments?.getString("profileId")
                val dashboard: DashboardViewModel = screenViewModel()
                val ui by dashboard.uiState.collectAsState()
                val profile = ui.profiles.firstOrNull { it.id.toString() == profileId }
                Screen(stringResource(if (profileId == null) R.string.nav_new_profile_title else R.string.nav_edit_profile_title), back) {
                    profile?.let { Text(it.name, Modifier.padding(16.dp)) }
                }
            }
            9 -> Screen(stringResource(R.string.nav_country_spoofing_title), back) {
                // The two spoofing flags of the settings toggles (SettingsToggleAction 14 and 15)
                val proxy: ProxyViewModel = screenViewModel()
                for ((label, setting, key) in listOf(Triple(R.string.nav_spoof_country, 14, "spoof_country_enabled"), Triple(R.string.nav_spoof_country_none, 15, "spoof_country_null"))) {
                    val on = remember { mutableStateOf(proxy.settings.preferences.getBoolean(key, false)) }
                    SettingRows.switchRow(stringResource(label), on.value, { proxy.toggle(setting, it); on.value = it })
                }
            }
            10 -> Screen(stringResource(R.string.nav_protocol_title), back) {
                val current = screenViewModel<ProxyViewModel>().settings.preferences.getString(PROTOCOL, PROTOCOLS[0])
                SettingRows.clickRow(stringResource(R.string.nav_protocol_selection_title), null, UiShortcuts.settingIcon(), current ?: "", true, 0L, {
                    go("protocol_selection?currentProtocol=$current")
                })
                SettingRows.clickRow(stringResource(R.string.nav_port_title), null, UiShortcuts.settingIcon(), "", true, 0L, {
                    go("port_selection?currentPort=${PORTS[0]}&isGlobal=true")
                })
            }
            11 -> Screen(stringResource(R.string.nav_obfuscation_title), back) {
                // The preset editor over the built-in preset and the stored user presets ("id|name"), starting from the applied values
                val proxy: ProxyViewModel = screenViewModel()
                val prefs = proxy.settings.preferences
                val expanded = remember { mutableStateOf(false) }
                val presets = listOf(ProxyPreset(0, "standard_1", stringResource(R.string.profile_standard_name), true)) +
                    prefs.getStringSet("obfuscation_presets", emptySet())!!.sorted().mapIndexed { i, it -> ProxyPreset(i + 1, it.substringBefore('|'), it.substringAfter('|'), false) }
                // The menu state is read here, so a preset chosen from the dropdown shows once the menu closes
                expanded.value
                val selected = prefs.getString("selected_preset", null)
                val preset = presets.firstOrNull { it.id == selected } ?: presets[0]
                val screen = remember {
                    mutableStateOf(ScreenState(values = prefs.all.filterKeys { it.startsWith("awg_") }.entries.associate { it.key.removePrefix("awg_") to it.value.toString() }))
                }
                Column(Modifier.verticalScroll(rememberScrollState()).padding(8.dp)) {
                    SettingsScreenLambda(preset, screen, proxy, AppLocals.colors.current, expanded, presets).invoke(this, currentComposer, 0)
                }
            }
            12 -> Screen(stringResource(R.string.nav_kill_switch_title), back) {
                val proxy: ProxyViewModel = screenViewModel()
                val on by proxy.settings.killSwitchEnabled.collectAsState(false)
                SettingRows.switchRow(stringResource(R.string.nav_kill_switch_text), on, { proxy.toggle(10, it) })
            }
            13 -> Screen(stringResource(R.string.nav_about_title), back) {
                val context = LocalContext.current
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.nav_version, version), Modifier.padding(horizontal = 16.dp))
            }
            14 -> Screen(stringResource(R.string.nav_error_reporting_title), back) {
                // The flags the app reads from boot_settings when it starts its error reporting
                val prefs = LocalContext.current.getSharedPreferences("boot_settings", 0)
                for ((label, key) in listOf(R.string.nav_crash_reports to "sentry_non_fatal_enabled", R.string.nav_analytics to "analytics_enabled")) {
                    val on = remember { mutableStateOf(prefs.getBoolean(key, true)) }
                    SettingRows.switchRow(stringResource(label), on.value, { prefs.edit().putBoolean(key, it).apply(); on.value = it })
                }
            }
            15 -> Screen(stringResource(R.string.nav_theme_title), back) {
                val themes: ThemeStore = screenViewModel()
                val selected by themes.selected.collectAsState()
                LazyColumn {
                    items(ChallengeKind.entries.size) { index ->
                        val kind = ChallengeKind.entries[index]
                        ComposeSupport.ChallengeOption(kind, kind == selected, { themes.select(kind) }, Modifier.padding(8.dp), currentComposer, 0)
                    }
                }
            }
            16 -> Screen(stringResource(R.string.nav_load_display_title), back) {
                val prefs = screenViewModel<ProxyViewModel>().settings.preferences
                val mode = remember { mutableStateOf(prefs.getString(LOAD_DISPLAY, DisplayMode.PERCENT.name)) }
                for ((label, value) in listOf(R.string.nav_load_percent to DisplayMode.PERCENT, R.string.nav_load_bar to DisplayMode.BAR)) {
                    Choice(stringResource(label), mode.value == value.name) {
                        prefs.edit().putString(LOAD_DISPLAY, value.name).apply()
                        mode.value = value.name
                    }
                }
            }
            17 -> Screen(stringResource(R.string.nav_debug_title), back) {
                val settings by screenViewModel<ProxyViewModel>().settings.settings.collectAsState(emptyMap<String, Any>())
                Lines(settings.entries.sortedBy { it.key }.map { "${it.key} = ${it.value}" })
            }
            18 -> Screen(stringResource(R.string.nav_licenses_title), back) { Text(stringResource(R.string.nav_licenses_text), Modifier.padding(16.dp)) }
            19 -> Screen(stringResource(R.string.nav_privacy_title), back) { Text(stringResource(R.string.nav_privacy_text), Modifier.padding(16.dp)) }
            20 -> Screen(stringResource(R.string.nav_custom_dns_title), back) {
                // No DNS setting of its own is read: the tunnel takes its DNS servers from the signed-in session
                val sessions = screenViewModel<ProxyViewModel>().configSource
                val dns by produceState<String?>(null) { value = sessions.getSession()?.dns }
                Text(stringResource(R.string.nav_custom_dns_text, dns ?: "-"), Modifier.padding(16.dp))
            }
            21 -> Screen(stringResource(R.string.nav_port_title), back) {
                val current = remember { mutableStateOf(arguments?.getInt("currentPort") ?: PORTS[0]) }
                for (port in PORTS) {
                    Choice(port.toString(), port == current.value) { current.value = port; back() }
                }
            }
            22 -> Screen(stringResource(R.string.nav_protocol_selection_title), back) {
                val prefs = screenViewModel<ProxyViewModel>().settings.preferences
                val current = arguments?.getString("currentProtocol")
                for (protocol in PROTOCOLS) {
                    Choice(protocol, protocol == current) { prefs.edit().putString(PROTOCOL, protocol).apply(); back() }
                }
            }
            23 -> Screen(stringResource(R.string.nav_api_bypass_title), back) {
                // The bypass switch, the API connection mode picker of the proxy options (its rows and the test card share the
                // view model's state), and under the mirrors route the mirror list with its add-URL row
                val proxy: ProxyViewModel = screenViewModel()
                val colors = AppLocals.colors.current
                // The tunnel-relay row opens its WARP step, which picks the WARP route
                val warp = remember { mutableStateOf(false) }
                LaunchedEffect(warp.value) {
                    if (warp.value) {
                        proxy.selectApiMode("warp")
                        warp.value = false
                    }
                }
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    val on = remember { mutableStateOf(proxy.settings.isCustomProtocolEnabled()) }
                    SettingRows.switchRow(stringResource(R.string.api_bypass_switch), on.value, { proxy.toggle(1, it); on.value = it })
                    ProxyOptionsScreen(colors, proxy, proxy.uiState, warp, LocalContext.current).invoke(this, currentComposer, 0)
                    if (proxy.uiState.value.mode == "proton_mirrors") {
                        val mirrors = remember { mutableStateOf(proxy.settings.mirrors()) }
                        val model = remember { UriInputModel { proxy.addMirror(it); mirrors.value = proxy.settings.mirrors() } }
                        ProxyOptionsScreen(colors, model, LocalFocusManager.current, remember { mutableStateOf("") }, remember { mutableStateOf(false) }, 4)
                            .invoke(this, currentComposer, 0)
                        // The list scrolls by itself, so it gets a height of its own inside the scrolling screen
                        Box(Modifier.height(240.dp)) {
                            ProxyOptionsScreen({ mirrors.value = proxy.settings.mirrors() }, mirrors.value, stringResource(R.string.api_mode_mirrors), {}, colors)
                                .invoke(PaddingValues(0.dp), currentComposer, 0)
                        }
                    }
                }
            }
            24 -> Screen(stringResource(R.string.nav_auto_open_url_title), back) {
                val prefs = screenViewModel<ProxyViewModel>().settings.preferences
                val url = remember { mutableStateOf(arguments?.getString("currentUrl") ?: "") }
                OutlinedTextField(url.value, { url.value = it }, Modifier.fillMaxWidth().padding(16.dp), singleLine = true)
                Button({ prefs.edit().putString(AUTO_OPEN_URL, url.value.trim()).apply(); back() }, Modifier.padding(horizontal = 16.dp)) {
                    Text(stringResource(R.string.nav_save))
                }
            }
            else -> Screen(stringResource(R.string.nav_split_tunneling_title), back) {
                // The split tunnelling block: the mode, and a row each for the apps, domains and addresses
                val proxy: ProxyViewModel = screenViewModel()
                SettingsScreenLambda(
                    AppLocals.colors.current, proxy, { go("split_tunneling_apps") }, { go("split_tunneling_domains") }, { go("split_tunneling_ips") },
                    proxy.screenState, 6,
                ).invoke(this, currentComposer, 0)
            }
        }
    }

    /** Route `countries`: one row a country, the current server's marked; a tap connects to that country's server. */
    @Composable
    private fun countries() {
        val dashboard: DashboardViewModel = screenViewModel()
        val ui by dashboard.uiState.collectAsState()
        val scope = rememberCoroutineScope()
        val countries = ui.servers.map { it.exitCountry }.distinct().map(::CountryItem)
        val onSelect = { country: Any? ->
            val server = ui.servers.first { it.exitCountry == (country as CountryItem).countryCode }
            scope.launch { dashboard.connectToLogicalServer(server) }
            Unit
        }
        LazyColumn {
            items(countries.size) { index -> Column { ServerCountryItemContent(countries, ui.currentServer, onSelect, {}, DisplayMode.PERCENT, 1).invoke(this, index, currentComposer, 0) } }
        }
    }

    private val SETTINGS = listOf(
        R.string.nav_api_bypass_title to "api_bypass",
        R.string.nav_country_spoofing_title to "country_spoofing",
        R.string.nav_protocol_title to "protocol",
        R.string.nav_obfuscation_title to "obfuscation_settings",
        R.string.nav_kill_switch_title to "kill_switch",
        R.string.nav_error_reporting_title to "error_reporting",
        R.string.nav_split_tunneling_title to "split_tunneling_main",
        R.string.nav_custom_dns_title to "custom_dns",
        R.string.nav_auto_open_url_title to "auto_open_url?currentUrl=",
        R.string.nav_theme_title to "theme_selection",
        R.string.nav_load_display_title to "load_display_mode_selection",
        R.string.nav_debug_title to "debug_settings",
        R.string.nav_about_title to "about_app",
        R.string.nav_licenses_title to "licenses",
        R.string.nav_privacy_title to "privacy_policy",
    )

    private val PORTS = listOf(443, 1194, 51820)
    private val PROTOCOLS = listOf("WireGuard", "AmneziaWG")
    private const val PROTOCOL = "protocol"
    private const val LOAD_DISPLAY = "load_display_mode"
    private const val AUTO_OPEN_URL = "auto_open_url"
}
