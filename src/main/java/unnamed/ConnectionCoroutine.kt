@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.room.PooledConnection
import androidx.room.RoomDatabase
import androidx.room.Transactor

class ConnectionCoroutine(
    private val database: RoomDatabase,
    private val callbacks: Function<*>,
    private val variant: Int
) {
    // Syncs change tracking before an outermost write transaction and schedules a refresh once it has ended.
    suspend operator fun invoke(session: Transactor): Any? {
        val d = Transactor.SQLiteTransactionType.IMMEDIATE
        // Sync only outside a transaction; a nested call leaves syncing and the refresh below to
        // the outermost one.
        if (!session.inTransaction()) {
            database.invalidationTracker.sync()
        }
        @Suppress("UNCHECKED_CAST")
        val result = session.withTransaction<Any?>(d) { (callbacks as suspend (PooledConnection) -> Any?).invoke(this) }
        if (!session.inTransaction()) {
            val tracker = database.invalidationTracker
            tracker.refreshAsync()
        }
        return result
    }
}
