package ru.cydetro.next

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import byedpi.ByeDpiProxy
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.cydetro.next.data.network.byedpi.ByeDpiManager
import ru.cydetro.next.data.network.byedpi.ByeDpiStrategyTester
import unnamed.AppPreferences
import unnamed.ProviderComponent
import unnamed.awaitMain
import unnamed.composeRoot
import unnamed.semanticsNodes

/**
 * The API connection mode screen (Settings, API bypass), used as a person would, and where the app's API calls go after each choice.
 * The window is not drawn here, so a scroll is laid out on request (a device lays out each frame it draws).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ApiBypassTest {
    private fun SemanticsNode.texts() = semanticsNodes(this).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private class App(val run: AppRun) {
        val component = (run.activity.application as GeneratedComponentManagerHolder).generatedComponent() as ProviderComponent
        val prefs = AppPreferences(run.activity)
        val client = component.httpClient.get() as OkHttpClient
        val api: HttpUrl = (component.retrofit.get() as Retrofit).baseUrl().resolve("vpn/logicals")!!

        /** The URL the app's client sends an API call to, taken after its interceptors without making the call. */
        fun routed(): HttpUrl {
            var seen: HttpUrl? = null
            client.newBuilder().addInterceptor { chain ->
                seen = chain.request().url
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("").build()
            }.build().newCall(Request.Builder().url(api).build()).execute().close()
            return seen!!
        }

        fun proxy(): Proxy = client.proxySelector.select(api.toUri()).single()
    }

    private fun open(run: AppRun): App {
        run.signIn()
        run.click("Settings")
        run.click("API bypass")
        return App(run)
    }

    /** Goes back to Settings and checks for updates there: the stand-in's [calls]th update check. */
    private fun AppRun.checkForUpdates(calls: Int) {
        back()
        click("Check for updates")
        awaitMain { server.hits["updates"] == calls }
    }

    /** The titles of the mode rows whose radio button is on. */
    private fun AppRun.picked() = semanticsNodes(activity)
        .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && it.config.getOrNull(SemanticsProperties.Selected) == true }
        .map { it.parent!!.texts().first() }

    private fun AppRun.flipSwitch(label: String) {
        semanticsNodes(activity).first { SemanticsProperties.ToggleableState in it.config && label in it.parent!!.texts() }
            .config[SemanticsActions.OnClick].action!!()
        settle()
    }

    @Test
    fun theBypassSwitchAndEachModeDecideWhereApiCallsGo() = AppRun().use { run ->
        val app = open(run)
        run.flipSwitch("Reach the API another way")
        awaitMain { !app.prefs.isCustomProtocolEnabled() }
        assertEquals(app.api, app.routed())
        run.flipSwitch("Reach the API another way")
        awaitMain { app.prefs.isCustomProtocolEnabled() }
        assertEquals(listOf("Mirrors"), run.picked())
        assertEquals(run.server.url.toHttpUrl().resolve("vpn/logicals"), app.routed())

        for ((label, mode, host) in listOf(
            Triple("Static host relay", "netlify", "mirror-primary.example"),
            Triple("CDN relay", "cloudflare", "mirror-secondary.example"),
            Triple("Tunnel relay", "warp", app.api.host),
        )) {
            run.click(label)
            assertEquals(mode, app.prefs.customProtocol())
            assertEquals(listOf(label), run.picked())
            assertEquals(host, app.routed().host)
            assertEquals(Proxy.NO_PROXY, app.proxy())
        }

        // The custom proxy's field shows with its row, and calls take the typed proxy
        run.click("Custom proxy")
        assertEquals(listOf("Custom proxy"), run.picked())
        run.type("Custom proxy", "127.0.0.1:1081")
        assertEquals(Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved("127.0.0.1", 1081)), app.proxy())

        // The mirror list with its add-URL row shows with the mirrors row; a malformed URL is refused
        run.click("Mirrors")
        assertTrue("127.0.0.1:1081" !in run.texts())
        for (mirror in listOf("https://one.mirror.test/api/", "https://two.mirror.test/")) {
            run.type("https://", mirror)
            run.clickDescribed("Add URL")
        }
        // The add button leaves a malformed URL where it is; the keyboard's Done tells why
        run.type("https://", "not a url")
        run.clickDescribed("Add URL")
        assertTrue("not a url" in run.texts())
        semanticsNodes(run.activity).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!()
        run.await("Enter a valid URL or domain")
        assertEquals(listOf(run.server.url, "https://one.mirror.test/api/", "https://two.mirror.test/"), app.prefs.mirrors())
        // Scrolled down, the screen shows the list with the added mirrors
        semanticsNodes(run.activity).first { SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 2000f)
        run.settle()
        composeRoot(run.activity.window.decorView)!!.measureAndLayoutForTest()
        assertTrue(run.texts().containsAll(app.prefs.mirrors()))
        app.client.newCall(Request.Builder().url(app.api.resolve("/updates")!!).build()).execute().close()
        assertEquals(1, run.server.hits["updates"])
    }

    @Test
    fun dpiBypassRunsTheLocalProxyThatApiCallsTakeAndTheTestedStrategy() = AppRun().use { run ->
        val app = open(run)
        // Any free port for the proxy, as a fixed one may be taken on the test machine
        app.prefs.preferences.edit().putInt("byedpi_port", 0).commit()
        run.click("DPI bypass")
        assertEquals(listOf("DPI bypass"), run.picked())
        val port = ByeDpiManager.runningPort.value!!
        assertEquals(Proxy(Proxy.Type.SOCKS, InetSocketAddress(InetAddress.getLoopbackAddress(), port)), app.proxy())

        // Reopened, the screen shows the tester card under the picked mode, down the scrolling screen
        run.back()
        run.click("API bypass")
        assertTrue(semanticsNodes(run.activity).any { (it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.maxValue?.invoke() ?: 0f) > 0f })
        run.type("Test domain", "${run.server.url}domain")
        run.click("Start test")
        run.await("Results")
        val strategy = ByeDpiStrategyTester.STRATEGIES.last()
        run.await(strategy)
        // A result's apply button comes just before its strategy
        val nodes = semanticsNodes(run.activity)
        nodes.take(nodes.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == strategy } }).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        run.settle()
        val manager = app.component.byeDpiManager.get() as ByeDpiManager
        assertEquals(strategy, app.prefs.byeDpiStrategy())
        assertEquals(strategy, manager.strategy)

        // API calls take the running proxy: one through it reaches the stand-in
        val running = ByeDpiManager.runningPort.value!!
        assertEquals(Proxy(Proxy.Type.SOCKS, InetSocketAddress(InetAddress.getLoopbackAddress(), running)), app.proxy())
        app.client.newCall(Request.Builder().url("${run.server.url}updates").build()).execute().use { assertEquals(200, it.code) }
        assertEquals(1, run.server.hits["updates"])

        run.click("Mirrors")
        assertNull(ByeDpiManager.runningPort.value)
    }

    @Test
    fun aNewModeTakesTheNextCallThoughTheClientHoldsAConnection() = AppRun().use { run ->
        // A working SOCKS5 proxy; signed in, the client holds a connection to the stand-in, where the API URL points too
        val proxy = ByeDpiProxy("")
        val port = proxy.start(0)
        val app = open(run)
        app.prefs.preferences.edit().putString("api_url", run.server.url).commit()
        run.click("Custom proxy")
        run.type("Custom proxy", "localhost:$port")
        val accepted = ByeDpiProxy.accepted.get()
        run.checkForUpdates(1)
        assertEquals(accepted + 1, ByeDpiProxy.accepted.get())

        // Mirrors: the proxy's connection is dropped, and the next call goes straight to the mirror
        run.click("API bypass")
        run.click("Mirrors")
        assertEquals(0, app.client.connectionPool.connectionCount())
        run.checkForUpdates(2)
        assertEquals(accepted + 1, ByeDpiProxy.accepted.get())
        proxy.close()
    }

    @Test
    fun withDpiBypassStoredANewStartRunsTheEngineAndItsFirstCallTakesIt() = AppRun().use { run ->
        val app = App(run)
        // Stored by an earlier run: DPI bypass on any free port, API calls to the stand-in
        app.prefs.preferences.edit().putInt("byedpi_port", 0).putString("api_url", run.server.url).putString("api_bypass_mode", "byedpi").commit()
        // A new start builds the component anew: its client comes with the engine running
        val start = ProviderComponent(ApplicationContextModule(run.activity.application))
        val client = start.httpClient.get() as OkHttpClient
        assertEquals(app.prefs.byeDpiStrategy(), (start.byeDpiManager.get() as ByeDpiManager).strategy)
        val accepted = ByeDpiProxy.accepted.get()
        client.newCall(Request.Builder().url(app.api.resolve("/updates")!!).build()).execute().use { assertEquals(200, it.code) }
        assertEquals(accepted + 1, ByeDpiProxy.accepted.get())
        app.prefs.preferences.edit().putString("api_bypass_mode", "proton_mirrors").commit()
        assertNull(ByeDpiManager.runningPort.value)
    }
}
