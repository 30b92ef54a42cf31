/*
 * Provides only the Room insert adapter for the servers table, binding each ServerRecord to the
 * three placeholders in column order.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/** A known server (table `servers`). */
data class ServerRecord(val id: String, val exitCountry: String, val city: String?)

/** The servers DAO. */
class ServerDao(@Suppress("UNUSED_PARAMETER") database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<ServerRecord>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `servers` (`id`,`exitCountry`,`city`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ServerRecord) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.exitCountry)
            // A null city is bound as SQL NULL rather than as text.
            statement.bindTextOrNull(3, entity.city)
        }
    }
}
