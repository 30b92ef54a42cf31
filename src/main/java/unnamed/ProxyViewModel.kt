package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.cydetro.next.data.network.byedpi.ByeDpiManager
import ru.cydetro.next.data.network.byedpi.ByeDpiStrategyTester

/** The settings screens' view model: the toggles, the API bypass and what they start. */
class ProxyViewModel(
    private val context: Context,
    @JvmField val vpnManager: VpnConnectionManager,
    @JvmField val serverRepository: ServerRepository,
    @JvmField val sessionDao: SessionDao,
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

    /** Chooses the route API calls take when the bypass is on (netlify, cloudflare, ...); the ByeDPI manager runs its proxy for the DPI bypass route. */
    fun selectApiMode(mode: String) {
        settings.preferences.edit().putString("api_bypass_mode", mode).apply()
        update { it.copy(mode = mode) }
    }

    /** Adds an API mirror URL to the stored list. */
    fun addMirror(url: String) = settings.preferences.edit().putString("api_mirrors", (settings.mirrors() + url).joinToString("\n")).apply()

    /** Stores the custom proxy address. */
    fun setCustomProxy(address: String) = settings.preferences.edit().putString("custom_proxy_address", address).apply()

    /** The stored presets besides the built-in one: the profile rows. */
    val presets: Flow<List<ConnectionProfile>> = serverRepository.profileDao.entries()

    /** The preset the editor shows and a connection with "hide the connection" on takes ("standard_1" the built-in one). */
    @JvmField val selectedPreset: MutableState<String> = mutableStateOf(settings.preferences.getString("selected_preset", "standard_1")!!)

    /** Stores which preset the preset editor's dropdown or the preset picker chose. */
    fun selectPreset(preset: ProxyPreset) = selectPreset(preset.id)

    private fun selectPreset(id: String) {
        settings.preferences.edit().putString("selected_preset", id).apply()
        selectedPreset.value = id
    }

    /** What the split tunnelling settings show, following the stored lists (another screen's instance may add to them). */
    @JvmField val screenState: MutableState<ScreenState> = mutableStateOf(splitTunnelState())

    init {
        viewModelScope.launch { settings.settings.collect { screenState.value = splitTunnelState() } }
    }

    private fun splitTunnelState() = ScreenState(
        filterMode = settings.splitTunnelMode(),
        apps = settings.splitTunnelApps().toList(),
        domains = settings.splitTunnelDomains().toList(),
        addresses = settings.splitTunnelAddresses().toList(),
    )

    fun setSplitTunnelMode(mode: String) = settings.preferences.edit().putString("split_tunnel_mode", mode).apply()

    /** Adds a package name, domain or address to the split tunnelling list [key] names. */
    fun addSplitTunnelEntry(key: String, value: String) =
        settings.preferences.edit().putStringSet(key, settings.preferences.getStringSet(key, emptySet())!! + value).apply()

    /** Stores the edited AmneziaWG [values] in preset [id]'s profile row and makes it the selected preset. */
    fun applyPreset(id: String, values: Map<String, String>) {
        viewModelScope.launch { serverRepository.profileDao.save(id, null, values) }
        selectPreset(id)
    }

    /** Stores the edited values as a new user preset (a profile row) called [name]. */
    fun savePreset(name: String, values: Map<String, String>) {
        viewModelScope.launch { serverRepository.profileDao.save(ConnectionProfile.newKey(), name, values) }
    }

    /** What the API mode picker, the strategy test card and the connection and update settings show. */
    @JvmField val uiState: MutableState<ProxyUiState> = mutableStateOf(
        ProxyUiState(
            mode = settings.customProtocol() ?: "netlify",
            autoRenew = settings.preferences.getBoolean(KEY_AUTO_RENEW, false),
            alternateMode = settings.preferences.getBoolean(KEY_ALTERNATE_MODE, false),
            count = settings.preferences.getInt(KEY_COUNT, 0),
            updateInterval = settings.updateInterval,
            updateChannel = settings.updateChannel,
        ),
    )

    private fun update(change: (ProxyUiState) -> ProxyUiState) {
        uiState.value = change(uiState.value)
    }

    fun setTestDomain(domain: String) = update { it.copy(testDomain = domain) }

    fun setTestSites(sites: String) = update { it.copy(testSites = sites) }

    /** Runs the strategy tester on the card's domain and sites; progress and results go to [uiState]. */
    fun startTest(): Job = viewModelScope.launch {
        update { it.copy(testing = true, testResults = emptyList()) }
        val progress = launch {
            strategyTester.progress.collect { p ->
                if (p != null) update { it.copy(testProgress = "${p.done}/${p.total} ${p.strategy}", testFraction = p.fraction) }
            }
        }
        val state = uiState.value
        val results = try {
            strategyTester.test(state.testDomain, state.testSites)
        } finally {
            progress.cancel()
        }
        update { it.copy(testing = false, testResults = results) }
    }

    fun stopTest() = strategyTester.stop()

    /** Makes a tested strategy the one ByeDPI runs with. */
    fun applyStrategy(strategy: String) = byeDpiManager.applyStrategy(strategy)

    fun setToggleEnabled(enabled: Boolean) = update { it.copy(toggleEnabled = enabled) }

    fun saveNotificationTitle(title: String) = settings.saveNotificationTitle(title)

    fun resetNotificationTitle() = settings.saveNotificationTitle("")

    fun setAutoRenew(enabled: Boolean) {
        settings.preferences.edit().putBoolean(KEY_AUTO_RENEW, enabled).apply()
        update { it.copy(autoRenew = enabled) }
    }

    fun toggleMode() {
        val alternate = !uiState.value.alternateMode
        settings.preferences.edit().putBoolean(KEY_ALTERNATE_MODE, alternate).apply()
        update { it.copy(alternateMode = alternate) }
    }

    fun setCount(count: Int) {
        settings.preferences.edit().putInt(KEY_COUNT, count).apply()
        update { it.copy(count = count) }
    }

    /** Asks the update repository for a newer release; [uiState] shows the check and the release it offers. */
    fun checkForUpdate(): Job = viewModelScope.launch {
        update { it.copy(updateChecking = true) }
        val release = updateRepository.checkForUpdate().getOrNull()
        update { it.copy(updateChecking = false, updateAvailable = release != null, updateRelease = release) }
    }

    /** Stores how often the background check runs, and schedules it anew at that interval. */
    fun setUpdateInterval(interval: String) {
        settings.updateInterval = interval
        updateInstaller.scheduleChecks()
        update { it.copy(updateInterval = interval) }
    }

    /** Stores the channel the update checks ask for. */
    fun setUpdateChannel(channel: String) {
        settings.updateChannel = channel
        update { it.copy(updateChannel = channel) }
    }

    /** Switches one setting; [setting] is its case in [SettingsToggleAction]. */
    fun toggle(setting: Int, enabled: Boolean): Job =
        viewModelScope.launch { SettingsToggleAction(setting, enabled, this@ProxyViewModel)() }

    private companion object {
        const val KEY_AUTO_RENEW = "auto_renew"
        const val KEY_ALTERNATE_MODE = "alternate_mode"
        const val KEY_COUNT = "connection_count"
    }
}
