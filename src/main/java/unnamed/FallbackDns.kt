package unnamed

import android.content.Context
import java.net.InetAddress
import java.net.UnknownHostException
import javax.inject.Provider
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.dnsoverhttps.DnsOverHttps
import ru.cydetro.next.data.network.DohFallbackStore

/**
 * The client's DNS: addresses kept in the fallback store first, then the system resolver, then
 * DNS-over-HTTPS (the resolver the settings name, if any, else the built-in one).
 */
class FallbackDns(
    private val store: DohFallbackStore,
    private val context: Context,
    private val vpnManager: Provider<VpnConnectionManager>,
    private val preferences: Provider<AppPreferences>,
    private val doh: DnsOverHttps,
) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        store.getFallbackIps(hostname)?.let { return it }
        return try {
            Dns.SYSTEM.lookup(hostname)
        } catch (e: UnknownHostException) {
            AmneziaLog.warn("FallbackDns", "System DNS failed for $hostname, trying DNS-over-HTTPS", null)
            val resolver = preferences.get().dohUrl()?.let { DnsOverHttps.Builder().client(doh.client).url(it.toHttpUrl()).build() }
            (resolver ?: doh).lookup(hostname)
        }
    }
}
