package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.cydetro.next.data.local.AppDatabase_Impl

/**
 * One column of the schema. A primary key column has its position in the key, else 0; [constraint]
 * is written after the type.
 */
private class Column(val name: String, val type: String, val notNull: Boolean, val primaryKey: Int = 0, val constraint: String = "")

/** One table of the schema; [tail] is added after the columns (the primary key clause). */
private class Table(val name: String, val tail: String, vararg val columns: Column) {
    fun createSql() = "CREATE TABLE IF NOT EXISTS `$name` (" +
        columns.joinToString(", ") { "`${it.name}` ${it.type}${it.constraint}${if (it.notNull) " NOT NULL" else ""}" } + tail + ")"

    fun info() = TableInfo(
        name,
        columns.associate { it.name to TableInfo.Column(it.name, it.type, it.notNull, it.primaryKey, null, TableInfo.CREATED_FROM_ENTITY) },
        emptySet(),
        emptySet(),
    )
}

private fun text(name: String, notNull: Boolean = true, primaryKey: Int = 0) = Column(name, "TEXT", notNull, primaryKey)

private fun integer(name: String, primaryKey: Int = 0) = Column(name, "INTEGER", true, primaryKey)

/** The tables of the current schema (version 13). */
private val tables = listOf(
    Table(
        "session", ", PRIMARY KEY(`id`)",
        integer("id", 1), text("accessToken"), text("refreshToken", false), text("uid"), text("userId"),
        integer("maxTier"), text("privateKey", false), text("publicKey", false), text("certificate", false),
        integer("certExpiration"), integer("certRefresh"), text("ipv4", false), text("ipv6", false), text("dns", false),
    ),
    Table("servers_cache", ", PRIMARY KEY(`id`)", text("id", primaryKey = 1), text("data")),
    Table("servers", ", PRIMARY KEY(`id`)", text("id", primaryKey = 1), text("exitCountry"), text("city", false)),
    Table(
        "recent_connections", ", PRIMARY KEY(`serverId`)",
        text("serverId", primaryKey = 1), text("exitCountry"), text("city", false), integer("connectedAt"),
    ),
    Table(
        "profiles", "",
        Column("id", "INTEGER", true, 1, " PRIMARY KEY AUTOINCREMENT"), text("key"), text("name"), integer("isDefault"),
        integer("jc"), integer("jmin"), integer("jmax"), integer("s1"), integer("s2"), integer("s3"), integer("s4"),
        text("h1"), text("h2"), text("h3"), text("h4"), text("i1"), text("i2"), text("i3"), text("i4"), text("i5"),
    ),
    Table(
        "city_translations", ", PRIMARY KEY(`lang`, `country`, `name`)",
        text("country", primaryKey = 2), text("name", primaryKey = 3), text("translation"), text("lang", primaryKey = 1),
    ),
    Table("city_cache", ", PRIMARY KEY(`lang`)", text("lang", primaryKey = 1), integer("lastUpdated")),
)

/** Creates every table of the current schema that the database lacks. */
private fun createMissingTables(connection: SQLiteConnection) = tables.forEach { connection.execSQL(it.createSql()) }

/** The database's open delegate: creates, drops and checks the schema. */
class OpenHelperImpl(private val database: AppDatabase_Impl) :
    RoomOpenDelegate(13, "5c0f3c2a8d2e4b7e9f1a6d3b2c4e8f70", "5c0f3c2a8d2e4b7e9f1a6d3b2c4e8f70") {

    override fun createAllTables(connection: SQLiteConnection) = createMissingTables(connection)

    override fun dropAllTables(connection: SQLiteConnection) =
        tables.forEach { connection.execSQL("DROP TABLE IF EXISTS `${it.name}`") }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) = database.initInvalidationTracker(connection)

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        for (table in tables) {
            val expected = table.info()
            val found = TableInfo.read(connection, table.name)
            if (expected != found) {
                return ValidationResult(false, "${table.name}(ru.cydetro.next.data.local).\n Expected:\n$expected\n Found:\n$found")
            }
        }
        return ValidationResult(true, null)
    }
}

/**
 * One schema step, from [from] to the next version. What each step changed cannot be read from
 * the code, so each one creates the tables of the current schema that the database lacks.
 */
private class SchemaStep(from: Int) : Migration(from, from + 1) {
    override fun migrate(connection: SQLiteConnection) = createMissingTables(connection)
}

/** The migrations the database builder registers, versions 1 to 13. */
object DatabaseMigrations {
    @JvmField val migration1: Migration = SchemaStep(1)
    @JvmField val migration2: Migration = SchemaStep(2)
    @JvmField val migration3: Migration = SchemaStep(3)
    @JvmField val migration4: Migration = SchemaStep(4)
    @JvmField val migration5: Migration = SchemaStep(5)
    @JvmField val migration6: Migration = SchemaStep(6)
    @JvmField val migration7: Migration = SchemaStep(7)
    @JvmField val migration8: Migration = SchemaStep(8)
    @JvmField val migration9: Migration = SchemaStep(9)
    @JvmField val migration10: Migration = SchemaStep(10)
    @JvmField val migration11: Migration = SchemaStep(11)
    @JvmField val migration12: Migration = SchemaStep(12)
}
