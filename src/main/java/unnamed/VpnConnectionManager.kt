/*
 * Drives the app's VPN connection: connect and reconnect cancel any earlier attempt and run
 * connectInternal on a coroutine, which first obtains a new certificate for a freshly generated
 * key pair and then starts the tunnel with a config built from that key and the user's
 * preferences. Tunnel progress comes back through onTunnelStateChanged and onStatistics, which
 * update the StateFlows that observers read. refreshCertificateInternal holds a single Mutex, so
 * the refresh inside a connect and the forced one after the tunnel comes up never overlap.
 * Settings are pushed to the tunnel host as a broadcast whenever any of them changes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import com.torvolio.gopenpgp.ed25519.KeyPair
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.amnezia.awg.backend.Tunnel
import ru.cydetro.next.data.network.LogicalServer
import ru.cydetro.next.data.network.PhysicalServer

/**
 * Building an instance has side effects: init registers a receiver on context and starts two
 * coroutines on scope.
 */
class VpnConnectionManager(
    private val context: Context,
    internal val preferences: AppPreferences,
    serverRepository: Provider<ServerRepository>,
    internal val sessionDao: SessionDao,
    private val routeStore: RouteStore,
    private val tunnelHost: TunnelHost,
    private val statusStore: StatusStore,
    private val configBuilder: AwgConfigBuilder,
    private val serviceRegistry: ServiceRegistry,
    private val warpSession: Provider<WarpSession>,
    private val dispatchers: DispatcherProvider,
    private val scope: CoroutineScope
) {
    private val serverRepository: Provider<ServerRepository> = serverRepository

    /**
     * Certificate health: Refreshing while refreshCertificateInternal runs, then Ready, Warning,
     * Error or Failed as set by that refresh and by updateCertificateExpiry; hasCertificateError
     * reads it.
     */
    private val _certState = MutableStateFlow<CertState>(CertState.Ready)
    val certStateFlow: StateFlow<CertState> = _certState.asStateFlow()

    /**
     * True from just after the certificate refresh in connectInternal until the tunnel comes up or
     * its start fails; reconnect refuses to run while it is set.
     */
    private val _connectingState = MutableStateFlow(false)
    val connectingFlow: StateFlow<Boolean> = _connectingState

    private val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionStateFlow: StateFlow<ConnectionState> = _connectionState.asStateFlow()

    private val _lastError = MutableStateFlow<String?>(null)
    val lastErrorFlow: StateFlow<String?> = _lastError.asStateFlow()

    /**
     * Last state passed to onTunnelStateChanged; connect and the refresh paths check it for UP.
     */
    private val _tunnelState = MutableStateFlow(Tunnel.State.DOWN)
    val tunnelStateFlow: StateFlow<Tunnel.State> = _tunnelState

    private val _backendState = MutableStateFlow<Tunnel.State>(Tunnel.State.DOWN)

    /** The server the VPN is routed through. */
    val currentServer: StateFlow<LogicalServer?> get() = routeStore.current

    private val _statistics = MutableStateFlow<TunnelStatistics?>(null)
    val statistics: StateFlow<TunnelStatistics?> = _statistics.asStateFlow()
    private val operationLock = Mutex()

    /**
     * Server id of the current or pending connection; connect compares against it to ignore a
     * repeated request.
     */
    private var connectedServer: String? = null
    private var connectJob: Job? = null
    /**
     * Forced certificate refresh started when the tunnel comes up; connect, reconnect, disconnect
     * and a DOWN report cancel it.
     */
    private var stateJob: Job? = null
    private var certRefreshJob: Job? = null
    /**
     * While true, a DOWN report keeps the state at CONNECTING instead of clearing the connection.
     */
    private var pendingReconnect: Boolean = false

    init {
        // Only these two actions are received, and RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering them.
        val intentFilter = IntentFilter().apply {
            addAction("ru.cydetro.next.vpn.STATE_CHANGED")
            addAction("ru.cydetro.next.vpn.STATS_UPDATED")
        }
        ContextCompat.registerReceiver(
            context,
            StateReceiver(this),
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        scope.launch {
            // Sent at start and again whenever a setting it carries changes
            combine(preferences.notificationsEnabled, preferences.killSwitchEnabled, preferences.nonFatalEnabled, preferences.analyticsEnabled, preferences.hideNotification) { flags -> flags.toList() }.collect {
                broadcastSettings()
            }
        }
        // Starts the background refresh loop once at construction; ensureCertificateRefresh keeps
        // it to a single job.
        scope.launch {
            ensureCertificateRefresh()
        }
    }

    fun connect(
        server: String,
        physicalServer: PhysicalServer,
        session: SessionEntity,
        port: Int? = null,
        useObfuscation: Boolean? = null,
        awgParams: AwgObfuscationParams? = null,
        logicalServer: LogicalServer? = null
    ) {
        // A repeat request for a server whose tunnel is already UP is ignored; another server, or
        // the same one while the tunnel is not UP, starts a new attempt.
        if (server == connectedServer && _tunnelState.value == Tunnel.State.UP) {
            AmneziaLog.warn(
                "AmneziaVpnManager",
                "Already connected to $server"
            )
            return
        }

        // Cancelling both jobs first keeps a stale attempt or a post-connect forced refresh from
        // running alongside the new attempt.
        connectJob?.cancel()
        stateJob?.cancel()
        connectJob = scope.launch(dispatchers.io) {
            connectInternal(
                server, physicalServer, session, port, useObfuscation, awgParams, logicalServer
            )
        }
    }

    fun reconnect(
        server: String,
        physicalServer: PhysicalServer,
        session: SessionEntity,
        port: Int? = null,
        useObfuscation: Boolean? = null,
        awgParams: AwgObfuscationParams? = null,
        logicalServer: LogicalServer? = null
    ) {
        // The flag turns true only after the certificate refresh in connectInternal, so a call
        // made during that refresh is not skipped and replaces the running attempt.
        if (_connectingState.value) {
            AmneziaLog.warn(
                "AmneziaVpnManager",
                "Reconnect skipped: Already in a connecting state."
            )
            return
        }

        connectJob?.cancel()
        stateJob?.cancel()
        connectJob = scope.launch {
            connectInternal(
                server, physicalServer, session, port, useObfuscation, awgParams, logicalServer
            )
        }
    }

    private suspend fun connectInternal(
        server: String,
        physicalServer: PhysicalServer,
        session: SessionEntity,
        port: Int?,
        useObfuscation: Boolean?,
        awgParams: AwgObfuscationParams?,
        logicalServer: LogicalServer?
    ): Result<String> = withContext(dispatchers.io) {
        // Published before the refresh, so observers see CONNECTING for the whole attempt, refresh
        // included.
        _connectionState.value = ConnectionState.CONNECTING
        connectedServer = server
        routeStore.setCurrent(logicalServer)
        // The tunnel uses the key pair that the refreshed certificate was issued for. The
        // connecting flag is set only after it, as the WARP tunnel that may carry the refresh's
        // API call does not start while the VPN is connecting.
        val refreshed = refreshCertificateInternal()
        _connectingState.value = true
        // Read again from the database because the refresh has just stored the new key there; the
        // passed session is used only when none is stored.
        val current = sessionDao.getSession() ?: session
        val privateKey = current.privateKey
        // Either failure ends the attempt with its message in lastErrorFlow and both states reset,
        // without touching the tunnel.
        if (refreshed.isFailure || privateKey == null) {
            _lastError.value = refreshed.exceptionOrNull()?.message ?: "No tunnel key"
            _connectingState.value = false
            _connectionState.value = ConnectionState.DISCONNECTED
            return@withContext Result.failure(refreshed.exceptionOrNull() ?: Exception("No tunnel key"))
        }
        // Include mode is chosen only when the preference reads exactly "include", any other value
        // passes false; an explicit port wins over the stored one.
        val awgConfig = configBuilder.buildAwgConfig(
            physicalServer.x25519PublicKey, privateKey, current.ipv4 ?: "", current.dns ?: "", physicalServer.entryIp,
            preferences.splitTunnelMode() == "include", preferences.splitTunnelApps(), preferences.splitTunnelAddresses(), port ?: preferences.port,
            awgParams ?: AwgObfuscationParams(0, 0, 0, 0, 0, 0, 0, "", "", "", "", "", "", "", "", ""),
        )
        // Start failures arrive through the last lambda, which undoes the connecting state;
        // success is reported later through onTunnelStateChanged, not here.
        tunnelHost.start(awgConfig, true, false, {}) { e ->
            _lastError.value = e.message
            _connectingState.value = false
            _connectionState.value = ConnectionState.DISCONNECTED
        }
        // Success here means the start was requested; it carries the generated config text.
        Result.success(awgConfig)
    }

    /**
     * Reads the current value of every setting flow and sends them together, so each broadcast
     * carries a full snapshot and not only the flag that changed.
     */
    suspend fun broadcastSettings() {
        val notificationsEnabled = preferences.notificationsEnabled.first()
        val isKillSwitchEnabled = preferences.killSwitchEnabled.first()
        val isNonFatalEnabled = preferences.nonFatalEnabled.first()
        val isAnalyticsEnabled = preferences.analyticsEnabled.first()

        val hostContext = tunnelHost.context
        hostContext.sendBroadcast(Intent("ru.cydetro.next.vpn.UPDATE_SETTINGS").apply {
            // setPackage limits delivery to the host's own package.
            setPackage(hostContext.packageName)
            putExtra("notifications_enabled", notificationsEnabled)
            putExtra("kill_switch_enabled", isKillSwitchEnabled)
            putExtra("non_fatal_enabled", isNonFatalEnabled)
            putExtra("analytics_enabled", isAnalyticsEnabled)
            putExtra("hide_notification", preferences.hideNotification.first())
        })
    }

    fun openUrl(value: String) {
        if (value.isEmpty()) {
            return
        }
        val apiServerUrl = value.trim()
        // Default to https when no scheme is given
        val serverUrl = if (apiServerUrl.isNotEmpty() && !apiServerUrl.contains("://")) {
            "https://$apiServerUrl"
        } else {
            apiServerUrl
        }
        // Runs on the main dispatcher; FLAG_ACTIVITY_NEW_TASK is needed because context need not
        // be an Activity.
        scope.launch(dispatchers.main) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(serverUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Keeps at most one refresh loop running; a finished or cancelled job is replaced by a new
     * one.
     */
    fun ensureCertificateRefresh() {
        if (certRefreshJob?.isActive == true) {
            return
        }
        certRefreshJob = scope.launch {
            ProactiveRefreshLoop(this@VpnConnectionManager)(this)
        }
    }

    /**
     * Only cancels local work and sends a DISCONNECT broadcast to this app's package; the
     * connection state is reset later, when onTunnelStateChanged sees DOWN.
     */
    fun disconnect() {
        AmneziaLog.breadcrumb("AmneziaVpnManager", "User clicked Disconnect", SentryLevel.INFO, "ui.action")
        connectJob?.cancel()
        stateJob?.cancel()
        scope.launch {
            connectedServer = null
        }
        context.sendBroadcast(Intent("ru.cydetro.next.vpn.DISCONNECT").setPackage(context.packageName))
    }

    /**
     * Controls the WARP tunnel directly: force=false stops it, while force=true starts it,
     * fetching a config first when none is cached, unless the VPN tunnel is already UP.
     */
    suspend fun refreshCertificate(force: Boolean) {
        val warp = warpSession.get()
        if (!force) {
            warp.stopTunnel()
            return
        }
        if (_tunnelState.value == Tunnel.State.UP) {
            return
        }
        if (!warp.hasCachedConfig) {
            warp.fetchConfig()
        }
        warp.startTunnel()
    }

    suspend fun refreshCertificateForced(): Result<String> {
        return refreshCertificateInternal(true)
    }

    /**
     * Generates a new key pair, registers its public key with the server and, on success, stores
     * the key, certificate and times in the session, then sets certState from the certificate's
     * expiry. operationLock serialises calls, and since a Mutex is not reentrant nothing run
     * inside may call this again.
     */
    suspend fun refreshCertificateInternal(force: Boolean = false): Result<String> = operationLock.withLock {
        val session = sessionDao.getSession()
        if (session == null) {
            AmneziaLog.error(
                "AmneziaVpnManager",
                "Certificate refresh failed: No active session found in database",
                null
            )
            return@withLock Result.failure(Exception("No session"))
        }

        val previousState = _certState.value
        _certState.value = CertState.Refreshing
        AmneziaLog.info(
            "AmneziaVpnManager",
            "Starting certificate refresh (force=$force, previous state: $previousState)"
        )

        // WARP is used only when the custom protocol is on and set to "warp", and started only
        // while the VPN tunnel is not UP; startedWarp records whether this call must stop it.
        val useWarp = preferences.isCustomProtocolEnabled() && preferences.customProtocol() == "warp"
        var startedWarp = false
        // The controller started here is stopped again on every exit path, and only then; a
        // refresh that throws or is cancelled puts back the state it found.
        try {
            if (useWarp) {
                val controller = warpSession.get()
                if (_tunnelState.value != Tunnel.State.UP) {
                    if (!controller.hasCachedConfig) {
                        controller.fetchConfig()
                    }
                    startedWarp = controller.startTunnel()
                }
            }

            // The PEM public key is sent to the server, while the X25519 Base64 form is stored as
            // the session's private key, which connectInternal later reads for the tunnel config.
            val keyPair = KeyPair()
            val publicKeyPem: String = keyPair.publicKeyPKIXPem()
            val keys = GeneratedKeyPair(publicKeyPem, keyPair.toX25519Base64())
            AmneziaLog.debug("AmneziaVpnManager", "Generated new VPN keypair for registration")

            val result = serverRepository.get().createCertificate(session.accessToken, session.uid, publicKeyPem)
            if (result.isFailure) {
                val message = result.exceptionOrNull()?.message ?: "Unknown error"
                AmneziaLog.error(
                    "AmneziaVpnManager",
                    "Failed to register WireGuard key with Proton API: $message",
                    result.exceptionOrNull()
                )
                Sentry.metrics().count("cert_refresh_error", 1.0)
                // Severity follows the state found on entry: after Failed or a critical Error a
                // new failure is critical, after Ready, Warning or a non-critical Error it is not.
                // For example, two failures in a row starting from Ready both give critical=false.
                val critical = previousState is CertState.Failed ||
                    previousState is CertState.Error && previousState.critical
                _certState.value = CertState.Error(message, critical)
                return@withLock Result.failure(result.exceptionOrNull() ?: Exception(message))
            }

            val response = result.getOrNull()
            val certificate = response?.certificate
            if (response == null || certificate.isNullOrEmpty()) {
                AmneziaLog.error(
                    "AmneziaVpnManager",
                    "Server returned success but certificate is null or empty",
                    null
                )
                // An empty certificate restores the entry state instead of recording an Error, so
                // it takes no part in the severity rule above.
                _certState.value = previousState
                return@withLock Result.failure(Exception("Empty certificate in response"))
            }

            AmneziaLog.info("AmneziaVpnManager", "Successfully obtained WireGuard certificate")
            Sentry.metrics().count("cert_refresh_success", 1.0)
            // Missing expiration or refresh times are stored as 0.
            sessionDao.updateCertificate(
                keys.privateKey,
                keys.publicKeyPem,
                certificate,
                response.expirationTime ?: 0L,
                response.refreshTime ?: 0L
            )
            // Sets the final certState, which also keeps the finally block from restoring the
            // entry state.
            updateCertificateExpiry(certificate)
            Result.success(certificate)
        } finally {
            if (_certState.value == CertState.Refreshing) {
                _certState.value = previousState
            }
            if (startedWarp) {
                warpSession.get().stopTunnel()
            }
        }
    }

    fun onTunnelStateChanged(state: Tunnel.State) {
        _tunnelState.value = state
        when (state) {
            Tunnel.State.UP -> {
                pendingReconnect = false
                _connectingState.value = false
                _connectionState.value = ConnectionState.CONNECTED
                // openUrl returns at once on an empty value, so a page opens only when a URL is
                // stored.
                openUrl(preferences.autoOpenUrl())
                ensureCertificateRefresh()
                stateJob?.cancel()
                // Each UP starts its own forced refresh and replaces any earlier one; as the
                // tunnel is UP by then, refreshCertificateInternal does not start WARP for it.
                stateJob = scope.launch {
                    refreshCertificateForced()
                }
            }
            Tunnel.State.DOWN -> {
                stateJob?.cancel()
                // With a reconnect pending, the current server and route are kept; otherwise the
                // server, route and last error are all cleared.
                if (pendingReconnect) {
                    _connectionState.value = ConnectionState.CONNECTING
                } else {
                    _connectionState.value = ConnectionState.DISCONNECTED
                    connectedServer = null
                    routeStore.setCurrent(null)
                    _lastError.value = null
                }
            }
            // TOGGLE only updates tunnelStateFlow.
            Tunnel.State.TOGGLE -> {}
        }
    }

    /** Marks the crash reports sent from now on with what the connection was made for. */
    fun setTag(tag: String) = Sentry.setTag("connection_target", tag)

    fun onStatistics(value: TunnelStatistics) {
        _statistics.value = value
    }

    /**
     * True only for Failed or an Error marked critical; Warning or a non-critical Error gives
     * false.
     */
    fun hasCertificateError(): Boolean {
        val state = _certState.value
        return state is CertState.Failed || state is CertState.Error && state.critical
    }

    /**
     * Maps the certificate's notAfter to a state: a missing, unparsable or expired certificate
     * gives Failed, less than one hour left gives Warning, and anything else gives Ready.
     */
    internal fun updateCertificateExpiry(pem: String?) {
        if (pem.isNullOrEmpty()) {
            _certState.value = CertState.Failed
            return
        }
        try {
            val factory = CertificateFactory.getInstance("X.509")
            val cert = factory.generateCertificate(ByteArrayInputStream(pem.toByteArray())) as X509Certificate
            val now = System.currentTimeMillis()
            val expiryTime = cert.notAfter.time

            if (now >= expiryTime) {
                _certState.value = CertState.Failed
                return
            }

            val diff = expiryTime - now
            val oneHour = 3600000L

            if (diff < oneHour) {
                // Integer division; since diff is under one hour in this branch, the result is 0,
                // for example 1,800,000 ms left gives 1,800,000 / 3,600,000 = 0.
                val hoursLeft = (diff / oneHour).toInt()
                _certState.value = CertState.Warning(hoursLeft)
            } else {
                _certState.value = CertState.Ready
            }
        } catch (e: Exception) {
            _certState.value = CertState.Failed
        }
    }
}
