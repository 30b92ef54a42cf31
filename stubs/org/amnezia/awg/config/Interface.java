// Stand-in for the AmneziaWG library's [Interface] section (see Config.java): parses and checks
// what the app sets, including the AmneziaWG obfuscation fields, and prints it.
package org.amnezia.awg.config;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds an [Interface] section. The nested Builder checks and collects each value through its
 * parse and set methods. Its build requires a private key and refuses a section that both includes
 * and excludes applications. appendTo then prints only the non-empty values, as key = value lines.
 * Bad values throw the unchecked IllegalArgumentException here, whereas the library's builders
 * throw its checked BadConfigException.
 */
public final class Interface {
    private final String privateKey;
    private final List<String> addresses;
    private final List<String> dnsServers;
    private final Set<String> includedApplications;
    private final Set<String> excludedApplications;
    /** MTU and the AmneziaWG fields, in print order, by their awg-quick names. */
    private final Map<String, String> fields;

    private Interface(Builder b) {
        privateKey = b.privateKey;
        addresses = b.addresses;
        dnsServers = b.dnsServers;
        includedApplications = b.includedApplications;
        excludedApplications = b.excludedApplications;
        fields = b.fields;
    }

    void appendTo(StringBuilder sb, boolean omitApplications) {
        line(sb, "Address", String.join(", ", addresses));
        line(sb, "DNS", String.join(", ", dnsServers));
        if (!omitApplications) {
            line(sb, "IncludedApplications", String.join(", ", includedApplications));
            line(sb, "ExcludedApplications", String.join(", ", excludedApplications));
        }
        line(sb, "PrivateKey", privateKey);
        for (Map.Entry<String, String> e : fields.entrySet()) line(sb, e.getKey(), e.getValue());
    }

    static void line(StringBuilder sb, String key, String value) {
        if (!value.isEmpty()) sb.append(key).append(" = ").append(value).append('\n');
    }

    /** A base64 key of 32 bytes, as WireGuard keys are. */
    static String checkKey(String key) {
        byte[] raw;
        try {
            raw = Base64.getDecoder().decode(key.trim());
        } catch (IllegalArgumentException e) {
            raw = new byte[0];
        }
        if (raw.length != 32) throw new IllegalArgumentException("Invalid key: " + key);
        return key.trim();
    }

    /** An IP address literal with an optional prefix length, written as address/prefix. */
    static String checkNetwork(String network) {
        String s = network.trim();
        int slash = s.indexOf('/');
        String address = slash < 0 ? s : s.substring(0, slash);
        // Any text that contains a colon passes as an IPv6 address here with no further check,
        // whereas the library parses the address and rejects malformed ones.
        boolean v6 = address.contains(":");
        if (!v6 && !address.matches("(\\d{1,3}\\.){3}\\d{1,3}")) {
            throw new IllegalArgumentException("Invalid address: " + network);
        }
        if (!v6) {
            for (String part : address.split("\\.")) {
                if (Integer.parseInt(part) > 255) throw new IllegalArgumentException("Invalid address: " + network);
            }
        }
        int max = v6 ? 128 : 32;
        int prefix = max;
        if (slash >= 0) {
            try {
                prefix = Integer.parseInt(s.substring(slash + 1));
            } catch (NumberFormatException e) {
                prefix = -1;
            }
        }
        if (prefix < 0 || prefix > max) throw new IllegalArgumentException("Invalid prefix: " + network);
        return address + "/" + prefix;
    }

