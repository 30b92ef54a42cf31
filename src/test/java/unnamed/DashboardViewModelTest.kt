/*
 * Drives DashboardViewModel instances built from a VpnGraph through server listing, quick connect,
 * a pending connection target and the hidden-IP flag. Each dashboard goes into a ViewModelStore
 * under a fresh key and has its state collected. Every check waits with awaitMain on uiState or on
 * the tunnel host's config, because loading and connecting finish asynchronously.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardViewModelTest {
    private val graph = VpnGraph(RuntimeEnvironment.getApplication(), signedIn = true)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        graph.close()
    }

    /** A dashboard as the DI component builds it, with its state collected as the screen does. */
    private fun dashboard(): DashboardViewModel {
        val vm = graph.dashboard()
        // The key counts up with the store's size, so a second dashboard does not replace the
        // first; put with an existing key would clear the old one.
        store.put("dashboard${store.keys().size}", vm)
        vm.viewModelScope.launch { vm.uiState.collect {} }
        return vm
    }

    @Test
    fun listsServersAndQuickConnectsToTheLeastLoadedOnlineServer() {
        val vm = dashboard()
        // The graph's server list holds four servers.
        awaitMain { vm.uiState.value.servers.size == 4 }
        vm.quickConnect()
        // nl-1 is less loaded but has no server online.
        awaitMain { vm.uiState.value.currentServer != null }
        assertEquals("se-1", vm.uiState.value.currentServer!!.id)
        // The connection has reached the tunnel once the config names an endpoint in 203.0.113.x.
        awaitMain { graph.tunnelHost.backendConfig?.contains("Endpoint = 203.0.113.") == true }
    }

    @Test
    fun aPendingTargetIsTakenOnceThoughTwoDashboardsAreOpen() {
        val first = dashboard()
        val second = dashboard()
        awaitMain { first.uiState.value.servers.size == 4 && second.uiState.value.servers.size == 4 }
        // Set after both dashboards have loaded, so the one that takes the target is already
        // collecting.
        graph.repository.pendingTarget.value = ConnectionTarget(country = "CH")
        awaitMain { first.uiState.value.currentServer != null }
        assertEquals("ch-1", first.uiState.value.currentServer!!.id)
        // Left in place, every dashboard made later would connect to it again
        assertNull(graph.repository.pendingTarget.value)
    }

    @Test
    fun showsTheErrorOfAServerWithNoPhysicalServer() {
        val vm = dashboard()
        awaitMain { vm.uiState.value.servers.size == 4 }
        vm.selectServer(vm.uiState.value.servers.first { it.id == "nl-1" })
        awaitMain { vm.uiState.value.error != null }
        // The error shown is the string resource's text rather than a raw exception message.
        assertEquals(graph.context.getString(2131820753), vm.uiState.value.error)
    }

    @Test
    fun keepsTheIpHiddenFlagAcrossViewModels() {
        val first = dashboard()
        awaitMain { !first.uiState.value.isIpHidden && first.uiState.value.servers.isNotEmpty() }
        first.toggleIpHidden()
        // Clearing the store ends the first view model, so the second one can only learn the flag
        // from preferences.
        store.clear()
        val prefs = graph.context.getSharedPreferences("dashboard_ui_prefs", Context.MODE_PRIVATE)
        // The write to dashboard_ui_prefs may land after toggleIpHidden returns, so the test waits
        // for it.
        awaitMain { prefs.getBoolean("is_ip_hidden", false) }
        val second = dashboard()
        awaitMain { second.uiState.value.servers.isNotEmpty() }
        assertEquals(true, second.uiState.value.isIpHidden)
    }
}
