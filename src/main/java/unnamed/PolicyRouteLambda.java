/*
 * Content of the policy-acceptance route. invoke ignores the scope, the navigation entry and the
 * changed argument. It draws Destinations.policyAcceptance with the stored dependencies and the
 * composer, passing 0 as its changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The content of the policy-acceptance route (kind 3), built from the app's dependencies. */
public final class PolicyRouteLambda implements Function4 {
    public final int kind;
    public final AppDependencies dependencies;

    public PolicyRouteLambda(int kind, AppDependencies dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Destinations.policyAcceptance(dependencies, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
