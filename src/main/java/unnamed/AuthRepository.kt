package unnamed

import com.torvolio.gopenpgp.ed25519.KeyPair
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import retrofit2.HttpException
import ru.cydetro.next.data.network.AuthInfoResponse
import ru.cydetro.next.data.network.CreateCertificateResponse
import ru.cydetro.next.data.network.ProtonAuthApi
import java.io.Serializable

class AuthRepository(
    private val authApi: ProtonAuthApi,
    private val certificateService: ServerRepository,
    private val requestSender: ConfigSource,
    private val storage: RecentHosts,
    private val keyGenerator: StatusStore,
    private val dispatchers: Serializer,
    sessionStore: TunnelStateFlow
) {

    private val sessionStore: TunnelStateSource = sessionStore
    private var lastAuthTime = 0L
    @Volatile private var accessToken: String? = null
    @Volatile private var sessionId: String? = null
    @Volatile private var authInfo: AuthInfoResponse? = null
    @Volatile private var captchaToken: String? = null
    @Volatile private var cachedRequest: JsonObject? = null
    private val mutex = FetchMutex()

    private var coroutineContext = ComposeNodeUpdater.create()

    /**
     * The mutex serialises this call, refreshToken and authenticateLocked so only one login or
     * refresh runs at a time. fetchAuthInfo, sendRequestAsync and requestChallenge do not take it.
     */
    suspend fun authenticate(username: String, password: String, certFingerprint: String?, hvToken: String?): Result<Any?> = mutex.withLock {
        withContext(dispatchers.getDefault() + coroutineContext) {
            try {
                Result.success(sessionStore.connect(username, password, certFingerprint, hvToken, false))
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    suspend fun refreshToken(message: String): Result<Any?> = mutex.withLock {
        withContext(dispatchers.getDefault() + coroutineContext) {
            try {
                Result.success(sessionStore.refresh(message))
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    suspend fun fetchAuthInfo(username: String): Result<AuthInfoResponse> = withContext(dispatchers.getDefault()) {
        try {
            val info: AuthInfoResponse = storage.fetchAuthInfo(username)
            authInfo = info
            Result.success(info)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun sendRequestAsync(request: ConfigResponse): Result<Any?> = withContext(dispatchers.getDefault()) {
        try {
            Result.success(requestSender.save(request))
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * This resets every per-session field. lastAuthTime is left as it is.
     */
    fun clearSession() {
        accessToken = null
        sessionId = null
        authInfo = null
        captchaToken = null
        cachedRequest = null
    }

    private fun buildChallengePayload(): JsonObject {
        // A null sessionId is written as JSON null. The result is
        // {"Payload":{"vpn-android-v4-challenge-0":{"uid":…}}}.
        val challenge: JsonObjectBuilder.() -> Unit = { put("uid", sessionId) }
        return buildJsonObject {
            putJsonObject("Payload") {
                putJsonObject("vpn-android-v4-challenge-0", challenge)
            }
        }
    }

    // Turns a failed request into a failed Result; a 422 with code 9001 becomes a CAPTCHA challenge.
    private fun handleError(e: Exception): Result<Nothing> {
        if (e is HttpException) {
            val response = e.response()
            val errorBody = response?.errorBody()?.string()
            val code = e.code()
            // The header is looked up in both spellings. It is adopted only while no session id is
            // held, so an existing id is never replaced by one taken from an error.
            val headerSessionId = response?.headers()?.get("X-PM-Session-ID")
                ?: response?.headers()?.get("x-pm-session-id")
            if (headerSessionId != null && sessionId == null) {
                sessionId = headerSessionId
            }
            // This is decided before the body is parsed. A 422 whose body fails to parse, or
            // carries another code, still clears the session below.
            val shouldClear = code == 401 || code == 403 || code == 422
            if (code == 422 && errorBody != null) {
                try {
                    val error = json.decodeFromString(ApiErrorResponse.serializer(), errorBody)
                    // The 9001 path returns before the clearing step. The session id therefore
                    // survives, so the CAPTCHA retry can reuse it as the pending uid.
                    if (error.code == 9001) {
                        val details = error.details
                        val token = details?.token ?: ""
                        val message = details?.message ?: ""
                        val pendingUid = sessionId
                        // A CAPTCHA cannot be resumed without a session id, so the session is
                        // reset and a plain failure is returned.
                        if (pendingUid == null) {
                            clearSession()
                            return Result.failure(Exception("Missing session for CAPTCHA. Please try again."))
                        }
                        AppLogger.warn(
                            "AuthRepository",
                            "CAPTCHA Verification Required. Token extracted. PendingUID: $pendingUid",
                            null
                        )
                        return Result.failure(CaptchaRequiredException(token, message, pendingUid))
                    }
                    // Code 12087 clears the session and returns its own message instead of the
                    // generic HTTP 422 text.
                    if (error.code == 12087) {
                        AppLogger.error(
                            "AuthRepository",
                            "Captcha validation failed (12087): session invalidated. Forcing fresh restart.",
                            null
                        )
                        clearSession()
                        return Result.failure(Exception("Captcha session expired. Please click Login to try again."))
                    }
                } catch (parseError: Exception) {
                    // Parse errors are only logged. Control falls through to the generic handling,
                    // which still clears on 422.
                    AppLogger.warn("AuthRepository", "Failed to parse 422 error body: ${parseError.message}", null)
                }
            }
            if (shouldClear) {
                clearSession()
            }
            // For 422 the raw body becomes the message. For other codes the body is used, falling
            // back to the HTTP status message when there is none.
            return if (code == 422 && errorBody != null) {
                Result.failure(Exception("HTTP 422: $errorBody"))
            } else {
                Result.failure(Exception("HTTP $code: ${errorBody ?: e.message()}"))
            }
        }
        // Exceptions that are not HTTP errors are returned unchanged and leave the session as it
        // is.
        return Result.failure(e)
    }

    private suspend fun createCertificate(apiUrl: String, accessToken: String): Serializable? {
        // Any exception, including key generation, yields null, the same as a failed certificate
        // request.
        return try {
            val keyPair = KeyPair()
            val pubKeyPem = keyPair.publicKeyPKIXPem()!!
            val keyResult = Pair(pubKeyPem, keyPair.toX25519Base64()!!)

            val certResult = certificateService.requestCertificate(apiUrl, accessToken, pubKeyPem)
            if (certResult.isFailure) {
                null
            } else {
                // The value is non-null here because a failed result has already returned null.
                val response: CreateCertificateResponse = certResult.getOrNull()!!
                Triple(keyResult, response, response.certificate ?: "")
            }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun saveConfig(
        serverId: String,
        serverName: String,
        hostname: String,
        entryIp: String,
        port: Int,
        exitIp: String,
        publicKey: String,
        privateKey: String,
        certificate: String,
        country: String,
        city: String
    ) {
        val entity = ConfigResponse(
            1, serverId, serverName, hostname, entryIp, port, exitIp, publicKey, privateKey,
            0L, 0L, certificate, country, city
        )
        requestSender.save(entity)
    }

    suspend fun requestChallenge(endpoint: String, message: String): Result<Any?> = withContext(dispatchers.getDefault()) {
        try {
            Result.success(certificateService.requestChallenge(endpoint, message))
        } catch (e: Exception) {
            handleError(e)
        }
    }

    companion object {
        /**
         * Unknown keys are ignored so that extra fields in error bodies do not make decoding fail.
         */
        private val json = Json { ignoreUnknownKeys = true }
        private val timeoutMs = 60_000L
        private val nonRetryableCodes = listOf(400, 401, 422)
    }

    suspend fun authenticateLocked(
        username: String,
        password: String,
        certFingerprint: String?
    ): Result<Any?> = mutex.withLock {
        withContext(dispatchers.getDefault() + coroutineContext) {
            try {
                // Unlike authenticate, this passes no hvToken and sets the final flag to true.
                Result.success(sessionStore.connect(username, password, certFingerprint, null, true))
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

}
