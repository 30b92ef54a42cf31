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
    item: Ref.ObjectRef<Any>,
    spec: Ref.FloatRef,
    animatable: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    velocity: Float,
    easing: MouseWheelScrollingLogic,
    velocityScale: Float,
    stepMs: ScrollingLogic
): suspend NestedScrollScope.() -> Unit = {
    val scope = this
    var currentYOffset = true // Initial value to enter the loop
    while (currentYOffset) {
        // The flag is reset each pass, so the loop ends unless a callback asks to continue.
        currentYOffset = false
        val diff = spec.element - animatable.element.value
        val value = item.element.shouldApplyImmediately
        // While dragging, or once the gap is smaller than one step, the whole gap is applied at
        // once.
        if (!value && !(abs(diff) < velocity)) {
            // The offset jumps by one capped step toward the target. For example, a diff of -30
            // with velocity 10 gives -10.
            val targetValue = sign(diff) * velocity
            easing.applyDelta(scope, targetValue)
            val state = animatable.element
            val newState = state.copy(value = state.value + targetValue)
            animatable.element = newState
            val remainingDiff = abs(spec.element - newState.value)
            // This is the tween duration in ms. A remaining distance of 20 with scale 0.5 gives
            // 40, and the value is capped at 100.
            var calculatedSteps = (remainingDiff / velocityScale).roundToInt()
            if (calculatedSteps > 100) {
                calculatedSteps = 100
            }
            val current = animatable.element
            val target = spec.element
            val onFrame = { currentYOffset = easing.hasPendingTarget(item, spec, stepMs) }
            var previous = current.value
            current.animateTo(target, tween(calculatedSteps, easing = LinearEasing), sequentialAnimation = true) {
                // Only the change since the last frame is applied, so the total applied equals the
                // distance animated.
                easing.applyDelta(scope, this.value - previous)
                previous = this.value
                onFrame()
            }
            if (!currentYOffset) {
                // The wait is 50 ms minus the duration. It ranges from 50 down to -50 because of
                // the 100 cap.
                currentYOffset = easing.awaitContinue(item, spec, stepMs, animatable, 50L - calculatedSteps)
            }
            continue
        }
        easing.applyDelta(scope, diff)
        currentYOffset = easing.awaitContinue(item, spec, stepMs, animatable, 50L)
    }
}
