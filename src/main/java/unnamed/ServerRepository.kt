/*
 * Fetches the VPN server list and per-language city name translations from the remote API, stores
 * them through the DAOs, and exposes the cached list as a localized flow. requestServers uses a
 * mutex either to join a running fetch or to start a new one in appScope. That fetch replaces the
 * server cache first and then refreshes translations; when it ends, it clears the shared job
 * reference and the loading flag. The other API calls each wrap one request in runCatching on the
 * IO dispatcher and send the token with a "Bearer " prefix. selectServer picks a server for a
 * connection target by id, then by city, then by country, then by load.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Provider
import kotlinx.serialization.json.Json
import ru.cydetro.next.data.network.CreateCertificateRequest
import ru.cydetro.next.data.network.CreateCertificateResponse
import ru.cydetro.next.data.network.VpnInfoResponse
import ru.cydetro.next.data.network.LogicalServer
import ru.cydetro.next.data.network.ProtonVpnApi

class ServerRepository(
    private val api: ProtonVpnApi,
    private val serverCacheDao: ServerCacheDao,
    private val sessionDao: SessionDao,
    private val serverDao: ServerDao,
    private val cityTranslationDao: CityTranslationDao,
    internal val profileDao: ProfileDao,
    private val recentConnectionDao: RecentConnectionDao,
    private val cityNameResolver: CityNameResolver,
    private val preferences: AppPreferences,
    vpnManager: Provider<VpnConnectionManager>,
    private val warpSession: Provider<WarpSession>,
    private val dispatchers: DispatcherProvider,
    private val appScope: CoroutineScope
) {
    private val vpnManager: Provider<VpnConnectionManager> = vpnManager
    private var cityTranslationsCache: Map<Pair<String, String>, String>? = null
    private val fetchMutex = Mutex()
    /**
     * The fetch that later callers join, or null when none is running; it is read and written only
     * while fetchMutex is held.
     */
    private var serversFetchJob: Deferred<Result<Unit>>? = null

    /**
     * Set to true when a fetch starts and back to false only by the job that is still current when
     * it ends. After a forced refresh it therefore stays true until the newer fetch finishes.
     */
    private val _isLoadingServers = MutableStateFlow(false)
    val isLoadingServers: StateFlow<Boolean> = _isLoadingServers.asStateFlow()

    /** A server the user asked to connect to from another screen; the dashboard connects to it. */
    val pendingTarget = MutableStateFlow<ConnectionTarget?>(null)

    /** The start-up connect job (see [ConnectVpnAction]), and the scope it runs in. */
    @JvmField var vpnJob: kotlinx.coroutines.Job? = null
    @JvmField val repositoryScope: CoroutineScope = appScope

    /** Fetches the server list again for the signed-in session; without one there is nothing to do. */
    suspend fun refreshServers(): Result<Unit> {
        // With no stored session this returns success even though nothing was fetched, so callers
        // cannot tell the two cases apart.
        val session = sessionDao.getSession() ?: return Result.success(Unit)
        return requestServers(session.accessToken, session.uid, session.maxTier, forceRefresh = true)
    }

    /**
     * Reads the cache on the IO dispatcher as it stands; no city name localization is applied
     * here, unlike observeServers.
     */
    suspend fun loadInitialServers() = withContext(dispatchers.io) {
        serverCacheDao.getServers()
    }

    suspend fun requestServers(
        token: String,
        uid: String,
        tier: Int,
        forceRefresh: Boolean = false
    ): Result<Unit> {
        // Concurrent callers share one running fetch unless a refresh is forced
        val job = fetchMutex.withLock {
            // A forced caller never joins. It starts a second fetch and takes over serversFetchJob
            // while the earlier fetch keeps running to its end.
            if (serversFetchJob != null && !forceRefresh) {
                AmneziaLog.debug("VpnRepository", "Joining existing servers fetch request")
                serversFetchJob!!
            } else {
                _isLoadingServers.value = true
                // The finally block needs its own job to compare against. Reading self there is
                // ordered after the assignment below, because finally must first take fetchMutex,
                // which the outer withLock releases only after also has run.
                lateinit var self: Deferred<Result<Unit>>
                appScope.async {
                    try {
                        fetchServersInternal(token, uid, tier, forceRefresh)
                    } finally {
                        // Cleared on success, failure or cancellation, so the next call starts a
                        // fresh fetch instead of joining a finished one; a job that a forced
                        // refresh replaced leaves the newer job's state alone.
                        fetchMutex.withLock {
                            if (serversFetchJob === self) {
                                serversFetchJob = null
                                _isLoadingServers.value = false
                            }
                        }
                    }
                }.also {
                    self = it
                    serversFetchJob = it
                }
            }
        }
        // The await runs outside the lock, so other callers can take the mutex and join this job
        // while this one waits. runCatching inside the fetch turns errors into a failed Result
        // rather than a throw.
        return job.await()
    }

    /**
     * Each list the cache emits is passed through cityNameResolver.localize, and that mapping runs
     * on the IO dispatcher.
     */
    fun observeServers(): Flow<List<LogicalServer>> =
        serverCacheDao.observeServers()
            .map { servers -> cityNameResolver.localize(servers) }
            .flowOn(dispatchers.io)

    private suspend fun fetchServersInternal(
        token: String,
        uid: String,
        tier: Int,
        forceNetwork: Boolean
    ): Result<Unit> {
        return withContext(dispatchers.io) {
            runCatching {
                // A failed server list fetch fails the Result and skips the translation refresh.
                serverCacheDao.replaceServers(api.getLogicalServers("Bearer $token", uid, tier).servers)
                // This call catches and logs its own exceptions, so a translation failure never
                // fails the Result once the servers are saved.
                refreshCityTranslations(token, uid)
            }
        }
    }

    suspend fun fetchServerCities(token: String, uid: String) = withContext(dispatchers.io) {
        runCatching {
            // Uses the current default locale at call time and writes nothing to the translation
            // store.
            api.getServerCities("Bearer $token", uid, Locale.getDefault().toLanguageTag()).cities
        }
    }

    private suspend fun refreshCityTranslations(token: String, uid: String) {
        try {
            val lang = Locale.getDefault().toLanguageTag()
            val now = System.currentTimeMillis()
            // A language with no metadata gets 0, so it always counts as stale. For example, now
            // minus 0 is far above 86400000.
            val lastUpdated = cityTranslationDao.getLastUpdated(lang) ?: 0L
            // Translations older than one day are fetched again
            val isStale = now - lastUpdated > 86400000L
            // Fresh metadata with zero stored rows still triggers a fetch.
            if (!isStale && cityTranslationDao.countTranslations(lang) > 0) {
                AmneziaLog.debug("VpnRepository", "City translations for $lang are fresh, skipping fetch")
                return
            }

            AmneziaLog.info("VpnRepository", "Fetching city translations for $lang...")
            val resp = api.getServerCities("Bearer $token", uid, lang)
            val translations = ArrayList<CityTranslationEntity>()

            for ((country, cities) in resp.cities) {
                for ((name, translation) in cities) {
                    // Cities whose translation is null are dropped rather than stored.
                    if (translation != null) {
                        translations.add(CityTranslationEntity(country, name, translation, lang))
                    }
                }
            }

            // An empty result leaves the stored translations and their timestamp untouched, so the
            // next stale check tries again.
            if (translations.isEmpty()) {
                return
            }

            cityTranslationDao.replaceTranslations(lang, translations)
            // The timestamp is written only after the rows are replaced, and the resolver's cache
            // is cleared once the store has changed.
            cityTranslationDao.insertMetadata(CityTranslationMetadata(lang, now))
            cityNameResolver.cache.clear()
            AmneziaLog.info("VpnRepository", "Saved ${translations.size} city translations for $lang")
        } catch (e: Exception) {
            // DAO errors are swallowed here along with network errors, and the method returns
            // normally.
            AmneziaLog.error("VpnRepository", "Failed to refresh city translations: ${e.message}", null)
        }
    }

    suspend fun getVpnInfo(token: String, uid: String): Result<VpnInfoResponse> = withContext(dispatchers.io) {
        runCatching { api.getVpnInfo("Bearer $token", uid) }
    }

    /** Asks for a certificate for the tunnel key whose PKIX PEM is given. */
    suspend fun createCertificate(token: String, uid: String, publicKeyPem: String): Result<CreateCertificateResponse> =
        withContext(dispatchers.io) {
            runCatching { api.createCertificate("Bearer $token", uid, CreateCertificateRequest(publicKeyPem)) }
        }

    /**
     * Fire and forget: the Result is discarded, and because forceRefresh is false the call joins a
     * fetch that is already running.
     */
    fun launchFetch(tier: Int, token: String, uid: String) {
        appScope.launch {
            requestServers(token, uid, tier)
        }
    }

    suspend fun fetchServerDetails(token: String, uid: String, city: String) = withContext(dispatchers.io) {
        runCatching {
            api.getServerDetails("Bearer $token", uid, city)
        }
    }

    companion object {
        /**
         * Built on first use; keys in the input that the target class does not declare are ignored
         * instead of failing the decode.
         */
        val json by lazy { Json { ignoreUnknownKeys = true } }

        @JvmStatic
        fun selectServer(target: ConnectionTarget, servers: List<LogicalServer>): LogicalServer? {
            val targetCity = target.city
            val targetCountry = target.country
            val targetServerId = target.serverId

            if (targetServerId != null) {
                // An id that is not in the list falls through to the city and country matching
                // below.
                servers.find { it.id == targetServerId }?.let { return it }
            }

            if (targetCity != null && targetCountry != null) {
                val matches = servers.filter { it.exitCountry == targetCountry && it.city == targetCity }
                if (matches.isNotEmpty()) {
                    // On equal averageLoad, minByOrNull keeps the first in list order. For
                    // example, loads 30, 10, 10 pick the second server.
                    return matches.minByOrNull { it.averageLoad }
                }
            }

            if (targetCountry != null) {
                val matches = servers.filter { it.exitCountry == targetCountry }
                if (matches.isNotEmpty()) {
                    return matches.minByOrNull { it.averageLoad }
                }
            }

            // Else the least loaded server that has a server online, as quick connect picks one
            servers.filter { server -> server.servers.any { it.status == 1 } }.minByOrNull { it.averageLoad }?.let { return it }
            // This final fallback ignores status entirely, so a server is still returned when none
            // has a status of 1.
            return servers.minByOrNull { it.averageLoad }
        }
    }
}
