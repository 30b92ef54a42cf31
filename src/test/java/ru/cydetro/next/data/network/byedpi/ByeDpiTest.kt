/*
 * Tests the local DPI bypass SOCKS proxy and the parts that drive it, all against a loopback HTTP
 * server created with the test instance. ByeDpiProxy.parse is checked for its option grammar.
 * ByeDpiManager is started, restarted with a new strategy, stopped and made to refuse a bad
 * strategy, and its runningPort flow is tracked at each step. AppProxySelector routes through the
 * running proxy only while the stored bypass mode asks for it. ByeDpiStrategyTester runs over its
 * strategy list, once to the end and once stopped midway. The @After hook stops both the manager
 * and the server.
 */
package ru.cydetro.next.data.network.byedpi

import byedpi.ByeDpiProxy
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.AppProxySelector
import unnamed.DohStore
import unnamed.VpnConnectionManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ByeDpiTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 is stored before the manager is built, and the tests then use only the port that
     * start returns or runningPort reports.
     */
    private val preferences = AppPreferences(context).apply { preferences.edit().putInt("byedpi_port", 0).commit() }
    private val vpnManager = javax.inject.Provider<VpnConnectionManager> { error("not needed") }
    private val manager = ByeDpiManager(preferences, DohStore(context), vpnManager)

    /** A loopback HTTP target: "/" answers at once, "/slow" after a second. */
    private val target = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // One context serves every path: /slow sleeps a second before answering, and each reply
        // names the path it received.
        createContext("/") { exchange ->
            if (exchange.requestURI.path == "/slow") Thread.sleep(1_000)
            val body = "reached ${exchange.requestURI.path}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // A cached thread pool lets a slow request be handled without holding up the others.
        executor = java.util.concurrent.Executors.newCachedThreadPool()
        start()
    }
    private val targetUrl = "http://127.0.0.1:${target.address.port}"

    @After
    fun stop() {
        manager.stop()
        target.stop(0)
    }

    /**
     * Reads the whole body and closes the response; execute throws IOException when the connection
     * fails.
     */
    private fun fetch(client: OkHttpClient, url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.body.string() }

    /**
     * Every request from this client goes through a fixed SOCKS proxy on loopback at the given
     * port.
     */
    private fun throughProxy(port: Int) =
        OkHttpClient.Builder().proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress(InetAddress.getLoopbackAddress(), port))).build()

    @Test
    fun theStandInParsesPlainOptionsAndRefusesTheRest() {
        // Tokens pair up as flag and value, and runs of spaces are ignored; an empty string yields
        // no pairs.
        assertEquals(listOf("--split" to "2", "-d" to "1"), ByeDpiProxy.parse("--split 2  -d 1"))
        assertEquals(emptyList<Pair<String, String>>(), ByeDpiProxy.parse(""))
        // Each of these is rejected with IllegalArgumentException: a bare word, a flag with no
        // value, a flag followed by another flag, and a name with a single dash.
        for (bad in listOf("split 1", "--split", "--split --disorder 1", "-split 1")) {
            try {
                ByeDpiProxy.parse(bad)
                fail("\"$bad\" must be refused")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }

    @Test
    fun theManagerStartsReportsAndStopsTheProxy() {
        assertFalse(manager.isRunning)
        // runningPort is read through the companion object rather than the instance, and it
        // matches the port that start returned.
        val port = manager.start()
        assertTrue(manager.isRunning)
        assertEquals(port, ByeDpiManager.runningPort.value)
        assertEquals("--disorder 1", manager.strategy)
        assertEquals("reached /a", fetch(throughProxy(port), "$targetUrl/a"))
        // Naming the target host instead of using the numeric address shows the proxy also handles
        // hostnames.
        assertEquals("reached /localhost", fetch(throughProxy(port), "http://localhost:${target.address.port}/localhost"))

        // applyStrategy saves the strategy and restarts the proxy, so the port has to be read
        // again from runningPort.
        manager.applyStrategy("--split 2")
        assertEquals("--split 2", preferences.byeDpiStrategy())
        assertEquals("--split 2", manager.strategy)
        val restarted = ByeDpiManager.runningPort.value!!
        assertEquals("reached /b", fetch(throughProxy(restarted), "$targetUrl/b"))

        manager.stop()
        assertFalse(manager.isRunning)
        assertNull(ByeDpiManager.runningPort.value)
        // Once stopped, the old port no longer forwards traffic, and the client raises
        // IOException.
        try {
            fetch(throughProxy(restarted), "$targetUrl/c")
            fail("the stopped proxy must not forward")
        } catch (expected: IOException) {
        }
        try {
            // A strategy that cannot be parsed throws before anything starts, and it is not saved:
            // the manager stays stopped and the stored strategy is still --split 2.
            manager.start("split 2")
            fail("an unparseable strategy must be refused")
        } catch (expected: IllegalArgumentException) {
        }
        assertFalse(manager.isRunning)
        assertEquals("--split 2", preferences.byeDpiStrategy())
    }

    @Test
    fun apiCallsTakeTheRunningProxyInByeDpiMode() {
        val selector = AppProxySelector(vpnManager, { preferences }, context)
        val uri = URI("$targetUrl/api")
        // With bypass off, the selector returns only NO_PROXY.
        assertEquals(listOf(Proxy.NO_PROXY), selector.select(uri))

        // The manager runs the proxy once DPI bypass is the stored mode
        preferences.preferences.edit().putBoolean("api_bypass_enabled", true).putString("api_bypass_mode", "byedpi").commit()
        // runningPort is read right after commit with no waiting, so the proxy must already be up
        // by then, or the !! throws.
        val port = ByeDpiManager.runningPort.value!!
        val proxy = selector.select(uri).single()
        assertEquals(Proxy.Type.SOCKS, proxy.type())
        assertEquals(InetSocketAddress(InetAddress.getLoopbackAddress(), port), proxy.address())
        assertEquals("reached /api", fetch(OkHttpClient.Builder().proxySelector(selector).build(), "$targetUrl/api"))

        preferences.preferences.edit().putBoolean("api_bypass_enabled", false).commit()
        assertEquals(listOf(Proxy.NO_PROXY), selector.select(uri))
    }

    @Test
    fun theTesterRunsEachStrategyAgainstLoopbackSitesAndPutsTheProxyBack() = runBlocking {
        val tester = ByeDpiStrategyTester(context, manager, preferences)
        // A loopback port with nothing listening, so one of the three sites fails for every
        // strategy.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val seen = Collections.synchronizedList(mutableListOf<ByeDpiStrategyTester.Progress>())
        // A null progress value means no run is active, so it is skipped.
        val watcher = launch { tester.progress.collect { if (it != null) seen += it } }
        manager.start()

        // The domain URL plus the two entries left after splitting on the comma and newlines, with
        // blanks dropped, gives three sites; two of them answer, hence 3 and 2 for each strategy.
        val results = tester.test("$targetUrl/domain", "$targetUrl/one,\nhttp://127.0.0.1:$closedPort/\n", timeoutMillis = 2_000)
        watcher.cancel()
        assertEquals(ByeDpiStrategyTester.STRATEGIES.sorted(), results.map { it.strategy }.sorted())
        for (result in results) {
            assertEquals(3, result.totalSites)
            assertEquals(2, result.successCount)
        }
        // Each progress report counts the whole run: three sites times the number of strategies.
        assertTrue(seen.isNotEmpty() && seen.all { it.total == 3 * ByeDpiStrategyTester.STRATEGIES.size })
        assertNull(tester.progress.value)
        // The manager was running before the test, so the tester leaves it running with the stored
        // strategy back in place.
        assertTrue(manager.isRunning)
        assertEquals(preferences.byeDpiStrategy(), manager.strategy)
    }

    @Test
    fun aStoppedTestEndsEarlyAndLeavesTheProxyStopped() = runBlocking {
        val tester = ByeDpiStrategyTester(context, manager, preferences)
        // Each fetch of /slow takes a second, which leaves time to call stop while the run is
        // active.
        val running = async { tester.test("$targetUrl/slow", "", timeoutMillis = 5_000) }
        while (tester.progress.value == null) delay(10)
        tester.stop()
        val results = running.await()
        assertTrue(results.size < ByeDpiStrategyTester.STRATEGIES.size)
        assertNull(tester.progress.value)
        // The manager was never started in this test, so the tester leaves it stopped.
        assertFalse(manager.isRunning)
    }
}
