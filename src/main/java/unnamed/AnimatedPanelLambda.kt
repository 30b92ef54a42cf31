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
                val spring = owner.colorAnimatable ?: return
                val scalingTokens = owner.colors
                // Without given colors, defaults are built from the current color scheme and
                // textSelectionColors.
                val baseSpec = if (scalingTokens != null) {
                    scalingTokens
                } else {
                    defaultPanelColors(
                        owner.currentValueOf(LocalPanelTheme).colorScheme,
                        owner.currentValueOf(LocalTextSelectionColors),
                    )
                }
                val targetScale = baseSpec.indicatorColor(owner.enabled, owner.isError, owner.focused)
                val target = Color(targetScale.value)
                // A disabled field snaps to its target instead of animating.
                val animationSpec = if (owner.enabled) {
                    motionSpec(owner.currentValueOf(LocalPanelTheme).motionScheme, MotionSchemeKeyTokens.FastEffects)
                } else {
                    InstantSpec()
                }
                spring.animate(target, animationSpec)
            }

            1 -> {
                val spring = owner.widthAnimatable
                // The focused width is used only when the field is both focused and enabled. The
                // spec depends only on enabled, so an enabled field that is unfocused still moves
                // to unfocusedIndicatorWidth with a motion spec.
                val alpha = if (owner.focused && owner.enabled) owner.focusedIndicatorWidth else owner.unfocusedIndicatorWidth
                val target = Dp(alpha.value)
                val animationSpec = if (owner.enabled) {
                    motionSpec(owner.currentValueOf(LocalPanelTheme).motionScheme, MotionSchemeKeyTokens.FastSpatial)
                } else {
                    InstantSpec()
                }
                spring.animate(target, animationSpec)
            }

            // Every kind other than 0 and 1 runs trackFocusState.
            2 -> owner.trackFocusState()
            else -> owner.trackFocusState()
        }
    }
}
