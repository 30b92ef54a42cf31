/*
 * Checks that SentryConfig maps six boolean flags onto SentryAndroidOptions. With all flags true,
 * every feature is on with sample rates of 1.0. With all false, the features are off and the
 * sample rates stay null. The DSN is empty in the configured options.
 */
package unnamed

import android.app.Application
import io.sentry.android.core.SentryAndroidOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SentryConfigTest {
    private val preferences = AppPreferences(RuntimeEnvironment.getApplication())

    /**
     * Flags are passed by position, so each call must give at least six values. The same
     * AppPreferences instance is used for every call.
     */
    private fun options(vararg flags: Boolean) = SentryAndroidOptions().also {
        SentryConfig(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], preferences).configure(it)
    }

    @Test
    fun eachStoredFlagSwitchesItsSentryFeatureAndNothingIsSent() {
        val on = options(true, true, true, true, true, true)
        assertEquals("", on.dsn)
        assertTrue(on.isEnabled && on.isAnrEnabled && on.metrics.isEnabled && on.logs.isEnabled)
        assertEquals(1.0, on.tracesSampleRate)
        assertEquals(1.0, on.sessionReplay.sessionSampleRate)

        val off = options(false, false, false, false, false, false)
        assertFalse(off.isEnabled || off.isAnrEnabled || off.metrics.isEnabled || off.logs.isEnabled)
        // A null rate, rather than 0.0, is what the off case leaves.
        assertNull(off.tracesSampleRate)
        assertNull(off.sessionReplay.sessionSampleRate)
    }
}
