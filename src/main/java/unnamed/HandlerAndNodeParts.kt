package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The parts that PointerInputHandler, ProviderHolders, PaddingValuesElement and SuspendingContinuation
// name and no library lets Java reach.

/**
 * The coroutineScope body of material3's tooltip gesture handlers (the private handleGestures of
 * BasicTooltip; PointerInputHandler is its two pointerInput lambdas): variant 0 is the long-press
 * handler, 1 the hover handler. Java cannot name the library's own lambda classes, so this builds
 * the one for the variant by reflection and runs it.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TooltipGestureBody(
    scope: PointerInputScope,
    state: TooltipState,
    completion: Continuation<*>?,
    variant: Int
) : (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val body = Class.forName(
        "androidx.compose.material3.internal.BasicTooltipKt\$handleGestures\$${variant + 1}\$1"
    ).declaredConstructors.single().apply { isAccessible = true }
        .newInstance(scope, state, completion) as (CoroutineScope, Continuation<*>) -> Any?

    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? = body(scope, continuation)
}

/** The defaults of ProviderHolders' composition locals: none is provided, so each reads null. */
object FirstHolderDefault : () -> Any? {
    override fun invoke(): Any? = null
}

object SecondHolderDefault : () -> Any? {
    override fun invoke(): Any? = null
}

/** ProviderHolders' lazy value (16) and third local's default (17): none is provided, so null. */
class SupplierFactory(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/**
 * PaddingValuesElement's node: insets its content by [paddingValues]. It does not re-measure on every update;
 * the element calls invalidateLayout only when the value differs.
 */
class PaddingValuesNode : Modifier.Node(), LayoutModifierNode {
    @JvmField var paddingValues: PaddingValues = PaddingValues(0.dp)

    override val shouldAutoInvalidate: Boolean
        get() = false

    fun invalidateLayout() = invalidateMeasurement()

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val left = paddingValues.calculateLeftPadding(layoutDirection).roundToPx()
        val top = paddingValues.calculateTopPadding().roundToPx()
        val horizontal = left + paddingValues.calculateRightPadding(layoutDirection).roundToPx()
        val vertical = top + paddingValues.calculateBottomPadding().roundToPx()
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) { placeable.place(left, top) }
    }
}

/** What SuspendingContinuation keeps beside its target across a suspension; only its type is named. */
class CollectTarget

/**
 * The owner of the suspend collect(target, timeoutMillis) that SuspendingContinuation resumes.
 * Nothing calls it: it keeps the call's form and returns at once.
 */
class SuspendOwner {
    companion object {
        @JvmStatic
        suspend fun collect(owner: SuspendOwner, target: BitmapCanvas?, timeoutMillis: Long) = Unit
    }
}
