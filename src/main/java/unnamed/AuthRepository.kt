/*
 * Wraps an authentication API with password sign-in, token refresh, auth-info lookup, challenge
 * requests and session storage, each returning a Result instead of throwing. Sign-in and refresh
 * run one at a time under a mutex, on the default dispatcher combined with NonCancellable. Failed
 * requests go through handleError, which may adopt a session id from the response headers and
 * turns a CAPTCHA reply into CaptchaRequiredException carrying that pending session. The next
 * sign-in sends its verification token on that session. A completed sign-in then fetches the user,
 * a certificate and the plan, saves the session through sessionDao and requests the server list.
 */
package unnamed

import com.torvolio.gopenpgp.ed25519.KeyPair
import javax.inject.Provider
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import retrofit2.HttpException
import ru.cydetro.next.data.network.AuthInfoRequest
import ru.cydetro.next.data.network.AuthInfoResponse
import ru.cydetro.next.data.network.AuthRequest
import ru.cydetro.next.data.network.LoginResponse
import ru.cydetro.next.data.network.RefreshRequest
import ru.cydetro.next.data.network.CreateCertificateResponse
import ru.cydetro.next.data.network.ProtonAuthApi

class AuthRepository(
    internal val authApi: ProtonAuthApi,
    private val serverRepository: ServerRepository,
    private val sessionDao: SessionDao,
    private val recentHosts: RecentHosts,
    private val statusStore: StatusStore,
    private val dispatchers: DispatcherProvider,
    vpnManager: Provider<VpnConnectionManager>
) {

    private val vpnManager: Provider<VpnConnectionManager> = vpnManager
    internal val vpnRepository: ServerRepository get() = serverRepository
    private var lastAuthTime = 0L
    /**
     * The volatile fields are written inside and outside the mutex, because clearSession,
     * handleError and fetchAuthInfo take no lock.
     */
    @Volatile private var accessToken: String? = null
    @Volatile private var sessionId: String? = null
    @Volatile private var authInfo: AuthInfoResponse? = null
    @Volatile private var captchaToken: String? = null
    @Volatile private var cachedRequest: JsonObject? = null
    private val mutex = Mutex()

    /**
     * Added to the dispatcher in withContext, so a login or refresh keeps running to the end even
     * if its caller is cancelled.
     */
    private var coroutineContext = NonCancellable

    /**
     * The mutex serialises this call, refreshToken and authenticateLocked so only one login or
     * refresh runs at a time. fetchAuthInfo, storeSession and requestChallenge do not take it.
     */
    suspend fun authenticate(username: String, password: String, certFingerprint: String?, hvToken: String?): Result<Any?> = mutex.withLock {
        withContext(dispatchers.default + coroutineContext) {
            try {
                Result.success(signIn(username, password, certFingerprint, hvToken, false))
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    suspend fun refreshToken(refreshToken: String): Result<Any?> = mutex.withLock {
        withContext(dispatchers.default + coroutineContext) {
            try {
                Result.success(refreshSession(refreshToken))
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Runs without the mutex and keeps the last successful answer in authInfo.
     */
    suspend fun fetchAuthInfo(username: String): Result<AuthInfoResponse> = withContext(dispatchers.default) {
        try {
            val info: AuthInfoResponse = authApi.getAuthInfo(AuthInfoRequest(username))
            authInfo = info
            Result.success(info)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun storeSession(session: SessionEntity): Result<Any?> = withContext(dispatchers.default) {
        try {
            Result.success(sessionDao.save(session))
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Resets only the in-memory state; whatever sessionDao has stored is left alone.
     */
    fun clearSession() {
        accessToken = null
        sessionId = null
        authInfo = null
        captchaToken = null
        cachedRequest = null
    }

    /**
     * Produces {"Payload":{"vpn-android-v4-challenge-0":{"uid":sessionId}}}; with no session id
     * the uid is written as JSON null.
     */
    private fun buildChallengePayload(): JsonObject {
        val challenge: JsonObjectBuilder.() -> Unit = { put("uid", sessionId) }
        return buildJsonObject {
            putJsonObject("Payload") {
                putJsonObject("vpn-android-v4-challenge-0", challenge)
            }
        }
    }

    // Turns a failed request into a failed Result; a 422 with code 9001 becomes a CAPTCHA challenge.
    internal fun handleError(e: Exception): Result<Nothing> {
        if (e is HttpException) {
            val response = e.response()
            val errorBody = response?.errorBody()?.string()
            val code = e.code()
            // A header session id is adopted only when none is held, so the CAPTCHA reply to a
            // fresh sign-in supplies the pending session the retry uses.
            val headerSessionId = response?.headers()?.get("X-PM-Session-ID")
                ?: response?.headers()?.get("x-pm-session-id")
            if (headerSessionId != null && sessionId == null) {
                sessionId = headerSessionId
            }
            // 401, 403 and 422 wipe the in-memory state, unless one of the 422 cases below returns
            // first.
            val shouldClear = code == 401 || code == 403 || code == 422
            if (code == 422 && errorBody != null) {
                try {
                    val error = json.decodeFromString(ApiErrorResponse.serializer(), errorBody)
                    if (error.code == 9001) {
                        val details = error.details
                        // Missing details give an empty token and message.
                        val token = details?.token ?: ""
                        val message = details?.message ?: ""
                        val pendingUid = sessionId
                        // Without a session id the challenge can't be answered on the same
                        // session, so the state is reset and the user is asked to retry.
                        if (pendingUid == null) {
                            clearSession()
                            return Result.failure(Exception("Missing session for CAPTCHA. Please try again."))
                        }
                        AmneziaLog.warn(
                            "AuthRepository",
                            "CAPTCHA Verification Required. Token extracted. PendingUID: $pendingUid",
                            null
                        )
                        return Result.failure(CaptchaRequiredException(token, message, pendingUid))
                    }
                    if (error.code == 12087) {
                        AmneziaLog.error(
                            "AuthRepository",
                            "Captcha validation failed (12087): session invalidated. Forcing fresh restart.",
                            null
                        )
                        // Here the pending session is reported dead, so everything is reset and
                        // the next login starts fresh.
                        clearSession()
                        return Result.failure(Exception("Captcha session expired. Please click Login to try again."))
                    }
                } catch (parseError: Exception) {
                    // An unreadable body falls through to the generic 422 failure below.
                    AmneziaLog.warn("AuthRepository", "Failed to parse 422 error body: ${parseError.message}", null)
                }
            }
            if (shouldClear) {
                clearSession()
            }
            // For example, a 401 with no body gives "HTTP 401: " followed by the response's reason
            // message.
            return if (code == 422 && errorBody != null) {
                Result.failure(Exception("HTTP 422: $errorBody"))
            } else {
                Result.failure(Exception("HTTP $code: ${errorBody ?: e.message()}"))
            }
        }
        // Non-HTTP exceptions are returned unchanged and leave the state alone.
        return Result.failure(e)
    }

    /**
     * Makes a fresh ed25519 key pair and sends its PKIX PEM public key for a certificate. It
     * returns the PEM with the key's X25519 base64 form, the response, and the certificate text,
     * or an empty string if there is none. A failed Result or any exception yields null, so
     * sign-in goes on without keys.
     */
    internal suspend fun createCertificate(token: String, uid: String): Triple<GeneratedKeyPair, CreateCertificateResponse, String>? {
        return try {
            val keyPair = KeyPair()
            val pubKeyPem = keyPair.publicKeyPKIXPem()!!
            val keyResult = GeneratedKeyPair(pubKeyPem, keyPair.toX25519Base64()!!)

            val certResult = serverRepository.createCertificate(token, uid, pubKeyPem)
            if (certResult.isFailure) {
                null
            } else {
                val response: CreateCertificateResponse = certResult.getOrNull()!!
                Triple(keyResult, response, response.certificate ?: "")
            }
        } catch (e: Exception) {
            null
        }
    }

    internal suspend fun saveSession(
        accessToken: String,
        refreshToken: String?,
        uid: String,
        userId: String,
        maxTier: Int,
        privateKey: String?,
        publicKey: String?,
        certificate: String?,
        ipv4: String?,
        ipv6: String?,
        dns: String?
    ) {
        // Every session is built with id 1 and zero for both Long fields.
        val entity = SessionEntity(
            1, accessToken, refreshToken, uid, userId, maxTier, privateKey, publicKey, certificate,
            0L, 0L, ipv4, ipv6, dns
        )
        sessionDao.save(entity)
    }

    /**
     * Takes no lock; an HTTP failure here can still clear state through handleError.
     */
    suspend fun requestChallenge(endpoint: String, message: String): Result<Any?> = withContext(dispatchers.default) {
        try {
            Result.success(authApi.requestChallenge(endpoint, message))
        } catch (e: Exception) {
            handleError(e)
        }
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
        private val timeoutMs = 60_000L
        private val nonRetryableCodes = listOf(400, 401, 422)
    }

    /**
     * The same sign-in as authenticate, but without a verification token.
     */
    suspend fun authenticateLocked(
        username: String,
        password: String,
        certFingerprint: String?
    ): Result<Any?> = mutex.withLock {
        withContext(dispatchers.default + coroutineContext) {
            try {
                Result.success(signIn(username, password, certFingerprint, null, true))
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Signs in with the password (with the human-verification token after a CAPTCHA, on the
     * pending session). Unless a second factor is due, the sign-in is then completed: the user, a
     * certificate for a new tunnel key, the VPN plan, the stored session and the server list.
     */
    private suspend fun signIn(
        username: String,
        password: String,
        certFingerprint: String?,
        hvToken: String?,
        locked: Boolean
    ): LoginResponse {
        // sessionId is the pending session adopted from a CAPTCHA reply, or null on a first
        // attempt.
        val response = authApi.authenticate(sessionId, AuthRequest(username, password, certFingerprint, hvToken))
        // Any code other than 1000 throws, which the caller turns into a failed Result through
        // handleError.
        if (response.code != 1000) throw Exception("Sign-in failed: ${response.code}")
        val token = response.accessToken ?: throw Exception("Sign-in returned no access token")
        val uid = response.uid ?: throw Exception("Sign-in returned no session")
        accessToken = token
        // The pending session is used up: a new sign-in starts without one, so the session id of
        // its captcha challenge is adopted (handleError)
        sessionId = null
        captchaToken = hvToken
        lastAuthTime = System.currentTimeMillis()
        // With a second factor pending, this returns before the user, certificate and session are
        // fetched; verify2FA takes the next step.
        if (response.twoFactorRequired) return response
        // A missing user id is stored as an empty string.
        val userId = authApi.getUser("Bearer $token", uid).user?.id ?: ""
        val credentials = createCertificate(token, uid)
        // A failed plan lookup falls back to tier 0.
        val maxTier = vpnRepository.getVpnInfo(token, uid).getOrNull()?.vpnInfo?.maxTier ?: 0
        // Without credentials, the key, certificate and network fields are stored as null; DNS
        // entries are joined, for example ["a","b"] becomes "a,b".
        saveSession(
            token, response.refreshToken, uid, userId, maxTier, credentials?.first?.privateKey,
            credentials?.first?.publicKeyPem, credentials?.third, credentials?.second?.ipv4, credentials?.second?.ipv6,
            credentials?.second?.dns?.joinToString(","),
        )
        vpnRepository.requestServers(token, uid, maxTier, false)
        // The returned response carries the fetched userId, which the sign-in reply itself lacks.
        return response.copy(userId = userId)
    }

    /** Second sign-in step: the 2FA code for the session the password step opened. */
    suspend fun verify2FA(token: String, uid: String, twoFactorCode: String, refreshToken: String): Result<LoginResponse> =
        SecondFactorAction(token, this, uid, twoFactorCode, refreshToken).run()

    /** Trades the stored refresh token for new tokens and stores them in the session. */
    private suspend fun refreshSession(refreshToken: String): LoginResponse {
        // The uid comes from the stored session, while the refresh token is the argument passed
        // in.
        val session = sessionDao.getSession() ?: throw Exception("No session to refresh")
        val response = authApi.refresh(RefreshRequest(session.uid, refreshToken))
        val token = response.accessToken ?: throw Exception("Refresh returned no access token")
        // If the server sends no new refresh token, the old one is kept.
        sessionDao.save(session.copy(accessToken = token, refreshToken = response.refreshToken ?: refreshToken))
        accessToken = token
        return response
    }
}
