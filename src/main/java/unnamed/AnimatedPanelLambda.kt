package unnamed

import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.CoroutineScope

private class AnimatedPanelLambda(
    private val kind: Int,
    private val owner: AnimatedPanel,
) {
    suspend fun CoroutineScope.invoke() {
        when (kind) {
            0 -> {
                // Without a scale spring this branch returns without animating.
                val spring = owner.scaleSpring ?: return
                val scalingTokens = owner.spacingTokens
                // Without spacing tokens, defaults are built from the current theme typography and
                // density.
                val baseSpec = if (scalingTokens != null) {
                    scalingTokens
                } else {
                    defaultPanelColors(
                        owner.currentValueOf(LocalPanelTheme).typography,
                        owner.currentValueOf(LocalPanelDensity),
                    )
                }
                val targetScale = baseSpec.color(owner.isActive, owner.stiffness, owner.animated)
                val target = ColorValues(targetScale)
                // An inactive panel snaps to its target instead of animating.
                val animationSpec = if (owner.isActive) {
                    motionSpec(owner.currentValueOf(LocalPanelTheme).colors, Priority.FastEffects)
                } else {
                    InstantSpec()
                }
                spring.animate(target, animationSpec)
            }

            1 -> {
                val spring = owner.alphaSpring
                // The active alpha is used only when the panel is both animated and active. The
                // spec depends only on isActive, so an active panel with animation off still moves
                // to idleAlpha with a motion spec.
                val alpha = if (owner.animated && owner.isActive) owner.activeAlpha else owner.idleAlpha
                val target = AlphaValue(alpha)
                val animationSpec = if (owner.isActive) {
                    motionSpec(owner.currentValueOf(LocalPanelTheme).colors, Priority.FastSpatial)
                } else {
                    InstantSpec()
                }
                spring.animate(target, animationSpec)
            }

            // Every kind other than 0 and 1 runs onFrame.
            2 -> owner.onFrame()
            else -> owner.onFrame()
        }
    }
}
