package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.material.ripple.RippleHostView;

import java.util.ArrayList;

/**
 * Zero-sized group holding one placeholder child. Layout requests and layout passes are ignored.
 */
public final class PlaceholderViewGroup extends ViewGroup {
    public final java.util.ArrayList activeItems;
    public int currentIndex;
    public final java.util.ArrayList itemCache;
    public final int poolSize;
    public final ViewPool viewPool;

    public PlaceholderViewGroup(Context context) {
        super(context);
        RippleHostView view2;
        this.poolSize = 5;
        this.activeItems = new ArrayList();
        this.itemCache = new ArrayList();
        this.viewPool = new ViewPool(5);
        setClipChildren(false);
        view2 = new RippleHostView(context);
        addView(view2);
        this.activeItems.add(view2);
        this.itemCache.add(view2);
        // Starts at 1 because one child is already in both lists.
        this.currentIndex = 1;
        setTag(2131296483, Boolean.TRUE);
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
