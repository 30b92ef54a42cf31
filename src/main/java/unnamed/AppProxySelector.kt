package unnamed

import android.content.Context
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import javax.inject.Provider
import ru.cydetro.next.data.network.byedpi.ByeDpiManager

/** Sends the client's calls through the custom proxy or the running ByeDPI proxy when that is the API bypass route. */
class AppProxySelector(
    private val vpnManager: Provider<VpnConnectionManager>,
    private val preferences: Provider<AppPreferences>,
    private val context: Context,
) : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        val prefs = preferences.get()
        if (prefs.isCustomProtocolEnabled() && prefs.customProtocol() == "byedpi") {
            val port = ByeDpiManager.runningPort.value ?: return listOf(Proxy.NO_PROXY)
            return listOf(Proxy(Proxy.Type.SOCKS, InetSocketAddress(InetAddress.getLoopbackAddress(), port)))
        }
        val address = prefs.customProxy()
        if (!prefs.isCustomProtocolEnabled() || prefs.customProtocol() != "custom_proxy" || address == null) {
            return listOf(Proxy.NO_PROXY)
        }
        val port = address.substringAfterLast(':', "").toIntOrNull() ?: return listOf(Proxy.NO_PROXY)
        return listOf(Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved(address.substringBeforeLast(':'), port)))
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        AmneziaLog.warn("AppProxySelector", "Proxy $sa failed for $uri: ${ioe?.message}", null)
    }
}
