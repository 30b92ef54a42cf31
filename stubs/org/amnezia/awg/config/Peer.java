// Stand-in for the AmneziaWG library's [Peer] section (see Config.java).
package org.amnezia.awg.config;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a [Peer] section that the nested Builder collects and checks, and that appendTo prints,
 * putting the endpoint's resolved address in place of its host name when asked to.
 */
public final class Peer {
    private final String publicKey;
    private final String endpointHost;
    private final int endpointPort;
    private final List<String> allowedIps;
    private final int persistentKeepalive;

    private Peer(Builder b) {
        publicKey = b.publicKey;
        endpointHost = b.endpointHost;
        endpointPort = b.endpointPort;
        allowedIps = b.allowedIps;
        persistentKeepalive = b.persistentKeepalive;
    }

    void appendTo(StringBuilder sb, boolean resolveEndpoint) {
        Interface.line(sb, "PublicKey", publicKey);
        Interface.line(sb, "AllowedIPs", String.join(", ", allowedIps));
        if (endpointHost != null) {
            String host = endpointHost;
            if (resolveEndpoint) {
                try {
                    host = InetAddress.getByName(host).getHostAddress();
                } catch (UnknownHostException e) {
                    throw new IllegalStateException("Cannot resolve endpoint " + host, e);
                }
            }
            Interface.line(sb, "Endpoint", (host.contains(":") ? "[" + host + "]" : host) + ":" + endpointPort);
        }
        if (persistentKeepalive > 0) Interface.line(sb, "PersistentKeepalive", Integer.toString(persistentKeepalive));
    }

    public static final class Builder {
        private String publicKey;
        private String endpointHost;
        private int endpointPort;
        private final List<String> allowedIps = new ArrayList<>();
        private int persistentKeepalive;

        public Builder parsePublicKey(String key) {
            publicKey = Interface.checkKey(key);
            return this;
        }

        /** host:port, with an IPv6 host in brackets. */
        public Builder parseEndpoint(String endpoint) {
            String s = endpoint.trim();
            int colon = s.lastIndexOf(':');
            String host = colon > 0 ? s.substring(0, colon) : "";
            if (host.startsWith("[") && host.endsWith("]")) host = host.substring(1, host.length() - 1);
            int port;
            try {
                port = Integer.parseInt(s.substring(colon + 1));
            } catch (NumberFormatException e) {
                port = -1;
            }
            if (host.isEmpty() || port < 1 || port > 65535) throw new IllegalArgumentException("Invalid endpoint: " + endpoint);
            endpointHost = host;
            endpointPort = port;
            return this;
        }

        public Builder parseAllowedIPs(String allowedIps) {
            for (String network : Interface.split(allowedIps)) this.allowedIps.add(Interface.checkNetwork(network));
            return this;
        }

        public Builder setPersistentKeepalive(int seconds) {
            if (seconds < 0 || seconds > 65535) throw new IllegalArgumentException("Invalid keepalive: " + seconds);
            persistentKeepalive = seconds;
            return this;
        }

        /** Sets one awg-quick key of a [Peer] section. */
        void parse(String key, String value) {
            switch (key) {
                case "PublicKey": parsePublicKey(value); break;
                case "AllowedIPs": parseAllowedIPs(value); break;
                case "Endpoint": parseEndpoint(value); break;
                case "PersistentKeepalive": setPersistentKeepalive(Integer.parseInt(value)); break;
                default: throw new IllegalArgumentException("Unknown [Peer] key: " + key);
            }
        }

        public Peer build() {
            if (publicKey == null) throw new IllegalArgumentException("Peers must have a public key");
            return new Peer(this);
        }
    }
}
