package ru.cydetro.next

import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cydetro.next.data.local.AppDatabase
import unnamed.ProviderComponent
import unnamed.RecentConnectionsQuery
import unnamed.TunnelHost
import unnamed.backendConfig

/** The home screen, the profiles and the obfuscation presets, used from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeAndProfilesTest {
    /**
     * These are getters rather than fields, so each use reads the component of whatever
     * application Robolectric has set up at that moment.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as ProtonNextApp).generatedComponent() as ProviderComponent
    private val db get() = component.appDatabase.get() as AppDatabase

    /** The config the tunnel runs with. */
    private fun tunnelConfig() = (component.tunnelHost.get() as TunnelHost).backendConfig ?: ""

    /**
     * The Disconnect button shows once the connection is up; an empty string comes back when the
     * host has no config.
     */
    private fun AppRun.connected(): String {
        await("Disconnect")
        return tunnelConfig()
    }

    @Test
    fun homeConnectsShowsTheIpStatisticsAndRecentServerAndDisconnects() = AppRun().use { run ->
        run.signIn()
        run.click("Connect")
        // The least loaded server with a server online
        assertTrue(run.connected().contains("Endpoint = 203.0.113.30:"))
        run.await("IP: 203.0.113.30")
        run.click("Hide")
        run.await("IP: hidden")
        assertTrue(run.texts().toString(), "Received 0 B, sent 0 B" in run.texts())
        run.await("SE Stockholm")
        assertTrue("Recent servers" in run.texts())
        // Reads the recent_connections rows once, through Room's flow over that table; only the
        // server just connected to is listed.
        val recent = runBlocking { createFlow(db, false, arrayOf("recent_connections"), RecentConnectionsQuery(9)).first() }
        assertEquals(listOf("se-1"), recent.map { it.serverId })
        run.click("Disconnect")
        run.await("Status: DISCONNECTED")
        // A recent server connects again with a tap
        run.click("SE Stockholm")
        run.await("Disconnect")
    }

    @Test
    fun profilesAreMadeEditedAndConnectedWith() = AppRun().use { run ->
        run.signIn()
        run.click("Profiles")
        // A new profile named like another in another case is a row of its own
        for ((name, jc, jmin) in listOf(Triple("Work", "4", "40"), Triple("work", "9", "90"))) {
            run.click("New profile")
            run.type("Profile name", name)
            run.type("Jc", jc)
            run.type("Jmin", jmin)
            run.click("Save")
        }
        run.await("work")
        run.click("Work")
        run.await("Jc")
        // Jc is changed from 4 to 6 and H1 is set, while Jmin keeps its saved 40, as the config
        // check below expects.
        run.type("Jc", "6")
        run.type("H1", "1234")
        run.click("Connect with this profile")
        val config = run.connected()
        assertTrue(config, listOf("Jc = 6", "Jmin = 40", "H1 = 1234").all { it in config })
        val stored = runBlocking { db.profileDao().entries().first() }
        // The edit reached the stored row: Work now has Jc 6, while work keeps its 9.
        assertEquals(listOf("Work" to 6, "work" to 9), stored.map { it.name to it.jc })
    }

    @Test
    fun aPresetPickedAndAppliedInTheEditorIsWhatHiddenConnectionsTake() = AppRun().use { run ->
        run.signIn()
        // A profile is a preset of the obfuscation editor
        run.click("Profiles")
        run.click("New profile")
        run.type("Profile name", "Quiet")
        run.type("Jc", "3")
        run.click("Save")
        run.click("Settings")
        run.click("Obfuscation")
        run.click("Hide the connection")
        run.click("Preset")
        run.await("Quiet")
        run.click("Quiet")
        // The picked preset's values are in the editor
        run.await("3")
        // The applied values override the preset's Jc of 3, so the config must carry 8, not 3.
        run.type("Jc", "8")
        run.type("Jmax", "80")
        run.click("Apply")
        run.back()
        run.click("Home")
        run.click("Connect")
        val config = run.connected()
        assertTrue(config, "Jc = 8" in config && "Jmax = 80" in config)
    }
}
