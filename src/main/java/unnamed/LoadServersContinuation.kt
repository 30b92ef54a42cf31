package unnamed

import kotlinx.coroutines.coroutineScope

class LoadServersContinuation(
    private val first: Any?,
    private val second: Any?,
    private val callback: LoadCallback,
    private val state: LoadState,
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
