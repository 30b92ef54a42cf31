package unnamed;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lambdas without captures: 9 an item's key, 10 its content type, 16 a bottom tab's navigation options. */
public final class ConstantLambdas implements Function1 {
    public final int kind;

    public ConstantLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 9:
                return String.valueOf(value);
            case 10:
                return "Item";
            default: {
                NavOptionsBuilder options = (NavOptionsBuilder) value;
                // Tabs keep one copy each above home, and come back as they were left.
                options.popUpTo("home", popUpTo -> {
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return Unit.INSTANCE;
            }
        }
    }
}
