/*
 * Holds the state of one text input session: the request it serves, a callback for when all
 * connections close, the connections opened for it, a disposed flag, and an object to lock on.
 * Only the constructor is here; it fills every field but disposed.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.WeakReference;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.text.input.NullableInputConnectionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputMethodSession {
    public final Object lock = new Object();

    public final PlatformTextInputMethodRequest request;

    public final Function0<Unit> onAllConnectionsClosed;

    /**
     * Connections are held through WeakReference, so this vector alone does not keep a wrapper
     * reachable; it starts with size 0.
     */
    public final MutableVector<WeakReference<NullableInputConnectionWrapper>> connections;

    /**
     * Starts false, because the constructor leaves it unset.
     */
    public boolean disposed;

    public InputMethodSession(PlatformTextInputMethodRequest request, Function0<Unit> onAllConnectionsClosed) {
        this.request = request;
        this.onAllConnectionsClosed = onAllConnectionsClosed;
        // Open connections start in a 16-slot array.
        connections = new MutableVector<>(new WeakReference[16], 0);
    }
}
