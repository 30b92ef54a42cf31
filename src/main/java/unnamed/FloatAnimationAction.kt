@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.FlingBehavior
import kotlin.jvm.internal.Ref

class FloatAnimationAction(
    private val state: Ref.FloatRef,
    private val animationSpec: FlingBehavior,
    private val animatedValue: DraggableNode,
    private val targetValue: Float,
) {

    /**
     * Runs [animationSpec] with [targetValue] in [scope] and stores the returned value in [state].
     */
    suspend operator fun invoke(scope: AnchoredDragScope, anchors: AnchorSet) {
        val bridge = ScopeBridge(1, animatedValue, scope)
        val holder = state
        // The fling result replaces whatever value state held before.
        holder.element = animationSpec.fling(bridge, targetValue)
    }
}
