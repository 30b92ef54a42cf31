/*
 * Runs as a WorkManager job that asks the update repository for a release and, when one comes
 * back, posts a notification that opens the app. doWork folds the repository's Result. A non-null
 * release goes to notify, while null means there is nothing to report. A failure asks WorkManager
 * to retry.
 */
package ru.cydetro.next.ota

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.cydetro.next.R
import ru.cydetro.next.data.model.ota.ReleaseInfo
import unnamed.UpdateRepository

/**
 * The background update check: asks for a newer release of the chosen channel and, when there is
 * one, posts a notification that opens the app. A failed check is retried.
 */
class UpdateWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: UpdateRepository,
) : CoroutineWorker(context, params) {
    /**
     * The job still ends in success when notify returns early because the notification permission
     * is missing.
     */
    override suspend fun doWork(): Result = repository.checkForUpdate().fold(
        { release ->
            release?.let(::notify)
            Result.success()
        },
        { Result.retry() },
    )

    private fun notify(release: ReleaseInfo) {
        val context = applicationContext
        // From API 33 on, posting needs the runtime POST_NOTIFICATIONS grant. Without it nothing
        // is shown.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists only updates its name, so repeating this on every
        // check is harmless.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notification_channel_updates)).build(),
        )
        // This is null when the package has no launcher activity. The notification then has no
        // content intent.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(context.getString(R.string.update_available, release.version))
            .setContentIntent(open?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .setAutoCancel(true)
            .build()
        // The fixed ID makes a later update notice replace an earlier one instead of stacking
        // beside it.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        /** The unique name of the periodic check. */
        const val NAME = "update_check"
        const val NOTIFICATION_ID = 8001
        private const val CHANNEL = "updates"
    }
}
