/*
 * Adapts one navigation route to the four-argument content function a navigation graph calls. It
 * forwards the back-stack entry and the composer to Destinations.screen, together with the
 * controller and kind fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The content of one route of the navigation graph (SwitchingFunction case 5); kind picks the screen. */
public final class DestinationLambdas implements Function4 {
    public final NavHostController navController;
    public final int kind;

    public DestinationLambdas(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The scope and the caller's change flags are ignored, and zero is passed as the changed
        // mask.
        Destinations.screen(navController, kind, (NavBackStackEntry) entry, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
