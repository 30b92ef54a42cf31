/*
 * Keeps a per-host list of fallback IP addresses in memory. setFallbackIps parses the address
 * strings and stores those that parse, getFallbackIps returns the stored list or null, and
 * clearFallbackIps removes the host's entry.
 */
package ru.cydetro.next.data.network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * In-memory DoH fallback IP source.
 *
 * <p>IPs are not persisted to disk.
 */
public final class DohFallbackStore {
  private final ConcurrentHashMap<String, List<InetAddress>> fallbackIps = new ConcurrentHashMap<>();

  public final void setFallbackIps(@NotNull String host, @NotNull List<String> ips) {
    List<InetAddress> parsed = new ArrayList<>();
    for (String ip : ips) {
      InetAddress addr = null;
      try {
        // Strings that getByName rejects leave addr null and are skipped.
        addr = InetAddress.getByName(ip);
      } catch (Exception ignored) {
      }
      if (addr != null) {
        parsed.add(addr);
      }
    }
    // If no string parses, any earlier list for the host stays in place; for example, ips ["bad"]
    // changes nothing.
    if (!parsed.isEmpty()) {
      fallbackIps.put(host, parsed);
    }
  }

  public final void clearFallbackIps(@NotNull String host) {
    fallbackIps.remove(host);
  }

  @org.jetbrains.annotations.Nullable
  public final List<InetAddress> getFallbackIps(@NotNull String host) {
    return fallbackIps.get(host);
  }
}
