package ru.cydetro.next

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.ApiStandin
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ru.cydetro.next.ota.UpdateWorker
import unnamed.AppPreferences
import unnamed.AppWorkerTask
import unnamed.awaitMain
import unnamed.composeRoot

/**
 * The start command (README): starts the app under Robolectric, the manifest's Application and
 * then MainActivity, against the stand-in API server on loopback, and writes a PNG of the screen
 * it reaches to target/screenshots/start.png. Its name keeps it out of the plain test run:
 * `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        AppRun().use { run ->
            val png = File("target/screenshots/start.png")
            run.screenshot(png)
            println("The app shows ${run.texts()}; screenshot: ${png.absolutePath}")
        }
    }
}

/** The app as a user starts it, its API URL setting pointed at the stand-in server. */
class AppRun : AutoCloseable {
    val server = ApiStandin()
    val activity: MainActivity

    init {
        AppPreferences(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("api_bypass_enabled", true)
            .putString("api_bypass_mode", "proton_mirrors").putString("api_mirrors", server.url).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The first screen shows once the app knows whether a session is stored
        awaitMain { texts().isNotEmpty() }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text) + node.children.flatMap { texts(it) }

    private fun rootNode() = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    /** The texts on the screen, in drawing order. */
    fun texts(): List<String> = texts(rootNode())

    /** Taps the clickable element that shows [text], then lets the screen settle. */
    fun click(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
        find(rootNode())!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the clickable element whose icon is described as [description], then lets the screen settle. */
    fun clickDescribed(description: String) {
        fun described(node: SemanticsNode): Boolean = node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty()
            .contains(description) || node.children.any { described(it) }
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && described(it) }
        find(rootNode())!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the text field labelled or showing [label], then lets the screen settle. */
    fun type(label: String, value: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.SetText in it.config && label in texts(it) }
        find(rootNode())!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Presses the keyboard's action key (Done) on the text field labelled or showing [label], then lets the screen settle. */
    fun done(label: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnImeAction in it.config && label in texts(it) }
        find(rootNode())!!.config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
    }

    /** Flips the first switch drawn after the text [label] (a switch row's), then lets the screen settle. */
    fun toggle(label: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val nodes = all(rootNode())
        val at = nodes.indexOfFirst { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == label } }
        nodes.drop(at).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Goes back as the system back key does. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** Waits until the screen shows [text]. */
    fun await(text: String) = awaitMain { text in texts() }

    /** Accepts the policy and signs in through the welcome and sign-in screens, then waits for home. */
    fun signIn(username: String = "alice", password: String = "correct horse") {
        click("Accept and continue")
        click("I already have an account")
        type("User name or email", username)
        type("Password", password)
        click("Sign in")
        await("Connect")
    }

    fun settle() {
        var frames = 0
        // Robolectric draws no frames, so what changes inside a screen (a list growing, an error line) is laid out here
        awaitMain { composeRoot(activity.window.decorView)?.measureAndLayoutForTest(); ++frames > 20 }
    }

    /** The window as drawn (with native graphics). */
    fun bitmap(): Bitmap {
        val view = activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    fun screenshot(file: File) {
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Ends the run once the app's start tasks have scheduled their work, and forgets the process's WorkManager (as AppStartTest does). */
    override fun close() {
        awaitStartTasks(activity)
        activity.finish()
        server.close()
        forgetWorkManager()
    }
}

/** Waits until the start's worker tasks have scheduled their works. */
fun awaitStartTasks(context: Context) {
    fun scheduled(name: String) = WorkManager.isInitialized() &&
        WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().isNotEmpty()
    awaitMain { scheduled(AppWorkerTask.SERVERS_CACHE_UPDATE) && scheduled(UpdateWorker.NAME) }
}

/** Forgets the process's WorkManager, so that the next start starts its own (WorkManager keeps one a process). */
fun forgetWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
