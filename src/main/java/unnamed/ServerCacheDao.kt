/*
 * Caches the server list in Room's servers_cache table as one JSON text per server. Reads decode
 * every row back into LogicalServer in rowid order, either once through getServers or as a Flow
 * that reruns the query whenever the table changes. replaceServers empties the table and hands the
 * encoded rows, together with this DAO, to SwitchingFunction inside the same write transaction.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import ru.cydetro.next.data.network.LogicalServer

/** One cached logical server (table `servers_cache`), stored as its JSON. */
data class CachedServer(val id: String, val data: String)

/** The cached server list DAO. */
class ServerCacheDao(private val database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<CachedServer>() {
        override fun createQuery() = "INSERT OR REPLACE INTO `servers_cache` (`id`,`data`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: CachedServer) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.data)
        }
    }

    /**
     * Keys that LogicalServer lacks are skipped, so rows written with extra fields still decode;
     * malformed JSON or a missing required field makes the whole read throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun readServers(connection: SQLiteConnection): List<LogicalServer> =
        connection.prepare("SELECT `data` FROM `servers_cache` ORDER BY `rowid`").use { s ->
            val servers = ArrayList<LogicalServer>()
            while (s.step()) servers.add(json.decodeFromString(LogicalServer.serializer(), s.getText(0)))
            servers
        }

    /**
     * Runs read-only and outside a transaction.
     */
    suspend fun getServers(): List<LogicalServer> = performSuspending(database, true, false, ::readServers)

    fun observeServers(): Flow<List<LogicalServer>> = createFlow(database, false, arrayOf("servers_cache"), ::readServers)

    /** Replaces the whole cached list in one transaction. */
    suspend fun replaceServers(servers: List<LogicalServer>) = performSuspending(database, false, true) { connection ->
        connection.execSQL("DELETE FROM `servers_cache`")
        val rows = servers.mapTo(ArrayList()) { CachedServer(it.id, json.encodeToString(LogicalServer.serializer(), it)) }
        SwitchingFunction(28, this, rows).invoke(connection)
    }
}
