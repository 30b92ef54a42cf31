/*
 * Bundles the arguments of one seek so it can run later as a suspend call; invoking it passes them
 * unchanged to seekableState.runSeekTo inside a new coroutine scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class SeekToAction(
    private val targetState: Any?,
    private val oldTargetState: Any?,
    private val seekableState: SeekableState,
    private val transition: SeekedTransition,
    private val fraction: Float
) {
    /**
     * invoke returns only after runSeekTo completes; its exceptions propagate.
     */
    suspend operator fun invoke() {
        coroutineScope {
            seekableState.runSeekTo(targetState, oldTargetState, transition, fraction)
        }
    }
}
