package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** A city name in one language (table `city_translations`). */
data class CityTranslationEntity(val country: String, val name: String, val translation: String, val lang: String)

/** When the translations of a language were last fetched (table `city_cache`). */
data class CityTranslationMetadata(val lang: String, val lastUpdated: Long)

/** The city translations DAO. */
class CityTranslationDao(private val database: RoomDatabase) {
    private val translationAdapter = object : EntityInsertAdapter<CityTranslationEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `city_translations` (`country`,`name`,`translation`,`lang`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CityTranslationEntity) {
            statement.bindText(1, entity.country)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.translation)
            statement.bindText(4, entity.lang)
        }
    }

    private val metadataAdapter = object : EntityInsertAdapter<CityTranslationMetadata>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `city_cache` (`lang`,`lastUpdated`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: CityTranslationMetadata) {
            statement.bindText(1, entity.lang)
            statement.bindLong(2, entity.lastUpdated)
        }
    }

    suspend fun getLastUpdated(lang: String): Long? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT `lastUpdated` FROM `city_cache` WHERE `lang` = ?").use { s ->
            s.bindText(1, lang)
            if (s.step()) s.getLong(0) else null
        }
    }

    suspend fun getTranslations(lang: String): Map<Pair<String, String>, String> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT `country`,`name`,`translation` FROM `city_translations` WHERE `lang` = ?").use { s ->
                s.bindText(1, lang)
                val translations = HashMap<Pair<String, String>, String>()
                while (s.step()) translations[s.getText(0) to s.getText(1)] = s.getText(2)
                translations
            }
        }

    suspend fun countTranslations(lang: String): Int = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM `city_translations` WHERE `lang` = ?").use { s ->
            s.bindText(1, lang)
            s.step()
            s.getInt(0)
        }
    }

    /** Replaces the translations of one language in one transaction. */
    suspend fun replaceTranslations(lang: String, translations: List<CityTranslationEntity>) =
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM `city_translations` WHERE `lang` = ?").use { s ->
                s.bindText(1, lang)
                s.step()
            }
            translationAdapter.insert(connection, translations)
        }

    suspend fun insertMetadata(metadata: CityTranslationMetadata) = performSuspending(database, false, true) { connection ->
        metadataAdapter.insert(connection, metadata)
    }
}
