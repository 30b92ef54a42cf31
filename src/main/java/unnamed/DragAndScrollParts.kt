@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableNode
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.supervisorScope

// The parts that foundation's anchored-drag, mouse-wheel and trackpad copies (AnimateToTargetAction,
// FloatAnimationAction, AnimatedOffsetContinuation, TrackpadScrollNode) and animation-core's seek copy
// (SeekToAction) call under their own names: the real generic types, the library's
// private steps (the same steps through the public API, or the private member by reflection), and
// the newer foundation's trackpad base that the served foundation 1.9.4 does not have.

// --- Anchored drag (foundation AnchoredDraggable.kt) ---

/** The drag state the anchored copies move. */
typealias AnchorState = AnchoredDraggableState<Any?>

/** The anchors an anchored drag hands to its block. */
typealias AnchorSet = DraggableAnchors<Any?>

/** The animation that settles on an anchor. */
typealias SettleSpec = AnimationSpec<Float>

/** The decay that flings toward an anchor. */
typealias DecaySpec = DecayAnimationSpec<Float>

/** The node whose fling runs [FloatAnimationAction]. */
internal typealias DraggableNode = AnchoredDraggableNode<*>

/** Where a decay from [start] with [velocity] comes to rest. */
fun projectDecay(spec: DecaySpec, start: Float, velocity: Float): Float = spec.calculateTargetValue(start, velocity)

/** Decays [state] with [spec], handing each frame to [block]. */
suspend fun runDecay(
    state: AnimationState<Float, AnimationVector1D>,
    spec: DecaySpec,
    sequential: Boolean,
    block: AnimationScope<Float, AnimationVector1D>.() -> Unit,
) = state.animateDecay(spec, sequential, block)

/**
 * The library's private `animateTo(velocity, scope, anchors, target, spec)`: animates from the
 * state's offset (0 when it has none) to [target]'s position, dragging the state each frame.
 */
suspend fun settleTo(state: AnchorState, velocity: Float, scope: AnchoredDragScope, anchors: AnchorSet, target: Any?, spec: SettleSpec) {
    val targetOffset = anchors.positionOf(target)
    var prev = if (state.offset.isNaN()) 0f else state.offset
    if (!targetOffset.isNaN() && prev != targetOffset) {
        animate(prev, targetOffset, velocity, spec) { value, frameVelocity ->
            scope.dragTo(value, frameVelocity)
            prev = value
        }
    }
}

/**
 * One decay frame of `animateToWithDecay`: drags to the frame's value; once the decay passes
 * [target], drags to the target instead and ends the decay. [prev] and [remainingVelocity] hold
 * the last value and velocity for the caller.
 */
class DecayStep(
    private val target: Float,
    private val prev: Ref.FloatRef,
    private val scope: AnchoredDragScope,
    private val remainingVelocity: Ref.FloatRef,
    @Suppress("unused") private val kind: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        val value = frame.value
        val velocity = frame.velocity
        if ((value < target && prev.element > target) || (value > target && prev.element < target)) {
            val finalValue = when {
                target == 0f -> 0f
                target > 0f -> value.coerceAtMost(target)
                else -> value.coerceAtLeast(target)
            }
            scope.dragTo(finalValue, velocity)
            remainingVelocity.element = if (velocity.isNaN()) 0f else velocity
            prev.element = finalValue
            frame.cancelAnimation()
        } else {
            scope.dragTo(value, velocity)
            remainingVelocity.element = velocity
            prev.element = value
        }
    }
}

/** [FlingBehavior.performFling] from [scope] with [velocity]; returns the velocity left over. */
suspend fun FlingBehavior.fling(scope: ScrollScope, velocity: Float): Float = with(this) { scope.performFling(velocity) }

/** The fling's scroll scope: each scroll drags the node's state by the delta and returns what moved. */
internal class ScopeBridge(
    @Suppress("unused") private val kind: Int,
    private val node: DraggableNode,
    private val scope: AnchoredDragScope,
) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        val state = nodeState.get(node) as AnchoredDraggableState<*>
        val newOffset = state.newOffsetForDelta(pixels)
        val consumed = newOffset - state.offset
        scope.dragTo(newOffset)
        return consumed
    }

    private companion object {
        val nodeState = AnchoredDraggableNode::class.java.getDeclaredField("state").apply { isAccessible = true }
    }
}

// --- Seeking a transition (animation-core Transition.kt) ---

