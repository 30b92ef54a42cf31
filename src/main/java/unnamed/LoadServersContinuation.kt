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
     * invoke returns only after onLoad completes; its exceptions propagate.
     */
    suspend operator fun invoke() {
        coroutineScope {
            callback.onLoad(first, second, state, threshold)
        }
    }
}
