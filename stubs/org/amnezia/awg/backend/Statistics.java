// Stand-in for the AmneziaWG library's tunnel statistics (see GoBackend.java).
package org.amnezia.awg.backend;

public final class Statistics {
    private final long totalRx;
    private final long totalTx;

    Statistics(long totalRx, long totalTx) {
        this.totalRx = totalRx;
        this.totalTx = totalTx;
    }

    public long totalRx() {
        return totalRx;
    }

    public long totalTx() {
        return totalTx;
    }
}
