package ru.cydetro.next

import androidx.work.WorkInfo
import androidx.work.WorkManager
import io.sentry.Sentry
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.cydetro.next.data.local.AppDatabase
import ru.cydetro.next.ota.UpdateWorker
import standin.ApiStandin
import unnamed.AmneziaLog
import unnamed.AppPreferences
import unnamed.AppWorkerTask
import unnamed.SessionEntity
import unnamed.ProviderComponent
import unnamed.awaitMain

/** The Application of the manifest, started by Robolectric before each test. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as ProtonNextApp
    private val component = app.generatedComponent() as ProviderComponent

    @Test
    fun buildsTheComponentAndInjectsTheAppOnce() {
        assertSame(component.serverRepository.get(), app.serverRepository)
        assertSame(component.updateInstaller.get(), app.updateInstaller)
        assertSame(component.dohStore.get(), app.dohStore)
        val workerFactory = app.workerFactory
        app.onCreate()
        assertSame(workerFactory, app.workerFactory)
        assertSame(component, app.generatedComponent())
        // Sentry is started without a DSN: it sends nothing.
        assertFalse(Sentry.isEnabled())
    }

    @Test
    fun takesTheLoggingFlagsFromBootSettingsOnly() {
        assertTrue(AmneziaLog.nonFatalEnabled && AmneziaLog.analyticsEnabled && AmneziaLog.logsEnabled)
        app.getSharedPreferences("boot_settings", 0).edit()
            .putBoolean("sentry_non_fatal_enabled", false).putBoolean("sentry_logs_enabled", false).commit()
        AppPreferences(app).preferences.edit().putBoolean("analytics_enabled", false).commit()
        app.onCreate()
        assertFalse(AmneziaLog.nonFatalEnabled)
        assertFalse(AmneziaLog.logsEnabled)
        assertTrue(AmneziaLog.analyticsEnabled)
    }

    @Test
    fun runsTheConnectJobOnceWhileItIsActive() = ApiStandin().use { server ->
        // The API is reached through the user's mirror setting, pointed at the stand-in.
        AppPreferences(app).preferences.edit().putBoolean("api_bypass_enabled", true)
            .putString("api_bypass_mode", "proton_mirrors").putString("api_mirrors", server.url).commit()
        val db = component.appDatabase.get() as AppDatabase
        val (token, uid) = server.signIn("alice")
        runBlocking { db.sessionDao().save(SessionEntity(1, token, null, uid, "user-alice", 2, null, null, null, 0, 0, null, null, null)) }
        val repository = app.serverRepository
        app.onTerminate()
        app.onCreate()
        val job = repository.vpnJob!!
        awaitMain { job.isCompleted }
        assertEquals(4, runBlocking { db.serverCacheDao().getServers() }.size)

        val active = Job()
        repository.vpnJob = active
        app.onCreate()
        assertSame(active, repository.vpnJob)
        active.cancel()
        app.onCreate()
        assertNotSame(active, repository.vpnJob)
    }

    @Test
    fun startsWorkManagerWithTheAppsWorkersAndSchedulesBothPeriodicWorks() {
        // An earlier test class may have started WorkManager before this app did: start again without it.
        stopWorkManager()
        app.onCreate()
        awaitStartTasks(app)
        assertSame(app.workerFactory, WorkManager.getInstance(app).configuration.workerFactory)
        // The works wait for a network, which Robolectric never reports, so no real host is called.
        val works = listOf(AppWorkerTask.SERVERS_CACHE_UPDATE, UpdateWorker.NAME)
            .flatMap { WorkManager.getInstance(app).getWorkInfosForUniqueWork(it).get() }
        assertEquals(2, works.size)
        assertTrue(works.all { it.periodicityInfo != null && it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 0 })
    }

    /**
     * Forgets the process's WorkManager once the start's tasks are done, so that the next start, or
     * the next test class, starts its own (WorkManager keeps one a process, and the test classes
     * share the process).
     */
    @After
    fun stopWorkManager() {
        awaitStartTasks(app)
        Thread.sleep(200) // tasks of a later start that had nothing left to schedule end too
        forgetWorkManager()
    }
}
