/*
 * Builds the screens of the app's navigation graph as composables. screen picks a body by route
 * number; home and countries render the dashboard view model's state; the settings-style routes
 * read and write shared preferences, either directly or through the proxy view model. View models
 * come from the activity's default factory and are scoped to the current back-stack entry. The
 * exception is the sign-in view model, which is taken from the activity so that the welcome and
 * login routes share one instance. Navigation runs through the back and go closures, and many
 * routes write a value and then pop themselves.
 */
package unnamed

import android.Manifest
import android.text.format.Formatter
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import ru.cydetro.next.MainActivity
import ru.cydetro.next.R

/** What the policy-acceptance screen hands on: acceptance, and a tapped link's tag ("policy" or "disclaimer"). */
class AppDependencies(@JvmField val onAccept: () -> Unit, @JvmField val onLinkClick: (String) -> Unit)

/** The bottom tabs; their ordinals map to home, countries, profiles and settings (SwitchingFunction case 4). */
enum class NavigationTab { HOME, COUNTRIES, PROFILES, SETTINGS }

/** The screens of the navigation graph, one per route, each built from the screen parts the app holds. */
object Destinations {
    /**
     * The common frame for most routes: a title bar with the back action, above the route's own
     * content, all inside one padded full-size column.
     */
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

    /**
     * A full-width radio row. The row click and the radio button both run onClick, so either
     * target picks the choice.
     */
    @Composable
    private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) =
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) { RadioButton(selected, onClick); Text(label) }

    /**
     * Shows one Choice per pair of string resource and stored value. The selected row is the one
     * whose value equals current exactly, so with INTERVALS and current "daily" the second row is
     * marked, and an unknown value marks none.
     */
    @Composable
    private fun Picker(choices: List<Pair<Int, String>>, current: String, onPick: (String) -> Unit) {
        for ((label, value) in choices) Choice(stringResource(label), value == current) { onPick(value) }
    }

    /**
     * The collection is copied into a list so the lazy column can index it; each entry becomes one
     * padded text line.
     */
    @Composable
    private fun Lines(lines: Collection<String>) = LazyColumn { items(lines.toList()) { Text(it, Modifier.padding(16.dp)) } }

    /** A list's rows, keyed and typed by the ListIndexFunction kinds [key] and [type]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> LazyListScope.rows(list: List<T>, key: Int, type: Int, row: @Composable (T) -> Unit) =
        items(list.size, ListIndexFunction(key, { item: Any? -> item }, list) as (Int) -> Any, ListIndexFunction(type, { _: Any? -> null }, list)) { row(list[it]) }

    /** A split tunnelling list [key]: its add row (ProxyOptionsScreen variant 4 takes domains, 5 addresses) over its entries. */
    @Composable
    private fun ColumnScope.SplitList(key: String, variant: Int, keyKind: Int, typeKind: Int, entries: (ScreenState) -> List<String>) {
        // Resolved through screenViewModel like every other screen view model, so it is scoped to
        // this route's back-stack entry.
        val proxy: ProxyViewModel = screenViewModel()
        // The add callback is remembered once and keeps the first key it saw. Variant 4 wraps it
        // in a URI input model and every other variant in a number input model.
        val model = remember { { entry: String -> proxy.addSplitTunnelEntry(key, entry) }.let { if (variant == 4) UriInputModel(it) else NumberInputModel(it) } }
        // Freshly remembered text and a false flag give the add row its own input state. The
        // composer and a changed mask of 0 are passed by hand.
        ProxyOptionsScreen(AppLocals.colors.current, model, LocalFocusManager.current, remember { mutableStateOf("") }, remember { mutableStateOf(false) }, variant)
            .invoke(this, currentComposer, 0)
        // The list re-reads the view model's screen state on each composition and maps it through
        // entries to this list's strings.
        LazyColumn { rows(entries(proxy.screenState.value), keyKind, typeKind) { Text(it, Modifier.padding(16.dp)) } }
    }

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
        // The acceptance screen: a title, the privacy text, the disclaimer with its links, and the
        // accept button at the bottom.
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            Text(stringResource(R.string.nav_policy_title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.nav_privacy_text), Modifier.padding(vertical = 16.dp))
            // The disclaimer reports each link tap through onLinkClick with its tag; the composer
            // and a changed mask of 0 are passed by hand.
            ComposeSupport.DisclaimerText(dependencies.onLinkClick, currentComposer, 0)
            Button(dependencies.onAccept, Modifier.fillMaxWidth().padding(top = 24.dp)) { Text(stringResource(R.string.nav_policy_accept)) }
        }
    }

    /**
     * Route `home`: the connection's state, server and IP (shown or hidden), its statistics and error, Connect or
     * Disconnect, and the recent servers, where a tap connects.
     */
    @Composable
    @JvmStatic
    fun home() {
        // The dashboard state is collected as Compose state, so each new uiState value recomposes
        // the whole column.
        val dashboard: DashboardViewModel = screenViewModel()
        val ui by dashboard.uiState.collectAsState()
        val context = LocalContext.current
        // Because padding is applied after verticalScroll, it sits inside the scrolling content
        // rather than around the viewport.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text(stringResource(R.string.nav_home_title), style = MaterialTheme.typography.headlineSmall)
            // Shows the enum constant's name as it stands, for example CONNECTED, inside the
            // nav_state string.
            Text(stringResource(R.string.nav_state, ui.connectionState.name))
            // Joins the exit country and the city with a space and drops whichever is null. With
            // no current server, nav_no_server is shown instead.
            Text(ui.currentServer?.let { listOfNotNull(it.exitCountry, it.city).joinToString(" ") } ?: stringResource(R.string.nav_no_server))
            ui.currentServer?.let { server ->
                // The address of the server the connect took: the least loaded online one, else the least loaded
                val ip = server.servers.filter { it.status == 1 }.ifEmpty { server.servers }.minByOrNull { it.load }?.entryIp ?: ""
                // Worked example: with entries at load 30 and status 1, and load 10 and status 0,
                // the first entry wins because only status-1 entries compete. If no entry has
                // status 1, the 10 would win. A server with no entries yields an empty address.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // When isIpHidden is set, the hidden placeholder replaces the address. The
                    // button calls toggleIpHidden, and both labels follow isIpHidden as the next
                    // state reports it.
                    Text(stringResource(R.string.home_ip, if (ui.isIpHidden) stringResource(R.string.home_ip_hidden) else ip), Modifier.weight(1f))
                    TextButton(dashboard::toggleIpHidden) { Text(stringResource(if (ui.isIpHidden) R.string.home_ip_show else R.string.home_ip_hide)) }
                }
            }
            // Statistics appear only while CONNECTED; a statistics value present in any other
            // state is not shown. Received and sent byte counts use the platform's short file-size
            // format.
            ui.statistics?.takeIf { ui.connectionState == ConnectionState.CONNECTED }?.let {
                Text(stringResource(R.string.home_statistics, Formatter.formatShortFileSize(context, it.rxBytes), Formatter.formatShortFileSize(context, it.txBytes)))
            }
            ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // CONNECTED shows Disconnect. Every other state shows Connect, which is enabled only
            // in DISCONNECTED, so any in-between state shows it disabled.
            if (ui.connectionState == ConnectionState.CONNECTED) {
                Button(dashboard::disconnect, Modifier.fillMaxWidth().padding(top = 24.dp)) { Text(stringResource(R.string.home_disconnect)) }
            } else {
                Button(dashboard::quickConnect, Modifier.fillMaxWidth().padding(top = 24.dp), ui.connectionState == ConnectionState.DISCONNECTED) {
                    Text(stringResource(R.string.nav_connect))
                }
            }
            // The heading appears only when there is at least one recent connection.
            if (ui.recentConnections.isNotEmpty()) {
                Text(stringResource(R.string.home_recent), Modifier.padding(top = 24.dp), style = MaterialTheme.typography.titleMedium)
            }
            // Each row looks up its server id in the current server list at tap time. If the
            // server is no longer listed, the tap does nothing.
            for (recent in ui.recentConnections) {
                Text(
                    listOfNotNull(recent.exitCountry, recent.city).joinToString(" "),
                    Modifier.fillMaxWidth().clickable { ui.servers.firstOrNull { it.id == recent.serverId }?.let(dashboard::selectServer) }.padding(vertical = 12.dp),
                )
            }
        }
    }

    /** The route [kind] of DestinationLambdas shows, with [entry]'s arguments. */
    @Composable
    @JvmStatic
    fun screen(nav: NavHostController, kind: Int, entry: NavBackStackEntry) {
        // back pops one entry. go navigates to a route string, which can carry query arguments
        // such as edit_profile?profileId=3.
        val back: () -> Unit = { nav.popBackStack() }
        val go: (String) -> Unit = { nav.navigate(it) }
        // This may be null. Routes that read it fall back to their defaults when it is absent.
        val arguments = entry.arguments
        // kind is the route number the DestinationLambdas was built with. Any number not matched
        // below, for example 25, shows the split tunnelling block.
        when (kind) {
            0 -> {
                // Each new state of the welcome screen is reported here: its start signs in through the sign-in view model the form shares
                val account = hiltViewModel<NavigationViewModel>(LocalActivity.current as ViewModelStoreOwner)
                // Scoped to welcome's entry; the login route reaches the same instance through
                // getBackStackEntry("welcome").
                val challenge: ChallengeViewModel = screenViewModel()
                // popUpTo with inclusive removes welcome and everything above it, so back from
                // home cannot return to welcome or login.
                val home = { nav.navigate("home") { popUpTo("welcome") { inclusive = true } } }
                // The state callback is remembered per challenge instance. Only a LoadingState
                // starts sign-in, and the trailing lambda given to start opens login. The two
                // nulls, the composer and the mask 0 fill the remaining parameters.
                ComposeSupport.WelcomeScreen(
                    home, back, remember(challenge) { { state: Any? -> if (state is LoadingState) account.start(challenge, home) { go("login") } } }, { go("login") },
                    { tag: Any? -> go(if (tag == "policy") "privacy_policy" else "about_app") }, null, null, currentComposer, 0,
                )
            }
            1 -> Screen(stringResource(R.string.nav_login_title), back) {
                // The account's name and password go to the auth repository, then the second factor's code when one is due; a captcha
                // is answered on the welcome screen's captcha step. Once signed in, home follows as it does after welcome
                val account = hiltViewModel<NavigationViewModel>(LocalActivity.current as ViewModelStoreOwner)
                // The sign-in state drives the error text and whether the buttons are enabled; a
                // non-null secondFactor means a code is due.
                val state by account.signInState.collectAsState()
                val due by account.secondFactor.collectAsState()
                // Plain remember holds these values, so all three fields are empty again whenever
                // this composition is recreated.
                val user = remember { mutableStateOf("") }
                val password = remember { mutableStateOf("") }
                val code = remember { mutableStateOf("") }
                // The same navigation as on welcome, so a finished sign-in also clears welcome and
                // login from the stack.
                val home = { nav.navigate("home") { popUpTo("welcome") { inclusive = true } } }
                OutlinedTextField(user.value, { user.value = it }, Modifier.fillMaxWidth().padding(16.dp), label = { Text(stringResource(R.string.nav_login_user)) }, singleLine = true)
                OutlinedTextField(
                    password.value, { password.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    label = { Text(stringResource(R.string.nav_login_password)) }, visualTransformation = PasswordVisualTransformation(), singleLine = true,
                )
                (state as? ErrorState)?.let { Text(it.message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
                // signIn gets the name, the password, a null third value, an error callback and a
                // success callback. On success, home follows only if no second factor is due;
                // otherwise the code field below appears. The button is disabled while loading.
                Button({
                    account.signIn(user.value, password.value, null, {
                        // A captcha error hands the credentials, message and token to welcome's
                        // challenge view model, then pops back to welcome to show the challenge.
                        if (it is CaptchaRequiredException) {
                            ViewModelProvider(nav.getBackStackEntry("welcome"))[ChallengeViewModel::class.java].showChallenge(user.value, password.value, it.message, it.token)
                            back()
                        }
                    }) { if (account.secondFactor.value == null) home() }
                }, Modifier.fillMaxWidth().padding(16.dp), state !is LoadingState) {
                    Text(stringResource(R.string.nav_login_title))
                }
                // The code field and Verify button exist only while a second factor is due. verify
                // receives home to run once the code is accepted.
                if (due != null) {
                    OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text(stringResource(R.string.nav_login_code)) }, singleLine = true)
                    Button({ account.verify(code.value, home) }, Modifier.fillMaxWidth().padding(16.dp), state !is LoadingState) { Text(stringResource(R.string.nav_login_verify)) }
                }
            }
            // Settings route. Two remembered flags decide whether the title editor, the
            // notification screen or the settings list fills the screen, in that order of
            // precedence.
            2 -> {
                val proxy: ProxyViewModel = screenViewModel()
                // Resolved like a view model and scoped to this entry; it owns the download state
                // read further down.
                val notifier: UpdateNotifier = screenViewModel()
                val colors = AppLocals.colors.current
                // The title starts as an empty string until the stored flow emits, and it also
                // seeds the title editor.
                val title by proxy.settings.notificationTitle.collectAsState("")
                val editTitle = remember { mutableStateOf(false) }
                val editText = remember { mutableStateOf(false) }
                if (editTitle.value) {
                    // The notification title editor over the whole screen: it saves or resets the title through the view model, then closes
                    ComposeScreenLambda({ editTitle.value = false }, colors, remember { mutableStateOf(title) }, proxy, 5).invoke(PaddingValues(0.dp), currentComposer, 0)
                } else if (editText.value) {
                    // The notification screen, which stores the notification's text (NotificationStore); its back returns here
                    ComposeSupport.ViewModelScreen(Modifier, { editText.value = false }, null, currentComposer, 0)
                } else Screen(stringResource(R.string.nav_settings_title), back) {
                    // The whole settings list scrolls as one column.
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        // Each SETTINGS pair becomes a row that navigates to its route. The
                        // auto-open row appends the URL-encoded stored URL, so a value containing
                        // spaces or ampersands still arrives as one argument.
                        for ((label, route) in SETTINGS) {
                            SettingRows.clickRow(stringResource(label), null, UiShortcuts.settingIcon(), "", true, 0L, { go(if (route == AUTO_OPEN_ROUTE) route + Uri.encode(proxy.settings.autoOpenUrl()) else route) })
                        }
                        // The connection and update sections of the settings screen parts
                        val ui = proxy.uiState.value
                        // These dialog flags are handed to the update section, whose rows set
                        // them; the pickers below read them and clear them after a pick.
                        val intervalDialog = remember { mutableStateOf(false) }
                        val channelDialog = remember { mutableStateOf(false) }
                        // The final number picks the section the lambda draws: 11 is the
                        // connection section with its auto-renew, mode and count callbacks, and 12
                        // is the update section.
                        ComposeScreenLambda(ui, { on: Boolean -> proxy.setAutoRenew(on) }, { proxy.toggleMode() }, { n: Int -> proxy.setCount(n) }, 11)
                            .invoke(this, currentComposer, 0)
                        ComposeScreenLambda(ui, { proxy.checkForUpdate() }, intervalDialog, channelDialog, 12).invoke(this, currentComposer, 0)
                        // The pickers the interval and channel rows open; a pick is stored where the update worker and check read it
                        if (intervalDialog.value) Picker(INTERVALS, ui.updateInterval) { proxy.setUpdateInterval(it); intervalDialog.value = false }
                        // Each pick is stored through the view model and then closes its picker.
                        if (channelDialog.value) Picker(CHANNELS, ui.updateChannel) { proxy.setUpdateChannel(it); channelDialog.value = false }
                        // The update prompt once a check offers a release: Install downloads it and hands it to the installer
                        val release = ui.updateRelease
                        // Re-created whenever release changes, so a newly offered release shows
                        // the prompt again after an earlier one was dismissed; a null release
                        // keeps it hidden.
                        val prompt = remember(release) { mutableStateOf(release != null) }
                        AnimatedVisibility(prompt.value) {
                            // Install passes the release captured by this composition, which is
                            // non-null whenever the prompt was shown. Dismiss only hides the
                            // prompt until the release changes.
                            ComposeScreenLambda(Modifier, { proxy.checkForUpdate() }, { notifier.download(release!!) }, { prompt.value = false }, 13)
                                .invoke(this, currentComposer, 0)
                        }
                        // The download state is shown independently of the prompt: a progress bar
                        // while in progress, and error text whenever an error is set.
                        val download by notifier.state.collectAsState()
                        if (download.inProgress) LinearProgressIndicator({ download.progress }, Modifier.fillMaxWidth().padding(16.dp))
                        download.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
                        // The notification rows: the title opens its editor, hide flips the stored flag the tunnel host is told of, the text row
                        // opens the notification screen, the permission row asks for the permission, the switch is toggle 0
                        val shown by proxy.settings.notificationsEnabled.collectAsState(true)
                        // hidden also feeds the hide row, which writes the negation of this
                        // collected value directly to preferences, so the row updates once the
                        // flow emits the new value.
                        val hidden by proxy.settings.hideNotification.collectAsState(false)
                        // The permission launcher is used only when the activity is MainActivity;
                        // otherwise it is null and the permission row does nothing.
                        @Suppress("UNCHECKED_CAST")
                        val permission = (LocalActivity.current as? MainActivity)?.launcher as ActivityResultLauncher<String>?
                        SettingsScreenLambda(
                            ScreenState(notificationTitle = title, hideNotification = hidden, notificationsEnabled = shown), { editTitle.value = true },
                            { proxy.settings.preferences.edit().putBoolean("hide_notification", !hidden).apply() }, { editText.value = true },
                            { permission?.launch(Manifest.permission.POST_NOTIFICATIONS) }, { on: Boolean -> proxy.toggle(0, on) }, 5,
                        ).invoke(this, currentComposer, 0)
                        // The links section gets the colors, the context and the website, channel,
                        // source and support strings.
                        SettingsScreenLambda(
                            colors, stringResource(R.string.link_website), LocalContext.current, stringResource(R.string.link_channel), stringResource(R.string.link_source),
                            stringResource(R.string.link_support),
                        ).invoke(this, currentComposer, 0)
                    }
                }
            }
            3 -> Screen(stringResource(R.string.nav_split_apps_title), back) {
                // The chosen apps, then the other installed ones; a tap on one of those adds it
                val proxy: ProxyViewModel = screenViewModel()
                // Apps already chosen, taken from the proxy view model's screen state.
                val chosen = proxy.screenState.value.apps
                // Takes every installed package name the platform lets the app see, sorts it, and
                // removes the chosen set, so no app appears in both lists.
                val installed = LocalContext.current.packageManager.getInstalledApplications(0).map { it.packageName }.sorted() - chosen.toSet()
                LazyColumn {
                    // Each list gets its own pair of ListIndexFunction kinds for keys and content
                    // types.
                    rows(chosen, 14, 13) { Text(it, Modifier.padding(16.dp)) }
                    // A tap adds the package. On the next composition the subtraction above drops
                    // it from this list once the chosen apps include it.
                    rows(installed, 16, 15) { Text(it, Modifier.fillMaxWidth().clickable { proxy.addSplitTunnelEntry("split_tunnel_apps", it) }.padding(16.dp)) }
                }
            }
            // Addresses use variant 5, the number input model; the domains route below uses
            // variant 4, the URI input model.
            4 -> Screen(stringResource(R.string.nav_split_ips_title), back) { SplitList("split_tunnel_addresses", 5, 21, 19) { it.addresses } }
            5 -> Screen(stringResource(R.string.nav_split_domains_title), back) { SplitList("split_tunnel_domains", 4, 18, 17) { it.domains } }
            6 -> Screen(stringResource(R.string.nav_countries_title), back) { countries() }
            7 -> Screen(stringResource(R.string.nav_profiles_title), back) {
                // The stored profiles (the obfuscation presets); a tap edits one
                val profiles by screenViewModel<ProfilesViewModel>().profiles.collectAsState(emptyList())
                // Opens the editor without a profileId, which the editor treats as a new profile.
                TextButton({ go("edit_profile") }) { Text(stringResource(R.string.nav_new_profile_title)) }
                LazyColumn {
                    @Suppress("UNCHECKED_CAST")
                    val key = ListIndexFunction(3, { it: ConnectionProfile -> it.id }, profiles) as (Int) -> Any
                    @Suppress("UNCHECKED_CAST")
                    items(profiles.size, key, ListIndexFunction(2, { _: Any? -> }, profiles) as (Int) -> Any?) { index ->
                        val profile = profiles[index]
                        // The id travels as a query argument and is read back as a string in route
                        // 8.
                        Text(profile.name, Modifier.fillMaxWidth().clickable { go("edit_profile?profileId=${profile.id}") }.padding(16.dp))
                    }
                }
            }
            8 -> {
                // A profile's name and AmneziaWG values in the preset editor's cards, stored as a profile row; it can be connected with
                val profileId = arguments?.getString("profileId")
                val profiles: ProfilesViewModel = screenViewModel()
                val stored by profiles.profiles.collectAsState(emptyList())
                val profile = stored.firstOrNull { it.id.toString() == profileId }
                val scope = rememberCoroutineScope()
                Screen(stringResource(if (profileId == null) R.string.nav_new_profile_title else R.string.nav_edit_profile_title), back) {
                    // The name and the screen values are keyed on profile. They reset when the
                    // stored profile first arrives or changes, and any edits typed before that are
                    // replaced.
                    val name = remember(profile) { mutableStateOf(profile?.name ?: "") }
                    // A new profile starts from the values of an empty ConnectionProfile.
                    val screen = remember(profile) { mutableStateOf(ScreenState(values = (profile ?: ConnectionProfile(0, "", "", false)).values())) }
                    // For a new profile, the cards get a preset with id 0 and an empty key.
                    val preset = ProxyPreset(profile?.id ?: 0, profile?.key ?: "", name.value, false)
                    val proxy: ProxyViewModel = screenViewModel()
                    // Launched in the composition's scope with the trimmed name; then runs after
                    // profiles.save returns and receives its result.
                    val save = { then: (String) -> Unit -> scope.launch { then(profiles.save(profile, name.value.trim(), screen.value.values)) }; Unit }
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth().padding(16.dp), label = { Text(stringResource(R.string.profile_name)) }, singleLine = true)
                        ParameterCardLambda(preset, proxy, AppLocals.colors.current, screen).invoke(this, currentComposer, 0)
                        // Three full-set cards, of kinds 0, 1 and 2.
                        for (kind in 0..2) FullSetCardLambda(preset, proxy, screen, kind).invoke(this, currentComposer, 0)
                        // Both buttons are enabled only while the name is not blank. Save pops
                        // back once saving has finished.
                        Button({ save { back() } }, Modifier.fillMaxWidth().padding(16.dp), name.value.isNotBlank()) { Text(stringResource(R.string.profile_save)) }
                        // Saves, connects with the string save returned, then pops back to home
                        // and keeps home on the stack.
                        Button({ save { profiles.connect(it); nav.popBackStack("home", false) } }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), name.value.isNotBlank()) {
                            Text(stringResource(R.string.profile_connect))
                        }
                    }
                }
            }
            9 -> Screen(stringResource(R.string.nav_country_spoofing_title), back) {
                // The two spoofing flags of the settings toggles (SettingsToggleAction 14 and 15)
                val proxy: ProxyViewModel = screenViewModel()
                // Each triple holds the label, the toggle id passed to proxy.toggle, and the
                // preference key the switch starts from.
                for ((label, setting, key) in listOf(Triple(R.string.nav_spoof_country, 14, "spoof_country_enabled"), Triple(R.string.nav_spoof_country_none, 15, "spoof_country_null"))) {
                    // Starts from the preference, defaulting to false, and is set locally after
                    // toggling, so the switch moves without re-reading preferences.
                    val on = remember { mutableStateOf(proxy.settings.preferences.getBoolean(key, false)) }
                    SettingRows.switchRow(stringResource(label), on.value, { proxy.toggle(setting, it); on.value = it })
                }
            }
            10 -> Screen(stringResource(R.string.nav_protocol_title), back) {
                val settings = screenViewModel<ProxyViewModel>().settings
                // Read from preferences, with the first PROTOCOLS entry as the default; it is
                // shown in the row and passed on as an argument.
                val current = settings.preferences.getString(PROTOCOL, PROTOCOLS[0])
                SettingRows.clickRow(stringResource(R.string.nav_protocol_selection_title), null, UiShortcuts.settingIcon(), current ?: "", true, 0L, {
                    go("protocol_selection?currentProtocol=$current")
                })
                SettingRows.clickRow(stringResource(R.string.nav_port_title), null, UiShortcuts.settingIcon(), "", true, 0L, {
                    // isGlobal=true tells route 21 to store the picked port as the tunnel's port.
                    go("port_selection?currentPort=${settings.port}&isGlobal=true")
                })
            }
            11 -> Screen(stringResource(R.string.nav_obfuscation_title), back) {
                // The "hide the connection" switch with its preset picker, and the preset editor over the built-in preset and the
                // stored profiles, showing the picked preset's values
                val proxy: ProxyViewModel = screenViewModel()
                val prefs = proxy.settings.preferences
                val profiles by proxy.presets.collectAsState(emptyList())
                // The built-in preset: id 0, key standard_1, flagged built-in, and always listed
                // first.
                val builtIn = ConnectionProfile(0, "standard_1", stringResource(R.string.profile_standard_name), true)
                val userPresets = profiles.map { ProxyPreset(it.id, it.key, it.name, false) }
                val presets = listOf(ProxyPreset(0, builtIn.key, builtIn.name, true)) + userPresets
                // Matches the view model's selected id; an unmatched id falls back to the built-in
                // preset at index 0.
                val preset = presets.firstOrNull { it.id == proxy.selectedPreset.value } ?: presets[0]
                // Values come from the stored profile matched against the preset's id, or from the
                // built-in profile when none matches.
                val values = (profiles.firstOrNull { it.key == preset.id } ?: builtIn).values()
                // Reset whenever values change, so picking another preset replaces the editor's
                // values.
                val screen = remember(values) { mutableStateOf(ScreenState(values = values)) }
                val hide = remember { mutableStateOf(prefs.getBoolean(USE_OBFUSCATION, false)) }
                // Runs on first composition and on each change, writing the switch state to
                // preferences; the first run writes back the value just read.
                LaunchedEffect(hide.value) { prefs.edit().putBoolean(USE_OBFUSCATION, hide.value).apply() }
                val picker = remember { mutableStateOf(false) }
                val expanded = remember { mutableStateOf(false) }
                Column(Modifier.verticalScroll(rememberScrollState()).padding(8.dp)) {
                    // The first section holds the hide switch and the button that opens the preset
                    // choices below it.
                    SettingsScreenLambda(Modifier, hide, builtIn.name, rememberUpdatedState(userPresets), proxy.selectedPreset, picker).invoke(this, currentComposer, 0)
                    if (picker.value) {
                        // A choice selects the preset through the view model and closes the list.
                        for (choice in presets) Choice(choice.name, choice.id == preset.id) { proxy.selectPreset(choice); picker.value = false }
                    }
                    // The preset editor for the picked preset, with its own dropdown state in
                    // expanded.
                    SettingsScreenLambda(preset, screen, proxy, AppLocals.colors.current, expanded, presets).invoke(this, currentComposer, 0)
                }
            }
            12 -> Screen(stringResource(R.string.nav_kill_switch_title), back) {
                val proxy: ProxyViewModel = screenViewModel()
                val on by proxy.settings.killSwitchEnabled.collectAsState(false)
                // Toggle id 10 flips the stored kill-switch flag; the switch follows the collected
                // flow, which defaults to false.
                SettingRows.switchRow(stringResource(R.string.nav_kill_switch_text), on, { proxy.toggle(10, it) })
            }
            13 -> Screen(stringResource(R.string.nav_about_title), back) {
                val context = LocalContext.current
                // versionName may be null, in which case an empty version is shown.
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                Text(stringResource(R.string.app_name), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.nav_version, version), Modifier.padding(horizontal = 16.dp))
            }
            14 -> Screen(stringResource(R.string.nav_error_reporting_title), back) {
                // The Sentry flags the app reads from its preferences when it starts (SettingsToggleAction 3, 7, 8, 9, 11 and 12)
                val proxy: ProxyViewModel = screenViewModel()
                for ((label, setting, key) in SENTRY_FLAGS) {
                    // These flags default to true, unlike the spoofing flags, which default to
                    // false.
                    val on = remember { mutableStateOf(proxy.settings.preferences.getBoolean(key, true)) }
                    SettingRows.switchRow(stringResource(label), on.value, { proxy.toggle(setting, it); on.value = it })
                }
            }
            15 -> Screen(stringResource(R.string.nav_theme_title), back) {
                val themes: ThemeStore = screenViewModel()
                val selected by themes.selected.collectAsState()
                LazyColumn {
                    items(ColorTheme.entries.size) { index ->
                        val kind = ColorTheme.entries[index]
                        // One option per ColorTheme constant, marked when it equals the collected
                        // selection; a tap selects it through the store.
                        ComposeSupport.ChallengeOption(kind, kind == selected, { themes.select(kind) }, Modifier.padding(8.dp), currentComposer, 0)
                    }
                }
            }
            16 -> Screen(stringResource(R.string.nav_load_display_title), back) {
                val prefs = screenViewModel<ProxyViewModel>().settings.preferences
                // Stored as the enum constant's name, with PERCENT as the default; countries reads
                // the same key through the dashboard settings.
                val mode = remember { mutableStateOf(prefs.getString(LOAD_DISPLAY, DisplayMode.PERCENT.name)) }
                for ((label, value) in listOf(R.string.nav_load_percent to DisplayMode.PERCENT, R.string.nav_load_bar to DisplayMode.BAR)) {
                    Choice(stringResource(label), mode.value == value.name) {
                        // Writes the preference first, then updates local state so the selection
                        // moves immediately.
                        prefs.edit().putString(LOAD_DISPLAY, value.name).apply()
                        mode.value = value.name
                    }
                }
            }
            17 -> Screen(stringResource(R.string.nav_debug_title), back) {
                val settings by screenViewModel<ProxyViewModel>().settings.settings.collectAsState(emptyMap<String, Any>())
                // Every setting, sorted by key, shown as one "key = value" line.
                Lines(settings.entries.sortedBy { it.key }.map { "${it.key} = ${it.value}" })
            }
            18 -> Screen(stringResource(R.string.nav_licenses_title), back) { Text(stringResource(R.string.nav_licenses_text), Modifier.padding(16.dp)) }
            19 -> Screen(stringResource(R.string.nav_privacy_title), back) { Text(stringResource(R.string.nav_privacy_text), Modifier.padding(16.dp)) }
            20 -> Screen(stringResource(R.string.nav_custom_dns_title), back) {
                // No DNS setting of its own is read: the tunnel takes its DNS servers from the signed-in session
                val sessions = screenViewModel<ProxyViewModel>().sessionDao
                // Starts as null and shows "-" until the session read finishes; a missing session
                // or DNS value stays "-".
                val dns by produceState<String?>(null) { value = sessions.getSession()?.dns }
                Text(stringResource(R.string.nav_custom_dns_text, dns ?: "-"), Modifier.padding(16.dp))
            }
            21 -> Screen(stringResource(R.string.nav_port_title), back) {
                val settings = screenViewModel<ProxyViewModel>().settings
                // Bundle.getInt yields 0 for an absent key, so PORTS[0] applies only when there
                // are no arguments at all, and 0 leaves every row unselected.
                val current = remember { mutableStateOf(arguments?.getInt("currentPort") ?: PORTS[0]) }
                LazyColumn {
                    // A pick marks the row, stores the port only when isGlobal is true, and pops
                    // back.
                    rows(PORTS, 1, 0) { port ->
                        // The global choice is the tunnel's port; a profile's own port is not stored here
                        Choice(port.toString(), port == current.value) { current.value = port; if (arguments?.getBoolean("isGlobal") == true) settings.port = port; back() }
                    }
                }
            }
            22 -> Screen(stringResource(R.string.nav_protocol_selection_title), back) {
                val prefs = screenViewModel<ProxyViewModel>().settings.preferences
                // The current protocol comes from the route argument, not from preferences; a pick
                // writes the preference and pops back.
                val current = arguments?.getString("currentProtocol")
                LazyColumn {
                    rows(PROTOCOLS, 6, 5) { protocol ->
                        Choice(protocol, protocol == current) { prefs.edit().putString(PROTOCOL, protocol).apply(); back() }
                    }
                }
            }
            23 -> Screen(stringResource(R.string.nav_api_bypass_title), back) {
                // The bypass switch, the API connection mode picker of the proxy options (its rows and the test card share the
                // view model's state), and under the mirrors route the mirror list with its add-URL row
                val proxy: ProxyViewModel = screenViewModel()
                val colors = AppLocals.colors.current
                // The tunnel-relay row opens its WARP step, which picks the WARP route
                val warp = remember { mutableStateOf(false) }
                // When the relay row sets warp, this effect selects that API mode and clears the
                // flag so the row can trigger it again.
                LaunchedEffect(warp.value) {
                    if (warp.value) {
                        proxy.selectApiMode("warp")
                        warp.value = false
                    }
                }
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Starts from the settings value; toggle id 1 stores the change, and the local
                    // state updates at once.
                    val on = remember { mutableStateOf(proxy.settings.isCustomProtocolEnabled()) }
                    SettingRows.switchRow(stringResource(R.string.api_bypass_switch), on.value, { proxy.toggle(1, it); on.value = it })
                    ProxyOptionsScreen(colors, proxy, proxy.uiState, warp, LocalContext.current).invoke(this, currentComposer, 0)
                    // The mirrors section appears only while the view model's mode is the mirrors
                    // mode.
                    if (proxy.uiState.value.mode == "proton_mirrors") {
                        val mirrors = remember { mutableStateOf(proxy.settings.mirrors()) }
                        // After each added mirror the list is re-read from settings, so the list
                        // below shows the stored result.
                        val model = remember { UriInputModel { proxy.addMirror(it); mirrors.value = proxy.settings.mirrors() } }
                        ProxyOptionsScreen(colors, model, LocalFocusManager.current, remember { mutableStateOf("") }, remember { mutableStateOf(false) }, 4)
                            .invoke(this, currentComposer, 0)
                        // The list scrolls by itself, so it gets a height of its own inside the scrolling screen
                        Box(Modifier.height(240.dp)) {
                            // Its refresh callback re-reads the mirrors from settings.
                            ProxyOptionsScreen({ mirrors.value = proxy.settings.mirrors() }, mirrors.value, stringResource(R.string.api_mode_mirrors), {}, colors)
                                .invoke(PaddingValues(0.dp), currentComposer, 0)
                        }
                    }
                }
            }
            24 -> Screen(stringResource(R.string.nav_auto_open_url_title), back) {
                val prefs = screenViewModel<ProxyViewModel>().settings.preferences
                // The URL arrives URL-encoded in the route and is decoded by navigation; Save
                // trims it, stores it and pops back.
                val url = remember { mutableStateOf(arguments?.getString("currentUrl") ?: "") }
                OutlinedTextField(url.value, { url.value = it }, Modifier.fillMaxWidth().padding(16.dp), singleLine = true)
                Button({ prefs.edit().putString(AUTO_OPEN_URL, url.value.trim()).apply(); back() }, Modifier.padding(horizontal = 16.dp)) {
                    Text(stringResource(R.string.nav_save))
                }
            }
            else -> Screen(stringResource(R.string.nav_split_tunneling_title), back) {
                // The split tunnelling block: the mode, and a row each for the apps, domains and addresses
                val proxy: ProxyViewModel = screenViewModel()
                // The split tunnelling block: the mode, and navigation to the apps, domains and
                // addresses routes, all drawn from the proxy's screen state.
                SettingsScreenLambda(
                    AppLocals.colors.current, proxy, { go("split_tunneling_apps") }, { go("split_tunneling_domains") }, { go("split_tunneling_ips") },
                    proxy.screenState, 6,
                ).invoke(this, currentComposer, 0)
            }
        }
    }

    /**
     * Route `countries`: one row a country with its load in the chosen display mode, the current server's marked, and the
     * error of the last connect; a tap connects to the server the repository picks in that country, the current row's
     * trailing button disconnects.
     */
    @Composable
    private fun countries() {
        val dashboard: DashboardViewModel = screenViewModel()
        val ui by dashboard.uiState.collectAsState()
        // Read from the dashboard's settings under the same key route 16 writes; a missing or
        // non-string value gives PERCENT.
        val mode = (ui.settings[LOAD_DISPLAY] as? String)?.let(DisplayMode::valueOf) ?: DisplayMode.PERCENT
        // One item per exit country, in first-seen order, whose load is the lowest average load
        // among that country's servers. For example, servers at 0.4 and 0.2 give 0.2, shown as 20%
        // in percent mode.
        val countries = ui.servers.groupBy { it.exitCountry }.map { (country, servers) -> CountryItem(country, servers.minOf { it.averageLoad }) }
        // Asks the repository to pick a server in the tapped country from the current list; when
        // none is picked, the tap does nothing.
        val onSelect = { country: Any? ->
            val server = ServerRepository.selectServer(ConnectionTarget(country = (country as CountryItem).countryCode), ui.servers)
            server?.let(dashboard::selectServer)
            Unit
        }
        // Disconnects only when the row's country is the current server's exit country.
        val onDismiss = { country: Any? ->
            if ((country as CountryItem).countryCode == ui.currentServer?.exitCountry) dashboard.disconnect()
        }
        ui.error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
        LazyColumn {
            // Each row is wrapped in a Column; the final 1 selects the country-row form of the
            // lambda.
            items(countries.size) { index -> Column { ServerCountryItemContent(countries, ui.currentServer, onSelect, onDismiss, mode, 1).invoke(this, index, currentComposer, 0) } }
        }
    }

    /**
     * The settings rows, in display order. Each route is navigated to as written, except the
     * auto-open route, which gets the encoded URL appended.
     */
    private val SETTINGS = listOf(
        R.string.nav_api_bypass_title to "api_bypass",
        R.string.nav_country_spoofing_title to "country_spoofing",
        R.string.nav_protocol_title to "protocol",
        R.string.nav_obfuscation_title to "obfuscation_settings",
        R.string.nav_kill_switch_title to "kill_switch",
        R.string.nav_error_reporting_title to "error_reporting",
        R.string.nav_split_tunneling_title to "split_tunneling_main",
        R.string.nav_custom_dns_title to "custom_dns",
        R.string.nav_auto_open_url_title to AUTO_OPEN_ROUTE,
        R.string.nav_theme_title to "theme_selection",
        R.string.nav_load_display_title to "load_display_mode_selection",
        R.string.nav_debug_title to "debug_settings",
        R.string.nav_about_title to "about_app",
        R.string.nav_licenses_title to "licenses",
        R.string.nav_privacy_title to "privacy_policy",
    )

    /**
     * Each triple holds the label, the toggle id and the preference key; every switch defaults to
     * true.
     */
    private val SENTRY_FLAGS = listOf(
        Triple(R.string.nav_crash_reports, 3, "analytics_enabled"),
        Triple(R.string.nav_sentry_anr, 7, "sentry_anr_enabled"),
        Triple(R.string.nav_sentry_logs, 8, "sentry_logs_enabled"),
        Triple(R.string.nav_sentry_metrics, 9, "sentry_metrics_enabled"),
        Triple(R.string.nav_sentry_performance, 11, "sentry_performance_enabled"),
        Triple(R.string.nav_sentry_replay, 12, "sentry_session_replay_enabled"),
    )

    /**
     * Each pair holds the label and the value stored for the update interval.
     */
    private val INTERVALS = listOf(
        R.string.update_interval_hourly to "hourly", R.string.update_interval_daily to "daily", R.string.update_interval_weekly to "weekly",
        R.string.update_interval_monthly to "monthly", R.string.update_interval_disabled to "disabled",
    )
    private val CHANNELS = listOf(R.string.update_channel_stable to "stable", R.string.update_channel_nightly to "nightly")

    /**
     * The ports offered on the port route; the first is the fallback when that route has no
     * arguments.
     */
    private val PORTS = listOf(443, 1194, 51820)
    /**
     * The protocols offered; the first is the default when none is stored.
     */
    private val PROTOCOLS = listOf("WireGuard", "AmneziaWG")
    private const val PROTOCOL = "protocol"
    private const val LOAD_DISPLAY = "load_display_mode"
    private const val AUTO_OPEN_URL = "auto_open_url"
    private const val USE_OBFUSCATION = "use_obfuscation"
    /**
     * Ends in "=", so the encoded URL appended to it becomes the currentUrl value that route 24
     * reads.
     */
    private const val AUTO_OPEN_ROUTE = "auto_open_url?currentUrl="
}
