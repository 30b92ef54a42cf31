/*
 * Drives AuthRepository against the ApiStandin server through the VpnGraph wiring, which the
 * @After hook closes, and checks what reaches the session table. Alice signs in directly, bob
 * needs a TOTP second factor, and carol must pass a captcha. A wrong password, a wrong code or a
 * wrong captcha token leaves no stored session. The last test expires the server's access tokens
 * and shows that an API call made with the old token still succeeds, while both tokens in the
 * stored session get replaced.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cydetro.next.data.network.LoginResponse
import ru.cydetro.next.data.network.ProtonVpnApi
import standin.ApiStandin

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest {
    private val graph = VpnGraph(RuntimeEnvironment.getApplication())
    /**
     * These are getters, so each use reads the graph's current field.
     */
    private val auth get() = graph.authRepository
    private val sessions get() = graph.db.sessionDao()

    @After
    fun close() = graph.close()

    @Test
    fun signsInAndStoresTheSessionWithKeyAndCertificate() = runBlocking {
        val response = auth.authenticate("alice", "correct horse", null, null).getOrThrow() as LoginResponse
        val session = sessions.getSession()!!
        assertEquals(response.accessToken, session.accessToken)
        assertEquals(response.refreshToken, session.refreshToken)
        assertEquals(response.uid, session.uid)
        assertEquals("user-alice", session.userId)
        assertEquals(2, session.maxTier)
        assertEquals(44, session.privateKey!!.length)
        assertTrue(session.publicKey!!.startsWith("-----BEGIN PUBLIC KEY-----"))
        assertTrue(session.certificate!!.startsWith("-----BEGIN CERTIFICATE-----"))
        assertEquals("10.2.0.1", session.dns)
    }

    @Test
    fun refusesAWrongPassword() = runBlocking {
        val failure = auth.authenticate("alice", "wrong", null, null).exceptionOrNull()!!
        // The failure message starts with the HTTP status, and its body text includes 8002; the
        // message doubles as the assertion text, so it appears in the report if the check fails.
        assertTrue(failure.message!!, failure.message!!.startsWith("HTTP 422: ") && failure.message!!.contains("8002"))
        assertNull(sessions.getSession())
    }

    @Test
    fun passesTheSecondFactorOnlyWithTheRightCode() = runBlocking {
        val first = auth.authenticate("bob", "battery staple", null, null).getOrThrow() as LoginResponse
        // A response that asks for a second factor stores nothing yet, and the caller keeps its
        // tokens for verify2FA.
        assertTrue(first.twoFactorRequired)
        assertNull(sessions.getSession())
        val token = first.accessToken!!
        val uid = first.uid!!
        // Picks whichever of 000000 and 111111 differs from the code computed at that moment, so
        // the guess is wrong without relying on luck.
        val wrong = auth.verify2FA(token, uid, "000000".takeIf { it != code() } ?: "111111", first.refreshToken!!)
        assertTrue(wrong.isFailure)
        assertNull(sessions.getSession())
        val done = auth.verify2FA(token, uid, code(), first.refreshToken!!).getOrThrow()
        assertEquals("user-bob", done.userId)
        assertEquals("user-bob", sessions.getSession()!!.userId)
    }

    /**
     * Derives the current TOTP from the shared secret and the clock, the same way the server
     * checks it.
     */
    private fun code() = ApiStandin.totp("JBSWY3DPEHPK3PXP", System.currentTimeMillis())

    @Test
    fun goesThroughTheCaptchaStep() = runBlocking {
        val captcha = auth.authenticate("carol", "tr0ub4dor", null, null).exceptionOrNull() as CaptchaRequiredException
        // A wrong answer ends the pending session: the sign-in starts afresh.
        val expired = auth.authenticate("carol", "tr0ub4dor", null, "not-the-token").exceptionOrNull()!!
        assertEquals("Captcha session expired. Please click Login to try again.", expired.message)

        val again = auth.authenticate("carol", "tr0ub4dor", null, null).exceptionOrNull() as CaptchaRequiredException
        // Each new attempt gets a new pending uid, and the session stored after the right token
        // keeps that uid.
        assertNotEquals(captcha.pendingUid, again.pendingUid)
        auth.authenticate("carol", "tr0ub4dor", null, again.token).getOrThrow()
        assertEquals(again.pendingUid, sessions.getSession()!!.uid)
    }

    @Test
    fun refreshesAnExpiredAccessTokenOnA401() = runBlocking {
        auth.authenticate("alice", "correct horse", null, null).getOrThrow()
        val before = sessions.getSession()!!
        graph.server.expireAccessTokens()
        // The call goes out with the now-expired token; it still returns maxTier 2 because the
        // client refreshes the tokens on the 401 and updates the stored session.
        val api = graph.retrofit.create(ProtonVpnApi::class.java)
        assertEquals(2, api.getVpnInfo("Bearer ${before.accessToken}", before.uid).vpnInfo!!.maxTier)
        val after = sessions.getSession()!!
        assertNotEquals(before.accessToken, after.accessToken)
        assertNotEquals(before.refreshToken, after.refreshToken)
    }
}
