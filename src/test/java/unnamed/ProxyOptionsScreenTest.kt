/*
 * Draws parts of ProxyOptionsScreen against a proxy view model from a VpnGraph and checks what
 * they store. Choosing a mode writes the custom protocol preference. A URL added in the input row
 * is stored in the mirror list, and a freshly drawn list then shows it. Labels are matched by text
 * or by content description, and clicks go to the nearest clickable ancestor, each followed by a
 * one-second looper run.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProxyOptionsScreenTest {
    private val graph = VpnGraph(RuntimeEnvironment.getApplication(), signedIn = true)
    private val store = ViewModelStore()
    private val vm = graph.proxyViewModel().also { store.put("proxy", it) }
    /**
     * A var because the second test swaps in a new activity to draw the list again from stored
     * data.
     */
    private var activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun close() {
        store.clear()
        graph.close()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun nodes() = semanticsNodes(activity)

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun SemanticsNode.clickParent(): SemanticsNode =
        if (config.getOrNull(SemanticsActions.OnClick) != null) this else parent!!.clickParent()

    private fun click(label: String) {
        // Matches either the joined text or the joined content description, so an element without
        // text can still be clicked by its description.
        nodes().first { it.text() == label || config(it) == label }.clickParent().config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /**
     * Null when the node has no content description, and null never equals a label.
     */
    private fun config(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

    @Test
    fun choosingAModeStoresIt() {
        activity.setContent {
            val screen = ProxyOptionsScreen(AppColors.DARK, vm, vm.uiState, remember { mutableStateOf(false) }, activity)
            // The screen lambda is invoked with the Column as its receiver scope.
            Column { screen(this, currentComposer, 0) }
        }
        settle()
        click("CDN relay")
        assertEquals("cloudflare", graph.preferences.customProtocol())
        click("Mirrors")
        // Each mode click overwrites the value the previous one stored.
        assertEquals("proton_mirrors", graph.preferences.customProtocol())
    }

    @Test
    fun anAddedUrlAppearsInTheMirrorListAndIsStored() {
        activity.setContent {
            val mirrors = remember { mutableStateOf(vm.settings.mirrors()) }
            val text = remember { mutableStateOf("") }
            val error = remember { mutableStateOf(false) }
            // On submit the URL goes through the view model, and the mirror state is then read
            // again from settings.
            val model = UriInputModel {
                vm.addMirror(it)
                mirrors.value = vm.settings.mirrors()
            }
            val addRow = ProxyOptionsScreen(AppColors.DARK, model, LocalFocusManager.current, text, error, 4)
            val list = ProxyOptionsScreen({}, mirrors.value, "https://api.example.org", { _: Any? -> }, AppColors.DARK)
            Column {
                addRow(this, currentComposer, 0)
                list(PaddingValues(), currentComposer, 0)
            }
        }
        settle()
        // Types into the first editable node, the URL field of the add row.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("mirror.example.net"))
        settle()
        click("Add URL")
        // The value is stored exactly as typed, with no scheme added.
        assertEquals(listOf("mirror.example.net"), graph.preferences.mirrors())
        // The list drawn anew from what is stored; a redraw in place is left to the app's screens
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The list reads the mirrors from settings when it is built, so it shows what was stored.
        activity.setContent { ProxyOptionsScreen({}, vm.settings.mirrors(), "https://api.example.org", { _: Any? -> }, AppColors.DARK)(PaddingValues(), currentComposer, 0) }
        settle()
        assertTrue(nodes().any { it.text() == "mirror.example.net" })
    }
}
