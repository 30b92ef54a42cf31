/*
 * Tests the update flow. UpdateRepository finds a release newer than the installed version name on
 * the chosen channel. UpdateNotifier downloads and verifies the APK, then hands it to the system
 * installer through a FileProvider URI. UpdateWorker runs the check in the background, and
 * scheduleChecks sets the periodic work interval. The installed version is set through
 * Robolectric's package manager shadow. Expected APK bytes are read from files under
 * stubs/standin/data, which the test server serves. Version comparison and the response serializer
 * are also tested.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.cydetro.next.data.model.ota.ReleaseInfo
import ru.cydetro.next.data.model.ota.UpdateResponse
import ru.cydetro.next.ota.UpdateWorker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val graph = VpnGraph(app)
    private val store = ViewModelStore()

    /** FileProvider keeps each authority's roots for the process; each test here has its own data folder. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun close() {
        store.clear()
        graph.close()
    }

    private fun installed(version: String) {
        // Changes this app's versionName, the value checkForUpdate compares releases against.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = version
    }

    /** The stand-in's APK of a release, as its data folder holds it. */
    private fun served(version: String) = File("stubs/standin/data/update-$version.apk").readBytes()

    /** Checks that the system installer was started on an APK with the bytes the stand-in serves for [version]. */
    private fun assertHandedOver(version: String) {
        // The intent is dereferenced below, so if no activity was started the check fails there.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The URI must come from the app's own FileProvider authority.
        assertEquals("ru.cydetro.next.fileprovider", intent.data!!.authority)
        // Without the read grant, the installer could not open the content URI.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the content resolver proves the URI resolves to the downloaded file with
        // the expected bytes.
        assertArrayEquals(served(version), app.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes() })
    }

    /**
     * Each call builds a new notifier and registers it, so close() clears it.
     */
    private fun notifier() = UpdateNotifier(graph.updateInstaller, graph.client, app).also { store.put("notifier", it) }

    @Test
    fun findsDownloadsChecksAndHandsOverANewerRelease() {
        installed("1.0.0")
        // With 1.0.0 installed, the 1.1.0 release counts as newer.
        val release = runBlocking { graph.updateRepository.checkForUpdate().getOrThrow()!! }
        assertEquals("1.1.0", release.version)
        val notifier = notifier()
        notifier.download(release)
        // inProgress is already true when download returns, so the download runs in the
        // background.
        assertTrue(notifier.state.value.inProgress)
        // A second tap while the first download runs; the check at the end shows it starts no
        // installer.
        notifier.download(release)
        awaitMain { !notifier.state.value.inProgress }
        val state = notifier.state.value
        assertNull(state.error)
        // Progress reaches 1f once the whole file has been read.
        assertEquals(1f, state.progress)
        assertArrayEquals(served("1.1.0"), state.apk!!.readBytes())
        assertHandedOver("1.1.0")
        // The second tap, made while the first download ran, started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun reportsUpToDateWhenNoReleaseIsNewer() = runBlocking {
        installed("1.1.0")
        // With 1.1.0 installed, no stable release is newer, so the result is null rather than a
        // failure.
        assertNull(graph.updateRepository.checkForUpdate().getOrThrow())
        installed("1.2.0")
        assertNull(graph.updateRepository.checkForUpdate().getOrThrow())
        // The nightly channel has a later build of 1.2.0.
        graph.preferences.updateChannel = "nightly"
        // 1.2.0-nightly.7 beats the installed 1.2.0, by the same rule as the nightly case in
        // comparesVersionsByTheirNumbers.
        assertEquals("1.2.0-nightly.7", graph.updateRepository.checkForUpdate().getOrThrow()!!.version)
    }

    @Test
    fun refusesAFileThatDoesNotMatchItsChecksum() {
        installed("1.0.0")
        val release = runBlocking { graph.updateRepository.checkForUpdate().getOrThrow()!! }
        val notifier = notifier()
        // The expected digest is replaced, so the downloaded bytes fail the check.
        notifier.download(release.copy(sha256 = "0".repeat(64)))
        awaitMain { !notifier.state.value.inProgress }
        assertEquals("The update 1.1.0 does not match its checksum", notifier.state.value.error)
        assertNull(shadowOf(app).nextStartedActivity)
        // The rejected file is removed, leaving the updates cache folder empty; list() returns
        // null if the folder is missing, and the !! would then fail.
        assertEquals(emptyList<String>(), File(app.cacheDir, "updates").list()!!.toList())
    }

    @Test
    fun theNotifierReportsAFailedDownloadAndStartsNoInstaller() {
        val notifier = notifier()
        // No checksum is given, and the path does not exist on the server.
        notifier.download(ReleaseInfo("9.9", graph.server.url + "updates/files/missing.apk", null))
        awaitMain { !notifier.state.value.inProgress }
        // The error text carries the HTTP status of the failed download.
        assertTrue(notifier.state.value.error!!.contains("404"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theWorkerChecksInTheBackgroundAndNotifies() = runBlocking {
        // Granted so the worker may post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        installed("1.1.0")
        // No newer release is found, so the run succeeds and posts nothing.
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(0, notifications.allNotifications.size)
        installed("1.0.0")
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals("Update available 1.1.0", shadowOf(notifications.getNotification(UpdateWorker.NOTIFICATION_ID)).contentTitle)
        // With the server closed the check fails, and the worker asks to be retried.
        graph.server.close()
        assertEquals(ListenableWorker.Result.retry(), worker().doWork())
    }

    /** The worker as the worker factory builds it, with parameters for a run in place. */
    private fun worker(): UpdateWorker {
        // Runs each task on the calling thread.
        val direct = Executor { it.run() }
        val factory = object : WorkerFactory() {
            // Returning null is enough here, since the worker is built directly below.
            override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        // Arguments in order: id, input data, tags, runtime extras, run attempt count, generation,
        // background executor, coroutine context, task executor, worker factory, then progress and
        // foreground updaters that return new, unset futures.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct, Dispatchers.Unconfined,
            WorkManagerTaskExecutor(direct), factory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() },
        )
        return UpdateWorker(app, params, graph.updateRepository)
    }

    @Test
    fun schedulesTheCheckAtTheChosenInterval() {
        // WorkManager may be initialized only once per process and throws on a second call; the
        // guard keeps this test working if an earlier test already initialized it.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        }
        // Only unfinished work counts, so work replaced or cancelled by a later scheduleChecks is
        // ignored. The result is null when no work is active.
        fun interval() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateWorker.NAME).get()
            .singleOrNull { !it.state.isFinished }?.periodicityInfo?.repeatIntervalMillis
        graph.updateInstaller.scheduleChecks()
        // The default interval is daily: 24 × 3,600,000 = 86,400,000 ms.
        assertEquals(24 * 3_600_000L, interval())
        graph.preferences.updateInterval = "weekly"
        graph.updateInstaller.scheduleChecks()
        // Weekly gives 7 × 86,400,000 = 604,800,000 ms.
        assertEquals(7 * 24 * 3_600_000L, interval())
        graph.preferences.updateInterval = "disabled"
        graph.updateInstaller.scheduleChecks()
        // Disabled leaves no unfinished periodic work.
        assertNull(interval())
    }

    @Test
    fun comparesVersionsByTheirNumbers() {
        // Parts compare as numbers: 10 is greater than 9, although the string "1.10" sorts before
        // "1.9".
        assertTrue(UpdateRepository.isNewer("1.10", "1.9"))
        // A missing part counts as equal, and a nightly build of 1.2.0 counts as newer than plain
        // 1.2.
        assertTrue(UpdateRepository.isNewer("1.2.0-nightly.3", "1.2"))
        assertFalse(UpdateRepository.isNewer("1.2.0", "1.2"))
        // The numbers decide first: 1.1.9 is older than any 1.2.0 build.
        assertFalse(UpdateRepository.isNewer("1.1.9", "1.2.0-nightly.1"))
    }

    @Test
    fun theResponseSerializerLeavesOutEmptyChannels() {
        val json = Json { ignoreUnknownKeys = true }
        val response = UpdateResponse(stable = ReleaseInfo("2.0", "https://example.invalid/a.apk", "ab"))
        val text = json.encodeToString(UpdateResponse.serializer(), response)
        // Channels left null are not written at all.
        assertEquals("""{"stable":{"version":"2.0","url":"https://example.invalid/a.apk","sha256":"ab"}}""", text)
        assertEquals(response, json.decodeFromString(UpdateResponse.serializer(), text))
        // The decoded result equals the default UpdateResponse, both for the null nightly and the
        // empty beta object.
        assertEquals(UpdateResponse(), json.decodeFromString(UpdateResponse.serializer(), """{"nightly":null,"beta":{}}"""))
    }
}
