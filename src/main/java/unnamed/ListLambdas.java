package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** items(list)'s per-index lambdas: the function of the item at the index. */
public final class ListLambdas implements Function1 {
    public final int kind;
    public final Function1 function;
    public final List items;

    public ListLambdas(int kind, Function1 function, List items) {
        this.kind = kind;
        this.function = function;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return function.invoke(items.get((Integer) index));
    }
}