/** The seekable state whose `seekTo` block [SeekToAction] runs. */
typealias SeekableState = SeekableTransitionState<Any?>

/** The transition that state drives. */
typealias SeekedTransition = Transition<Any?>

private val seekBlock by lazy {
    Class.forName("androidx.compose.animation.core.SeekableTransitionState\$seekTo\$3\$1").declaredConstructors.single().apply { isAccessible = true }
}

/**
 * The body of `seekTo` that runs in its coroutine scope (the library's private block, reached by
 * reflection): moves to [targetState] from [oldTargetState] and seeks [transition] to [fraction].
 */
@Suppress("UNCHECKED_CAST")
suspend fun SeekableState.runSeekTo(targetState: Any?, oldTargetState: Any?, transition: SeekedTransition, fraction: Float) {
    val block = seekBlock.newInstance(targetState, oldTargetState, this, transition, fraction, null) as suspend CoroutineScope.() -> Unit
    block(CoroutineScope(currentCoroutineContext()))
}

// --- Mouse wheel (foundation MouseWheelScrollable.kt) ---

private val wheelDispatch by lazy {
    MouseWheelScrollingLogic::class.java
        .getDeclaredMethod("dispatchMouseWheelScroll", NestedScrollScope::class.java, Float::class.javaPrimitiveType)
        .apply { isAccessible = true }
}
private val wheelFrameCheck by lazy {
    Class.forName("androidx.compose.foundation.gestures.MouseWheelScrollingLogic\$dispatchMouseWheelScroll\$3").getDeclaredMethod(
        "invokeSuspend\$lambda\$0", MouseWheelScrollingLogic::class.java, Ref.ObjectRef::class.java, Ref.FloatRef::class.java,
        ScrollingLogic::class.java, Ref.BooleanRef::class.java, Float::class.javaPrimitiveType,
    ).apply { isAccessible = true }
}
private val wheelWait by lazy {
    MouseWheelScrollingLogic::class.java.getDeclaredMethod(
        "dispatchMouseWheelScroll\$waitNextScrollDelta", MouseWheelScrollingLogic::class.java, Ref.ObjectRef::class.java,
        Ref.FloatRef::class.java, ScrollingLogic::class.java, Ref.ObjectRef::class.java, Long::class.javaPrimitiveType, Continuation::class.java,
    ).apply { isAccessible = true }
}

/** Whether a queued mouse-wheel delta (the library's private delta class) applies without animation. */
internal val Any.shouldApplyImmediately: Boolean
    get() = javaClass.getDeclaredMethod("getShouldApplyImmediately").apply { isAccessible = true }.call(this) as Boolean

/** Scrolls [scope] by [delta] along the wheel's axis; returns what was consumed. */
internal fun MouseWheelScrollingLogic.applyDelta(scope: NestedScrollScope, delta: Float): Float =
    wheelDispatch.call(this, scope, delta) as Float

/**
 * The library's per-frame check: adds the deltas queued meanwhile to [target] and [targetValue];
 * true when there were any. The check's other result, whether the new target is still far enough
 * to animate, goes to a flag that is not read here.
 */
internal fun MouseWheelScrollingLogic.hasPendingTarget(target: Ref.ObjectRef<Any>, targetValue: Ref.FloatRef, logic: ScrollingLogic): Boolean =
    wheelFrameCheck.call(null, this, target, targetValue, logic, Ref.BooleanRef(), targetValue.element) as Boolean

/**
 * The library's `waitNextScrollDelta`: waits up to [timeoutMillis] for the next delta, takes it as
 * the new target and resets [state]; true when the new target needs scrolling.
 */
internal suspend fun MouseWheelScrollingLogic.awaitContinue(
    target: Ref.ObjectRef<Any>,
    targetValue: Ref.FloatRef,
    logic: ScrollingLogic,
    state: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    timeoutMillis: Long,
): Boolean = suspendCoroutineUninterceptedOrReturn { continuation ->
    wheelWait.call(null, this, target, targetValue, logic, state, timeoutMillis, continuation)
}

// --- Trackpad scrolling (newer foundation than the served 1.9.4) ---

/** Called with the velocity when a scroll ends. */
typealias ScrollStopHandler = suspend (Velocity) -> Unit

