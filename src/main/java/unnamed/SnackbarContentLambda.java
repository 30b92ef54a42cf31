/*
 * Snackbar body lambda called with a composer and changed flags. It reads two theme styles:
 * BodyMedium becomes the provided text style for everything inside, and LabelLarge is passed on
 * for the action. It then hands the action, content and dismiss slots and both colors to a
 * SnackbarRowContent that is wrapped as a composable lambda under a fixed key.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Provides the resolved content style and draws the inner snackbar content with the action style.
 */
public final class SnackbarContentLambda implements Function2 {
    public SnackbarContentLambda(Function2 action, Function2 content, Function2 dismissAction, long actionContentColor, long dismissActionContentColor) {
        this.action = action;
        this.content = content;
        this.dismissAction = dismissAction;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
    }

    public final long actionContentColor;
    public final Function2 dismissAction;
    public final long dismissActionContentColor;
    public final Function2 content;
    public final Function2 action;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits equal 2, which marks the call as skippable; a
        // skipped call keeps its previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle contentStyle = TextStyles.resolve(TypographyKeyTokens.BodyMedium, composer);
            TextStyle actionTextStyle = TextStyles.resolve(TypographyKeyTokens.LabelLarge, composer);
            // The fixed key 969655473 lets the composer keep the same SnackbarRowContent group
            // from one recomposition to the next.
            CompositionLocalKt.CompositionLocalProvider(TextStyleLocal.localStyle.provides(contentStyle), ComposableLambdas.composableLambda(969655473, new SnackbarRowContent(this.action, this.content, this.dismissAction, actionTextStyle, this.actionContentColor, this.dismissActionContentColor), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
