package unnamed

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * Applies the stored Sentry flags at start-up: analytics switches Sentry as a whole, the others
 * its performance tracing, ANR reports, metrics, logs and session replay. The app sets no DSN, so
 * nothing is sent unless one is configured.
 */
class SentryConfig(
    private val performanceEnabled: Boolean,
    private val analyticsEnabled: Boolean,
    private val anrEnabled: Boolean,
    private val metricsEnabled: Boolean,
    private val logsEnabled: Boolean,
    private val sessionReplayEnabled: Boolean,
    private val preferences: AppPreferences,
) : Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        if (options.dsn == null) options.dsn = ""
        options.isEnabled = analyticsEnabled
        options.tracesSampleRate = if (performanceEnabled) 1.0 else null
        options.isEnableAutoActivityLifecycleTracing = performanceEnabled
        options.isAnrEnabled = anrEnabled
        options.metrics.isEnabled = metricsEnabled
        options.logs.isEnabled = logsEnabled
        options.sessionReplay.sessionSampleRate = if (sessionReplayEnabled) 1.0 else null
        options.sessionReplay.onErrorSampleRate = if (sessionReplayEnabled) 1.0 else null
    }
}
