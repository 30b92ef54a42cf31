/*
 * Keeps flag bits for a state object in one atomic integer, read by a mask test and added by a
 * retried compare-and-set.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.runtime.snapshots.StateObject;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlags implements StateObject {
    public final AtomicInt flags = new AtomicInt(0);

    /**
     * True if any masked bit is set: mask 6 on flags 4 gives true.
     */
    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    // Atomically sets the given bits; does nothing once any of them is set.
    public final void addFlag(int flag) {
        AtomicInteger flags;
        int current;
        do {
            flags = this.flags;
            current = flags.get();
        } while ((current & flag) == 0 && !flags.compareAndSet(current, current | flag));
    }
}
