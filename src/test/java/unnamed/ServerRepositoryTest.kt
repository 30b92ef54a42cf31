/*
 * Tests ServerRepository on a signed-in VpnGraph whose HTTP chain can hold server list requests.
 * It covers fetching and caching with localized city names, how normal and forced refreshes share
 * work and the loading flag, and static server selection. While held is set, the interceptor parks
 * each logicals request on a new latch appended to held. This lets a test release requests one at
 * a time, in arrival order. close() restores the locale a test may change and closes the graph.
 */
package unnamed

import android.app.Application
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cydetro.next.data.network.LogicalServer
import ru.cydetro.next.data.network.PhysicalServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerRepositoryTest {
    /** While set, each server list request waits here until the test lets it through, in the order they came. */
    private var held: MutableList<CountDownLatch>? = null
    /**
     * Requests for other paths, or any request while held is null, go straight through. A parked
     * request gives up waiting after 10 seconds and then proceeds.
     */
    private val graph = VpnGraph(RuntimeEnvironment.getApplication(), signedIn = true) { chain ->
        if (chain.request().url.encodedPath.endsWith("vpn/logicals")) held?.let { CountDownLatch(1).also(it::add) }?.await(10, TimeUnit.SECONDS)
        chain.proceed(chain.request())
    }
    /**
     * Captured when the test instance is built, so close() can undo Locale.setDefault.
     */
    private val locale = Locale.getDefault()

    @After
    fun close() {
        Locale.setDefault(locale)
        graph.close()
    }

    @Test
    fun fetchesAndStoresServersWithCityNamesInTheDeviceLanguage() = runBlocking {
        // Set before the first fetch, so the cities arrive as Zürich and Genf rather than their
        // English names.
        Locale.setDefault(Locale.GERMAN)
        val session = graph.session!!
        graph.repository.requestServers(session.accessToken, session.uid, session.maxTier).getOrThrow()
        // The cache keeps the server order the response gave.
        assertEquals(listOf("ch-1", "ch-2", "se-1", "nl-1"), graph.db.serverCacheDao().getServers().map { it.id })
        assertEquals(listOf("Zürich", "Genf", "Stockholm", "Amsterdam"), graph.repository.observeServers().first().map { it.city })
        // Fresh names are not fetched again within a day; the server list is.
        graph.repository.requestServers(session.accessToken, session.uid, session.maxTier, forceRefresh = true).getOrThrow()
        assertEquals(1, graph.server.hits["vpn/cities"])
        assertEquals(2, graph.server.hits["vpn/logicals"])
    }

    @Test
    fun aFetchThatAForcedRefreshReplacedLeavesTheRefreshForLaterCallersToJoin() = runBlocking {
        // A copy-on-write list, because the interceptor thread appends while the test thread reads
        // the size and indexes into the list.
        val gates = CopyOnWriteArrayList<CountDownLatch>().also { held = it }
        val session = graph.session!!
        // UNDISPATCHED runs requestServers on the calling thread up to its first suspension, so
        // the request is already under way when fetch returns.
        fun fetch(force: Boolean) = graph.scope.async(start = CoroutineStart.UNDISPATCHED) {
            graph.repository.requestServers(session.accessToken, session.uid, session.maxTier, force)
        }
        val first = fetch(false)
        // This makes sure the first request is parked before the forced fetch starts, so gates[0]
        // belongs to it.
        awaitMain { gates.size == 1 }
        val forced = fetch(true)
        awaitMain { gates.size == 2 }
        // Releasing only the first request lets the normal fetch finish while the forced one is
        // still held.
        gates[0].countDown()
        first.await().getOrThrow()
        // The forced fetch is still running: it is the one shown and joined.
        assertTrue(graph.repository.isLoadingServers.value)
        // This non-forced call should join the running forced fetch. gates.size staying at 2 shows
        // it made no third logicals request.
        val joined = fetch(false)
        gates[1].countDown()
        forced.await().getOrThrow()
        joined.await().getOrThrow()
        assertEquals(2, gates.size)
        assertFalse(graph.repository.isLoadingServers.value)
    }

    @Test
    fun picksAServerByIdCityCountryOrLeastLoad() {
        val servers = listOf(
            LogicalServer("a", "CH", "Zurich", 0.5f), LogicalServer("b", "CH", "Zurich", 0.3f),
            LogicalServer("c", "CH", "Geneva", 0.1f), LogicalServer("d", "SE", "Stockholm", 0.05f),
        )
        fun pick(target: ConnectionTarget) = ServerRepository.selectServer(target, servers)?.id
        // An existing server id wins even though the country asked for is SE.
        assertEquals("a", pick(ConnectionTarget(serverId = "a", country = "SE")))
        // The unknown id falls back to the city: of the two Zurich servers, b (load 0.3) beats a
        // (0.5).
        assertEquals("b", pick(ConnectionTarget(serverId = "gone", city = "Zurich", country = "CH")))
        // No server is in Bern, so country CH decides, and c has the lowest CH load at 0.1.
        assertEquals("c", pick(ConnectionTarget(city = "Bern", country = "CH")))
        // No server is in NL, so the least loaded one overall wins: d at 0.05.
        assertEquals("d", pick(ConnectionTarget(country = "NL")))
        // With no server, city or country asked for, a server with a server online comes before less loaded ones
        val online = servers + LogicalServer("e", "NL", "Amsterdam", 0.4f, listOf(PhysicalServer("e-1")))
        // e wins with load 0.4, although b, c and d are less loaded.
        assertEquals("e", ServerRepository.selectServer(ConnectionTarget(), online)?.id)
    }
}
