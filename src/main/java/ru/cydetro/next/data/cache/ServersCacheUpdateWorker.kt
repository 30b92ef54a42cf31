package ru.cydetro.next.data.cache

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ServerRepository

/** Refreshes the cached server list for the signed-in session, as the repository does. */
class ServersCacheUpdateWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: ServerRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        if (repository.refreshServers().isSuccess) Result.success() else Result.retry()
}
