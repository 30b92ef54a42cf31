/*
 * Drives settings screen composables in a Robolectric ComponentActivity. Effects are checked
 * through the semantics tree, launched intents, preferences and the database. show() sets a
 * SettingsScreenLambda as the activity's content inside a scrolling Column. tap() and type() find
 * merged semantics nodes by their text and invoke their OnClick or SetText action directly.
 * settle() advances the main looper so recomposition and posted work run before the next lookup.
 * The view model lives in a ViewModelStore that is cleared before the graph closes.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {
    private val graph = VpnGraph(RuntimeEnvironment.getApplication(), signedIn = true)
    private val store = ViewModelStore()
    private val vm = graph.proxyViewModel().also { store.put("proxy", it) }
    private val colors = AppColors.DARK
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        // setup() takes the activity to its resumed state, so setContent can compose right away.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun close() {
        store.clear()
        graph.close()
    }

    /**
     * Kept in a field that the setContent lambda reads when it composes.
     */
    private lateinit var shown: SettingsScreenLambda

    private fun show(content: SettingsScreenLambda) {
        shown = content
        // The content is invoked inside the Column with the current composer, as a composable call
        // would be.
        activity.setContent { Column(Modifier.verticalScroll(rememberScrollState())) { shown.invoke(this, currentComposer, 0) } }
        settle()
    }

    /**
     * Merged nodes gather the texts of child nodes onto their clickable parent, so a button can be
     * found by its label.
     */
    private fun nodes() = semanticsNodes(activity, merged = true)

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun allTexts() = nodes().flatMap { texts(it) }

    // The clickable node whose texts hold [text]
    private fun tap(text: String) {
        // first() takes the earliest match in tree order and throws if no clickable node carries
        // the text.
        nodes().first { text in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    private fun type(label: String, value: String) {
        // SetText replaces the field's whole content, as typing would.
        nodes().first { label in texts(it) && SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }

    private fun settle() {
        // Runs main-looper tasks due within the next second of looper time, delayed ones included.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @Test
    fun eachLinkButtonOpensItsUrl() {
        val links = listOf("https://site.example/", "https://channel.example/", "https://source.example/", "https://support.example/")
        // Each link is passed in the same order as the labels it is zipped with below.
        show(SettingsScreenLambda(colors, links[0], activity, links[1], links[2], links[3]))
        for ((label, url) in listOf("Website", "Channel", "Source code", "Support").zip(links)) {
            tap(label)
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // from its own tap.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    @Test
    fun splitTunnellingCountsAndModeFollowTheStoredLists() {
        show(SettingsScreenLambda(colors, vm, {}, {}, {}, vm.screenState, 6))
        // With empty lists the counts read zero and the mode reads as exclude.
        assertTrue(allTexts().containsAll(listOf("Excluded apps", "0 apps", "0 domains", "0 addresses")))
        vm.addSplitTunnelEntry("split_tunnel_apps", "org.example.browser")
        vm.addSplitTunnelEntry("split_tunnel_domains", "example.org")
        vm.addSplitTunnelEntry("split_tunnel_addresses", "192.0.2.0/24")
        vm.addSplitTunnelEntry("split_tunnel_addresses", "198.51.100.7")
        settle()
        // The labels use singular and plural forms: 1 app but 2 addresses.
        assertTrue(allTexts().containsAll(listOf("1 app", "1 domain", "2 addresses")))
        assertEquals(setOf("192.0.2.0/24", "198.51.100.7"), graph.preferences.splitTunnelAddresses())
        // Tapping Include stores the mode and relabels every list as included.
        tap("Include")
        assertEquals("include", graph.preferences.splitTunnelMode())
        assertTrue(allTexts().containsAll(listOf("Included apps", "Included domains", "Included addresses")))
    }

    @Test
    fun applyStoresTheEditedPresetValuesInItsProfileRow() {
        // The stored row starts with jc 4 and jmax 70.
        runBlocking { graph.db.profileDao().insert(ConnectionProfile(0, "user_fast", "Fast", false, jc = 4, jmax = 70)) }
        val preset = ProxyPreset(1, "user_fast", "Fast", false)
        // The editor holds only Jc, so jmax is a value the editor does not hold.
        val screen = mutableStateOf(ScreenState(values = mapOf("Jc" to "4")))
        show(SettingsScreenLambda(preset, screen, vm, colors, mutableStateOf(false), listOf(preset)))
        type("Jmin", "40")
        // The H1 field is only reached after "All parameters" is tapped.
        tap("All parameters")
        type("H1", "1234")
        tap("Apply")
        assertEquals("user_fast", graph.preferences.preferences.getString("selected_preset", null))
        // The row takes the editor's values; one the editor does not hold stays
        awaitMain { runBlocking { graph.db.profileDao().entries().first() }.single().jmin == 40 }
        val row = runBlocking { graph.db.profileDao().entries().first() }.single()
        // jc 4 comes from the editor, jmin 40 and h1 "1234" were typed, and jmax 70 is kept from
        // the row.
        assertEquals(listOf(4, 40, 70, "1234", "Fast"), listOf(row.jc, row.jmin, row.jmax, row.h1, row.name))
    }
}
