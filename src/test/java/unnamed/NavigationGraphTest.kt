/*
 * Runs the app's navigation graph in Robolectric, with GraphActivity supplying view models built
 * from a test VpnGraph instead of the DI component. NavigationGraphTest sets GraphActivity.factory
 * in its init block, before the activity is built, and showGraph draws the graph from a start
 * route. The tests visit every route and check for an expected text, sign in through the login
 * form, accept the policy, and check that tab clicks keep home at the bottom of the back stack.
 * texts gathers both Text and EditableText, so the contents of a field count as well.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * An activity whose view-model factory builds the app's view models from the test's graph, as the
 * app's DI component does, and that answers Hilt's entry point with no view models of its own.
 */
class GraphActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Every view model requested through this activity comes from the companion factory, so the
     * factory must be set before the activity asks for one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = factory

    /**
     * Loads Hilt's entry-point interface by name and returns a dynamic proxy that implements it
     * and GeneratedComponent; getViewModelKeys answers with an empty map and every other method
     * with null.
     */
    override fun generatedComponent(): Any {
        val entryPoint = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
        return Proxy.newProxyInstance(entryPoint.classLoader, arrayOf(entryPoint, GeneratedComponent::class.java)) { _, method, _ ->
            if (method.name == "getViewModelKeys") emptyMap<Class<*>, Boolean>() else null
        }
    }

    companion object {
        /**
         * Static, so the test can set it before Robolectric creates the activity; all
         * GraphActivity instances share it.
         */
        lateinit var factory: ViewModelProvider.Factory
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphTest {
    private val graph = VpnGraph(RuntimeEnvironment.getApplication(), signedIn = true)

    /**
     * Property initializers and init blocks run in written order, so this runs after graph is
     * ready and before activity is built.
     */
    init {
        GraphActivity.factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                DashboardViewModel::class.java -> graph.dashboard()
                ProxyViewModel::class.java -> graph.proxyViewModel()
                // RouteStore is created fresh here, not taken from the graph.
                ProfilesViewModel::class.java -> with(graph) { ProfilesViewModel(context, repository, db.sessionDao(), vpnManager, RouteStore(), db.profileDao(), preferences) }
                ThemeStore::class.java -> ThemeStore(graph.preferences)
                NotificationStore::class.java -> NotificationStore(graph.preferences)
                UpdateNotifier::class.java -> UpdateNotifier(graph.updateInstaller, graph.client, graph.context)
                NavigationViewModel::class.java -> NavigationViewModel(graph.authRepository, graph.preferences, graph.warpSession)
                else -> modelClass.getConstructor().newInstance()
            } as T
        }
    }

    /**
     * Built after the init block, so the factory is already set when the activity first asks for a
     * view model.
     */
    private val activity = Robolectric.buildActivity(GraphActivity::class.java).setup().get()
    /**
     * Records the calls of the two AppDependencies lambdas: accept adds "accept", and the other
     * adds the string it receives.
     */
    private val accepted = mutableListOf<String>()
    private lateinit var nav: NavHostController

    @After
    fun close() = graph.close()

    private fun settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }

    private fun nodes() = semanticsNodes(activity)

    /**
     * Per node, the Text pieces plus any EditableText, so a prefilled field such as the DNS or URL
     * field counts.
     */
    private fun texts() = nodes().flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun showGraph(start: String) {
        // The first lambda handles accept and the second takes a string; both only record into
        // accepted.
        val dependencies = AppDependencies({ accepted += "accept" }, { accepted += it })
        activity.setContent {
            // nav is assigned inside composition, so it can be used only after settle has run the
            // first frame.
            nav = rememberNavController()
            // The builder lambda registers the app's routes on the NavHost.
            NavHost(nav, start) { SwitchingFunction(5, nav, dependencies).invoke(this) }
        }
        settle()
    }

    @Test
    fun eachRouteOpensAndShowsItsTitleOrKeyText() {
        // The server list is fetched once before the walk, so the countries screen has rows to show
        val dashboard = graph.dashboard()
        // Collecting starts the dashboard's loading; four servers must arrive before the walk
        // begins.
        dashboard.viewModelScope.launch { dashboard.uiState.collect {} }
        awaitMain { dashboard.uiState.value.servers.size == 4 }
        showGraph("settings")
        val routes = listOf(
            "policy_acceptance" to "Accept and continue",
            "welcome" to "I already have an account",
            "login" to "Password",
            "home" to "Connect",
            "settings" to "Check for updates",
            "api_bypass" to "Static host relay",
            "country_spoofing" to "Spoof the country",
            "protocol" to "Choose a protocol",
            "obfuscation_settings" to "Basic parameters",
            "kill_switch" to "Block traffic while the VPN is not connected",
            "error_reporting" to "Send crash reports",
            "theme_selection" to "Theme",
            "load_display_mode_selection" to "Percent",
            "debug_settings" to "Debug settings",
            "about_app" to "VPN client",
            "licenses" to "Apache License 2.0",
            "privacy_policy" to "Privacy policy",
            "custom_dns" to "DNS servers the tunnel uses: 10.2.0.1",
            "port_selection?currentPort=1194&isGlobal=false" to "51820",
            "protocol_selection?currentProtocol=WireGuard" to "AmneziaWG",
            "auto_open_url?currentUrl=https://example.org" to "https://example.org",
            "split_tunneling_main" to "Excluded apps",
            "split_tunneling_apps" to "Apps",
            "split_tunneling_ips" to "IP addresses",
            "split_tunneling_domains" to "Domains",
            "countries" to "CH",
            "profiles" to "Profiles",
            "edit_profile?profileId=7" to "Edit profile",
            "edit_profile" to "New profile",
        )
        for ((route, text) in routes) {
            // Routes are pushed one after another and none is popped, so the back stack grows
            // through the walk.
            nav.navigate(route)
            // A failed wait is swallowed, so that the assert below fails with the route and every
            // text on screen.
            runCatching { awaitMain { texts().any { it.contains(text) } } }
            assertTrue("$route: ${texts()}", texts().any { it.contains(text) })
        }
    }

    @Test
    fun loginSignsInAndGoesHome() {
        showGraph("login")
        for ((label, value) in listOf("User name or email" to "alice", "Password" to "correct horse")) {
            // The field's label is a node below the field
            nodes().first { node -> SemanticsActions.SetText in node.config && semanticsNodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true } }
                .config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(value))
            settle()
        }
        // The button is the clickable node with a direct child whose text is Sign in.
        nodes().first { node -> SemanticsActions.OnClick in node.config && node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Sign in" } == true } }
            .config[SemanticsActions.OnClick].action!!()
        // The sign-in is done when navigation has moved to home.
        awaitMain { nav.currentDestination?.route == "home" }
        // The sign-in stored a new session with the tunnel key's certificate
        assertTrue(runBlocking { graph.db.sessionDao().getSession()!!.certificate } != null)
    }

    @Test
    fun policyAcceptanceHandsOnTheAcceptAndTheLinks() {
        showGraph("policy_acceptance")
        // As on the login screen, the button is the clickable node whose child carries the label.
        val button = nodes().first { node ->
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null &&
                node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Accept and continue" } == true }
        }
        button.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        // Only the accept lambda has run, and only once.
        assertEquals(listOf("accept"), accepted)
    }

    @Test
    fun tabClickNavigatesOnceAndKeepsHomeBelow() {
        showGraph("home")
        // Built with the current route and the controller, then invoked with the tapped tab.
        SwitchingFunction(4, "home", nav).invoke(NavigationTab.SETTINGS)
        settle()
        assertEquals("settings", nav.currentDestination?.route)
        // Tapping the tab of the current route changes nothing; tapping another tab then puts
        // countries above home in place of settings.
        SwitchingFunction(4, "settings", nav).invoke(NavigationTab.SETTINGS)
        SwitchingFunction(4, "settings", nav).invoke(NavigationTab.COUNTRIES)
        settle()
        // Home stays at the bottom with a single tab destination above it, so repeated tab clicks
        // do not pile up.
        assertEquals(listOf("home", "countries"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
