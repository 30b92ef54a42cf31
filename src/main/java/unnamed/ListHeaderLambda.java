package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A lazy list's header item (kind 2) with a button that runs the callback. */
public final class ListHeaderLambda implements Function3 {
    public final int kind;
    public final Function0 callback;

    public ListHeaderLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Destinations.listHeader(callback, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
