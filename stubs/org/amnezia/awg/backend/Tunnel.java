// Stand-in for the AmneziaWG library's tunnel type (org.amnezia.awg.backend.Tunnel), which no
// package registry serves: a named tunnel told of its state changes.
package org.amnezia.awg.backend;

public interface Tunnel {
    String getName();

    void onStateChange(State newState);

    enum State {
        DOWN,
        TOGGLE,
        UP
    }
}
