package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.AnchoredDragScope
import kotlin.jvm.internal.Ref

class AnimateToTargetAction(
    private val state: AnchorState,
    private val velocity: Float,
    private val snapAnimationSpec: SettleSpec,
    private val remainingVelocity: Ref.FloatRef,
    private val decayAnimationSpec: DecaySpec,
) {

    /**
     * Moves [state] towards the position of [latestTarget], either by decay or by settling directly.
     */
    suspend operator fun invoke(scope: AnchoredDragScope, anchors: AnchorSet, latestTarget: Any?) {
        val targetOffset = anchors.positionOf(latestTarget)
        // A NaN position ends the call without moving or touching the velocity.
        if (targetOffset.isNaN()) return

        val prev = Ref.FloatRef()
        // A NaN offset counts as 0.
        val start = if (state.offset.isNaN()) 0.0f else state.offset
        prev.element = start

        if (start == targetOffset) return

        // Decay is tried only with a nonzero velocity that does not point away from the target.
        if (!((targetOffset - start) * velocity < 0.0f) && velocity != 0.0f) {
            val projectedDecayOffset = projectDecay(decayAnimationSpec, start, velocity)
            // With start 0 and target 100, a projected stop at 120 decays, while one at 80 settles
            // instead.
            if (if (velocity > 0.0f) projectedDecayOffset >= targetOffset else projectedDecayOffset <= targetOffset) {
                val decayState = AnimationState(prev.element, velocity)
                runDecay(
                    decayState,
                    decayAnimationSpec,
                    false,
                    DecayStep(targetOffset, prev, scope, remainingVelocity, 2),
                )
            } else {
                settleTo(state, velocity, scope, anchors, latestTarget, snapAnimationSpec)
                // After settling, the held velocity is cleared to 0.
                remainingVelocity.element = 0.0f
            }
        } else {
            // Velocity is zero or points away from the target: settle directly.
            settleTo(state, velocity, scope, anchors, latestTarget, snapAnimationSpec)
            remainingVelocity.element = 0.0f
        }
    }
}
