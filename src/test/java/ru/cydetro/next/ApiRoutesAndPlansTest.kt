package ru.cydetro.next

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.cydetro.next.data.local.AppDatabase
import unnamed.AppPreferences
import unnamed.ProviderComponent
import unnamed.TunnelHost
import unnamed.backendConfig
import unnamed.awaitMain

/** The routes API calls take (WARP, DNS-over-HTTPS) and the server list by plan, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ApiRoutesAndPlansTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as ProtonNextApp).generatedComponent() as ProviderComponent
    private val preferences = AppPreferences(app).preferences

    @Test
    fun aConnectInWarpModeBringsTheWarpTunnelUpForTheCertificateAndThenTheVpn() = AppRun().use { run ->
        run.signIn()
        // The API connection mode WARP; its API calls reach the stand-in through the API URL setting.
        preferences.edit().putString("api_bypass_mode", "warp").putString("api_url", run.server.url).commit()
        val certificates = run.server.hits["vpn/certificate"] ?: 0
        run.click("Connect")
        run.await("Status: CONNECTED")
        val states = shadowOf(app).broadcastIntents.filter { it.action == "ru.cydetro.next.vpn.STATE_CHANGED" }
            .map { it.getStringExtra("state") + if (it.getBooleanExtra("is_active", true)) " vpn" else " warp" }
        // The WARP tunnel is up for the refresh's certificate call and down again before the VPN comes up.
        assertEquals(listOf("UP warp", "DOWN warp", "UP vpn"), states)
        assertTrue(run.server.hits["vpn/certificate"]!! > certificates)
        assertTrue((component.tunnelHost.get() as TunnelHost).backendConfig!!.contains("Endpoint = 203.0.113.30:51820"))
    }

    @Test
    fun aMirrorWhoseHostDoesNotResolveIsReachedThroughDnsOverHttps() = AppRun().use { run ->
        // Neither mirror host resolves on this machine; the DNS-over-HTTPS resolver (the stand-in) knows only the second.
        val port = run.server.url.substringAfterLast(':')
        preferences.edit().putString("api_mirrors", "http://unknown.standin.test:$port\nhttp://mirror.standin.test:$port")
            .putString("doh_url", run.server.url + "dns-query").commit()
        run.signIn()
        assertTrue(run.server.hits["dns-query"]!! > 0)
        assertEquals(1, run.server.hits["auth"])
    }

    @Test
    fun aSessionOnTheFreePlanGetsOnlyTheFreePlansServers() = AppRun().use { run ->
        run.signIn()
        // The account's plan is the free one (0) in the stored session.
        val db = component.appDatabase.get() as AppDatabase
        runBlocking { db.sessionDao().save(db.sessionDao().getSession()!!.copy(maxTier = 0)) }
        run.click("Countries")
        // The countries screen fetches the list again, for the stored plan; alice's list had SE too.
        awaitMain { "SE" !in run.texts() && "CH" in run.texts() }
        assertEquals(listOf("ch-1", "nl-1"), runBlocking { db.serverCacheDao().getServers() }.map { it.id })
        assertTrue(run.texts().toString(), "NL" in run.texts())
    }
}
