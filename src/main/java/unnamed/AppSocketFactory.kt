package unnamed

import android.content.Context
import java.net.InetAddress
import java.net.Socket
import javax.inject.Provider
import javax.net.SocketFactory

/** Makes the client's plain sockets. */
class AppSocketFactory(
    private val vpnManager: Provider<VpnConnectionManager>,
    private val preferences: Provider<AppPreferences>,
    private val context: Context,
) : SocketFactory() {
    override fun createSocket(): Socket = Socket()

    override fun createSocket(host: String, port: Int): Socket = Socket(host, port)

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        Socket(host, port, localHost, localPort)

    override fun createSocket(host: InetAddress, port: Int): Socket = Socket(host, port)

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        Socket(address, port, localAddress, localPort)
}
