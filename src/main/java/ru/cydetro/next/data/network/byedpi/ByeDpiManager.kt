package ru.cydetro.next.data.network.byedpi

import android.content.SharedPreferences
import byedpi.ByeDpiProxy
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.ConnectionPool
import unnamed.AppPreferences
import unnamed.AmneziaLog
import unnamed.DohStore
import unnamed.VpnConnectionManager

/**
 * Starts and stops the local ByeDPI SOCKS5 proxy with the strategy stored in the preferences, and
 * runs it whenever DPI bypass is the stored API mode, from its construction at the app's start on.
 * The engine is one per process, so its port is kept process-wide ([runningPort]), where the API
 * client's proxy selector finds it.
 */
class ByeDpiManager(
    private val preferences: AppPreferences,
    private val dohStore: DohStore,
    private val vpnManager: Provider<VpnConnectionManager>,
) {
    private var proxy: ByeDpiProxy? = null

    /** The API client's connections (the DI builds the client on them), dropped on each change of route, so the next call takes the new one. */
    val connections = ConnectionPool()

    private val routeChanges = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key in ROUTE_KEYS) follow() }

    init {
        preferences.preferences.registerOnSharedPreferenceChangeListener(routeChanges)
        follow()
    }

    /** Runs the engine while DPI bypass is the stored API mode, else stops it. */
    @Synchronized
    private fun follow() {
        if (preferences.customProtocol() != "byedpi") stop() else if (proxy == null) start()
        connections.evictAll()
    }

    val isRunning: Boolean get() = runningPort.value != null

    /** The strategy the running proxy was started with, or null. */
    val strategy: String? get() = proxy?.strategy

    /**
     * Starts (or restarts) the proxy with [strategy] on the port from the preferences and returns
     * its port. An unparseable strategy throws IllegalArgumentException and leaves it stopped.
     */
    @Synchronized
    fun start(strategy: String = preferences.byeDpiStrategy()): Int {
        stop()
        val next = ByeDpiProxy(strategy)
        val port = next.start(preferences.byeDpiPort())
        proxy = next
        _runningPort.value = port
        connections.evictAll()
        AmneziaLog.info("ByeDpiManager", "ByeDPI listens on 127.0.0.1:$port with \"$strategy\"")
        return port
    }

    @Synchronized
    fun stop() {
        val running = proxy ?: return
        running.close()
        proxy = null
        _runningPort.value = null
        AmneziaLog.info("ByeDpiManager", "ByeDPI stopped")
    }

    /** Stores [strategy] (once it parses) and restarts the running proxy with it. */
    @Synchronized
    fun applyStrategy(strategy: String) {
        ByeDpiProxy.parse(strategy)
        preferences.setByeDpiStrategy(strategy)
        if (isRunning) start(strategy)
    }

    companion object {
        /** The preferences the API route is made of, besides the engine's port. */
        private val ROUTE_KEYS = setOf("api_bypass_enabled", "api_bypass_mode", "custom_proxy_address")

        private val _runningPort = MutableStateFlow<Int?>(null)

        /** The running ByeDPI proxy's loopback port, or null. */
        @JvmStatic
        val runningPort: StateFlow<Int?> = _runningPort.asStateFlow()
    }
}
