/*
 * Sets a view's platform pointer icon from a toolkit pointer icon: toolkit icons that carry a
 * platform type map to that system icon, and any other icon to system type 1000.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

import androidx.compose.ui.input.pointer.AndroidPointerIconType;

import kotlin.jvm.internal.Intrinsics;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void applyPointerIcon(View view, androidx.compose.ui.input.pointer.PointerIcon icon) {
        Context context = view.getContext();
        PointerIcon systemIcon = icon instanceof AndroidPointerIconType ? PointerIcon.getSystemIcon(context, ((AndroidPointerIconType) icon).getType()) : PointerIcon.getSystemIcon(context, 1000);
        // Skips the setter when the view already holds an equal icon.
        if (Intrinsics.areEqual(view.getPointerIcon(), systemIcon)) {
            return;
        }
        view.setPointerIcon(systemIcon);
    }
}
