/*
 * Drives the dashboard screen: it merges server lists, connection state, recent connections,
 * profiles, preferences and statistics into one UI state flow, and turns quick connect, server
 * picks and pending targets into connect or reconnect calls. Both connect paths pick a physical
 * server the same way, save the route and a recent-connection row first, then reconnect if the
 * state isn't DISCONNECTED or connect otherwise. Errors reach the UI through errorMessage, which
 * the manager's error flow sets and any non-DISCONNECTED state clears. The IP-hidden flag lives in
 * memory and is written to its own preferences file only in onCleared.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.sentry.SentryLevel
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import okhttp3.OkHttpClient
import ru.cydetro.next.data.network.LogicalServer

class DashboardViewModel(
    private val context: Context,
    private val serverRepository: ServerRepository,
    private val sessionDao: SessionDao,
    private val preferences: AppPreferences,
    private val connectionManager: VpnConnectionManager,
    private val warpSession: WarpSession,
    private val routeStore: RouteStore,
    private val profileDao: ProfileDao,
    private val recentConnectionDao: RecentConnectionDao
) : ViewModel() {

    var quickConnectStarted = false

    // Client that bypasses any system proxy.
    private val directHttpClient: OkHttpClient = OkHttpClient.Builder()
        .proxy(Proxy.NO_PROXY)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    private val prefs: SharedPreferences = context.getSharedPreferences("dashboard_ui_prefs", Context.MODE_PRIVATE)

    private val errorMessage = MutableStateFlow<String?>(null)
    private val loadingState = MutableStateFlow<String?>(null)
    private val quickConnectState = MutableStateFlow<String?>(null)

    /**
     * Read once at construction; toggles change only the in-memory value until onCleared writes it
     * back.
     */
    private val isIpHidden = MutableStateFlow(prefs.getBoolean("is_ip_hidden", false))

    /**
     * The array form of combine hands DashboardUiState.of an array of the latest values in exactly
     * this order, so adding or reordering flows must match it. Nothing is emitted until every flow
     * has emitted once, and InitialDashboardState is shown until then. Upstream collection stays
     * alive 5 seconds after the last subscriber leaves. The Room flow re-runs its query whenever
     * the recent_connections table changes.
     */
    val uiState = combine(
        *arrayOf<Flow<*>>(
            serverRepository.observeServers(),
            serverRepository.isLoadingServers,
            errorMessage,
            connectionManager.connectionStateFlow,
            connectionManager.currentServer,
            routeStore.recentServers,
            createFlow(recentConnectionDao.database, false, arrayOf("recent_connections"), RecentConnectionsQuery(9)),
            profileDao.entries(),
            preferences.settings,
            preferences.features,
            preferences.account,
            loadingState,
            quickConnectState,
            isIpHidden,
            connectionManager.statistics
        )
    ) { DashboardUiState.of(it) }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), InitialDashboardState)

    init {
        refreshServers()
        viewModelScope.launch {
            // Clearing the target emits null, which filterNotNull drops, so each target is handled
            // at most once.
            serverRepository.pendingTarget.filterNotNull().collect { target ->
                // Taken once: a dashboard made later, or another one open, does not connect to it again
                if (!serverRepository.pendingTarget.compareAndSet(target, null)) return@collect
                // Uses whatever server list the repository holds at this moment, even if a refresh
                // is still running.
                connectWithTarget(target, serverRepository.observeServers().first())
            }
        }

        viewModelScope.launch {
            // An error stays visible only while disconnected; any other state wipes it.
            connectionManager.connectionStateFlow.collect { state ->
                if (state != ConnectionState.DISCONNECTED) {
                    errorMessage.value = null
                }
            }
        }

        viewModelScope.launch {
            // Each emission, null included, replaces the current message.
            connectionManager.lastErrorFlow.collect { error ->
                errorMessage.value = error
            }
        }

        viewModelScope.launch {
            warpSession.fetchConfig()
        }
    }

    private suspend fun connectToLeastLoaded(servers: List<LogicalServer>) {
        // Keeps logical servers with at least one physical server of status 1, then takes the
        // lowest averageLoad: A at 60 with such a server wins over B at 20 without one. If none
        // qualify, nothing happens and no error is set.
        val destination = servers.filter { server -> server.servers.any { it.status == 1 } }.minByOrNull { it.averageLoad }
        if (destination != null) {
            connectToLogicalServer(destination)
        }
    }

    private suspend fun connectWithTarget(target: ConnectionTarget, servers: List<LogicalServer>) {
        // Unlike connectToLogicalServer, every failed lookup here returns silently without setting
        // an error.
        val session = sessionDao.getSession() ?: return
        val server = ServerRepository.selectServer(target, servers) ?: return
        // Prefer the least loaded online server, else the least loaded of all.
        val physical = server.servers.filter { it.status == 1 }.minByOrNull { it.load }
            ?: server.servers.minByOrNull { it.load }
            ?: return
        var params: AwgObfuscationParams? = null
        if (target.useObfuscation && target.profileKey != null) {
            val profiles = profileDao.entries().first()
            val defaultName = context.getString(2131820980)
            // A key missing from the stored profiles still resolves when it is standard_1, via a
            // profile built in place and named from a string resource.
            val profile = profiles.firstOrNull { it.key == target.profileKey }
                ?: if (target.profileKey == "standard_1") {
                    ConnectionProfile(0, "standard_1", defaultName, true)
                } else {
                    null
                }
            if (profile != null) {
                params = AwgObfuscationParams(
                    profile.jc, profile.jmin, profile.jmax, profile.s1, profile.s2, profile.s3, profile.s4,
                    profile.h1, profile.h2, profile.h3, profile.h4, profile.i1, profile.i2, profile.i3,
                    profile.i4, profile.i5
                )
            }
        }
        // Route and history are written before the connect call, so they are recorded even if
        // connecting later fails.
        routeStore.save(server)
        recentConnectionDao.insert(RecentConnection(server.id, server.exitCountry, server.city, System.currentTimeMillis()))
        // Any state other than DISCONNECTED, such as connecting, goes through reconnect.
        if (connectionManager.connectionStateFlow.value != ConnectionState.DISCONNECTED) {
            connectionManager.reconnect(server.id, physical, session, target.port, target.useObfuscation, params, server)
        } else {
            connectionManager.connect(server.id, physical, session, target.port, target.useObfuscation, params, server)
        }
        val tag = target.tag
        // A null or empty tag leaves the manager's tag untouched.
        if (!tag.isNullOrEmpty()) {
            connectionManager.setTag(tag)
        }
    }

    suspend fun connectToLogicalServer(server: LogicalServer) {
        val session = sessionDao.getSession()
        if (session == null) {
            errorMessage.value = context.getString(2131820719)
            return
        }
        // Prefer the least loaded online server, else the least loaded of all.
        val physical = server.servers.filter { it.status == 1 }.minByOrNull { it.load }
            ?: server.servers.minByOrNull { it.load }
        if (physical != null) {
            // With "hide the connection" on, the connection takes the values of the preset picked for it
            val settings = preferences.preferences
            // The connect goes through connectWithTarget with only this server in the list, and
            // the preset defaults to standard_1 when none was picked.
            if (settings.getBoolean("use_obfuscation", false)) {
                return connectWithTarget(ConnectionTarget(server.id, useObfuscation = true, profileKey = settings.getString("selected_preset", "standard_1")), listOf(server))
            }
            routeStore.save(server)
            recentConnectionDao.insert(RecentConnection(server.id, server.exitCountry, server.city, System.currentTimeMillis()))
            if (connectionManager.connectionStateFlow.value != ConnectionState.DISCONNECTED) {
                connectionManager.reconnect(server.id, physical, session, logicalServer = server)
            } else {
                connectionManager.connect(server.id, physical, session, logicalServer = server)
            }
            return
        }
        // Reached only when the logical server has no physical servers at all.
        errorMessage.value = context.getString(2131820753)
    }

    override fun onCleared() {
        // viewModelScope is already cancelled when onCleared runs, so the write is launched on a
        // fresh IO scope.
        CoroutineScope(Dispatchers.IO).launch {
            prefs.edit().putBoolean("is_ip_hidden", isIpHidden.value).apply()
        }
    }

    fun disconnect() = connectionManager.disconnect()

    fun toggleIpHidden() {
        isIpHidden.value = !isIpHidden.value
    }

    fun refreshServers() {
        // Tied to viewModelScope, so a refresh still running is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            serverRepository.refreshServers()
        }
    }

    fun quickConnect() {
        // Records an INFO breadcrumb before the server list is even read.
        AmneziaLog.breadcrumb("Dashboard", "User clicked Quick Connect", SentryLevel.INFO, "ui.action")
        viewModelScope.launch {
            connectToLeastLoaded(serverRepository.observeServers().first())
        }
    }

    fun selectServer(server: LogicalServer) {
        viewModelScope.launch {
            connectToLogicalServer(server)
        }
    }
}
