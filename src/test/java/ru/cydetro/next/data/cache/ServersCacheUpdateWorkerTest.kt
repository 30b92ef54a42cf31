/*
 * Runs the server-cache worker end to end under Robolectric. The test takes the app's own DI
 * component, points its API mirror preference at a local ApiStandin server and stores a session
 * for a user who has just signed in there. It then wraps the component's assisted factory in a
 * Hilt worker factory and hands that to WorkManager. The worker is enqueued once. The test waits
 * until WorkManager reports a finished state, then checks that the work succeeded and that the
 * server cache now holds four rows.
 */
package ru.cydetro.next.data.cache

import android.app.Application
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cydetro.next.data.local.AppDatabase
import standin.ApiStandin
import unnamed.AppPreferences
import unnamed.ComponentSupplier
import unnamed.SessionEntity
import unnamed.ProviderComponent
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServersCacheUpdateWorkerTest {
    private val server = ApiStandin()

    @After
    fun close() = server.close()

    @Test
    fun refreshesTheCachedServerListThroughTheAppsWorkerFactory() {
        val app = RuntimeEnvironment.getApplication()
        // The cast to ProviderComponent exposes the preference, database and worker-factory
        // providers used below, and it throws ClassCastException if the supplier yields another
        // type.
        val component = ComponentSupplier(25, app).get() as ProviderComponent
        // The API is reached through the user's mirror setting, pointed at the stand-in.
        (component.appPreferences.get() as AppPreferences).preferences.edit().putBoolean("api_bypass_enabled", true)
            .putString("api_bypass_mode", "proton_mirrors").putString("api_mirrors", server.url).commit()
        val db = component.appDatabase.get() as AppDatabase
        val (token, uid) = server.signIn("alice")
        // The session row reuses the token and uid the server issued for alice, so it matches a
        // live sign-in, and it is saved before any work is enqueued; the fields not needed here
        // are left null or zero.
        runBlocking { db.sessionDao().save(SessionEntity(1, token, null, uid, "user-alice", 2, null, null, null, 0, 0, null, null, null)) }

        // The map is keyed by the worker's class name, which is how Hilt's factory finds the
        // assisted factory for a worker; the unchecked cast only retypes the map to what
        // provideFactory expects.
        val factory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            mapOf(ServersCacheUpdateWorker::class.java.name to component.serversCacheUpdateWorkerFactory as javax.inject.Provider<*>)
                as Map<String, javax.inject.Provider<androidx.hilt.work.WorkerAssistedFactory<out androidx.work.ListenableWorker>>>,
        )
        // WorkManager is initialised by hand with this factory so it can build the worker with its
        // injected dependencies, and this has to happen before getInstance is called below.
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(factory).build())
        val request = OneTimeWorkRequestBuilder<ServersCacheUpdateWorker>().build()
        WorkManager.getInstance(app).enqueue(request)
        // Reads WorkInfo afresh on each call, blocking on the returned future; the state is null
        // while the id is still unknown.
        fun state() = WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so a failed run also ends the
        // wait and is then caught by the next assertion.
        awaitMain { state()?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, state())
        assertEquals(4, runBlocking { db.serverCacheDao().getServers() }.size)
    }
}
