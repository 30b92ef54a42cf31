/*
 * Checks that what the Settings tab stores reaches the parts of the app that read it. Links open
 * their addresses, and the notification title, text and hiding reach the tunnel host's
 * notification. The update interval and channel reach the scheduled worker and the installer, and
 * the error-reporting switches store their flags. Each test signs in through openSettings and then
 * works the tab's rows by their texts. Results are read from Robolectric's shadows of the
 * application and NotificationManager, from WorkManager, and from the app's preferences held in
 * prefs.
 */
package ru.cydetro.next

import android.app.NotificationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.TextLayoutResult
import androidx.work.WorkManager
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.cydetro.next.ota.UpdateWorker
import unnamed.AppPreferences
import unnamed.TunnelHost
import unnamed.awaitMain
import unnamed.composeRoot

/** The Settings tab's jobs, from the app's start, signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app).preferences

    /**
     * Waiting for the Check for updates row means the tab is drawn before a test taps its rows.
     */
    private fun AppRun.openSettings() {
        signIn()
        click("Settings")
        await("Check for updates")
    }

    @Test
    fun theLinksOpenTheirAddresses() = AppRun().use { run ->
        run.openSettings()
        run.click("Support")
        assertEquals("https://support.example/", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theNotificationTitleSavedInItsEditorIsWhatTheTunnelHostShows() = AppRun().use { run ->
        run.openSettings()
        run.click("Notification title")
        run.type("Title", "My tunnel")
        run.click("Save")
        run.await("My tunnel")
        run.click("Home")
        run.click("Connect")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits until the tunnel host has posted its notification under NOTIFICATION_ID.
        awaitMain { notifications.getNotification(TunnelHost.NOTIFICATION_ID) != null }
        assertEquals("My tunnel", shadowOf(notifications.getNotification(TunnelHost.NOTIFICATION_ID)).contentTitle)
        // The notifications switch is the flag the settings broadcast carries to the tunnel host
        run.click("Settings")
        run.toggle("Notifications")
        // With true as the default, the wait ends only once false has been written for the key.
        awaitMain { !prefs.getBoolean("notifications_enabled", true) }
    }

    @Test
    fun hideNotificationAndTheNotificationTextAreWhatTheConnectedNotificationFollows() = AppRun().use { run ->
        run.openSettings()
        // At 360 dp the long values give way: these rows' titles read on one or two lines
        val nodes = composeRoot(run.activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
        for (title in listOf("Notification text", "Notification permission")) {
            val layout = mutableListOf<TextLayoutResult>()
            // The text node's GetTextLayoutResult action fills the list with its current layout,
            // whose lineCount is checked.
            nodes.first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.singleOrNull()?.text == title }.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            assertTrue(layout.single().lineCount <= 2)
        }
        run.click("Hide notification")
        run.click("Notification text")
        run.type("Notification text", "Through the tunnel")
        run.click("Save")
        run.click("Home")
        run.click("Connect")
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Reads the importance of the channel that the posted notification uses; it is null until
        // the notification is posted.
        val importance = { shadowOf(manager).getNotification(TunnelHost.NOTIFICATION_ID)?.let { manager.getNotificationChannel(it.channelId).importance } }
        awaitMain { importance() == NotificationManager.IMPORTANCE_MIN }
        assertEquals("Through the tunnel", shadowOf(shadowOf(manager).getNotification(TunnelHost.NOTIFICATION_ID)).contentText)
        // Reopened, the row reads the stored flag; flipped back, the notification leaves the lowest importance
        run.click("Settings")
        // The row's value is the text drawn right after its title, hence the index plus one.
        assertEquals("On", run.texts().let { it[it.indexOf("Hide notification") + 1] })
        run.click("Hide notification")
        awaitMain { importance() == NotificationManager.IMPORTANCE_LOW }
        assertEquals("Off", run.texts().let { it[it.indexOf("Hide notification") + 1] })
    }

    @Test
    fun theChosenIntervalAndChannelReachTheWorkerTheCheckAndTheInstaller() = AppRun().use { run ->
        run.openSettings()
        run.click("About the app")
        run.await("Version 1.0")
        run.back()
        // Waits for the start's tasks to schedule both works, so the update work exists before the
        // interval is changed.
        awaitStartTasks(run.activity)
        run.click("Update check interval")
        run.click("Weekly")
        // Finished works are skipped, and single fails unless exactly one update work is still
        // live.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateWorker.NAME).get().single { !it.state.isFinished }
        // Weekly is 7 × 24 × 3,600,000 = 604,800,000 ms.
        assertEquals(7 * 24 * 3_600_000L, work.periodicityInfo!!.repeatIntervalMillis)
        run.click("Update channel")
        run.click("Nightly")
        run.click("Check for updates")
        run.await("Install")
        run.click("Install")
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        // Reads the bytes behind the content URI of the installer's intent and compares them with
        // the nightly APK file on disk.
        val apk = app.contentResolver.openInputStream(shadowOf(app).nextStartedActivity.data!!)!!.use { it.readBytes() }
        assertArrayEquals(File("stubs/standin/data/update-1.2.0-nightly.7.apk").readBytes(), apk)
    }

    @Test
    fun theErrorReportingSwitchesStoreTheFlagsTheStartReads() = AppRun().use { run ->
        run.openSettings()
        run.click("Error reporting")
        for (label in listOf("Send crash reports", "Report when the app stops responding", "Send logs", "Send metrics", "Measure performance", "Record session replays")) {
            run.toggle(label)
        }
        // ProtonNextApp.onCreate hands these to Sentry on the next start
        val keys = listOf("analytics_enabled", "sentry_anr_enabled", "sentry_logs_enabled", "sentry_metrics_enabled", "sentry_performance_enabled", "sentry_session_replay_enabled")
        // Six switches are flipped and six keys are checked; with true as the default, the wait
        // ends only when every key holds a stored false.
        awaitMain { keys.none { prefs.getBoolean(it, true) } }
        // None of these switches writes a key named crash_reports_enabled.
        assertFalse(prefs.contains("crash_reports_enabled"))
    }
}
