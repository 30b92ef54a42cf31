package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.cydetro.next.data.network.byedpi.ByeDpiManager
import ru.cydetro.next.data.network.byedpi.ByeDpiStrategyTester

/** The settings screens' view model: the toggles, the API bypass and what they start. */
class ProxyViewModel(
    private val context: Context,
    @JvmField val vpnManager: VpnConnectionManager,
    @JvmField val profileSync: ServerRepository,
    @JvmField val configSource: ConfigSource,
    @JvmField val settings: AppPreferences,
    private val authRepository: AuthRepository,
    private val updateRepository: UpdateRepository,
    private val warpSession: WarpSession,
    private val updateInstaller: UpdateInstaller,
    private val byeDpiManager: ByeDpiManager,
    private val strategyTester: ByeDpiStrategyTester,
) : ViewModel() {
    /** What ViewModelPanel lists. */
    @JvmField val entries: StateFlow<List<String>> = MutableStateFlow(emptyList())

    /** Chooses the route API calls take when the bypass is on (netlify, cloudflare, ...). */
    fun selectApiMode(mode: String) = settings.preferences.edit().putString("api_bypass_mode", mode).apply()

    /** Adds an API mirror URL to the stored list. */
    fun addMirror(url: String) = settings.preferences.edit().putString("api_mirrors", (settings.mirrors() + url).joinToString("\n")).apply()

    /** Stores the custom proxy address. */
    fun setCustomProxy(address: String) = settings.preferences.edit().putString("custom_proxy_address", address).apply()

    /** Switches one setting; [setting] is its case in [SettingsToggleAction]. */
    fun toggle(setting: Int, enabled: Boolean): Job =
        viewModelScope.launch { SettingsToggleAction(setting, enabled, this@ProxyViewModel)() }
}
