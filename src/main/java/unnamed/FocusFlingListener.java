/*
 * Turns fling gestures into focus moves on the focus owner of a FocusHost's root view, and does
 * nothing while the host is suppressed. The onDown, onSingleTapUp and onScroll callbacks only
 * report their events as handled, and onShowPress and onLongPress are empty.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener
implements GestureDetector.OnGestureListener {

	public final FocusHost host;


	public FocusFlingListener(FocusHost host) {
		this.host = host;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public final void onShowPress(MotionEvent e) {

	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		FocusHost host = this.host;
		FocusRootView view = host.view;
		if (!host.suppressed) {
			// Mode 1 reacts to horizontal flings, mode 2 to vertical ones; direction 1 for positive velocity, else 2
			switch (host.mode) {
				case 1: {
					// A fling counts only when horizontal speed dominates; for example, velocityX
					// -900 with velocityY 200 calls moveFocus(2, false).
					if (Math.abs(velocityX) > Math.abs(velocityY)) {
						((FocusOwnerImpl) view.rootView.getFocusOwner()).moveFocus(velocityX > 0.0F
										  ? 1
										  : 2, false);
					}
					break;
				}
				case 2: {
					// Same rule on the vertical axis: velocityY 500 with velocityX 100 moves focus
					// with direction 1.
					if (Math.abs(velocityY) > Math.abs(velocityX)) {
						((FocusOwnerImpl) view.rootView.getFocusOwner()).moveFocus(velocityY > 0.0F
										  ? 1
										  : 2, false);
					}
					break;
				}
			}
		}
		// The fling is reported as handled even when no focus move happens.
		return true;
	}

	@Override
	public final void onLongPress(MotionEvent e) {

	}

}
