package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.AnchoredDragScope
import kotlin.jvm.internal.Ref

class AnimateToTargetAction(
    private val targetValue: AnchorState,
    private val spec: Float,
    private val animatedValue: SettleSpec,
    private val animationSpec: Ref.FloatRef,
    private val remainingDistance: DecaySpec,
) {

    /**
     * Moves [targetValue] towards the position of [frameIndex], either by decay or by settling directly.
     */
    suspend operator fun invoke(scope: AnchoredDragScope, frameDuration: AnchorSet, frameIndex: Any?) {
        val velocity = animationSpec
        val physicsTargetValue = frameDuration.positionOf(frameIndex)
        // A NaN position ends the call without moving or touching the velocity.
        if (physicsTargetValue.isNaN()) return

        val current = Ref.FloatRef()
        // A NaN offset counts as 0.
        val start = if (targetValue.offset.isNaN()) 0.0f else targetValue.offset
        current.element = start

        if (start == physicsTargetValue) return

        // Decay is tried only with a nonzero spec that does not point away from the target.
        if (!((physicsTargetValue - start) * spec < 0.0f) && spec != 0.0f) {
            val projected = projectDecay(remainingDistance, start, spec)
            // With start 0 and target 100, a projected stop at 120 decays, while one at 80 settles
            // instead.
            if (if (spec > 0.0f) projected >= physicsTargetValue else projected <= physicsTargetValue) {
                val decayState = AnimationState(current.element, spec)
                runDecay(
                    decayState,
                    remainingDistance,
                    false,
                    DecayStep(physicsTargetValue, current, scope, velocity, 2),
                )
            } else {
                settleTo(targetValue, spec, scope, frameDuration, frameIndex, animatedValue)
                // After settling, the held velocity is cleared to 0.
                velocity.element = 0.0f
            }
        } else {
            // Velocity is zero or points away from the target: settle directly.
            settleTo(targetValue, spec, scope, frameDuration, frameIndex, animatedValue)
            velocity.element = 0.0f
        }
    }
}
