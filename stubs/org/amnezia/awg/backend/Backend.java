// Stand-in for the AmneziaWG library's backend interface (see GoBackend.java).
package org.amnezia.awg.backend;

import org.amnezia.awg.config.Config;

public interface Backend {
    Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config);

    Tunnel.State getState(Tunnel tunnel);

    Statistics getStatistics(Tunnel tunnel);
}
