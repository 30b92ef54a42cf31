package unnamed

import kotlinx.serialization.Serializable

/** The body of a refused API call; for a CAPTCHA (code 9001) the details carry its token. */
@Serializable
data class ApiErrorResponse(val code: Int = 0, val error: String? = null, val details: Details? = null) {
    @Serializable
    data class Details(val token: String? = null, val message: String? = null)
}

/** The sign-in needs a human-verification (CAPTCHA) step on the pending session first. */
class CaptchaRequiredException(val token: String, override val message: String, val pendingUid: String) : Exception(message)

/** Kept by the DI graph for sign-in; holds nothing. */
class RecentHosts(private val context: android.content.Context)
