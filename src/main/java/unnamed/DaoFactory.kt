package unnamed

import androidx.room.RoomDatabase

/** Creates the DAO of the given index for the database's lazy accessors. */
class DaoFactory(private val database: RoomDatabase, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> ConfigSource(database)
        1 -> ServerCache(database)
        2 -> SessionManager(database)
        3 -> LogStore(database)
        4 -> ProfileStore(database)
        else -> ServerRepository2(database)
    }
}
