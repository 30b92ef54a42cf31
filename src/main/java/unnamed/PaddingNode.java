package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;

import kotlin.collections.MapsKt;

public final class PaddingNode extends Modifier.Node implements LayoutModifier {
    public float bottom;
    public boolean rtlAware;
    public float top;
    public float right;
    public float left;

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(DpMeasureScope measureScope, PackedMeasurable intrinsicMeasurable, long j) {
        int horizontal = measureScope.roundToPx(this.left) + measureScope.roundToPx(this.right);
        int vertical = measureScope.roundToPx(this.top) + measureScope.roundToPx(this.bottom);
        Placeable placeable = intrinsicMeasurable.measure(ConstraintsOps.offset(j, -horizontal, -vertical));
        return measureScope.layout(ConstraintsOps.constrainWidth(placeable.getWidth() + horizontal, j), ConstraintsOps.constrainHeight(placeable.getHeight() + vertical, j), MapsKt.emptyMap(), new SwitchingFunction(15, this, placeable));
    }
}
