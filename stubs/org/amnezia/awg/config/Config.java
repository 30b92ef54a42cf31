// Stand-in for the AmneziaWG library's config model (org.amnezia.awg.config), which no package
// registry serves: the members the app calls, building and printing a real awg-quick config.
package org.amnezia.awg.config;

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
