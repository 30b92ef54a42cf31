/*
 * Runs a suspend block that takes a pooled Room connection as one IMMEDIATE transaction. Around an
 * outermost transaction it syncs the database's invalidation tracker first and starts an async
 * refresh afterwards, so observers see the writes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.room.PooledConnection
import androidx.room.RoomDatabase
import androidx.room.Transactor

class ConnectionCoroutine(
    private val database: RoomDatabase,
    private val block: Function<*>,
    private val variant: Int
) {
    // Syncs change tracking before an outermost write transaction and schedules a refresh once it has ended.
    suspend operator fun invoke(transactor: Transactor): Any? {
        // IMMEDIATE takes the write lock when the transaction begins, not at the block's first
        // write.
        val transactionType = Transactor.SQLiteTransactionType.IMMEDIATE
        if (!transactor.inTransaction()) {
            database.invalidationTracker.sync()
        }
        // The block is cast to a suspend function of the pooled connection and gets that
        // connection as its receiver; a block of any other shape fails only when invoked.
        @Suppress("UNCHECKED_CAST")
        val result = transactor.withTransaction<Any?>(transactionType) { (block as suspend (PooledConnection) -> Any?).invoke(this) }
        if (!transactor.inTransaction()) {
            val tracker = database.invalidationTracker
            tracker.refreshAsync()
        }
        return result
    }
}
