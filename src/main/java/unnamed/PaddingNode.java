package unnamed;

public final class PaddingNode extends ModifierNode implements LayoutModifier {
    public float bottom;
    public boolean rtlAware;
    public float top;
    public float right;
    public float left;

    @Override // unnamed.LayoutModifier
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long j) {
        int horizontal = measureScope.roundToPx(this.left) + measureScope.roundToPx(this.right);
        int vertical = measureScope.roundToPx(this.top) + measureScope.roundToPx(this.bottom);
        Placeable placeable = intrinsicMeasurable.measure(ConstraintsOps.offset(j, -horizontal, -vertical));
        return measureScope.layout(ConstraintsOps.constrainWidth(placeable.width + horizontal, j), ConstraintsOps.constrainHeight(placeable.height + vertical, j), EmptyMap.INSTANCE, new SwitchingFunction(15, this, placeable));
    }
}
