/*
 * Draws single composable lambdas of the app in a Robolectric ComponentActivity and drives them
 * through their semantics tree. show sets the content, nodes reads the tree, and click and type
 * fire the OnClick and SetText actions. Each of these ends with settle, so state changes land
 * before the next assertion. One VpnGraph and a proxy view model held in a ViewModelStore back
 * every test, and close clears the store before closing the graph. Results are checked in shared
 * preferences, in view-model state, or in the hits counted by the graph's server.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.cydetro.next.data.network.byedpi.ByeDpiStrategyTester
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeScreenLambdaTest {
    private val graph = VpnGraph(RuntimeEnvironment.getApplication(), signedIn = true)
    private val store = ViewModelStore()
    /**
     * Put into the store so that close clears it together with the store.
     */
    private val vm = graph.proxyViewModel().also { store.put("proxy", it) }
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val colors = AppColors.DARK
    /**
     * The preferences the view models write to, read back by the assertions.
     */
    private val prefs = graph.preferences.preferences

    @After
    fun close() {
        store.clear()
        graph.close()
    }

    /**
     * Runs the tasks posted to the main looper over one second of Robolectric's clock, so
     * recomposition and short delays finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun show(content: @Composable () -> Unit) {
        activity.setContent(content = content)
        settle()
    }

    private fun nodes() = semanticsNodes(activity)

    /**
     * Joins all text pieces of a node with ", "; a node with no Text gives "", which never equals
     * a non-empty label.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun shown(text: String) = nodes().any { it.text() == text }

    /**
     * Walks up from a text node to the nearest ancestor that has OnClick, since a label usually
     * sits below its clickable row; if the root is passed without one, parent!! throws.
     */
    private fun SemanticsNode.clickable(): SemanticsNode =
        if (config.getOrNull(SemanticsActions.OnClick) != null) this else parent!!.clickable()

    private fun click(node: SemanticsNode) {
        node.clickable().config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /**
     * Throws NoSuchElementException when no node's text equals the label exactly.
     */
    private fun click(text: String) = click(nodes().first { it.text() == text })

    private fun type(field: Int, text: String) {
        // field indexes the editable nodes in tree order, so 0 is the first text field drawn.
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        settle()
    }

    private fun testCard() = show {
        // The lambda is invoked with the AnimatedVisibility scope as its receiver, so it must run
        // inside one; Column provides the layout around it.
        Column { AnimatedVisibility(true) { ComposeScreenLambda(colors, vm, vm.uiState, activity, 1).invoke(this, currentComposer, 0) } }
    }

    @Test
    fun theTesterCardRunsEachStrategyAndListsTheResults() {
        // Any free port for the proxy, as a fixed one may be taken on the test machine
        prefs.edit().putInt("byedpi_port", 0).commit()
        testCard()
        // No results list is drawn before a test has run.
        assertTrue(!shown("Results"))
        // The URL points at the graph's own server, so each strategy probes that one site; hence
        // totalSites is 1 below.
        type(0, "${graph.server.url}domain")
        click("Start test")
        // Done when there is one result per strategy and testing has ended.
        awaitMain { vm.uiState.value.testResults.size == ByeDpiStrategyTester.STRATEGIES.size && !vm.uiState.value.testing }
        assertTrue(vm.uiState.value.testResults.all { it.totalSites == 1 })
        // The view model has finished, but the screen needs another settle to draw the results.
        settle()
        assertTrue(shown("Results"))
        val result = vm.uiState.value.testResults.first()
        // A row shows successes out of the single site, for example 1/1 when the strategy reached
        // it, next to the strategy's name.
        assertTrue(shown("${result.successCount}/1") && shown(result.strategy))
    }

    @Test
    fun theNotificationTitleEditorSavesOrResetsTheTitle() {
        val input = mutableStateOf("")
        var dismissed = 0
        // dismissed counts calls of the dismiss lambda; Save and Reset each call it once, giving 2
        // at the end.
        show { ComposeScreenLambda({ dismissed++ }, colors, vm, input, 5).invoke(PaddingValues(), currentComposer, 0) }
        type(0, "  My tunnel ")
        click("Save")
        // Save trims the spaces around the typed title before it stores it.
        assertEquals("My tunnel", graph.preferences.preferences.getString(NotificationStore.KEY_TITLE, null))
        click("Reset")
        // Reset stores an empty string instead of removing the key; a removed key would read as
        // the default null and fail this check.
        assertEquals("", graph.preferences.preferences.getString(NotificationStore.KEY_TITLE, null))
        assertEquals(2, dismissed)
    }

    @Test
    fun connectionSettingsStoreEachControlsValue() {
        show {
            Column {
                ComposeScreenLambda(vm.uiState.value, { on: Boolean -> vm.setAutoRenew(on) }, { vm.toggleMode() }, { n: Int -> vm.setCount(n) }, 11)
                    .invoke(this, currentComposer, 0)
            }
        }
        // Both labels of the default state are drawn before any click.
        assertTrue(shown("Off") && shown("Auto"))
        // The first node with a toggle state is the switch, and clicking it turns auto_renew on.
        click(nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        assertEquals(true, prefs.getBoolean("auto_renew", false))
        click("Mode")
        assertEquals(true, prefs.getBoolean("alternate_mode", false))
        click("Count")
        // After one click, connection_count reads 1.
        assertEquals(1, prefs.getInt("connection_count", 0))
    }

    @Test
    fun updateSettingsOpenTheirDialogsAndCheckNowAsksTheUpdateRepository() {
        val intervalDialog = mutableStateOf(false)
        val channelDialog = mutableStateOf(false)
        show {
            // The constructor taking a state third stores it in the slot the branch reads as the interval dialog
            Column { ComposeScreenLambda(vm.uiState.value, { vm.checkForUpdate() }, intervalDialog, channelDialog, 12).invoke(this, currentComposer, 0) }
        }
        // The default labels for the interval, the channel and the update status.
        assertTrue(shown("Daily") && shown("Stable") && shown("Up to date"))
        click("Update check interval")
        // Only the interval flag turns on, so each row writes its own state.
        assertEquals(true to false, intervalDialog.value to channelDialog.value)
        click("Update channel")
        assertEquals(true, channelDialog.value)
        click("Check for updates")
        // The check reaches the server's updates handler exactly once, and updateChecking falls
        // back to false afterwards.
        awaitMain { graph.server.hits["updates"] == 1 && !vm.uiState.value.updateChecking }
    }

    @Test
    fun theBottomBarItemMarksWhetherItsDestinationIsCurrent() {
        // A handler that does nothing, since only the selected mark is checked.
        val handler = NavigationHandler {}
        val icon: @Composable () -> Unit = { Text("icon") }
        show {
            Column {
                // An item is selected when its first two arguments are the same destination: Home
                // against Home here, and Settings against Home below.
                ComposeScreenLambda(NavDestination.Home, NavDestination.Home, handler, "Home", 14).invoke(icon, currentComposer, 0)
                ComposeScreenLambda(NavDestination.Settings, NavDestination.Home, handler, "Settings", 14).invoke(icon, currentComposer, 0)
            }
        }
        // Finds an item by its content description, which is the label passed in, and reads its
        // Selected flag; this is null if the node has none.
        fun selected(label: String) =
            nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) }.config.getOrNull(SemanticsProperties.Selected)
        assertEquals(true, selected("Home"))
        assertEquals(false, selected("Settings"))
    }
}
