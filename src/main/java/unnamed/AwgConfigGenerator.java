package unnamed;

import android.util.Pair;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.amnezia.awg.config.Config;
import org.amnezia.awg.config.Interface;
import org.amnezia.awg.config.Peer;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AwgConfigGenerator implements AwgConfigBuilder {

    @Override
    public String buildAwgConfig(String peerPublicKey, String privateKey, String interfaceAddress, String dns,
                                 String endpointHost, boolean splitTunnelEnabled, Set splitTunnelApps,
                                 Set splitTunnelCidrs, int endpointPort, AwgObfuscationParams obfuscationProfile) {
        String magicInit = obfuscationProfile.initPacketMagicHeader;
        String magicResponse = obfuscationProfile.responsePacketMagicHeader;
        String magicUnderload = obfuscationProfile.underloadPacketMagicHeader;
        String magicTransport = obfuscationProfile.transportPacketMagicHeader;
        String profileI1 = obfuscationProfile.specialJunkI1;
        String profileI2 = obfuscationProfile.specialJunkI2;
        String profileI3 = obfuscationProfile.specialJunkI3;
        String profileI4 = obfuscationProfile.specialJunkI4;
        String profileI5 = obfuscationProfile.specialJunkI5;

        Iterable rawTunnelCidrs;
        // With split tunnelling on, the CIDR set lists what goes through the tunnel, and an empty
        // set falls back to routing all IPv4 traffic.
        if (splitTunnelEnabled) {
            if (splitTunnelCidrs.isEmpty()) {
                rawTunnelCidrs = CollectionsKt.listOf("0.0.0.0/0");
            } else {
                rawTunnelCidrs = CollectionsKt.toList((Iterable) splitTunnelCidrs);
            }
        } else {
            // With split tunnelling off, the CIDR set lists exclusions; if there are none, all
            // IPv4 traffic is routed.
            if (!splitTunnelCidrs.isEmpty()) {
                // Subtract every excluded IPv4 range from the whole address space
                ArrayList ranges = CollectionsKt.arrayListOf(new Pair[]{new Pair(0L, 4294967295L)});
                for (Object cidrObj : splitTunnelCidrs) {
                    String cidr = (String) cidrObj;
                    Pair rangeToRemove = null;
                    // An entry with a colon before its slash is IPv6 and is skipped, so only IPv4
                    // ranges are ever subtracted.
                    if (!StringsKt.contains(StringsKt.substringBefore(cidr, "/", cidr), ":", false)) {
                        String safeCidr = StringsKt.contains(cidr, "/", false) ? cidr : cidr + "/32";
                        try {
                            List part = StringsKt.split(safeCidr, new String[]{"/"}, false, 0);
                            String ipStr = (String) part.get(0);
                            // A missing or non-numeric prefix throws here, and the catch below
                            // drops that entry.
                            int prefixLength = Integer.parseInt((String) part.get(1));

                            byte[] ipBytes = InetAddress.getByName(ipStr).getAddress();
                            long ipLong = 0L;
                            for (byte b : ipBytes) {
                                ipLong = (ipLong << 8) | (b & 0xFF);
                            }

                            long mask = prefixLength == 0 ? 0L : (0xFFFFFFFFL << (32 - prefixLength)) & 0xFFFFFFFFL;
                            long networkAddr = ipLong & mask;
                            long broadcastAddr = networkAddr | (~mask & 0xFFFFFFFFL);
                            rangeToRemove = new Pair(networkAddr, broadcastAddr);
                        } catch (Exception e) {
                            // Ignore invalid CIDR
                        }
                    }

                    // Invalid and IPv6 entries leave rangeToRemove null and remove nothing.
                    if (rangeToRemove == null) continue;

                    ArrayList newRanges = new ArrayList();
                    for (Object rangeObj : ranges) {
                        Pair range = (Pair) rangeObj;
                        long rStart = ((Number) range.first).longValue();
                        long rEnd = ((Number) range.second).longValue();
                        long cStart = ((Number) rangeToRemove.first).longValue();
                        long cEnd = ((Number) rangeToRemove.second).longValue();

                        if (cEnd < rStart || cStart > rEnd) {
                            newRanges.add(range);
                        } else {
                            if (cStart > rStart) {
                                newRanges.add(new Pair(rStart, cStart - 1));
                            }
                            if (cEnd < rEnd) {
                                newRanges.add(new Pair(cEnd + 1, rEnd));
                            }
                        }
                    }
                    ranges = newRanges;
                    if (ranges.isEmpty()) break;
                }

                // Split the remaining ranges into the largest aligned CIDR blocks
                ArrayList mergedCidrs = new ArrayList();
                for (Object rangeObj : ranges) {
                    Pair range = (Pair) rangeObj;
                    long start = ((Number) range.first).longValue();
                    long end = ((Number) range.second).longValue();

                    ArrayList blocks = new ArrayList();
                    while (start <= end) {
                        // The largest block that can start at start is limited by its alignment,
                        // which is its lowest set bit; start 0 counts as aligned to 2^32, which is
                        // prefix 0.
                        long lowestOneBit = (start == 0L) ? (1L << 32) : (start & -start);

                        int trailingZeros = Long.numberOfTrailingZeros(lowestOneBit);
                        int prefixLength = 32 - trailingZeros;

                        while (true) {
                            long mask = prefixLength == 0 ? 0L : (0xFFFFFFFFL << (32 - prefixLength)) & 0xFFFFFFFFL;
                            long blockEnd = start + (~mask & 0xFFFFFFFFL);
                            if (blockEnd <= end) {
                                break;
                            }
                            prefixLength++;
                        }

                        // The four octets are taken from most significant to least significant to
                        // print a dotted quad.
                        long b1 = (start >> 24) & 0xFF;
                        long b2 = (start >> 16) & 0xFF;
                        long b3 = (start >> 8) & 0xFF;
                        long b4 = start & 0xFF;

                        blocks.add(CollectionsKt.joinToString(CollectionsKt.listOf(new Integer[]{(int) b1, (int) b2, (int) b3, (int) b4}), ".", "", "", -1, "...", null) + "/" + prefixLength);

                        long mask = prefixLength == 0 ? 0L : (0xFFFFFFFFL << (32 - prefixLength)) & 0xFFFFFFFFL;
                        // Moves to the first address after the block; a block ending at 4294967295
                        // pushes start to 4294967296, which still fits in a long and ends the
                        // loop.
                        start += (~mask & 0xFFFFFFFFL) + 1;
                    }
                    mergedCidrs.addAll(blocks);
                }
                rawTunnelCidrs = mergedCidrs;
            } else {
                rawTunnelCidrs = CollectionsKt.listOf("0.0.0.0/0");
            }
        }

        // An IPv6 host has a colon and is bracketed before the port is added, so ::1 with port
        // 51820 becomes [::1]:51820.
        Peer.Builder peerBuilder = new Peer.Builder()
                .parsePublicKey(peerPublicKey)
                .parseEndpoint(StringsKt.contains(endpointHost, ':', false) ? "[" + endpointHost + "]:" + endpointPort : endpointHost + ":" + endpointPort);
        for (String cidr : (Iterable<String>) rawTunnelCidrs) {
            peerBuilder.parseAllowedIPs(cidr);
        }
        // Sends a keepalive every 60 seconds.
        Peer peer = peerBuilder
                .setPersistentKeepalive(60)
                .build();

        // Each junk setting is clamped into a fixed range before it reaches the builder; for
        // example, a count of 200 becomes 128 and a negative size becomes 0.
        final int safeJc = RangesKt.coerceIn(obfuscationProfile.junkPacketCount, 0, 128);
        final int safeJmin = RangesKt.coerceIn(obfuscationProfile.junkPacketMinSize, 0, 1279);
        final int safeJmax = RangesKt.coerceIn(obfuscationProfile.junkPacketMaxSize, 0, 1280);
        final int safeS1 = RangesKt.coerceIn(obfuscationProfile.initPacketJunkSize, 0, 1132);
        final int safeS2 = RangesKt.coerceIn(obfuscationProfile.responsePacketJunkSize, 0, 1188);
        final int safeS3 = RangesKt.coerceIn(obfuscationProfile.cookieReplyPacketJunkSize, 0, 1280);
        final int safeS4 = RangesKt.coerceIn(obfuscationProfile.transportPacketJunkSize, 0, 1280);

        Interface.Builder interfaceBuilder = new Interface.Builder()
                .parsePrivateKey(privateKey)
                .parseAddresses(interfaceAddress + "/32")
                .parseDnsServers(dns)
                .setMtu(1280)
                .setJunkPacketCount(safeJc)
                .setJunkPacketMinSize(safeJmin)
                .setJunkPacketMaxSize(safeJmax)
                .setInitPacketJunkSize(safeS1)
                .setResponsePacketJunkSize(safeS2)
                .setCookieReplyPacketJunkSize(safeS3)
                .setTransportPacketJunkSize(safeS4);

        // An empty string means "not set", and the builder default for that field is kept.
        if (magicInit.length() > 0) interfaceBuilder.setInitPacketMagicHeader(magicInit);
        if (magicResponse.length() > 0) interfaceBuilder.setResponsePacketMagicHeader(magicResponse);
        if (magicUnderload.length() > 0) interfaceBuilder.setUnderloadPacketMagicHeader(magicUnderload);
        if (magicTransport.length() > 0) interfaceBuilder.setTransportPacketMagicHeader(magicTransport);

        if (profileI1.length() > 0) interfaceBuilder.parseSpecialJunkI1(profileI1);
        if (profileI2.length() > 0) interfaceBuilder.parseSpecialJunkI2(profileI2);
        if (profileI3.length() > 0) interfaceBuilder.parseSpecialJunkI3(profileI3);
        if (profileI4.length() > 0) interfaceBuilder.parseSpecialJunkI4(profileI4);
        if (profileI5.length() > 0) interfaceBuilder.parseSpecialJunkI5(profileI5);

        // Apps are joined with commas and are included when split tunnelling is on or excluded
        // when it is off; an empty set adds neither rule.
        if (!splitTunnelApps.isEmpty()) {
            if (splitTunnelEnabled) interfaceBuilder.parseIncludedApplications(CollectionsKt.joinToString((Iterable) splitTunnelApps, ",", "", "", -1, "...", null));
            else interfaceBuilder.parseExcludedApplications(CollectionsKt.joinToString((Iterable) splitTunnelApps, ",", "", "", -1, "...", null));
        }

        Interface awgInterface = interfaceBuilder.build();

        Config config = new Config.Builder()
                .setInterface(awgInterface)
                .addPeer(peer)
                .build();

        String awgConfString = config.toAwgQuickString(false, false);
        return awgConfString;
    }

}
