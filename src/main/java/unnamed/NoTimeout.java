/*
 * Provides an okio Timeout that never expires: setting a deadline or timeout returns this same
 * instance unchanged, and throwIfReached never throws.
 */
package unnamed;

import okio.Timeout;

import java.util.concurrent.TimeUnit;

public final class NoTimeout extends Timeout {
    @Override
    public final Timeout deadlineNanoTime(long deadline) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final Timeout timeout(long duration, TimeUnit unit) {
        unit.getClass();
        return this;
    }
}
