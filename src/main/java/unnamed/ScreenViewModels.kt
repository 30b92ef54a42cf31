package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.cydetro.next.data.local.AppDatabase
import ru.cydetro.next.data.network.LoginResponse

// The view models the DI component builds for screens whose parts hold their members; each keeps
// the dependencies the component hands it.

class ProxyRunner(
    private val context: Context,
    private val serverRepository: ServerRepository,
    private val sessionDao: SessionDao,
    private val vpnManager: VpnConnectionManager,
    private val routeStore: RouteStore,
    private val preferences: AppPreferences,
) : ViewModel()

class RouteResolver(
    private val context: Context,
    private val sessionDao: SessionDao,
    private val serverCacheDao: ServerCacheDao,
    private val preferences: AppPreferences,
    private val vpnManager: VpnConnectionManager,
    private val configBuilder: AwgConfigBuilder,
    private val authRepository: AuthRepository,
    private val database: AppDatabase,
) : ViewModel()

class NavigationViewModel(
    private val authRepository: AuthRepository,
    private val preferences: AppPreferences,
    private val warpSession: WarpSession,
) : ViewModel() {
    /** The sign-in's state: idle, signing in, or the sign-in's error. */
    @JvmField val signInState = MutableStateFlow<UiState>(IdleState)

    /** The password step's answer while its second factor is due. */
    @JvmField val secondFactor = MutableStateFlow<LoginResponse?>(null)

    /**
     * Signs in with the account's name and password (and an answered captcha's token); [onFailure]
     * gets a failure (a captcha to answer among them), [onAnswered] runs once the session is stored
     * or its second factor is due.
     */
    fun signIn(username: String, password: String, hvToken: String?, onFailure: (Throwable) -> Unit, onAnswered: () -> Unit) = viewModelScope.launch {
        signInState.value = LoadingState
        secondFactor.value = null
        authRepository.authenticate(username.trim(), password, null, hvToken)
            .onSuccess {
                signInState.value = IdleState
                // An account with a second factor has no session yet: its code comes next
                if ((it as LoginResponse).twoFactorRequired) secondFactor.value = it
                onAnswered()
            }
            .onFailure {
                signInState.value = if (it is CaptchaRequiredException) IdleState else ErrorState(it.message ?: it.toString())
                onFailure(it)
            }
    }

    /** Sends the second factor's [code] for the pending sign-in; [onSignedIn] runs once the session is stored. */
    fun verify(code: String, onSignedIn: () -> Unit) = viewModelScope.launch {
        val pending = secondFactor.value ?: return@launch
        signInState.value = LoadingState
        authRepository.verify2FA(pending.accessToken ?: "", pending.uid ?: "", code.trim(), pending.refreshToken ?: "")
            .onSuccess { secondFactor.value = null; signInState.value = IdleState; onSignedIn() }
            .onFailure { signInState.value = ErrorState(it.message ?: it.toString()) }
    }

    /**
     * The welcome screen's start ("Get started" after the VPN permission prompt, or an answered
     * captcha) signs in with its pending account, its captcha and errors shown there; [onForm]
     * opens the sign-in form when no account is pending or a second factor is due.
     */
    fun start(challenge: ChallengeViewModel, onSignedIn: () -> Unit, onForm: () -> Unit) {
        val user = challenge.pendingUser.value
        val password = challenge.pendingPassword.value
        if (user == null || password == null) return challenge.cancelChallenge().also { onForm() }
        challenge.dialogVisible.value = true
        signIn(user, password, challenge.challengeToken, {
            challenge.dialogVisible.value = false
            if (it is CaptchaRequiredException) challenge.showChallenge(user, password, it.message, it.token) else challenge.fail(it.message ?: it.toString())
        }) {
            challenge.dialogVisible.value = false
            if (secondFactor.value == null) onSignedIn() else challenge.cancelChallenge().also { onForm() }
        }
    }
}

class StartViewModel(private val sessionDao: SessionDao, private val preferences: AppPreferences) : ViewModel() {
    /** Whether a signed-in session is stored (the app then opens at home). */
    suspend fun signedIn(): Boolean = sessionDao.getSession() != null
}

class ProfilesViewModel(
    private val context: Context,
    private val serverRepository: ServerRepository,
    private val sessionDao: SessionDao,
    private val vpnManager: VpnConnectionManager,
    private val routeStore: RouteStore,
    private val profileDao: ProfileDao,
    private val preferences: AppPreferences,
) : ViewModel() {
    /** Fetches the server list for a session's access token and uid, at the stored session's tier (bound as profilesViewModel::request). */
    @JvmName("request")
    suspend fun request(token: String, uid: String): Result<Unit> =
        serverRepository.requestServers(token, uid, sessionDao.getSession()?.maxTier ?: 0)

    /** The profiles screens' rows: the stored profiles (the obfuscation presets). */
    val profiles: Flow<List<ConnectionProfile>> = profileDao.entries()

    /** Stores [profile] (null for a new one) under [name] with the editor's [values]; returns its key. */
    suspend fun save(profile: ConnectionProfile?, name: String, values: Map<String, String>): String {
        val key = profile?.key ?: ConnectionProfile.newKey()
        profileDao.save(key, name, values)
        return key
    }

    /** Connects with profile [key]'s values: the dashboard connects to the target the server repository holds. */
    fun connect(key: String) {
        serverRepository.pendingTarget.value = ConnectionTarget(useObfuscation = true, profileKey = key)
    }
}

class SharedPrefsStore(private val context: Context, private val preferences: AppPreferences) : ViewModel()
