package unnamed

/** What the welcome screen shows: idle, signing up, failed, or a captcha to solve first. */
sealed class UiState

object IdleState : UiState()

object LoadingState : UiState()

class ErrorState(@JvmField val message: String) : UiState()

/** message is the server's reason for the captcha, token the challenge it hands back once answered. */
class ChallengeState(@JvmField val message: String, @JvmField val token: String) : UiState()
