package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.WeakReference;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.text.input.NullableInputConnectionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleQueue {
    public final Object lock = new Object();

    public final PlatformTextInputMethodRequest owner;

    public final Function0<Unit> config;

    public final MutableVector<WeakReference<NullableInputConnectionWrapper>> pending;

    public boolean scheduled;

    public ScheduleQueue(PlatformTextInputMethodRequest executor, Function0<Unit> orderedExecution) {
        owner = executor;
        config = orderedExecution;
        // Pending tasks start in a 16-slot array.
        pending = new MutableVector<>(new WeakReference[16], 0);
    }
}