    static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String part : list.split(",")) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    public static final class Builder {
        private String privateKey;
        private final List<String> addresses = new ArrayList<>();
        private final List<String> dnsServers = new ArrayList<>();
        private final Set<String> includedApplications = new LinkedHashSet<>();
        private final Set<String> excludedApplications = new LinkedHashSet<>();
        private final Map<String, String> fields = new LinkedHashMap<>();

        public Builder parsePrivateKey(String key) {
            privateKey = checkKey(key);
            return this;
        }

        public Builder parseAddresses(String addresses) {
            for (String a : split(addresses)) this.addresses.add(checkNetwork(a));
            return this;
        }

        public Builder parseDnsServers(String dnsServers) {
            this.dnsServers.addAll(split(dnsServers));
            return this;
        }

        public Builder parseIncludedApplications(String apps) {
            includedApplications.addAll(split(apps));
            return this;
        }

        public Builder parseExcludedApplications(String apps) {
            excludedApplications.addAll(split(apps));
            return this;
        }

        public Builder setMtu(int mtu) {
            return number("MTU", mtu, 576, 65535);
        }

        public Builder setJunkPacketCount(int value) {
            return number("Jc", value, 0, Integer.MAX_VALUE);
        }

        public Builder setJunkPacketMinSize(int value) {
            return number("Jmin", value, 0, Integer.MAX_VALUE);
        }

        public Builder setJunkPacketMaxSize(int value) {
            return number("Jmax", value, 0, Integer.MAX_VALUE);
        }

        public Builder setInitPacketJunkSize(int value) {
            return number("S1", value, 0, Integer.MAX_VALUE);
        }

        public Builder setResponsePacketJunkSize(int value) {
            return number("S2", value, 0, Integer.MAX_VALUE);
        }

        public Builder setCookieReplyPacketJunkSize(int value) {
            return number("S3", value, 0, Integer.MAX_VALUE);
        }

        public Builder setTransportPacketJunkSize(int value) {
            return number("S4", value, 0, Integer.MAX_VALUE);
        }

        public Builder setInitPacketMagicHeader(String value) {
            return text("H1", value);
        }

        public Builder setResponsePacketMagicHeader(String value) {
            return text("H2", value);
        }

        public Builder setUnderloadPacketMagicHeader(String value) {
            return text("H3", value);
        }

        public Builder setTransportPacketMagicHeader(String value) {
            return text("H4", value);
        }

        public Builder parseSpecialJunkI1(String value) {
            return text("I1", value);
        }

        public Builder parseSpecialJunkI2(String value) {
            return text("I2", value);
        }

        public Builder parseSpecialJunkI3(String value) {
            return text("I3", value);
        }

        public Builder parseSpecialJunkI4(String value) {
            return text("I4", value);
        }

        public Builder parseSpecialJunkI5(String value) {
            return text("I5", value);
        }

        private Builder number(String key, int value, int min, int max) {
            if (value < min || value > max) throw new IllegalArgumentException(key + " out of range: " + value);
            fields.put(key, Integer.toString(value));
            return this;
        }

        private Builder text(String key, String value) {
            fields.put(key, value.trim());
            return this;
        }

        /** Sets one awg-quick key of the [Interface] section. */
        void parse(String key, String value) {
            switch (key) {
                case "Address": parseAddresses(value); break;
                case "DNS": parseDnsServers(value); break;
                case "PrivateKey": parsePrivateKey(value); break;
                case "IncludedApplications": parseIncludedApplications(value); break;
                case "ExcludedApplications": parseExcludedApplications(value); break;
                case "MTU": setMtu(Integer.parseInt(value)); break;
                case "Jc": case "Jmin": case "Jmax": case "S1": case "S2": case "S3": case "S4":
                    number(key, Integer.parseInt(value), 0, Integer.MAX_VALUE);
                    break;
                case "H1": case "H2": case "H3": case "H4": case "I1": case "I2": case "I3": case "I4": case "I5":
                    text(key, value);
                    break;
                default: throw new IllegalArgumentException("Unknown [Interface] key: " + key);
            }
        }

        public Interface build() {
            if (privateKey == null) throw new IllegalArgumentException("Interfaces must have a private key");
            if (!includedApplications.isEmpty() && !excludedApplications.isEmpty()) {
                throw new IllegalArgumentException("Cannot both include and exclude applications");
            }
            return new Interface(this);
        }
    }
}
