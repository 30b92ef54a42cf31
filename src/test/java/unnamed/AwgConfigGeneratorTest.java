package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;

public class AwgConfigGeneratorTest {
    private static final String PEER_KEY = "AQIDBAUGBwgJCgsMDQ4PEBESExQVFhcYGRobHB0eHyA=";
    private static final String PRIVATE_KEY = "ICKxJaTySgzkYMtlXE1uLyTqWaC4KUL4HTv7Mpd1Pc0=";
    /**
     * The first three numbers and the strings "1" to "4" and "<b 0x01>" reappear in the first test
     * as Jc, Jmin, Jmax, H1 to H4 and I1; with this profile the config carries no I2 line.
     */
    private static final AwgObfuscationParams PROFILE =
            new AwgObfuscationParams(4, 40, 70, 0, 0, 0, 0, "1", "2", "3", "4", "<b 0x01>", "", "", "", "");

    private static String build(boolean split, Set<String> apps, Set<String> cidrs) {
        return new AwgConfigGenerator().buildAwgConfig(PEER_KEY, PRIVATE_KEY, "10.2.0.2", "10.2.0.1",
                "203.0.113.7", split, apps, cidrs, 51820, PROFILE);
    }

    /**
     * Returns the text after "AllowedIPs = " on the first line that starts with it; an empty value
     * and a missing line both give "".
     */
    private static String allowedIps(String config) {
        for (String line : config.split("\n")) {
            if (line.startsWith("AllowedIPs = ")) return line.substring("AllowedIPs = ".length());
        }
        return "";
    }

    /**
     * Keeps insertion order, so the generator gets the items in the order written, which the
     * joined expected strings rely on.
     */
    private static Set<String> set(String... items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    @Test
    public void configCarriesKeysEndpointAndProfile() {
        String config = build(false, Collections.emptySet(), Collections.emptySet());
        assertTrue(config.startsWith("[Interface]\nAddress = 10.2.0.2/32\nDNS = 10.2.0.1\n"));
        assertTrue(config.contains("PrivateKey = " + PRIVATE_KEY + "\nMTU = 1280\nJc = 4\nJmin = 40\nJmax = 70\n"));
        assertTrue(config.contains("H1 = 1\nH2 = 2\nH3 = 3\nH4 = 4\nI1 = <b 0x01>\n"));
        assertFalse(config.contains("I2"));
        assertTrue(config.contains("[Peer]\nPublicKey = " + PEER_KEY + "\nAllowedIPs = 0.0.0.0/0\n"
                + "Endpoint = 203.0.113.7:51820\nPersistentKeepalive = 60\n"));
    }

    @Test
    public void splitTunnelOnRoutesOnlyTheGivenRangesAndApps() {
        String config = build(true, set("org.example.app"), set("10.0.0.0/8", "192.168.1.0/24"));
        assertEquals("10.0.0.0/8, 192.168.1.0/24", allowedIps(config));
        assertTrue(config.contains("IncludedApplications = org.example.app\n"));
        // With no ranges given, split tunnel on falls back to routing the whole IPv4 space.
        assertEquals("0.0.0.0/0", allowedIps(build(true, Collections.emptySet(), Collections.emptySet())));
    }

    @Test
    public void splitTunnelOffSubtractsExcludedRangesFromTheWholeSpace() {
        String config = build(false, set("org.example.app"), set("10.0.0.0/8", "fd00::/8", "not-an-ip"));
        assertEquals("0.0.0.0/5, 8.0.0.0/7, 11.0.0.0/8, 12.0.0.0/6, 16.0.0.0/4, 32.0.0.0/3, 64.0.0.0/2, 128.0.0.0/1",
                allowedIps(config));
        assertTrue(config.contains("ExcludedApplications = org.example.app\n"));
        // A bare address is a /32; ranges merge into the largest aligned blocks.
        assertEquals("0.0.0.0/1, 128.0.0.0/2, 192.0.0.0/3, 224.0.0.0/4, 240.0.0.0/5, 248.0.0.0/6, 252.0.0.0/7, "
                + "254.0.0.0/8, 255.0.0.0/9, 255.128.0.0/10, 255.192.0.0/11, 255.224.0.0/12, 255.240.0.0/13, "
                + "255.248.0.0/14, 255.252.0.0/15, 255.254.0.0/16, 255.255.0.0/17, 255.255.128.0/18, "
                + "255.255.192.0/19, 255.255.224.0/20, 255.255.240.0/21, 255.255.248.0/22, 255.255.252.0/23, "
                + "255.255.254.0/24, 255.255.255.0/25, 255.255.255.128/26, 255.255.255.192/27, "
                + "255.255.255.224/28, 255.255.255.240/29, 255.255.255.248/30, 255.255.255.252/31, 255.255.255.254/32",
                allowedIps(build(false, Collections.emptySet(), set("255.255.255.255"))));
        // Excluding the whole space leaves nothing to route, so allowedIps returns "".
        assertEquals("", allowedIps(build(false, Collections.emptySet(), set("0.0.0.0/0"))));
    }
}
