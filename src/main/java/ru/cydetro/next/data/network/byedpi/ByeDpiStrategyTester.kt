package ru.cydetro.next.data.network.byedpi

import android.content.Context
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppPreferences

/**
 * Tries ByeDPI strategies one by one: starts the proxy with each and counts the test sites that
 * answer through it. Afterwards the proxy runs again with the stored strategy if it ran before.
 */
class ByeDpiStrategyTester(
    private val context: Context,
    private val manager: ByeDpiManager,
    private val preferences: AppPreferences,
) {
    data class TestResult(val strategy: String, val successCount: Int, val totalSites: Int)

    /** [done] of [total] site checks are finished; [strategy] is under test. */
    data class Progress(val done: Int, val total: Int, val strategy: String) {
        val fraction: Float get() = if (total == 0) 0f else done.toFloat() / total
    }

    private val _progress = MutableStateFlow<Progress?>(null)

    /** The running test's progress, null while no test runs. */
    val progress: StateFlow<Progress?> = _progress.asStateFlow()

    @Volatile private var stopped = false
    @Volatile private var call: Call? = null

    /**
     * Tests [strategies] against [testDomain] and [sites] (separated by commas or lines; a site
     * without a scheme is tried over https) and returns the results, best first. [stop] ends it
     * early with the strategies finished so far.
     */
    suspend fun test(
        testDomain: String,
        sites: String,
        strategies: List<String> = STRATEGIES,
        timeoutMillis: Long = 5_000,
    ): List<TestResult> = withContext(Dispatchers.IO) {
        val targets = (listOf(testDomain) + sites.split(',', '\n')).map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        val wasRunning = manager.isRunning
        stopped = false
        var results = emptyList<TestResult>()
        try {
            for ((index, strategy) in strategies.withIndex()) {
                val port = manager.start(strategy)
                val client = OkHttpClient.Builder()
                    .proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress(InetAddress.getLoopbackAddress(), port)))
                    .callTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false)
                    .build()
                var successes = 0
                for ((siteIndex, site) in targets.withIndex()) {
                    ensureActive()
                    if (stopped) break
                    _progress.value = Progress(index * targets.size + siteIndex, strategies.size * targets.size, strategy)
                    if (reaches(client, site)) successes++
                }
                client.connectionPool.evictAll()
                if (stopped) break
                results = (results + TestResult(strategy, successes, targets.size)).sortedByDescending { it.successCount }
            }
        } finally {
            _progress.value = null
            if (wasRunning) manager.start(preferences.byeDpiStrategy()) else manager.stop()
        }
        results
    }

    /** Ends the running test after the strategy under test; its site check is cut short. */
    fun stop() {
        stopped = true
        call?.cancel()
    }

    /** Whether [site] answers at all (any HTTP status) through the proxy. */
    private fun reaches(client: OkHttpClient, site: String): Boolean {
        val url = (if ("://" in site) site else "https://$site").toHttpUrlOrNull() ?: return false
        val next = client.newCall(Request.Builder().url(url).build())
        call = next
        if (stopped) next.cancel()
        return try {
            next.execute().close()
            true
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        /** The candidate strategies, tried in this order. */
        val STRATEGIES = listOf(
            "--disorder 1",
            "--split 1",
            "--split 2 --disorder 1",
            "--oob 1",
            "--tlsrec 1",
            "--disorder 3 --tlsrec 1",
        )
    }
}
