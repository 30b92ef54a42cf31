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
import kotlinx.serialization.json.Json
import ru.cydetro.next.data.network.LogicalServer
import ru.cydetro.next.data.network.ProtonVpnApi

class ServerRepository(
    private val api: ProtonVpnApi,
    private val serverDao: ServerDao,
    private val protonSession: ProtonSession,
    private val appConfig: AppConfig,
    private val cityTranslationDao: CityTranslationDao,
    private val profileStore: ProfileStore,
    private val serverCache: ServerCache,
    private val cityNameResolver: CityNameResolver,
    private val sessionManager: SessionManager,
    userPreferences: UserPreferences,
    private val settingsStore: PreferenceStore,
    private val dispatchers: DispatcherProvider,
    private val appScope: CoroutineScope
) {
    private val userPreferences: PreferenceStore = userPreferences
    private var cityTranslationsCache: CityTranslationsSnapshot? = null
    private val fetchMutex = Mutex()
    private var serversFetchJob: Deferred<Result<Unit>>? = null

    private val _isLoadingServers = MutableStateFlow(false)
    val isLoadingServers: StateFlow<Boolean> = _isLoadingServers.asStateFlow()

    suspend fun loadInitialServers() = withContext(dispatchers.io) {
        serverDao.getServers()
    }

    suspend fun requestServers(
        token: String,
        uid: String,
        prefetchId: Int,
        forceRefresh: Boolean = false
    ): Result<Unit> {
        // Concurrent callers share one running fetch unless a refresh is forced
        val job = fetchMutex.withLock {
            // A forced refresh starts a new job even if one is running; callers already awaiting
            // the old job still get its result.
            if (serversFetchJob != null && !forceRefresh) {
                AppLogger.debug("VpnRepository", "Joining existing servers fetch request")
                serversFetchJob!!
            } else {
                _isLoadingServers.value = true
                // Started in appScope, so cancelling a waiting caller does not cancel the shared
                // fetch.
                appScope.async {
                    try {
                        fetchServersInternal(token, uid, prefetchId, forceRefresh)
                    } finally {
                        // Cleared on success, failure or cancellation, so the next call starts a
                        // fresh fetch instead of joining a finished one.
                        serversFetchJob = null
                        _isLoadingServers.value = false
                    }
                }.also {
                    serversFetchJob = it
                }
            }
        }
        return job.await()
    }

    fun observeServers(): Flow<List<LogicalServer>> =
        serverDao.observeServers()
            .map { servers -> cityNameResolver.localize(servers) }
            .flowOn(dispatchers.io)

    private suspend fun fetchServersInternal(
        token: String,
        uid: String,
        prefetchId: Int,
        forceNetwork: Boolean
    ): Result<Unit> {
        return withContext(dispatchers.io) {
            runCatching {
                // getOrThrow turns a failed city fetch into a failed Result and skips the
                // translation refresh.
                fetchServerCities(token, uid).getOrThrow()
                refreshCityTranslations(token, uid)
            }
        }
    }

    suspend fun fetchServerCities(token: String, uid: String) = withContext(dispatchers.io) {
        runCatching {
            api.getServerCities("Bearer $token", uid, Locale.getDefault().toLanguageTag()).cities
        }
    }

    private suspend fun refreshCityTranslations(token: String, uid: String) {
        // Failures here are only logged, so the overall Result depends only on the city fetch.
        try {
            val lang = Locale.getDefault().toLanguageTag()
            val now = System.currentTimeMillis()
            // No stored timestamp counts as 0, so a language never fetched is always stale.
            val lastUpdated = cityTranslationDao.getLastUpdated(lang) ?: 0L
            // Translations older than one day are fetched again
            val isStale = now - lastUpdated > 86400000L
            // Fresh metadata with no stored rows still triggers a fetch.
            if (!isStale && cityTranslationDao.countTranslations(lang) > 0) {
                AppLogger.debug("VpnRepository", "City translations for $lang are fresh, skipping fetch")
                return
            }

            AppLogger.info("VpnRepository", "Fetching city translations for $lang...")
            val resp = api.getServerCities("Bearer $token", uid, lang)
            val translations = ArrayList<CityTranslationEntity>()

            for ((country, cities) in resp.cities) {
                for ((name, translation) in cities) {
                    if (translation != null) {
                        translations.add(CityTranslationEntity(country, name, translation, lang))
                    }
                }
            }

            // An empty response keeps earlier translations and leaves the timestamp unchanged, so
            // the next call tries again.
            if (translations.isEmpty()) {
                return
            }

            cityTranslationDao.replaceTranslations(lang, translations)
            // The timestamp is written only after the rows are replaced.
            cityTranslationDao.insertMetadata(CityTranslationMetadata(lang, now))
            // Cleared so localized names are resolved again from the new translations.
            cityNameResolver.cache.clear()
            AppLogger.info("VpnRepository", "Saved ${translations.size} city translations for $lang")
        } catch (e: Exception) {
            AppLogger.error("VpnRepository", "Failed to refresh city translations: ${e.message}", null)
        }
    }

    /**
     * Fire-and-forget: the fetch Result is dropped.
     */
    fun launchFetch(prefetchId: Int, token: String, uid: String) {
        appScope.launch {
            requestServers(token, uid, prefetchId)
        }
    }

    suspend fun fetchServerDetails(token: String, uid: String, city: String) = withContext(dispatchers.io) {
        runCatching {
            api.getServerDetails(token, uid, city)
        }
    }

    companion object {
        val json by lazy { Json { ignoreUnknownKeys = true } }

        @JvmStatic
        fun selectServer(profile: ProfileRequest, servers: List<LogicalServer>): LogicalServer? {
            val targetCity = profile.city
            val targetCountry = profile.country
            val targetServerId = profile.serverId

            if (targetServerId != null) {
                servers.find { it.id == targetServerId }?.let { return it }
            }

            if (targetCity != null && targetCountry != null) {
                val matches = servers.filter { it.exitCountry == targetCountry && it.city == targetCity }
                if (matches.isNotEmpty()) {
                    // minByOrNull returns the first of several servers with equal load.
                    return matches.minByOrNull { it.averageLoad }
                }
            }

            if (targetCountry != null) {
                val matches = servers.filter { it.exitCountry == targetCountry }
                if (matches.isNotEmpty()) {
                    return matches.minByOrNull { it.averageLoad }
                }
            }

            return servers.minByOrNull { it.averageLoad }
        }
    }
}
