@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.packFloats
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/** Flips the sign of both floats packed into an offset. */
private const val SIGN_BITS = -0x7fffffff80000000L

/**
 * Queues pointer scroll deltas in a channel and hands them on to the scroll controller.
 */
class TrackpadScrollNode(
    scrollingLogic: ScrollingLogic,
    onScrollStopped: ScrollStopHandler,
    density: Density,
) : ScrollInputNode(scrollingLogic, onScrollStopped, density) {
    var currentTask: Job? = null
    /**
     * Unlimited capacity means trySend never fails for lack of room, so a failed send only comes
     * from a closed channel.
     */
    val queuedDeltas = Channel<ScrollDelta>(Channel.UNLIMITED)

    /**
     * Records [scrollDelta] and any queued deltas in the velocity tracker, dispatches the merged delta
     * and then reports the tracked velocity.
     *
     * @param scrollingLogic The scroll controller.
     * @param scrollDelta The delta to dispatch.
     */
    suspend fun dispatchScroll(
        scrollingLogic: ScrollingLogic,
        scrollDelta: ScrollDelta,
    ) {
        val tracker = velocityTracker
        val delta = Ref.ObjectRef<ScrollDelta>()
        delta.element = scrollDelta
        // The offset packs x in the high 32 bits and y in the low 32 bits; 0x3F80000040000000
        // gives x = 1.0 and y = 2.0.
        tracker.xTracker.addDataPoint(scrollDelta.timeMillis, Float.fromBits((scrollDelta.offset shr 32).toInt()))
        tracker.yTracker.addDataPoint(scrollDelta.timeMillis, Float.fromBits((scrollDelta.offset and 0xffffffffL).toInt()))

        // Samples for queued deltas are added before dispatch, so the velocity read afterwards
        // covers them too.
        val queued = sumQueued(queuedDeltas)
        if (queued != null) {
            tracker.xTracker.addDataPoint(queued.timeMillis, Float.fromBits((queued.offset shr 32).toInt()))
            tracker.yTracker.addDataPoint(queued.timeMillis, Float.fromBits((queued.offset and 0xffffffffL).toInt()))
            delta.element = (delta.element as ScrollDelta).plus(queued)
        }

        dispatch(ScrollDispatch(this, scrollingLogic, delta, null, 11))

        // Velocity is read only after every sample, queued ones included, has been added.
        val packed = packFloats(
            tracker.xTracker.calculateVelocity(Float.MAX_VALUE),
            tracker.yTracker.calculateVelocity(Float.MAX_VALUE),
        )
        onStop(PackedVelocity(packed))
    }

    /**
     * Queues the scroll deltas of the first change of [visible].
     *
     * @return `true` if any delta was queued or [forceConsume] is set.
     */
    override fun queueScrollDeltas(visible: PointerEvent): Boolean {
        val change = visible.changes.firstOrNull()
        var accepted: Boolean
        if (change != null) {
            // A null history counts as empty, so only the current delta is considered.
            val historical = change.historical ?: emptyList()
            val size = historical.size
            accepted = false
            // Historical samples are queued before the current change, which keeps the channel in
            // time order.
            for (index in 0 until size) {
                val sample = historical[index]
                val delta = sample.scrollDeltaBits xor SIGN_BITS
                if (controller.axisValue(controller.orient(delta)) != 0.0f) {
                    // trySend comes first in the expression, so every delta is still sent once
                    // accepted is already true.
                    accepted = queuedDeltas.trySend(ScrollDelta(delta, sample.uptimeMillis, false)).isSuccess || accepted
                }
            }

            val delta = change.scrollDeltaBits xor SIGN_BITS
            // Type 12 queues the delta even when its axis value is zero and marks it with
            // forceSend.
            val forceSend = visible.typeCode == 12
            if (controller.axisValue(controller.orient(delta)) != 0.0f || forceSend) {
                accepted = queuedDeltas.trySend(ScrollDelta(delta, change.uptimeMillis, forceSend)).isSuccess || accepted
            }
        } else {
            accepted = false
        }
        // forceConsume makes the event count as handled even when nothing was queued.
        return accepted || forceConsume
    }

    companion object {
        /**
         * Sums the deltas produced from [channel].
         *
         * @return the sum, or `null` if there was none.
         */
        @JvmStatic
        fun sumQueued(channel: Channel<ScrollDelta>): ScrollDelta? {
            val poll = ChannelPoll(channel, 1)
            var sum: ScrollDelta? = null
            val queued = iterator<ScrollDelta>(SequenceStep(2, null, poll))
            while (queued.hasNext()) {
                // The first delta becomes the sum as it is; each later one is added to it. With
                // none, the result stays null.
                var next = queued.next()
                if (sum != null) {
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }
}
