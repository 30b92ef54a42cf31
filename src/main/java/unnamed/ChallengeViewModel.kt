package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The welcome screen's state: idle, loading, an error or a captcha challenge. pendingUser and
 * pendingPassword hold the account (name and password) a start signs in with, kept for after the VPN
 * permission prompt and the captcha step.
 */
class ChallengeViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(IdleState)
    @JvmField val uiState: StateFlow<UiState> = _uiState

    /** Whether the "Please wait" dialog shows: while the sign-in a start began runs. */
    @JvmField val dialogVisible = MutableStateFlow(false)

    private val _pendingUser = MutableStateFlow<String?>(null)
    @JvmField val pendingUser: StateFlow<String?> = _pendingUser

    private val _pendingPassword = MutableStateFlow<String?>(null)
    @JvmField val pendingPassword: StateFlow<String?> = _pendingPassword

    /** The answered captcha's token that this start's sign-in hands back (null without a captcha). */
    var challengeToken: String? = null
        private set

    @JvmOverloads
    fun start(user: String?, password: String?, token: String? = null) {
        _pendingUser.value = user
        _pendingPassword.value = password
        challengeToken = token
        _uiState.value = LoadingState
    }

    // The VPN permission prompt came back; without the permission the sign-up cannot go on
    fun onPermissionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            start(pendingUser.value, pendingPassword.value)
        } else {
            _uiState.value = ErrorState("VPN permission was not granted")
        }
    }

    /** The sign-in of the account [user], [password] needs the captcha [token] answered first. */
    fun showChallenge(user: String?, password: String?, message: String, token: String) {
        _pendingUser.value = user
        _pendingPassword.value = password
        _uiState.value = ChallengeState(message, token)
    }

    fun fail(message: String) {
        _uiState.value = ErrorState(message)
    }

    fun cancelChallenge() {
        _uiState.value = IdleState
    }
}
