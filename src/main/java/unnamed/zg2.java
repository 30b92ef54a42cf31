package unnamed;

import java.io.Serializable;

public final class zg2 implements Serializable {
    public int h;

    @Override
    public final String toString() {
        // The text is only the number in h, with no type name.
        return String.valueOf(this.h);
    }
}
