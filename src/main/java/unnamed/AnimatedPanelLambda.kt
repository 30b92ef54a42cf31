@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

private class AnimatedPanelLambda(
    private val kind: Int,
    private val owner: AnimatedPanel,
) {
    suspend fun CoroutineScope.invoke() {
        when (kind) {
            0 -> {
                // Without a color animatable this branch returns without animating.
                val animatable = owner.colorAnimatable ?: return
                val givenColors = owner.colors
                // Without given colors, defaults are built from the current color scheme and
                // textSelectionColors.
                val panelColors = if (givenColors != null) {
                    givenColors
                } else {
                    defaultPanelColors(
                        owner.currentValueOf(LocalPanelTheme).colorScheme,
                        owner.currentValueOf(LocalTextSelectionColors),
                    )
                }
                val indicatorColor = panelColors.indicatorColor(owner.enabled, owner.isError, owner.focused)
                val target = Color(indicatorColor.value)
                // A disabled field snaps to its target instead of animating.
                val animationSpec = if (owner.enabled) {
                    motionSpec(owner.currentValueOf(LocalPanelTheme).motionScheme, MotionSchemeKeyTokens.FastEffects)
                } else {
                    InstantSpec()
                }
                animatable.animate(target, animationSpec)
            }

            1 -> {
                val animatable = owner.widthAnimatable
                // The focused width is used only when the field is both focused and enabled. The
                // spec depends only on enabled, so an enabled field that is unfocused still moves
                // to unfocusedIndicatorWidth with a motion spec.
                val width = if (owner.focused && owner.enabled) owner.focusedIndicatorWidth else owner.unfocusedIndicatorWidth
                val target = Dp(width.value)
                val animationSpec = if (owner.enabled) {
                    motionSpec(owner.currentValueOf(LocalPanelTheme).motionScheme, MotionSchemeKeyTokens.FastSpatial)
                } else {
                    InstantSpec()
                }
                animatable.animate(target, animationSpec)
            }

            // Every kind other than 0 and 1 runs trackFocusState.
            2 -> owner.trackFocusState()
            else -> owner.trackFocusState()
        }
    }
}
