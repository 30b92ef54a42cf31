/*
 * Logs each message to the Android log. Depending on the mutable flags, it also forwards info,
 * warn and error messages to Sentry as breadcrumbs and error throwables as captured exceptions.
 */
package unnamed

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * The app's logger: writes to the Android log and, as the start's flags allow, hands breadcrumbs
 * ([logsEnabled]) and errors ([nonFatalEnabled]) to Sentry.
 */
object AmneziaLog {
    @JvmField var logsEnabled = false
    @JvmField var nonFatalEnabled = false
    @JvmField var analyticsEnabled = false

    /**
     * Debug lines stay in the Android log only and never become breadcrumbs.
     */
    fun debug(tag: String, message: String, throwable: Throwable? = null) {
        Log.d(tag, message, throwable)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
        breadcrumb(tag, message, SentryLevel.INFO, "log")
    }

    fun warn(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
        breadcrumb(tag, message, SentryLevel.WARNING, "log")
    }

    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
        breadcrumb(tag, message, SentryLevel.ERROR, "log")
        // Capture needs both the flag and a throwable. The breadcrumb above is gated separately by
        // logsEnabled.
        if (nonFatalEnabled && throwable != null) Sentry.captureException(throwable)
    }

    fun breadcrumb(tag: String, message: String, level: SentryLevel, category: String) {
        if (!logsEnabled) return
        Sentry.addBreadcrumb(Breadcrumb().apply {
            // The tag is folded into the message: tag Dns and message failed give "Dns: failed".
            this.message = "$tag: $message"
            this.level = level
            this.category = category
        })
    }
}
