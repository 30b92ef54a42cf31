/*
 * Tests the VPN connection manager end to end against the graph's tunnel host. Connecting writes a
 * backend config from the server and stored keys, and moves through CONNECTING to CONNECTED.
 * Settings changes reach the tunnel host, and certificate refreshes update the stored session and
 * CertState. WarpSession caches its config and starts its own tunnel. Before each test, settle()
 * waits until the refresh loop has stored a certificate, so every test starts from
 * CertState.Ready.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.tls.HeldCertificate
import org.amnezia.awg.backend.Tunnel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.cydetro.next.data.network.LogicalServer
import ru.cydetro.next.data.network.PhysicalServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VpnConnectionManagerTest {
    private val graph = VpnGraph(RuntimeEnvironment.getApplication(), signedIn = true)
    /**
     * A getter, so each use reads graph.vpnManager afresh.
     */
    private val vpn get() = graph.vpnManager

    /** The manager's refresh loop finds the session without a certificate and gets one first. */
    @Before
    fun settle() = awaitMain {
        // Both parts are checked on every poll: the state flow and the certificate read from the
        // session table.
        vpn.certStateFlow.value == CertState.Ready && runBlocking { graph.db.sessionDao().getSession()!!.certificate } != null
    }

    @After
    fun close() = graph.close()

    private val physical = PhysicalServer("ch-1a", 1, 0.3f, "203.0.113.64", "AQIDBAUGBwgJCgsMDQ4PEBESExQVFhcYGRobHB0eHyA=")
    private val server = LogicalServer("ch-1", "CH", "Zurich", 0.35f, listOf(physical))

    @Test
    fun connectsThroughTheTunnelAndDisconnects() {
        // No port is given, so the endpoint below uses 51820.
        vpn.connect(server.id, physical, graph.session!!, logicalServer = server)
        // The tunnel is up, but its state broadcast has not been delivered yet.
        val deadline = System.currentTimeMillis() + 10_000
        // Spins on the test thread without running the main looper, so queued main-thread work
        // stays pending. check() throws after 10 seconds.
        while (graph.tunnelHost.state.value != Tunnel.State.UP) check(System.currentTimeMillis() < deadline) { "timed out" }
        assertEquals(ConnectionState.CONNECTING, vpn.connectionStateFlow.value)
        val config = graph.tunnelHost.backendConfig!!
        // The peer public key in the config is the physical server's key, taken as is.
        assertTrue(config.contains("PublicKey = ${physical.x25519PublicKey}"))
        assertTrue(config.contains("Endpoint = 203.0.113.64:51820"))
        val stored = runBlocking { graph.db.sessionDao().getSession()!! }
        // The interface private key is the one stored in the session.
        assertTrue(config.contains("PrivateKey = ${stored.privateKey}"))
        // Once the main looper runs, the connection state catches up with the tunnel.
        awaitMain { vpn.connectionStateFlow.value == ConnectionState.CONNECTED }
        assertEquals(Tunnel.State.UP, vpn.tunnelStateFlow.value)

        vpn.disconnect()
        awaitMain { vpn.connectionStateFlow.value == ConnectionState.DISCONNECTED }
        assertEquals(Tunnel.State.DOWN, vpn.tunnelStateFlow.value)
        assertEquals(Tunnel.State.DOWN, graph.tunnelHost.state.value)
    }

    @Test
    fun theTunnelHostShowsItsNotificationWhileUpAndTheSettingsBroadcastAllowsIt() {
        val notifications = shadowOf(graph.context.getSystemService(NotificationManager::class.java))
        // Read again on each call, so each wait sees the current notification.
        fun shown() = notifications.getNotification(TunnelHost.NOTIFICATION_ID)
        vpn.connect(server.id, physical, graph.session!!, logicalServer = server)
        awaitMain { shown() != null }
        // No title is stored: the default one
        assertEquals("VPN", shadowOf(shown()).contentTitle)
        graph.preferences.persistNotificationsEnabled(false)
        // The stored flag reaches the tunnel host through broadcastSettings.
        runBlocking { vpn.broadcastSettings() }
        awaitMain { shown() == null }
        graph.preferences.persistNotificationsEnabled(true)
        runBlocking { vpn.broadcastSettings() }
        awaitMain { shown() != null }
        vpn.disconnect()
        awaitMain { shown() == null }
    }

    @Test
    fun aConnectionsOwnPortWinsOverTheGlobalOneAndEachSettingsChangeReachesTheTunnelHost() {
        // The global port is set before connecting, so the 443 passed to connect has something to
        // override.
        graph.preferences.port = 1194
        for (on in listOf(true, false)) {
            graph.preferences.persistKillSwitchEnabled(on)
            // Both the true and false writes must reach tunnelHost.settings; no broadcastSettings
            // call is made here.
            awaitMain { graph.tunnelHost.settings["kill_switch_enabled"] == on }
        }
        vpn.connect(server.id, physical, graph.session!!, port = 443, logicalServer = server)
        // The endpoint takes port 443 from connect, not the global 1194.
        awaitMain { graph.tunnelHost.backendConfig?.contains("Endpoint = 203.0.113.64:443") == true }
    }

    @Test
    fun refreshesTheCertificateAndReportsExpiryAndApiErrors() = runBlocking {
        val session = graph.session!!
        val certificate = vpn.refreshCertificateForced().getOrThrow()
        assertEquals(CertState.Ready, vpn.certStateFlow.value)
        val stored = graph.db.sessionDao().getSession()!!
        assertEquals(certificate, stored.certificate)
        // The public key is stored as PEM. The private key is 44 characters long, the base64
        // length of 32 bytes.
        assertTrue(stored.publicKey!!.startsWith("-----BEGIN PUBLIC KEY-----"))
        assertEquals(44, stored.privateKey!!.length)

        val now = System.currentTimeMillis()
        // The certificate's validity started two days ago and ended one second ago.
        val expired = HeldCertificate.Builder().validityInterval(now - TimeUnit.DAYS.toMillis(2), now - 1000).build()
        vpn.updateCertificateExpiry(expired.certificatePem())
        assertEquals(CertState.Failed, vpn.certStateFlow.value)

        // With this token the API refuses the refresh with 401.
        graph.db.sessionDao().save(session.copy(accessToken = "revoked"))
        assertTrue(vpn.refreshCertificateForced().isFailure)
        val error = vpn.certStateFlow.value as CertState.Error
        // A failure after Failed counts as critical.
        assertTrue(error.critical)
        assertTrue(error.message, error.message.contains("401"))

        // A refresh cancelled mid-way, as a DOWN tunnel cancels one, puts back the state it found.
        val refresh = launch { vpn.refreshCertificateForced() }
        vpn.certStateFlow.first { it == CertState.Refreshing }
        // Cancelled once the state reads Refreshing, so the refresh is interrupted mid-way.
        refresh.cancelAndJoin()
        assertEquals(error, vpn.certStateFlow.value)
    }

    @Test
    fun fetchesCachesAndReusesTheWarpConfig() = runBlocking {
        val fetched = graph.warpSession.fetchConfig().getOrThrow()
        assertTrue(fetched.success)
        // The second call returns the same config without a new request.
        assertEquals(fetched, graph.warpSession.fetchConfig().getOrThrow())
        assertEquals(1, graph.server.hits["warp/config"])
        // A new session reads the cached file.
        val again = WarpSession(graph.context, graph.retrofit.create(ru.cydetro.next.data.network.WarpApi::class.java),
            graph.dispatchers, graph.tunnelHost, { vpn }, graph.configBuilder, graph.json)
        assertTrue(again.hasCachedConfig)
        assertEquals(fetched, again.fetchConfig().getOrThrow())
        assertEquals(1, graph.server.hits["warp/config"])

        // The WARP tunnel comes up for API calls without counting as the VPN.
        assertTrue(graph.warpSession.startTunnel())
        // The tunnel address is the fetched client IPv4 with a /32 prefix.
        assertTrue(graph.tunnelHost.backendConfig!!.contains("Address = ${fetched.clientIpv4}/32"))
        // Gives queued main-thread work a chance to run before the VPN's tunnel state is read.
        awaitMain { true }
        assertEquals(Tunnel.State.DOWN, vpn.tunnelStateFlow.value)
    }
}
