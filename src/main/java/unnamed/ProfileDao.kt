package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * A connection profile (table `profiles`): a name and the AmneziaWG obfuscation values it connects
 * with. Id 0 lets the database pick the id.
 */
data class ConnectionProfile(
    val id: Int,
    val key: String,
    val name: String,
    val isDefault: Boolean,
    val jc: Int = 0,
    val jmin: Int = 0,
    val jmax: Int = 0,
    val s1: Int = 0,
    val s2: Int = 0,
    val s3: Int = 0,
    val s4: Int = 0,
    val h1: String = "",
    val h2: String = "",
    val h3: String = "",
    val h4: String = "",
    val i1: String = "",
    val i2: String = "",
    val i3: String = "",
    val i4: String = "",
    val i5: String = "",
) {
    /** The values as the preset editor shows them, by their AmneziaWG names. */
    fun values(): Map<String, String> = listOf(jc, jmin, jmax, s1, s2, s3, s4, h1, h2, h3, h4, i1, i2, i3, i4, i5)
        .mapIndexed { i, value -> VALUE_NAMES[i] to value.toString() }.toMap()

    /** This profile with the editor's [values] (a value they lack stays); a number field whose value is not a number is 0. */
    fun withValues(values: Map<String, String>): ConnectionProfile {
        val v = (values() + values).let { all -> VALUE_NAMES.map { all.getValue(it).trim() } }
        val n = v.take(7).map { it.toIntOrNull() ?: 0 }
        return copy(jc = n[0], jmin = n[1], jmax = n[2], s1 = n[3], s2 = n[4], s3 = n[5], s4 = n[6], h1 = v[7], h2 = v[8], h3 = v[9], h4 = v[10],
            i1 = v[11], i2 = v[12], i3 = v[13], i4 = v[14], i5 = v[15])
    }

    companion object {
        private val VALUE_NAMES = listOf("Jc", "Jmin", "Jmax", "S1", "S2", "S3", "S4", "H1", "H2", "H3", "H4", "I1", "I2", "I3", "I4", "I5")

        /** The key of a new user preset: its own, whatever it is called (two presets may share a name). */
        fun newKey() = "user_" + java.util.UUID.randomUUID()
    }
}

/** The profiles DAO. */
class ProfileDao(private val database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<ConnectionProfile>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `profiles` (`id`,`key`,`name`,`isDefault`,`jc`,`jmin`,`jmax`,`s1`,`s2`,`s3`,`s4`," +
                "`h1`,`h2`,`h3`,`h4`,`i1`,`i2`,`i3`,`i4`,`i5`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ConnectionProfile) = with(entity) {
            listOf(id, key, name, isDefault, jc, jmin, jmax, s1, s2, s3, s4, h1, h2, h3, h4, i1, i2, i3, i4, i5)
                .forEachIndexed { i, value ->
                    when (value) {
                        is Int -> statement.bindLong(i + 1, value.toLong())
                        is Boolean -> statement.bindBoolean(i + 1, value)
                        else -> statement.bindText(i + 1, value as String)
                    }
                }
        }
    }

    fun entries(): Flow<List<ConnectionProfile>> = createFlow(database, false, arrayOf("profiles")) { connection ->
        connection.prepare(
            "SELECT `id`,`key`,`name`,`isDefault`,`jc`,`jmin`,`jmax`,`s1`,`s2`,`s3`,`s4`,`h1`,`h2`,`h3`,`h4`," +
                "`i1`,`i2`,`i3`,`i4`,`i5` FROM `profiles` ORDER BY `id`"
        ).use { s ->
            val profiles = ArrayList<ConnectionProfile>()
            while (s.step()) {
                profiles.add(
                    ConnectionProfile(
                        s.getInt(0), s.getText(1), s.getText(2), s.getBoolean(3), s.getInt(4), s.getInt(5),
                        s.getInt(6), s.getInt(7), s.getInt(8), s.getInt(9), s.getInt(10), s.getText(11),
                        s.getText(12), s.getText(13), s.getText(14), s.getText(15), s.getText(16), s.getText(17),
                        s.getText(18), s.getText(19),
                    )
                )
            }
            profiles
        }
    }

    suspend fun insert(profile: ConnectionProfile) {
        performSuspending(database, false, true, SwitchingFunction(18, this, profile))
    }

    /** Stores preset [key] (a profile row): its row, or a new one, takes [values], and [name] when one is given. */
    suspend fun save(key: String, name: String?, values: Map<String, String>) {
        val row = entries().first().firstOrNull { it.key == key } ?: ConnectionProfile(0, key, key, false)
        insert(row.copy(name = name ?: row.name).withValues(values))
    }
}
