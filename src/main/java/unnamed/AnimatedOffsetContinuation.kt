/*
 * Builds a suspending block, run in a nested-scroll scope, that moves a wheel-scroll offset toward
 * a target value held in shared refs. Each pass compares the target with the animation state's
 * value. A gap of at least threshold, when the pending delta is not flagged for immediate use,
 * gets one threshold-sized jump followed by a linear animation over the rest. A smaller or flagged
 * gap is applied in one delta. Either path then waits on wheelLogic and loops only while it
 * reports a newer target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

// Moves the offset toward the target in capped steps, animating each step and waiting between them.
internal fun animatedOffsetContinuation(
    targetScrollDelta: Ref.ObjectRef<Any>,
    targetValue: Ref.FloatRef,
    animationState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    threshold: Float,
    wheelLogic: MouseWheelScrollingLogic,
    speed: Float,
    scrollingLogic: ScrollingLogic
): suspend NestedScrollScope.() -> Unit = {
    val scope = this
    var requiredAnimation = true // Initial value to enter the loop
    while (requiredAnimation) {
        // Cleared each pass, so the loop ends unless the frame callback or awaitContinue reports
        // more work.
        requiredAnimation = false
        val diff = targetValue.element - animationState.element.value
        val applyImmediately = targetScrollDelta.element.shouldApplyImmediately
        if (!applyImmediately && !(abs(diff) < threshold)) {
            // The offset jumps by one capped step toward the target. For example, a diff of -30
            // with threshold 10 gives -10.
            val step = sign(diff) * threshold
            wheelLogic.applyDelta(scope, step)
            val state = animationState.element
            val newState = state.copy(value = state.value + step)
            // Recording the jump in the state makes animateTo start after it, so the step is not
            // applied twice.
            animationState.element = newState
            val remainingDiff = abs(targetValue.element - newState.value)
            // Remaining distance over speed, capped at 100 ms; for example, 120 at speed 0.5 gives
            // 240, which becomes 100, while 20 gives 40.
            var durationMillis = (remainingDiff / speed).roundToInt()
            if (durationMillis > 100) {
                durationMillis = 100
            }
            val current = animationState.element
            val target = targetValue.element
            val onFrame = { requiredAnimation = wheelLogic.hasPendingTarget(targetScrollDelta, targetValue, scrollingLogic) }
            var previous = current.value
            current.animateTo(target, tween(durationMillis, easing = LinearEasing), sequentialAnimation = true) {
                // Only the change since the previous frame is applied, so the frames together add
                // up to the animated distance.
                wheelLogic.applyDelta(scope, this.value - previous)
                previous = this.value
                onFrame()
            }
            if (!requiredAnimation) {
                // Waits for the rest of a 50 ms window; for example, a 30 ms animation leaves 20.
                requiredAnimation = wheelLogic.awaitContinue(targetScrollDelta, targetValue, scrollingLogic, animationState, 50L - durationMillis)
            }
            continue
        }
        wheelLogic.applyDelta(scope, diff)
        requiredAnimation = wheelLogic.awaitContinue(targetScrollDelta, targetValue, scrollingLogic, animationState, 50L)
    }
}
