package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.material.ripple.RippleHostView;

import ru.cydetro.next.R;

import java.util.ArrayList;

/**
 * Zero-sized group holding one RippleHostView child. Layout requests and layout passes are ignored.
 */
public final class RippleContainer extends ViewGroup {
    public final java.util.ArrayList rippleHosts;
    public int nextHostIndex;
    public final java.util.ArrayList unusedRippleHosts;
    public final int maxRippleHosts;
    public final RippleHostMap rippleHostMap;

    public RippleContainer(Context context) {
        super(context);
        RippleHostView initialHostView;
        this.maxRippleHosts = 5;
        this.rippleHosts = new ArrayList();
        this.unusedRippleHosts = new ArrayList();
        this.rippleHostMap = new RippleHostMap(5);
        setClipChildren(false);
        initialHostView = new RippleHostView(context);
        addView(initialHostView);
        this.rippleHosts.add(initialHostView);
        this.unusedRippleHosts.add(initialHostView);
        // Starts at 1 because one child is already in both lists.
        this.nextHostIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    /**
     * Left empty, so changes below never ask the parent for a new layout pass.
     */
    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always 0×0, whatever the specs.
        setMeasuredDimension(0, 0);
    }
}
