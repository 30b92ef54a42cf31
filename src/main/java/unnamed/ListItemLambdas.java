/*
 * Row content for a lazy list. invoke casts the boxed index to Integer and hands it, with the
 * items and the composer, to Destinations.listItem. The scope and changed arguments are ignored,
 * and 0 is passed instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A lazy list's row (kind 0): the item at the index. */
public final class ListItemLambdas implements Function4 {
    public final int kind;
    public final List items;

    public ListItemLambdas(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Destinations.listItem(items, (Integer) index, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
