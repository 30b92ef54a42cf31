package unnamed

class FloatAnimationAction(
    private val state: FloatHolder,
    private val animationSpec: FlingStrategy,
    private val animatedValue: PlanarVelocityTracker,
    private val targetValue: Float,
) {

    /**
     * Runs [animationSpec] with [targetValue] in [scope] and stores the returned value in [state].
     */
    suspend operator fun invoke(scope: DragSession, anchors: AnchorSet) {
        val bridge = ScopeBridge(1, animatedValue, scope)
        val holder = state
        // The fling result replaces whatever value state held before.
        holder.value = animationSpec.fling(bridge, targetValue)
    }
}
