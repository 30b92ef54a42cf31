package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.cydetro.next.data.local.AppDatabase

// The view models the DI component builds for screens whose parts hold their members; each keeps
// the dependencies the component hands it.

class ProxyRunner(
    private val context: Context,
    private val serverRepository: ServerRepository,
    private val configSource: ConfigSource,
    private val vpnManager: VpnConnectionManager,
    private val routeStore: RouteStore,
    private val preferences: AppPreferences,
) : ViewModel()

class RouteResolver(
    private val context: Context,
    private val configSource: ConfigSource,
    private val serverCacheDao: SessionManager,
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
    /** The login screen's state: idle, signing in, or the sign-in's error. */
    @JvmField val signInState = MutableStateFlow<UiState>(IdleState)

    /** Signs in with the account's name and password; [onSignedIn] runs once the session is stored. */
    fun signIn(username: String, password: String, onSignedIn: () -> Unit) = viewModelScope.launch {
        signInState.value = LoadingState
        authRepository.authenticate(username.trim(), password, null, null)
            .onSuccess {
                // An account with a second factor has no session yet: this form has no code step
                if ((it as? ru.cydetro.next.data.network.LoginResponse)?.twoFactorRequired == true) {
                    signInState.value = ErrorState("Two-factor code required")
                } else {
                    signInState.value = IdleState; onSignedIn()
                }
            }
            .onFailure { signInState.value = ErrorState(it.message ?: it.toString()) }
    }
}

class TunnelProbe(private val configSource: ConfigSource, private val preferences: AppPreferences) : ViewModel()

class ApiService(
    private val context: Context,
    private val serverRepository: ServerRepository,
    private val configSource: ConfigSource,
    private val vpnManager: VpnConnectionManager,
    private val routeStore: RouteStore,
    private val profileStore: ProfileStore,
    private val preferences: AppPreferences,
) : ViewModel() {
    /** Fetches the server list for a session's access token and uid, at the stored session's tier (bound as apiService::request). */
    @JvmName("request")
    suspend fun request(token: String, uid: String): Result<Unit> =
        serverRepository.requestServers(token, uid, configSource.getSession()?.maxTier ?: 0)

    /** The profiles screens' rows: the stored profiles (the obfuscation presets). */
    val profiles: Flow<List<ConnectionProfile>> = profileStore.entries()

    /** Stores [profile] (null for a new one) under [name] with the editor's [values]; returns its key. */
    suspend fun save(profile: ConnectionProfile?, name: String, values: Map<String, String>): String {
        val key = profile?.key ?: ConnectionProfile.keyOf(name)
        profileStore.save(key, name, values)
        return key
    }

    /** Connects with profile [key]'s values: the dashboard connects to the target the server repository holds. */
    fun connect(key: String) {
        serverRepository.pendingTarget.value = ConnectionTarget(useObfuscation = true, profileKey = key)
    }
}

class SharedPrefsStore(private val context: Context, private val preferences: AppPreferences) : ViewModel()