/** A queued scroll delta: [offset] packs x and y, [isEnd] marks the last delta of a gesture. */
class ScrollDelta(val offset: Long, val timeMillis: Long, val isEnd: Boolean) {
    /** Both deltas added, the later time, and an end if either ends. */
    operator fun plus(other: ScrollDelta) = ScrollDelta(
        packFloats(unpackFloat1(offset) + unpackFloat1(other.offset), unpackFloat2(offset) + unpackFloat2(other.offset)),
        maxOf(timeMillis, other.timeMillis),
        isEnd || other.isEnd,
    )
}

/** Per-axis velocity trackers fed with deltas rather than positions. */
class ScrollVelocityTracker {
    val xTracker = VelocityTracker1D(isDataDifferential = true)
    val yTracker = VelocityTracker1D(isDataDifferential = true)
}

/**
 * Base of a node that scrolls [controller] from pointer events other than touch: it tracks the
 * velocity, runs scrolls as user input and reports the velocity when a scroll stops.
 */
abstract class ScrollInputNode(
    val controller: ScrollingLogic,
    private val onScrollStopped: ScrollStopHandler,
    val density: Density,
) {
    /** True while a scroll of this node runs; its events then count as handled. */
    var forceConsume = false

    val velocityTracker = ScrollVelocityTracker()

    /** Takes the scroll deltas of [visible]; true when the event counts as handled. */
    abstract fun queueScrollDeltas(visible: PointerEvent): Boolean

    /** Runs [block] as a user-input scroll; a scroll of higher priority cancels only the block. */
    suspend fun dispatch(block: suspend NestedScrollScope.() -> Unit) {
        forceConsume = true
        supervisorScope { controller.scroll(MutatePriority.UserInput, block) }
        forceConsume = false
    }

    suspend fun onStop(velocity: Velocity) = onScrollStopped(velocity)
}

/** [delta] as an offset, reversed when the controller scrolls reversed. */
internal fun ScrollingLogic.orient(delta: Long): Offset = Offset(unpackFloat1(delta), unpackFloat2(delta)).reverseIfNeeded()

/** The part of [offset] along the controller's axis. */
internal fun ScrollingLogic.axisValue(offset: Offset): Float = offset.toFloat()

/**
 * The block that scrolls the merged [delta] along the controller's axis. The served ui has no pan
 * end event, so the block scrolls once; [node], [continuation] and [kind] are the compiled block's
 * owner, completion and class index, which it does not need.
 */
@Suppress("UNUSED_PARAMETER")
fun ScrollDispatch(
    node: ScrollInputNode,
    controller: ScrollingLogic,
    delta: Ref.ObjectRef<ScrollDelta>,
    continuation: Continuation<*>?,
    kind: Int,
): suspend NestedScrollScope.() -> Unit = {
    val axisDelta = controller.axisValue(controller.orient(delta.element.offset))
    with(controller) {
        scrollByWithOverscroll(axisDelta.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput)
    }
}

/** Takes the next queued element of [channel], or null when none is queued. */
@Suppress("UNUSED_PARAMETER")
fun <T : Any> ChannelPoll(channel: Channel<T>, kind: Int): () -> T? = { channel.tryReceive().getOrNull() }

/** Yields what [poll] returns until it returns null. */
@Suppress("UNUSED_PARAMETER")
fun <T : Any> SequenceStep(kind: Int, continuation: Continuation<*>?, poll: () -> T?): suspend SequenceScope<T>.() -> Unit = {
    var next = poll()
    while (next != null) {
        yield(next)
        next = poll()
    }
}

/** A velocity whose x and y are packed as [packFloats] packs them. */
fun PackedVelocity(packed: Long): Velocity = Velocity(unpackFloat1(packed), unpackFloat2(packed))

/** The change's scroll delta, x and y packed. */
val PointerInputChange.scrollDeltaBits: Long
    get() = packFloats(scrollDelta.x, scrollDelta.y)

/**
 * A history sample's scroll delta. The served ui keeps no scroll or pan delta in a change's history
 * (later ui versions add the pan offset there), so it reads as none, and the caller skips it.
 */
@Suppress("UnusedReceiverParameter")
val HistoricalChange.scrollDeltaBits: Long
    get() = 0L

/** The event's type as ui numbers its types (the served ui has 0 to 6: no pan events yet). */
val PointerEvent.typeCode: Int
    get() = listOf(
        PointerEventType.Unknown, PointerEventType.Press, PointerEventType.Release, PointerEventType.Move,
        PointerEventType.Enter, PointerEventType.Exit, PointerEventType.Scroll,
    ).indexOf(type)
