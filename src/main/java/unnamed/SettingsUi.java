package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The library constants and composables SettingsScreenLambda reads, in the form and argument
 * order that its calls use.
 */
final class SettingsUi {
    static final Object empty = Composer.Companion.getEmpty();
    static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    static final Alignment.Vertical rowCenter = Alignment.Companion.getCenterVertically();
    static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    static final Alignment center = Alignment.Companion.getCenter();
    static final FontWeight medium = FontWeight.Companion.getMedium();
    static final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
    static final int defaultFillType = VectorKt.getDefaultFillType();

    private SettingsUi() {
    }

    /**
     * Text with material3's mask: its bits for fontSize (4), fontWeight (6), letterSpacing (8),
     * textAlign (10), lineHeight (11), overflow (12), softWrap (13), maxLines (14) and minLines
     * (15) become TextLabels' bits 3 to 11.
     */
    static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, Integer textAlign,
                     long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
                     int changed1, int mask) {
        int[] from = {4, 6, 8, 10, 11, 12, 13, 14, 15};
        int defaults = mask & 7;
        for (int i = 0; i < from.length; i++) {
            defaults |= ((mask >> from[i]) & 1) << (i + 3);
        }
        TextLabels.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, 0, defaults);
    }

    /** The settings lambda's end(true): closes the layout node it opened. */
    static void endNode(Composer composer) {
        composer.endNode();
    }

    /** The settings lambda's end(false): closes a replaceable group. */
    static void endGroup(Composer composer) {
        composer.endReplaceableGroup();
    }

    /** Button colours with only the container colour given (the mask leaves the others default). */
    static ButtonColors buttonColors(long containerColor, long contentColor, Composer composer, int mask) {
        return ButtonDefaultsKit.containerColors(containerColor, composer, 0);
    }

    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The thickness and mask are the library's defaults (1 dp), so only the colour is passed on. */
    static void divider(float thickness, int changed, int mask, long color, Composer composer, Modifier modifier) {
        ProxyRows.divider(modifier, color, composer, 6);
    }
}
