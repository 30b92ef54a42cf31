@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.FlingBehavior
import kotlin.jvm.internal.Ref

class FloatAnimationAction(
    private val remainingVelocity: Ref.FloatRef,
    private val flingBehavior: FlingBehavior,
    private val node: DraggableNode,
    private val velocity: Float,
) {

    /**
     * Runs [flingBehavior] with [velocity] in [scope] and stores the returned value in [remainingVelocity].
     */
    suspend operator fun invoke(scope: AnchoredDragScope, anchors: AnchorSet) {
        val bridge = ScopeBridge(1, node, scope)
        // The fling result replaces whatever value remainingVelocity held before.
        remainingVelocity.element = flingBehavior.fling(bridge, velocity)
    }
}
