/*
 * Stores and reads recent connections through Room. Writes go through insert, which runs the
 * insert adapter's statement inside a write transaction. Reads go through RecentConnectionsQuery,
 * which is applied to an open connection and returns at most limit rows, newest first.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** A recent connection (table `recent_connections`): one row a server, the latest time kept. */
data class RecentConnection(val serverId: String, val exitCountry: String, val city: String?, val connectedAt: Long)

/** The recent connections DAO. */
class RecentConnectionDao(@JvmField val database: RoomDatabase) {
    /**
     * INSERT OR REPLACE means a row that conflicts with an existing key replaces it rather than
     * failing.
     */
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<RecentConnection>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `recent_connections` (`serverId`,`exitCountry`,`city`,`connectedAt`) VALUES (?,?,?,?)"

        // Bind positions are 1-based and follow the column order of the INSERT. A null city is
        // bound as SQL NULL.
        override fun bind(statement: SQLiteStatement, entity: RecentConnection) {
            statement.bindText(1, entity.serverId)
            statement.bindText(2, entity.exitCountry)
            statement.bindTextOrNull(3, entity.city)
            statement.bindLong(4, entity.connectedAt)
        }
    }

    suspend fun insert(record: RecentConnection) {
        // Runs as a write (not read-only) inside a transaction, with the block that
        // SwitchingFunction makes for this record.
        performSuspending(database, false, true, SwitchingFunction(19, this, record))
    }
}

/** Reads the most recent connections, newest first, at most [limit] of them. */
class RecentConnectionsQuery(private val limit: Int) : (SQLiteConnection) -> List<RecentConnection> {
    /**
     * Example: with limit 5 and eight stored rows, the five with the largest connectedAt come
     * back, largest first.
     */
    override fun invoke(connection: SQLiteConnection): List<RecentConnection> =
        connection.prepare(
            "SELECT `serverId`,`exitCountry`,`city`,`connectedAt` FROM `recent_connections` ORDER BY `connectedAt` DESC LIMIT ?"
        ).use { s ->
            s.bindLong(1, limit.toLong())
            val records = ArrayList<RecentConnection>()
            // Reads use 0-based columns, unlike the 1-based binds. Only city may be null.
            while (s.step()) records.add(RecentConnection(s.getText(0), s.getText(1), s.getTextOrNull(2), s.getLong(3)))
            records
        }
}
