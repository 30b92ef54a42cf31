/*
 * Walks the welcome screen, the VPN permission prompt and the sign-in form for each kind of
 * account: a plain password, a second factor, a captcha, and a next start with a stored session.
 * The VPN prompt is answered with receiveResult on Robolectric's shadow of the activity. A
 * signed-in user is checked by the userId of the session stored through the component's
 * sessionDao.
 */
package ru.cydetro.next

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.ApiStandin
import unnamed.SessionDao
import unnamed.ProviderComponent
import unnamed.awaitMain
import unnamed.semanticsNodes

/** The welcome screen and the sign-in, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SignInTest {
    /**
     * Null when no session is stored.
     */
    private fun AppRun.storedUser() = runBlocking {
        ((activity.application as ProtonNextApp).generatedComponent() as ProviderComponent).sessionDao.get().let { it as SessionDao }.getSession()?.userId
    }

    private fun AppRun.signInForm(username: String, password: String) {
        type("User name or email", username)
        type("Password", password)
        click("Sign in")
    }

    @Test
    fun getStartedAsksForTheVpnPermissionThenForTheAccount() = AppRun().use { run ->
        run.click("Accept and continue")
        val prompts = shadowOf(run.activity)
        run.click("Get started")
        // A cancelled permission prompt keeps the welcome screen and shows its error; a second Get
        // started prompts again, and an accepted prompt moves on to the account form.
        prompts.receiveResult(prompts.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        run.await("VPN permission was not granted")
        run.click("Get started")
        prompts.receiveResult(prompts.nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        run.await("User name or email")
    }

    @Test
    fun aliceSignsInAndTheNextStartOpensAtHome() {
        val first = AppRun()
        first.signIn()
        assertEquals("user-alice", first.storedUser())
        first.activity.finish()
        first.server.close()
        AppRun().use { run ->
            run.await("Connect")
            assertTrue(run.texts().toString(), "Accept and continue" !in run.texts())
        }
    }

    /**
     * The code for this moment from the second-factor secret; it changes every 30 seconds, which
     * the wait below relies on.
     */
    private fun code() = ApiStandin.totp("JBSWY3DPEHPK3PXP", System.currentTimeMillis())

    @Test
    fun bobSignsInWithHisSecondFactorAfterAWrongCode() = AppRun().use { run ->
        run.click("Accept and continue")
        run.click("I already have an account")
        run.signInForm("bob", "battery staple")
        run.await("Two-factor code")
        // The wrong code is whichever of 000000 and 111111 differs from the current one, so it
        // cannot match by chance.
        run.type("Two-factor code", if (code() == "000000") "111111" else "000000")
        run.click("Verify")
        awaitMain { run.texts().any { "Incorrect two-factor code" in it } }
        // The right code is taken well inside its 30-second window
        awaitMain { System.currentTimeMillis() % 30_000 < 20_000 }
        // The code is computed after the wait, so at most 20 s of its window are gone; at 25 s
        // into a window, for example, it would expire 5 s later.
        run.type("Two-factor code", code())
        run.click("Verify")
        run.await("Connect")
        assertEquals("user-bob", run.storedUser())
    }

    @Test
    fun carolAnswersTheCaptchaAfterBobsPendingSecondFactor() = AppRun().use { run ->
        run.click("Accept and continue")
        run.click("I already have an account")
        run.signInForm("bob", "battery staple")
        run.await("Two-factor code")
        // Signing in with another account while a second factor is pending brings up that
        // account's captcha step instead.
        run.signInForm("carol", "tr0ub4dor")
        run.await("Human verification required")
        run.click("I am human")
        // The "Please wait" dialog showed while the answered captcha's sign-in ran, and is gone
        assertEquals(false, ShadowDialog.getLatestDialog()?.isShowing)
        run.await("Connect")
        assertEquals("user-carol", run.storedUser())
    }

    @Test
    fun carolBacksOutOfTheCaptchaAndAnswersTheNextOne() = AppRun().use { run ->
        run.click("Accept and continue")
        run.click("I already have an account")
        run.signInForm("carol", "tr0ub4dor")
        run.await("Human verification required")
        // The captcha step's back arrow, its first button
        semanticsNodes(run.activity).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Invoking the action directly skips the settle that click would do, so the screen is
        // settled here.
        run.settle()
        val prompts = shadowOf(run.activity)
        // The back arrow leads back to the welcome screen, so Get started and the VPN prompt come
        // again before the captcha shows anew.
        run.click("Get started")
        prompts.receiveResult(prompts.nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        run.await("Human verification required")
        run.click("I am human")
        run.await("Connect")
    }
}
