package unnamed

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import ru.cydetro.next.ProtonNextApp
import ru.cydetro.next.data.cache.ServersCacheUpdateWorker

/**
 * The start's two background tasks. Each first starts WorkManager with the app's worker factory,
 * unless it is started already; then task 0 schedules the periodic servers cache update and task 1
 * the update checks.
 */
class AppWorkerTask(private val app: ProtonNextApp, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(AppWorkerTask::class.java) {
            if (!WorkManager.isInitialized()) {
                WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(app.workerFactory).build())
            }
        }
        if (kind == 0) {
            val request = PeriodicWorkRequestBuilder<ServersCacheUpdateWorker>(Duration.ofHours(6))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(app).enqueueUniquePeriodicWork(SERVERS_CACHE_UPDATE, ExistingPeriodicWorkPolicy.KEEP, request)
        } else {
            app.updateInstaller.scheduleChecks()
        }
    }

    companion object {
        /** The unique name of the periodic servers cache update. */
        const val SERVERS_CACHE_UPDATE = "servers_cache_update"
    }
}
