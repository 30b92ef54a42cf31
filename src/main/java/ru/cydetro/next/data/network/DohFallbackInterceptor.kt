package ru.cydetro.next.data.network

import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.AppPreferences
import unnamed.SessionDao

/**
 * When a host cannot be resolved, looks it up over DNS-over-HTTPS, keeps the addresses in the
 * fallback store (which the client's DNS reads first) and tries the call once more.
 */
class DohFallbackInterceptor(
    private val dohClient: DohClient,
    private val sessionDao: SessionDao,
    private val fallbackStore: DohFallbackStore,
    private val settingsManager: AppPreferences,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: UnknownHostException) {
            val host = request.url.host
            val ips = try {
                dohClient.resolve(host, settingsManager.dohUrl())
            } catch (ignored: Exception) {
                emptyList()
            }
            if (ips.isEmpty()) throw e
            fallbackStore.setFallbackIps(host, ips)
            chain.proceed(request)
        }
    }
}
