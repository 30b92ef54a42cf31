package unnamed

/** What the welcome screen shows: idle, signing up, failed, or a captcha to solve first. */
sealed class UiState

object IdleState : UiState()

object LoadingState : UiState()

class ErrorState(@JvmField val message: String) : UiState()

/** url is the captcha page, token the challenge it belongs to. */
class ChallengeState(@JvmField val url: String, @JvmField val token: String) : UiState()
