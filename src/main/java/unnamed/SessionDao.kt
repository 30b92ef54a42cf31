/*
 * Stores and reads the single signed-in session in Room's session table. getSession maps the first
 * row, if any, into SessionEntity by column position. save runs SwitchingFunction with the entity
 * in a write transaction. updateCertificate rewrites only the key pair, the certificate and its
 * two times. bindTextOrNull and getTextOrNull carry the nullable text columns to and from SQL
 * NULL.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * The signed-in session (table `session`, a single row with id 1): tokens, account, the tunnel
 * key pair with its certificate, and the tunnel addresses.
 */
data class SessionEntity(
    val id: Int,
    val accessToken: String,
    val refreshToken: String?,
    val uid: String,
    val userId: String,
    val maxTier: Int,
    val privateKey: String?,
    val publicKey: String?,
    val certificate: String?,
    val certExpiration: Long,
    val certRefresh: Long,
    val ipv4: String?,
    val ipv6: String?,
    val dns: String?,
)

/** Session DAO. */
class SessionDao(private val database: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<SessionEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `session` (`id`,`accessToken`,`refreshToken`,`uid`,`userId`,`maxTier`," +
                "`privateKey`,`publicKey`,`certificate`,`certExpiration`,`certRefresh`,`ipv4`,`ipv6`,`dns`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SessionEntity) {
            // Int fields are stored as 64-bit integers and come back narrowed with toInt in
            // getSession; the same holds for maxTier.
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.accessToken)
            statement.bindTextOrNull(3, entity.refreshToken)
            statement.bindText(4, entity.uid)
            statement.bindText(5, entity.userId)
            statement.bindLong(6, entity.maxTier.toLong())
            statement.bindTextOrNull(7, entity.privateKey)
            statement.bindTextOrNull(8, entity.publicKey)
            statement.bindTextOrNull(9, entity.certificate)
            statement.bindLong(10, entity.certExpiration)
            statement.bindLong(11, entity.certRefresh)
            statement.bindTextOrNull(12, entity.ipv4)
            statement.bindTextOrNull(13, entity.ipv6)
            statement.bindTextOrNull(14, entity.dns)
        }
    }

    /**
     * LIMIT 1 with no ORDER BY picks whichever row SQLite returns first; an empty table gives
     * null, which callers read as signed out.
     */
    suspend fun getSession(): SessionEntity? = performSuspending(database, true, false) { connection ->
        connection.prepare(
            "SELECT `id`,`accessToken`,`refreshToken`,`uid`,`userId`,`maxTier`,`privateKey`,`publicKey`," +
                "`certificate`,`certExpiration`,`certRefresh`,`ipv4`,`ipv6`,`dns` FROM `session` LIMIT 1"
        ).use { s ->
            if (!s.step()) null else SessionEntity(
                s.getLong(0).toInt(), s.getText(1), s.getTextOrNull(2), s.getText(3), s.getText(4),
                s.getLong(5).toInt(), s.getTextOrNull(6), s.getTextOrNull(7), s.getTextOrNull(8), s.getLong(9),
                s.getLong(10), s.getTextOrNull(11), s.getTextOrNull(12), s.getTextOrNull(13),
            )
        }
    }

    suspend fun save(session: SessionEntity) {
        // Runs as a write inside a transaction, with the entity handed to SwitchingFunction.
        performSuspending(database, false, true, SwitchingFunction(17, this, session))
    }

    /**
     * The UPDATE has no WHERE clause, so it sets these five columns on every row of session. With
     * no session stored it changes nothing and raises no error.
     */
    suspend fun updateCertificate(
        privateKey: String,
        publicKey: String,
        certificate: String,
        expirationTime: Long,
        refreshTime: Long,
    ) = performSuspending(database, false, true) { connection ->
        connection.prepare(
            "UPDATE `session` SET `privateKey` = ?, `publicKey` = ?, `certificate` = ?, `certExpiration` = ?, " +
                "`certRefresh` = ?"
        ).use { s ->
            s.bindText(1, privateKey)
            s.bindText(2, publicKey)
            s.bindText(3, certificate)
            s.bindLong(4, expirationTime)
            s.bindLong(5, refreshTime)
            // A single step executes the statement; an UPDATE returns no result rows.
            s.step()
        }
        // Makes the block's result, and so the function's, Unit instead of step()'s Boolean.
        Unit
    }
}

/**
 * For example, bindTextOrNull(3, null) binds NULL, while bindTextOrNull(3, "x") binds the text
 * "x".
 */
internal fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindText(index, value)

/**
 * isNull is checked first, so a NULL column yields null rather than going through getText.
 */
internal fun SQLiteStatement.getTextOrNull(index: Int): String? = if (isNull(index)) null else getText(index)
