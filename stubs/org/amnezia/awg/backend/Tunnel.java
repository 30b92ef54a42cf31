// Stand-in for the AmneziaWG library's tunnel type (org.amnezia.awg.backend.Tunnel), which no
// package registry serves: the tunnel states the app reads.
package org.amnezia.awg.backend;

public interface Tunnel {
    enum State {
        DOWN,
        TOGGLE,
        UP
    }
}
