package unnamed;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override
    public final String toString() {
        // The text is only the number in element, with no type name.
        return String.valueOf(this.element);
    }
}
