package unnamed

import android.content.Context
import java.io.IOException
import javax.inject.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends API calls the way the API bypass setting says: to the primary mirror (netlify), the
 * secondary mirror (cloudflare), or the user's mirrors in turn (proton_mirrors), moving on to the
 * next one when a mirror cannot be reached. Other routes go to the API URL setting if one is set,
 * else as they are, and calls to other hosts go as they are.
 */
class MirrorInterceptor(
    private val apiHost: String,
    private val primaryMirrorHost: String,
    private val secondaryMirrorHost: String,
    private val context: Context,
    private val vpnManager: Provider<VpnConnectionManager>,
    private val preferences: Provider<AppPreferences>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val prefs = preferences.get()
        if (request.url.host != apiHost || !prefs.isCustomProtocolEnabled()) return chain.proceed(request)
        val mirrors = when (prefs.customProtocol()) {
            "netlify" -> listOf("https://$primaryMirrorHost/")
            "cloudflare" -> listOf("https://$secondaryMirrorHost/")
            "proton_mirrors" -> prefs.mirrors()
            else -> listOf(prefs.apiUrl() ?: return chain.proceed(request))
        }
        var failure: IOException = IOException("No API mirror configured")
        for (mirror in mirrors) {
            val base = try {
                // A mirror given as a bare domain (the add-URL row takes one) goes over https
                (if ("://" in mirror) mirror else "https://$mirror").trimEnd('/').plus('/').toHttpUrl()
            } catch (e: IllegalArgumentException) {
                AmneziaLog.warn("MirrorInterceptor", "Skipping invalid mirror $mirror", null)
                continue
            }
            // The mirror's path prefix goes before the API path.
            val url = base.newBuilder().encodedPath(base.encodedPath + request.url.encodedPath.removePrefix("/"))
                .encodedQuery(request.url.encodedQuery).build()
            try {
                return chain.proceed(request.newBuilder().url(url).build())
            } catch (e: IOException) {
                AmneziaLog.warn("MirrorInterceptor", "Mirror ${base.host} failed: ${e.message}", null)
                failure = e
            }
        }
        throw failure
    }
}
