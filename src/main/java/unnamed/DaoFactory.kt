package unnamed

import androidx.room.RoomDatabase

/** Creates the DAO of the given index for the database's lazy accessors. */
class DaoFactory(private val database: RoomDatabase, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> SessionDao(database)
        1 -> ServerDao(database)
        2 -> ServerCacheDao(database)
        3 -> RecentConnectionDao(database)
        4 -> ProfileDao(database)
        else -> CityTranslationDao(database)
    }
}
