package unnamed;

import java.util.concurrent.TimeUnit;

public final class zg3 extends ah3 {
    @Override
    public final ah3 d(long deadline) {
        return this;
    }

    @Override
    public final void f() {
    }

    @Override
    public final ah3 g(long duration) {
        // The duration is ignored and this same instance is returned.
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }
}
