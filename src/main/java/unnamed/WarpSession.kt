/*
 * Keeps one WARP config in memory, loaded at construction from warp_config.json in the app files
 * directory, fetched through the API when absent and written back after a successful fetch.
 * fetchConfig holds a mutex, so concurrent callers wait and then reuse whatever the first one
 * stored; warpConfigState is true while a network fetch is running. startTunnel needs that config
 * (cached or fetched) to build an AWG config string for tunnelHost, then waits for the UP state.
 * stopTunnel asks the service to disconnect through a package-scoped broadcast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.amnezia.awg.backend.Tunnel
import ru.cydetro.next.data.network.WarpApi
import ru.cydetro.next.data.network.WarpResponse
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class WarpSession(
    private val context: Context,
    private val api: WarpApi,
    private val dispatchers: DispatcherProvider,
    private val tunnelHost: TunnelHost,
    private val vpnManager: Provider<VpnConnectionManager>,
    private val configBuilder: AwgConfigBuilder,
    private val json: Json,
) {
    /**
     * Null means nothing is cached; only the init load and saveConfig assign it, and nothing here
     * resets it to null.
     */
    private var config: WarpResponse? = null
    /**
     * Written by startTunnel with its wait result and cleared by stopTunnel; the early "already UP
     * or connecting" return leaves it unchanged.
     */
    var tunnelUp: Boolean = false
    private val fetching = MutableStateFlow(false)
    val warpConfigState: StateFlow<Boolean> = fetching.asStateFlow()
    private val mutex = Mutex()

    init {
        // Must match the path saveConfig writes, or a saved config is never reloaded.
        val file = File(context.filesDir, "warp_config.json")
        if (file.exists()) {
            try {
                val jsonStr = file.readText()
                // Because the serializer is nullable, a file holding JSON null leaves config null;
                // a read or parse error is logged and also leaves it null, so construction does
                // not fail.
                config = json.decodeFromString(WarpResponse.serializer().nullable, jsonStr)
            } catch (e: Exception) {
                AmneziaLog.error("WarpManager", "Failed to load cached WARP config", e)
            }
        }
    }

    val hasCachedConfig: Boolean get() = config != null

    suspend fun fetchConfig(): Result<WarpResponse> {
        // Locking before the try means a caller cancelled while waiting for the lock never reaches
        // the unlock in finally, which it does not own.
        mutex.lock()
        try {
            // Once a config exists, every later call returns it without touching the network;
            // returning here still runs the outer finally and releases the lock.
            config?.let {
                AmneziaLog.debug("WarpManager", "Using cached WARP config")
                return Result.success(it)
            }
            fetching.value = true
            AmneziaLog.info("WarpManager", "Fetching fresh WARP config...")
            val result: Result<WarpResponse> = try {
                val response = withContext(dispatchers.io) {
                    api.getConfig()
                }
                // An unsuccessful response is neither saved nor cached, so the next call fetches
                // again.
                if (response.success) {
                    // saveConfig swallows its own errors: if the write fails, Result.success is
                    // still returned but config stays null, and the next call fetches again.
                    saveConfig(response)
                    Result.success(response)
                } else {
                    Result.failure(Exception("Failed to fetch WARP config"))
                }
            } catch (e: Exception) {
                // A cancelled caller is not a failed fetch.
                if (e is CancellationException) throw e
                AmneziaLog.error("WarpManager", "Error fetching WARP config", e)
                Result.failure(e)
            } finally {
                // Runs on success, failure and cancellation alike, so the state flow cannot stay
                // stuck at true.
                fetching.value = false
            }
            return result
        } finally {
            mutex.unlock()
        }
    }

    /**
     * The field is assigned only after the file write succeeds, keeping memory and disk in step: a
     * failed write leaves the previous config in place.
     */
    fun saveConfig(config: WarpResponse) {
        try {
            val file = File(context.filesDir, "warp_config.json")
            file.writeText(json.encodeToString(WarpResponse.serializer(), config))
            this.config = config
        } catch (e: Exception) {
            AmneziaLog.error("WarpManager", "Failed to save WARP config", e)
        }
    }

    suspend fun startTunnel(): Boolean {
        val manager = vpnManager.get()
        val state = manager.tunnelStateFlow.value
        val connecting = manager.connectingFlow.value
        // Returns true without starting anything or waiting, so a caller cannot tell this case
        // from a fresh successful start.
        if (state == Tunnel.State.UP || connecting) {
            AmneziaLog.debug(
                "WarpManager",
                "WARP tunnel: Service already UP or CONNECTING (state=$state, connecting=$connecting), skipping start command."
            )
            return true
        }

        // With no cached config nothing is started; callers are expected to run fetchConfig first.
        val warpConfig = config ?: return false

        val awgParams = AwgObfuscationParams(
            4, 40, 70, 0, 0, 0, 0, "1", "2", "3", "4",
            "<b 0xce000000010897a297ecc34cd6dd000044d0ec2e2e1ea2991f467ace4222129b5a098823784694b4897b9986ae0b7280135fa85e196d9ad980b150122129ce2a9379531b0fd3e871ca5fdb883c369832f730e272d7b8b74f393f9f0fa43f11e510ecb2219a52984410c204cf875585340c62238e14ad04dff382f2c200e0ee22fe743b9c6b8b043121c5710ec289f471c91ee414fca8b8be8419ae8ce7ffc53837f6ade262891895f3f4cecd31bc93ac5599e18e4f01b472362b8056c3172b513051f8322d1062997ef4a383b01706598d08d48c221d30e74c7ce000cdad36b706b1bf9b0607c32ec4b3203a4ee21ab64df336212b9758280803fcab14933b0e7ee1e04a7becce3e2633f4852585c567894a5f9efe9706a151b615856647e8b7dba69ab357b3982f554549bef9256111b2d67afde0b496f16962d4957ff654232aa9e845b61463908309cfd9de0a6abf5f425f577d7e5f6440652aa8da5f73588e82e9470f3b21b27b28c649506ae1a7f5f15b876f56abc4615f49911549b9bb39dd804fde182bd2dcec0c33bad9b138ca07d4a4a1650a2c2686acea05727e2a78962a840ae428f55627516e73c83dd8893b02358e81b524b4d99fda6df52b3a8d7a5291326e7ac9d773c5b43b8444554ef5aea104a738ed650aa979674bbed38da58ac29d87c29d387d80b526065baeb073ce65f075ccb56e47533aef357dceaa8293a523c5f6f790be90e4731123d3c6152a70576e90b4ab5bc5ead01576c68ab633ff7d36dcde2a0b2c68897e1acfc4d6483aaaeb635dd63c96b2b6a7a2bfe042f6aed82e5363aa850aace12ee3b1a93f30d8ab9537df483152a5527faca21efc9981b304f11fc95336f5b9637b174c5a0659e2b22e159a9fed4b8e93047371175b1d6d9cc8ab745f3b2281537d1c75fb9451871864efa5d184c38c185fd203de206751b92620f7c369e031d2041e152040920ac2c5ab5340bfc9d0561176abf10a147287ea90758575ac6a9f5ac9f390d0d5b23ee12af583383d994e22c0cf42383834bcd3ada1b3825a0664d8f3fb678261d57601ddf94a8a68a7c273a18c08aa99c7ad8c6c42eab67718843597ec9930457359dfdfbce024afc2dcf9348579a57d8d3490b2fa99f278f1c37d87dad9b221acd575192ffae1784f8e60ec7cee4068b6b988f0433d96d6a1b1865f4e155e9fe020279f434f3bf1bd117b717b92f6cd1cc9bea7d45978bcc3f24bda631a36910110a6ec06da35f8966c9279d130347594f13e9e07514fa370754d1424c0a1545c5070ef9fb2acd14233e8a50bfc5978b5bdf8bc1714731f798d21e2004117c61f2989dd44f0cf027b27d4019e81ed4b5c31db347c4a3a4d85048d7093cf16753d7b0d15e078f5c7a5205dc2f87e330a1f716738dce1c6180e9d02869b5546f1c4d2748f8c90d9693cba4e0079297d22fd61402dea32ff0eb69ebd65a5d0b687d87e3a8b2c42b648aa723c7c7daf37abcc4bb85caea2ee8f55bec20e913b3324ab8f5c3304f820d42ad1b9f2ffc1a3af9927136b4419e1e579ab4c2ae3c776d293d397d575df181e6cae0a4ada5d67ecea171cca3288d57c7bbdaee3befe745fb7d634f70386d873b90c4d6c6596bb65af68f9e5121e67ebf0d89d3c909ceedfb32ce9575a7758ff080724e1ab5d5f43074ecb53a479af21ed03d7b6899c36631c0166f9d47e5e1d4528a5d3d3f744029c4b1c190cbfbad06f5f83f7ad0429fa9a2719c56ffe3783460e166de2d8>",
            "", "", "", "",
        )

        // Only the peer key, private key and client IPv4 come from the fetched config; DNS,
        // endpoint host and port are fixed, and split tunnelling is off with empty app and CIDR
        // sets.
        val deviceConfig = configBuilder.buildAwgConfig(
            peerPublicKey = warpConfig.peerPublicKey,
            privateKey = warpConfig.privateKey,
            interfaceAddress = warpConfig.clientIpv4,
            dns = "1.1.1.1",
            endpointHost = "162.159.192.6",
            splitTunnelEnabled = false,
            splitTunnelApps = emptySet(),
            splitTunnelCidrs = emptySet(),
            endpointPort = 8319,
            obfuscationProfile = awgParams,
        )

        AmneziaLog.info("WarpManager", "Starting WARP tunnel for API bypass...")

        // Both callbacks are empty, so any start error surfaces only as awaitWarpTunnel timing
        // out.
        tunnelHost.start(
            configStr = deviceConfig,
            isActive = false,
            suppressSocketProtect = false,
            onComplete = {},
            onError = {},
        )

        val success = withContext(dispatchers.io) {
            awaitWarpTunnel()
        }

        // A timeout yields false, so tunnelUp reflects whether UP was seen within ten seconds.
        tunnelUp = success
        return success
    }

    suspend fun stopTunnel() {
        AmneziaLog.info("WarpManager", "Stopping WARP tunnel...")
        val intent = Intent("ru.cydetro.next.vpn.DISCONNECT").apply {
            // Limits delivery to receivers in the tunnel host's own package.
            setPackage(tunnelHost.context.packageName)
        }
        tunnelHost.context.sendBroadcast(intent)
        // Cleared as soon as the broadcast is sent, not when the tunnel reports down; the 500 ms
        // delay only postpones this method's return.
        tunnelUp = false
        delay(500)
    }

    /** Waits up to ten seconds for the tunnel to come up; false when it does not. */
    private suspend fun awaitWarpTunnel(): Boolean =
        withTimeoutOrNull(10_000) { tunnelHost.state.first { it == Tunnel.State.UP } } != null
}
