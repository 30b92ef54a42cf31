/*
 * Draws list rows with merged semantics and checks their Selected marks and clicks. The first test
 * builds country rows from a dashboard's servers. It checks that the current server's country is
 * marked and that tapping another country reconnects the tunnel to that country's server. The
 * second draws a port list in a LazyColumn whose key and content-type functions come from
 * ListIndexFunction. A row is found by the first text piece of a merged node, and each tap runs
 * the main looper for three seconds.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryAndPortListTest {
    private val graph = VpnGraph(RuntimeEnvironment.getApplication(), signedIn = true)
    private val store = ViewModelStore()
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun close() {
        store.clear()
        graph.close()
    }

    /**
     * Merged nodes fold a row's texts and its click into one node, so row returns the clickable
     * row itself.
     */
    private fun nodes() = semanticsNodes(activity, merged = true)

    // The row whose merged text starts with [text] (a country row goes on with its load)
    private fun row(text: String) = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }

    /**
     * Null when the row carries no selectable state.
     */
    private fun selected(text: String) = row(text).config.getOrNull(SemanticsProperties.Selected)

    private fun tap(text: String) {
        // config[...] throws when the row has no OnClick.
        row(text).config[SemanticsActions.OnClick].action!!()
        settle()
    }

    private fun settle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))

    @Test
    fun marksTheCurrentCountryAndSelectsTheTappedOnesServer() {
        val vm = graph.dashboard()
        store.put("dashboard", vm)
        // Keeps a collector on uiState, as a screen would, so its value updates while the test
        // waits on it.
        vm.viewModelScope.launch { vm.uiState.collect {} }
        awaitMain { vm.uiState.value.servers.size == 4 }
        vm.quickConnect()
        awaitMain { graph.tunnelHost.backendConfig?.contains("Endpoint = 203.0.113.30") == true }
        awaitMain { vm.uiState.value.currentServer?.exitCountry == "SE" }
        activity.setContent {
            val ui by vm.uiState.collectAsState()
            // One item per distinct exit country, in the order the servers are listed.
            val countries = ui.servers.map { it.exitCountry }.distinct().map(::CountryItem)
            // Maps a tapped country back to the first server with that exit country; the cast
            // expects the callback to receive the CountryItem.
            val onSelect = { country: Any? -> vm.selectServer(ui.servers.first { it.exitCountry == (country as CountryItem).countryCode }) }
            Column {
                // Each index is drawn through the item lambda, with the Column as receiver and the
                // index as the item position.
                countries.indices.forEach { ServerCountryItemContent(countries, ui.currentServer, onSelect, {}, DisplayMode.PERCENT, 1).invoke(this, it, currentComposer, 0) }
            }
        }
        settle()
        assertEquals(true, selected("SE"))
        assertEquals(false, selected("CH"))
        tap("CH")
        // The tap reconnects the tunnel to the CH server's endpoint before the current server is
        // checked.
        awaitMain { graph.tunnelHost.backendConfig?.contains("Endpoint = 203.0.113.64") == true }
        assertEquals("CH", vm.uiState.value.currentServer?.exitCountry)
    }

    @Test
    fun storesTheChosenPort() {
        val ports = listOf(443, 1194, 51820)
        // Compose state for the chosen port, starting at 51820, so that a click recomposes the
        // marks.
        var stored by mutableIntStateOf(51820)
        activity.setContent {
            LazyColumn {
                @Suppress("UNCHECKED_CAST")
                items(ports.size, ListIndexFunction(1, { port: Any? -> port }, ports) as (Int) -> Any, ListIndexFunction(0, { _: Any? -> null }, ports)) {
                    // selectable marks the row that holds the stored port and writes that port on
                    // click.
                    Text(ports[it].toString(), Modifier.selectable(ports[it] == stored) { stored = ports[it] })
                }
            }
        }
        settle()
        assertEquals(true, selected("51820"))
        tap("1194")
        assertEquals(1194, stored)
    }
}
