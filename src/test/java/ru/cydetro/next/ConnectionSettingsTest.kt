/*
 * Drives the connection settings screens of a signed-in run and checks what reaches the tunnel and
 * the countries list. Each test taps through screens with the run's click, type, done, toggle and
 * back, each of which settles the screen before returning. It then waits on the tunnel host, held
 * by the application's component, until the host's state or config shows the change. Radio choices
 * are read back through picked, which gathers the texts of each selected radio button's parent
 * row.
 */
package ru.cydetro.next

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.amnezia.awg.backend.Tunnel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ProviderComponent
import unnamed.TunnelHost
import unnamed.backendConfig
import unnamed.awaitMain
import unnamed.semanticsNodes

/** The connection settings, set on their screens from the app's start, as the tunnel and the countries list get them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ConnectionSettingsTest {
    /**
     * Looked up at each call, so it is the host of the application that the run's activity belongs
     * to.
     */
    private fun AppRun.tunnelHost() = ((activity.application as ProtonNextApp).generatedComponent() as ProviderComponent).tunnelHost.get() as TunnelHost

    /** The texts of the choices whose radio button is on. */
    private fun AppRun.picked() = semanticsNodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && it.config.getOrNull(SemanticsProperties.Selected) == true }
        .flatMap { semanticsNodes(it.parent!!) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun portSplitTunnellingKillSwitchAndUrlReachTheTunnel() = AppRun().use { run ->
        for (app in listOf("org.example.mail", "org.example.maps")) {
            // Both packages go into Robolectric's package manager so the excluded apps screen has
            // them to list and tick.
            shadowOf(run.activity.packageManager).installPackage(PackageInfo().apply { packageName = app; applicationInfo = ApplicationInfo().apply { packageName = app } })
        }
        run.signIn()
        run.click("Settings")
        run.click("Protocol")
        run.click("Choose a protocol")
        assertEquals(listOf("WireGuard"), run.picked())
        run.back()
        run.click("Port")
        // The default port reads 51820, and picking 1194 is what the Endpoint check below looks
        // for.
        assertEquals(listOf("51820"), run.picked())
        run.click("1194")
        run.back()
        run.click("Split tunneling")
        run.click("Excluded apps")
        run.click("org.example.mail")
        run.click("org.example.maps")
        run.back()
        run.click("Excluded addresses")
        // The last entry, 10.1.2, is no address, so it is refused and stays in the field; that is
        // why the next type finds the field by 10.1.2 rather than by 0.0.0.0.
        for (address in listOf("10.1.2.3", "192.168.0.9", "10.20.0.0/16", "172.16.0.0/12", "10.1.2")) {
            run.type("0.0.0.0", address)
            run.done(address)
        }
        // A refused entry stays in its field
        run.type("10.1.2", "10.0.0.0/33")
        // A /33 prefix is past the 32 bits of an IPv4 address, so this entry is refused too and
        // the error line shows.
        run.done("10.0.0.0/33")
        assertTrue(run.texts().toString(), "Enter a valid IP address" in run.texts() && "10.1.2.3" in run.texts() && "172.16.0.0/12" in run.texts())
        run.back()
        // The main screen's counts follow the lists
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("2 apps", "4 addresses")))
        run.back()
        run.click("Open a URL on connect")
        run.type("", "example.org/welcome")
        run.click("Save")
        run.click("Kill switch")
        run.toggle("Block traffic while the VPN is not connected")
        run.back()
        // Waits until the kill switch flag has reached the tunnel host's settings before
        // connecting.
        awaitMain { run.tunnelHost().settings["kill_switch_enabled"] == true }
        run.click("Home")
        run.click("Connect")
        awaitMain { run.tunnelHost().state.value == Tunnel.State.UP }
        val config = run.tunnelHost().backendConfig!!
        assertTrue(config, config.contains("Endpoint = 203.0.113.30:1194"))
        // Compared as a set, so the order the apps are written in does not matter.
        assertTrue(config, Regex("ExcludedApplications = (.*)").find(config)!!.groupValues[1].split(", ").toSet() == setOf("org.example.mail", "org.example.maps"))
        // The two addresses and the two ranges are left out of the routed ranges: their neighbours are routed, they are not
        val allowed = Regex("AllowedIPs = (.*)").find(config)!!.groupValues[1].split(", ")
        assertTrue(allowed.toString(), "10.1.2.2/32" in allowed && "192.168.0.8/32" in allowed && "0.0.0.0/0" !in allowed)
        assertTrue(allowed.toString(), allowed.containsAll(listOf("10.16.0.0/14", "10.21.0.0/16", "172.0.0.0/12", "172.32.0.0/11")))
        val application = shadowOf(run.activity.application)
        awaitMain { application.peekNextStartedActivity() != null }
        assertEquals("https://example.org/welcome", application.nextStartedActivity.dataString)
    }

    @Test
    fun countriesShowTheLoadInTheChosenMode() = AppRun().use { run ->
        run.signIn()
        run.click("Countries")
        run.await("SE")
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("35%", "20%", "10%")))
        run.click("Settings")
        run.click("Server load display")
        assertEquals(listOf("Percent"), run.picked())
        run.click("Bar")
        assertEquals(listOf("Bar"), run.picked())
        run.back()
        run.click("Countries")
        run.await("SE")
        assertFalse(run.texts().toString(), run.texts().any { it.endsWith("%") })
        val bars = semanticsNodes(run.activity).mapNotNull { it.config.getOrElseNullable(SemanticsProperties.ProgressBarRangeInfo) { null }?.current }
        // In bar mode the loads become the bars' current values as fractions, so 35% reads 0.35.
        assertEquals(listOf(0.1f, 0.2f, 0.35f), bars.sorted())
    }

    @Test
    fun aCountryWithoutMachinesShowsItsErrorAndTheCurrentCountryDisconnects() = AppRun().use { run ->
        run.signIn()
        run.click("Countries")
        run.click("NL")
        run.await("No server is available at this location right now.")
        run.click("SE")
        awaitMain { run.tunnelHost().state.value == Tunnel.State.UP && run.tunnelHost().backendConfig!!.contains("Endpoint = 203.0.113.30:") }
        run.clickDescribed("Disconnect")
        awaitMain { run.tunnelHost().state.value == Tunnel.State.DOWN }
    }
}
