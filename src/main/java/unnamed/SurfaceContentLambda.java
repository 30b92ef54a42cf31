package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Provides the resolved content style and draws the inner surface content with the nested style.
 */
public final class SurfaceContentLambda implements Function2 {
    public SurfaceContentLambda(Function2 topBar, Function2 shape, Function2 body, long j, long j2) {
        this.topBar = topBar;
        this.shape = shape;
        this.body = body;
        this.background = j;
        this.contentColor = j2;
    }

    public final long background;
    public final Function2 body;
    public final long contentColor;
    public final Function2 shape;
    public final Function2 topBar;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composeRuntime = (Composer) o;
        int changed = (Integer) o1;
        // Runs when bit 0 of the change flags is set or the two low bits are not exactly 2;
        // otherwise the group is skipped unchanged.
        if (composeRuntime.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle contentStyle = TextStyles.resolve(TypographyKeyTokens.BodyMedium, composeRuntime);
            TextStyle nestedStyle = TextStyles.resolve(TypographyKeyTokens.LabelLarge, composeRuntime);
            CompositionLocalKt.CompositionLocalProvider(TextStyleLocal.localStyle.provides(contentStyle), ComposableLambdas.composableLambda(969655473, new SnackbarRowContent(this.topBar, this.shape, this.body, nestedStyle, this.background, this.contentColor), composeRuntime), composeRuntime, 56);
        } else {
            composeRuntime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
