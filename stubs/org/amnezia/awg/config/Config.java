// Stand-in for the AmneziaWG library's config model (org.amnezia.awg.config), which no package
// registry serves: the members the app calls, building and printing a real awg-quick config.
package org.amnezia.awg.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Config {
    private final Interface iface;
    private final List<Peer> peers;

    private Config(Builder builder) {
        iface = builder.iface;
        peers = Collections.unmodifiableList(new ArrayList<>(builder.peers));
    }

    /**
     * The config in awg-quick form: an [Interface] section, then one [Peer] section a peer.
     *
     * @param resolveEndpoints write each peer endpoint's host as its resolved address
     * @param omitApplications leave out the per-app split tunnelling lines
     */
    public String toAwgQuickString(boolean resolveEndpoints, boolean omitApplications) {
        StringBuilder sb = new StringBuilder("[Interface]\n");
        iface.appendTo(sb, omitApplications);
        for (Peer peer : peers) {
            sb.append("\n[Peer]\n");
            peer.appendTo(sb, resolveEndpoints);
        }
        return sb.toString();
    }

    /** Reads a config in awg-quick form, checking every value as the builders do. */
    public static Config parse(InputStream stream) throws IOException {
        Builder builder = new Builder();
        Interface.Builder iface = null;
        Peer.Builder peer = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equalsIgnoreCase("[Interface]") || line.equalsIgnoreCase("[Peer]")) {
                if (peer != null) builder.addPeer(peer.build());
                peer = null;
                if (line.equalsIgnoreCase("[Peer]")) peer = new Peer.Builder();
                else iface = new Interface.Builder();
                continue;
            }
            int eq = line.indexOf('=');
            if (eq < 0 || (iface == null && peer == null)) throw new IllegalArgumentException("Unexpected line: " + line);
            String key = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            if (peer != null) peer.parse(key, value);
            else iface.parse(key, value);
        }
        if (peer != null) builder.addPeer(peer.build());
        if (iface != null) builder.setInterface(iface.build());
        return builder.build();
    }

    public static final class Builder {
        private Interface iface;
        private final List<Peer> peers = new ArrayList<>();

        public Builder setInterface(Interface iface) {
            this.iface = iface;
            return this;
        }

        public Builder addPeer(Peer peer) {
            peers.add(peer);
            return this;
        }

        public Config build() {
            if (iface == null) throw new IllegalArgumentException("An [Interface] section is required");
            return new Config(this);
        }
    }
}
