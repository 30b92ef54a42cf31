package unnamed

class ConnectionCoroutine(
    private val database: AppDatabase,
    private val callbacks: Function<*>,
    private val variant: Int
) {
    // Syncs change tracking before an outermost write transaction and schedules a refresh once it has ended.
    suspend operator fun invoke(session: TransactionSession): Any? {
        val d = Dispatcher.IMMEDIATE
        // Sync only outside a transaction; a nested call leaves syncing and the refresh below to
        // the outermost one.
        if (!session.inTransaction()) {
            database.changeTracker().sync()
        }
        val result = session.withTransaction(d, TransactionBlock(variant, null, callbacks))
        if (!session.inTransaction()) {
            val tracker = database.changeTracker()
            tracker.core.refreshAsync(tracker.onScheduled, tracker.onCompleted)
        }
        return result
    }
}
