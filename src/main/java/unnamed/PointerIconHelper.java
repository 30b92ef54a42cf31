package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void applyPointerIcon(View view, PointerIconSpec icon) {
        Context context = view.getContext();
        // Any spec that is not a SystemPointerIcon falls back to type 1000, the platform's default
        // arrow.
        PointerIcon systemIcon = icon instanceof SystemPointerIcon ? PointerIcon.getSystemIcon(context, ((SystemPointerIcon) icon).type) : PointerIcon.getSystemIcon(context, 1000);
        // Skips setPointerIcon when the view already shows an equal icon.
        if (IconButtonUi.areEqual(view.getPointerIcon(), systemIcon)) {
            return;
        }
        view.setPointerIcon(systemIcon);
    }
}
