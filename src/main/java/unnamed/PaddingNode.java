/*
 * Measures one child inset by start, end, top and bottom padding given in dp. The child's
 * constraints shrink by the summed padding in pixels, and the node's size is the child's size plus
 * that padding, clamped to the incoming constraints. Placement is handed to SwitchingFunction with
 * case 15.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;

import kotlin.collections.MapsKt;

public final class PaddingNode extends Modifier.Node implements LayoutModifier {
    public float bottom;
    public boolean rtlAware;
    public float top;
    public float end;
    public float start;

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(DpMeasureScope measureScope, PackedMeasurable measurable, long constraints) {
        // At density 2, start 8dp plus end 8dp takes 32 px off the width offered to the child.
        int horizontal = measureScope.roundToPx(this.start) + measureScope.roundToPx(this.end);
        int vertical = measureScope.roundToPx(this.top) + measureScope.roundToPx(this.bottom);
        Placeable placeable = measurable.measure(ConstraintsOps.offset(constraints, -horizontal, -vertical));
        return measureScope.layout(ConstraintsOps.constrainWidth(placeable.getWidth() + horizontal, constraints), ConstraintsOps.constrainHeight(placeable.getHeight() + vertical, constraints), MapsKt.emptyMap(), new SwitchingFunction(15, this, placeable));
    }
}
