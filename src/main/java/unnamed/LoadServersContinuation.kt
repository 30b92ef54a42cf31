package unnamed

import kotlinx.coroutines.coroutineScope

class LoadServersContinuation(
    private val first: Any?,
    private val second: Any?,
    private val callback: SeekableState,
    private val state: SeekedTransition,
    private val threshold: Float
) {
    /**
     * invoke returns only after runSeekTo completes; its exceptions propagate.
     */
    suspend operator fun invoke() {
        coroutineScope {
            callback.runSeekTo(first, second, state, threshold)
        }
    }
}
