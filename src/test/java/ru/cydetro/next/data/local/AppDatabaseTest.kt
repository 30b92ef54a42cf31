/*
 * Tests the Room database directly, without starting the app. open() builds it under the app's
 * file name with the twelve registered migrations and stores it, so the @After hook can close it.
 * The first test writes through each DAO and reads the rows back: session, server cache, profiles,
 * recent connections and city translations. Along the way it checks replacement, ordering and key
 * assignment. The second test writes a version 1 file with raw SQL before calling open(), so Room
 * must migrate it and keep its session row.
 */
package ru.cydetro.next.data.local

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.app.Application
import ru.cydetro.next.data.network.LogicalServer
import ru.cydetro.next.data.network.PhysicalServer
import unnamed.DatabaseMigrations
import unnamed.CityTranslationEntity
import unnamed.CityTranslationMetadata
import unnamed.SessionEntity
import unnamed.ConnectionProfile
import unnamed.RecentConnection
import unnamed.RecentConnectionsQuery
import androidx.room.coroutines.createFlow

/** The database alone, without the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Stays null until open() runs, so close() does nothing in a test that never opens the
     * database.
     */
    private var db: AppDatabase? = null

    /** Built the way the DI component builds it. */
    private fun open(): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "proton_next_db")
        .addMigrations(
            DatabaseMigrations.migration1, DatabaseMigrations.migration2, DatabaseMigrations.migration3, DatabaseMigrations.migration4,
            DatabaseMigrations.migration5, DatabaseMigrations.migration6, DatabaseMigrations.migration7, DatabaseMigrations.migration8,
            DatabaseMigrations.migration9, DatabaseMigrations.migration10, DatabaseMigrations.migration11, DatabaseMigrations.migration12,
        )
        .build().also { db = it }

    @After
    fun close() {
        db?.close()
    }

    /**
     * The expected session row has fourteen fields in declaration order; the migration test
     * inserts the same values as raw SQL, so the two must change together.
     */
    private val session = SessionEntity(
        1, "access", "refresh", "uid-1", "user-1", 2, null, null, null, 0L, 0L, "10.2.0.2", null, "10.2.0.1",
    )

    @Test
    fun storesAndReadsBackThroughTheDaos() = runBlocking {
        val db = open()
        // A fresh database has no session row, and getSession returns null rather than throwing.
        assertNull(db.sessionDao().getSession())
        db.sessionDao().save(session)
        // The expected value is the saved row copied with only the five key and certificate fields
        // changed, so a write to any other column would break the equality.
        db.sessionDao().updateCertificate("priv", "pem", "cert", 100L, 50L)
        assertEquals(session.copy(privateKey = "priv", publicKey = "pem", certificate = "cert", certExpiration = 100L, certRefresh = 50L),
            db.sessionDao().getSession())

        val servers = listOf(
            LogicalServer("a", "CH", "Zurich", 0.5f, listOf(PhysicalServer("a1", 1, 0.4f))),
            LogicalServer("b", "SE", null, 0.2f),
        )
        // The two servers cover a city with one physical server and a null city with the default
        // physical list, and both read back equal and in insertion order.
        db.serverCacheDao().replaceServers(servers)
        assertEquals(servers, db.serverCacheDao().getServers())
        // Replacing the list with one server must drop the other rather than merge, and the Flow's
        // first emission already shows the replaced list.
        db.serverCacheDao().replaceServers(servers.take(1))
        assertEquals(servers.take(1), db.serverCacheDao().observeServers().first())

        // Id 0 lets Room assign keys, so the two inserts get ids 1 and 2 in order; the second row
        // checks that the optional jc and h1 values survive the round trip.
        db.profileDao().insert(ConnectionProfile(0, "standard_1", "Standard", true))
        db.profileDao().insert(ConnectionProfile(0, "custom", "Custom", false, jc = 4, h1 = "1"))
        val profiles = db.profileDao().entries().first()
        assertEquals(listOf(1 to "standard_1", 2 to "custom"), profiles.map { it.id to it.key })
        assertEquals(ConnectionProfile(2, "custom", "Custom", false, jc = 4, h1 = "1"), profiles[1])

        // Server a is inserted at time 1 and again at time 5, and the query returns a only once,
        // with 5 placed ahead of b's 3, so the newest row wins and rows are ordered newest first.
        db.recentConnectionDao().insert(RecentConnection("a", "CH", "Zurich", 1L))
        db.recentConnectionDao().insert(RecentConnection("b", "SE", null, 3L))
        db.recentConnectionDao().insert(RecentConnection("a", "CH", "Zurich", 5L))
        // The query object runs through Room's createFlow directly and watches the
        // recent_connections table, the same way a generated Flow DAO method would.
        val recent = createFlow(db, false, arrayOf("recent_connections"), RecentConnectionsQuery(9)).first()
        assertEquals(listOf("a" to 5L, "b" to 3L), recent.map { it.serverId to it.connectedAt })

        val translations = db.translationDao()
        assertNull(translations.getLastUpdated("de"))
        // Each replaceTranslations call swaps the rows of one language only: the second de call
        // leaves its two new rows and none of the first, and the fr row is untouched, which gives
        // counts of 2 and 1.
        translations.replaceTranslations("de", listOf(CityTranslationEntity("CH", "Zurich", "Zürich", "de")))
        translations.replaceTranslations("fr", listOf(CityTranslationEntity("CH", "Zurich", "Zurich", "fr")))
        translations.replaceTranslations("de", listOf(
            CityTranslationEntity("CH", "Geneva", "Genf", "de"), CityTranslationEntity("AT", "Vienna", "Wien", "de")))
        // Metadata is stored apart from the translation rows; before this insert, getLastUpdated
        // for de returned null even though de rows existed.
        translations.insertMetadata(CityTranslationMetadata("de", 42L))
        assertEquals(2, translations.countTranslations("de"))
        assertEquals(1, translations.countTranslations("fr"))
        assertEquals(42L, translations.getLastUpdated("de"))
    }

    @Test
    fun olderDatabaseMigratesToTheCurrentSchemaKeepingItsRows() = runBlocking {
        // A version 1 database that holds only the session table, with a row.
        val file = context.getDatabasePath("proton_next_db")
        // mkdirs makes sure the databases directory exists before SQLite creates the file inside
        // it.
        file.parentFile!!.mkdirs()
        // use closes the raw connection before Room opens the same file.
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL(
                "CREATE TABLE `session` (`id` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT, " +
                    "`uid` TEXT NOT NULL, `userId` TEXT NOT NULL, `maxTier` INTEGER NOT NULL, `privateKey` TEXT, " +
                    "`publicKey` TEXT, `certificate` TEXT, `certExpiration` INTEGER NOT NULL, `certRefresh` INTEGER NOT NULL, " +
                    "`ipv4` TEXT, `ipv6` TEXT, `dns` TEXT, PRIMARY KEY(`id`))"
            )
            old.execSQL(
                "INSERT INTO `session` VALUES (1, 'access', 'refresh', 'uid-1', 'user-1', 2, NULL, NULL, NULL, 0, 0, " +
                    "'10.2.0.2', NULL, '10.2.0.1')"
            )
            // Setting user_version to 1 makes Room treat the file as the old schema and run the
            // migrations from 1 upward.
            old.version = 1
        }
        val db = open()
        // The row written as SQL reads back equal to the session object, so the migrations kept
        // every column and value.
        assertEquals(session, db.sessionDao().getSession())
        // The insert succeeds only if the migrations created the profile table, which the version
        // 1 file lacked.
        db.profileDao().insert(ConnectionProfile(0, "standard_1", "Standard", true))
        assertEquals(1, db.profileDao().entries().first().size)
        // Version 1 plus the twelve registered migrations, applied in turn, gives 13.
        assertEquals(13, db.openHelper.readableDatabase.version)
    }
}
