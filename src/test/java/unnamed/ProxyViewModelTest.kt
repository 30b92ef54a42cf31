/*
 * Tests ProxyViewModel against a signed-in VpnGraph. Toggles go through the view model and are
 * checked in the preferences and in the DataStore settings store. The API mode chosen through the
 * view model is checked by sending real OkHttp calls through MirrorInterceptor. Each test builds
 * its own graph and view model. The view model is registered in a ViewModelStore, so close() can
 * clear it before closing the graph. Background work is waited for through awaitMain polling a
 * condition.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cydetro.next.data.network.ProtonVpnApi

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProxyViewModelTest {
    private val graph = VpnGraph(RuntimeEnvironment.getApplication(), signedIn = true)
    private val store = ViewModelStore()
    /**
     * Registering the view model lets store.clear() in close() clear it while the graph it was
     * built from is still open.
     */
    private val vm = graph.proxyViewModel().also { store.put("proxy", it) }

    @After
    fun close() {
        store.clear()
        graph.close()
    }

    /**
     * vm.toggle returns a Job. Waiting for it to complete makes each toggle's writes land before
     * the next toggle and before any assertion reads the stores.
     */
    private fun toggle(setting: Int, enabled: Boolean) {
        val job = vm.toggle(setting, enabled)
        awaitMain { job.isCompleted }
    }

    @Test
    fun eachToggleStoresItsFlagAndSyncsTheSettingsStore() {
        // Only settings with a preferences key are listed. Settings 2, 4, 5, 6 and 13 are checked
        // in the settings store alone.
        val flags = mapOf(
            0 to "notifications_enabled", 1 to "api_bypass_enabled", 3 to "analytics_enabled", 7 to "sentry_anr_enabled",
            8 to "sentry_logs_enabled", 9 to "sentry_metrics_enabled", 10 to "kill_switch_enabled",
            11 to "sentry_performance_enabled", 12 to "sentry_session_replay_enabled", 14 to "spoof_country_enabled",
            15 to "spoof_country_null",
        )
        // The on pass and then the off pass prove every stored value is overwritten, not just
        // written once.
        for (enabled in listOf(true, false)) {
            for (setting in 0..15) toggle(setting, enabled)
            val stored: Preferences = runBlocking { graph.context.settingsStore.data.first() }
            for (setting in 0..15) {
                // The default !enabled makes a missing key fail the check instead of passing by
                // accident.
                flags[setting]?.let { assertEquals(it, enabled, graph.preferences.preferences.getBoolean(it, !enabled)) }
                // The preferences-level toggles 0 and 10 are not synced.
                val synced = if (setting == 0 || setting == 10) null else enabled
                // For example, setting 3 must hold true after the on pass and false after the off
                // pass, while settings 0 and 10 must have no key at all (null).
                assertEquals("setting $setting", synced, stored[SettingsSyncAction.key(setting)])
            }
            // After the whole loop of toggles, AmneziaLog.logsEnabled follows the value just set.
            assertEquals(enabled, AmneziaLog.logsEnabled)
        }
        // Switching country spoofing fetches the server list again.
        awaitMain { (graph.server.hits["vpn/logicals"] ?: 0) >= 1 }
    }

    @Test
    fun theApiConnectionModeDecidesWhereTheClientSendsApiCalls() {
        // The API bypass flag (setting 1) is switched on before the mode is chosen.
        toggle(1, true)
        vm.selectApiMode("proton_mirrors")
        // commit() writes synchronously, so the interceptor built below already reads a mirror
        // list pointing at the graph's test server.
        graph.preferences.preferences.edit().putString("api_mirrors", graph.server.url).commit()
        assertEquals("proton_mirrors", graph.preferences.customProtocol())
        // The interceptor reads the VPN manager and preferences through lambdas, so it sees the
        // graph's current state at call time.
        val client = okhttp3.OkHttpClient.Builder().addInterceptor(
            MirrorInterceptor("vpn-api.example", "a.example", "b.example", graph.context, { graph.vpnManager }, { graph.preferences }),
        ).build()
        val api = retrofit2.Retrofit.Builder().baseUrl("https://vpn-api.example/").client(client)
            .addConverterFactory(graph.retrofit.converterFactories()[1]).build().create(ProtonVpnApi::class.java)
        val session = graph.session!!
        // The request names vpn-api.example, so a maxTier of 2 shows the call was answered through
        // the mirror URL stored in api_mirrors.
        assertEquals(2, runBlocking { api.getVpnInfo("Bearer ${session.accessToken}", session.uid) }.vpnInfo!!.maxTier)
    }

    @Test
    fun aMirrorAddedAsABareDomainIsReachedOverHttps() {
        toggle(1, true)
        vm.selectApiMode("proton_mirrors")
        // Emptying the list leaves the mirror added next as the only one.
        graph.preferences.preferences.edit().putString("api_mirrors", "").commit()
        vm.addMirror("one.mirror.test/api")
        val seen = mutableListOf<String>()
        val client = okhttp3.OkHttpClient.Builder().addInterceptor(
            MirrorInterceptor("vpn-api.example", "a.example", "b.example", graph.context, { graph.vpnManager }, { graph.preferences }),
        ).addInterceptor { chain ->
            seen += chain.request().url.toString()
            // This interceptor records the rewritten URL and answers 204 itself, so no network
            // call is made.
            okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(204).message("").build()
        }.build()
        client.newCall(okhttp3.Request.Builder().url("https://vpn-api.example/vpn/info?x=1").build()).execute().close()
        // The bare domain gains https, its /api path is put before the original path, and the
        // query is kept.
        assertEquals(listOf("https://one.mirror.test/api/vpn/info?x=1"), seen)
    }
}
