package unnamed

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import ru.cydetro.next.data.network.LogicalServer

/** Gives servers their city names in the device language, from the stored translations. */
class CityNameResolver(private val translationDao: CityTranslationDao, private val dispatchers: DispatcherProvider) {
    /** Translations by language: (country, city) to the translated name. */
    val cache = ConcurrentHashMap<String, Map<Pair<String, String>, String>>()

    suspend fun localize(servers: List<LogicalServer>): List<LogicalServer> {
        val lang = Locale.getDefault().toLanguageTag()
        val translations = cache[lang] ?: translationDao.getTranslations(lang).also { cache[lang] = it }
        return servers.map { server ->
            val city = server.city ?: return@map server
            translations[server.exitCountry to city]?.let { server.copy(city = it) } ?: server
        }
    }
}
