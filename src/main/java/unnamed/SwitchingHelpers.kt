@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// Thin calls into the real libraries for SwitchingFunction's merged lambdas, where Java cannot
// name the member: default-argument forms, value-class parameters, and private fields that only
// the library's own lambdas read.

object NavGraphs {
    /** navigation-compose `composable(route, arguments) { }`; bit 1 of [defaults] set means no arguments. */
    @JvmStatic
    fun composable(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        content: Any,
        defaults: Int,
    ) {
        val block = content as ComposableLambda
        builder.composable(route, if (defaults and 2 != 0 || arguments == null) emptyList() else arguments) { entry ->
            block.invoke(this, entry, currentComposer, 0)
        }
    }

    /** One step of `findStartDestination`: a graph's start destination, or null past a leaf. */
    @JvmStatic
    fun startChild(destination: NavDestination): NavDestination? =
        (destination as? NavGraph)?.let { it.findNode(it.startDestinationId) }
}

object Placements {
    /** foundation-layout's offset node as its place lambda reads it. */
    abstract class Offset(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)

    @JvmStatic
    fun roundToPx(scope: Density, dp: Float): Int = with(scope) { Dp(dp).roundToPx() }

    @JvmStatic
    fun packed(offset: Any): Long = (offset as IntOffset).packedValue

    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) = with(scope) { placeable.place(IntOffset(offset)) }

    /** foundation's private `measureWithTextRangeMeasureConstraints` of linked text, reached by reflection. */
    @JvmStatic
    fun measureWithTextRangeMeasureConstraints(measurables: List<Measurable>, shouldMeasureLinks: () -> Boolean): List<*>? =
        Class.forName("androidx.compose.foundation.text.BasicTextKt")
            .getDeclaredMethod("measureWithTextRangeMeasureConstraints", List::class.java, Function0::class.java)
            .apply { isAccessible = true }
            .invoke(null, measurables, shouldMeasureLinks) as List<*>?
}

/** The Recomposer's private state that its effect job's completion handler sets. */
object RecomposerState {
    private fun field(name: String) = Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

    @JvmStatic
    fun stateLock(recomposer: Recomposer): Any = field("stateLock").get(recomposer)

    @JvmStatic
    fun setCloseCause(recomposer: Recomposer, cause: Throwable?) = field("closeCause").set(recomposer, cause)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun state(recomposer: Recomposer): MutableStateFlow<Recomposer.State> = field("_state").get(recomposer) as MutableStateFlow<Recomposer.State>
}

object Selections {
    @JvmStatic
    fun registrar(manager: SelectionManager): SelectionRegistrarImpl =
        SelectionManager::class.java.getDeclaredField("selectionRegistrar").apply { isAccessible = true }.get(manager) as SelectionRegistrarImpl
}

/** Copy (5), show the toolbar again (6) and select all (7) on a selection. */
class SelectionMenuActions(private val manager: SelectionManager, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        5 -> manager.copy()
        6 -> manager.showToolbar = true
        else -> manager.selectAll()
    }
}

/** A context-menu item's click: its action, then the follow-up if any, then the menu closes. */
class SelectionMenuItems(
    private val action: () -> Unit,
    private val then: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (TextContextMenuSession) -> Unit {
    override fun invoke(session: TextContextMenuSession) {
        action()
        then?.invoke()
        session.close()
    }
}

/** The copy handler's coroutine: puts [text] on the clipboard. */
class ClipboardCopy(
    private val clipboard: Clipboard,
    private val text: AnnotatedString,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        clipboard.setClipEntry(ClipEntry(android.content.ClipData.newPlainText("plain text", text.text)))
}

/** A disposable effect's result: 2 does nothing, 4 hands the two captures to the first, 5 takes the item out again. */
class DisposeActions(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> @Suppress("UNCHECKED_CAST") (first as? (Any?) -> Unit)?.invoke(second)
            5 -> (first as MutableCollection<*>).remove(second)
        }
    }
}

object Scrolls {
    /** A drag step: its delta as a packed Offset and whether the axis is reversed. */
    abstract class Drag(@JvmField val delta: Long, @JvmField val reverse: Boolean)

    /** Offset.copy with x (mask 1) or y (mask 2) replaced by [value]. */
    @JvmStatic
    fun copy(value: Float, mask: Int, packed: Long): Long {
        val offset = Offset(packed)
        return (if (mask == 1) offset.copy(y = value) else offset.copy(x = value)).packedValue
    }

    @JvmStatic
    fun times(packed: Long, factor: Float): Long = (Offset(packed) * factor).packedValue

    @JvmStatic
    fun scrollByWithOverscroll(scope: NestedScrollScope, offset: Long, source: Int): Long =
        scope.scrollByWithOverscroll(Offset(offset), if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect).packedValue
}

/** Records of (value, scope) pairs, the scopes each value was read in, and the scopes invalidated. */
class ScopeRecords(
    @JvmField val valueToScopes: MutableScatterMap<Any, Any>,
    @JvmField val pairs: MutableList<Pair<Any?, Any?>>,
    @JvmField val invalidated: MutableScatterSet<Any>,
)

object SelectionTexts {
    /** What selects a range of laid-out text. */
    fun interface Target {
        fun select(selection: Selection?, layout: TextLayoutResult, start: Int, end: Int)
    }

    @JvmStatic
    fun select(target: Target, selection: Selection?, layout: TextLayoutResult, start: Int, end: Int) =
        target.select(selection, layout, start, end)
}

/** A MeasureScope whose roundToPx takes the Dp as its Float value, so Java can call it. */
class DpMeasureScope(scope: androidx.compose.ui.layout.MeasureScope) : androidx.compose.ui.layout.MeasureScope by scope {
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()
}

/** A Measurable whose measure takes the Constraints as their packed value, so Java can call it. */
class PackedMeasurable(private val measurable: Measurable) : Measurable by measurable {
    fun measure(constraints: Long): Placeable = measurable.measure(androidx.compose.ui.unit.Constraints(constraints))
}

/** A layout modifier node whose measure Java can write, through the two wrappers above. */
interface LayoutModifier : androidx.compose.ui.node.LayoutModifierNode {
    fun measure(measureScope: DpMeasureScope, measurable: PackedMeasurable, constraints: Long): androidx.compose.ui.layout.MeasureResult

    override fun androidx.compose.ui.layout.MeasureScope.measure(measurable: Measurable, constraints: androidx.compose.ui.unit.Constraints) =
        measure(DpMeasureScope(this), PackedMeasurable(measurable), constraints.value)
}

object Descriptors {
    /** `element(name, descriptor)` with no annotations, not optional. */
    @JvmStatic
    fun element(builder: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, name: String, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) =
        builder.element(name, descriptor)
}

object LazyItems {
    /** `item(key) { content }` for a composable lambda built in Java. */
    @JvmStatic
    fun item(scope: androidx.compose.foundation.lazy.LazyListScope, key: Any?, content: Any) {
        val block = content as ComposableLambda
        scope.item(key) { block.invoke(this, currentComposer, 0) }
    }
}
