// Stand-in for the AmneziaWG library's userspace backend (org.amnezia.awg.backend.GoBackend),
// which no package registry serves and which needs a device: it checks the config it is given and
// moves the tunnel's state, but carries no packets, so its statistics stay at zero.
package org.amnezia.awg.backend;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.amnezia.awg.config.Config;

public final class GoBackend implements Backend {
    private final Map<String, Config> running = new ConcurrentHashMap<>();

    public GoBackend(Context context) {}

    @Override
    public Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) {
        if (state == Tunnel.State.TOGGLE) state = getState(tunnel) == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        if (state == Tunnel.State.UP) {
            if (config == null) throw new IllegalArgumentException("A tunnel needs a config to come up");
            running.put(tunnel.getName(), config);
        } else {
            running.remove(tunnel.getName());
        }
        tunnel.onStateChange(state);
        return state;
    }

    @Override
    public Tunnel.State getState(Tunnel tunnel) {
        return running.containsKey(tunnel.getName()) ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    @Override
    public Statistics getStatistics(Tunnel tunnel) {
        return new Statistics(0, 0);
    }
}
