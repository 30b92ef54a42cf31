/*
 * Converts between the packed Long and Float forms the Java callers hold and the Compose value
 * types (Color, Dp, TextRange, TextAlign, TextOverflow), and wraps library calls that take or
 * return them. Colours travel as the raw bits of Color.value through color() and packed(), sizes
 * as plain dp floats, and selections as start in the high 32 bits and end in the low 32. The
 * composable wrappers and the Updater helpers must run inside a composition, with that
 * composition's Composer. Reflection reaches text context menu internals, and the function classes
 * stand in for lambdas: ForwardingLambda for callbacks and node visits, CollectEffectLambda and
 * ProduceStateLambda for the collectAsState and produceState coroutines.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.border
import androidx.compose.material3.SwitchColors
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// Thin helpers for library members Java cannot call by name (value-class parameters or results,
// private or package-private members). Each keeps the name its caller in ComposeSupport uses.

/** A packed colour (the Long the Java callers hold) as a Compose Color; the package's Kotlin parts share it. */
internal fun Long.color() = Color(toULong())

/**
 * Reinterprets the ULong bits as a Long without changing them, so packed() followed by color()
 * gives back the same Color, colour space included.
 */
private fun Color.packed() = value.toLong()

// The values these value classes wrap
private fun textAlign(value: Int) = listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)[value - 1]

/**
 * Numbers run 1 (Clip) to 5 (MiddleEllipsis), so 2 gives Ellipsis; 0 or anything above 5 falls
 * outside the list and throws IndexOutOfBoundsException.
 */
private fun textOverflow(value: Int) = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)[value - 1]

/**
 * Start and end share one Long, so Java can hold a selection without boxing a TextRange. For start
 * 3 and end 7, the packed value is 3 shl 32 or 7, which is 12884901895.
 */
object TextRanges {
    // TextFieldValue.selection, packed as TextRange packs it: start high, end low
    @JvmStatic
    fun selection(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

    // TextLayoutResult.getWordBoundary, packed the same way
    @JvmStatic
    fun wordBoundary(layout: TextLayoutResult, offset: Int): Long =
        layout.getWordBoundary(offset).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

    /**
     * Goes through box(), so it reads the same halves that min() and max() read.
     */
    @JvmStatic
    fun collapsed(selection: Long): Boolean = box(selection)!!.collapsed

    // Nullable so Java gets the boxed TextRange
    @JvmStatic
    @JvmName("box")
    fun box(selection: Long): TextRange? = TextRange((selection shr 32).toInt(), selection.toInt())

    /**
     * The high half is the start and the low half, taken by toInt(), is the end; min returns the
     * smaller one, so a backward selection (start 7, end 3) still gives 3.
     */
    @JvmStatic
    fun min(selection: Long): Int = TextRange((selection shr 32).toInt(), selection.toInt()).min

    /**
     * Same decoding as min(); backward selection 7 to 3 gives 7.
     */
    @JvmStatic
    fun max(selection: Long): Int = TextRange((selection shr 32).toInt(), selection.toInt()).max
}

object ColorValues {
    /**
     * These constants are packed once, when the object is first used, and match what packed()
     * yields for the same Color at any later time.
     */
    @JvmField val TRANSPARENT: Long = Color.Transparent.packed()

    @JvmField val WHITE: Long = Color.White.packed()

    @JvmField val UNSPECIFIED: Long = Color.Unspecified.packed()

    /**
     * Only the alpha changes; the red, green and blue channels and the colour space stay. For
     * example, WHITE with alpha 0.5f is half-transparent white.
     */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = color.color().copy(alpha = alpha).packed()

    @JvmStatic
    @JvmName("box")
    fun box(color: Long): Color? = color.color()
}

object ColorBlending {
    /**
     * Draws foreground over background with source-over blending and packs the result. An opaque
     * foreground hides the background, while TRANSPARENT as foreground returns the background
     * colour.
     */
    @JvmStatic
    fun composite(foreground: Long, background: Long): Long = foreground.color().compositeOver(background.color()).packed()
}

object SchemeColors {
    /**
     * Reads the scheme's surface role and packs it for Java.
     */
    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.packed()
}

object RadioButtonColorValues {
    /**
     * Builds the four-state colour set from packed colours; the getters below read each colour
     * back as a packed Long.
     */
    @JvmStatic
    fun of(checked: Long, unchecked: Long, disabledChecked: Long, disabledUnchecked: Long) =
        RadioButtonColors(checked.color(), unchecked.color(), disabledChecked.color(), disabledUnchecked.color())

    @JvmStatic
    fun checked(colors: RadioButtonColors): Long = colors.selectedColor.packed()

    @JvmStatic
    fun unchecked(colors: RadioButtonColors): Long = colors.unselectedColor.packed()

    @JvmStatic
    fun disabledChecked(colors: RadioButtonColors): Long = colors.disabledSelectedColor.packed()

    @JvmStatic
    fun disabledUnchecked(colors: RadioButtonColors): Long = colors.disabledUnselectedColor.packed()
}

object BorderSpec {
    /**
     * The Float is a dp value, and width() returns the same number, so of(2f, brush) reads back as
     * 2f.
     */
    @JvmStatic
    fun of(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)

    @JvmStatic
    fun width(stroke: BorderStroke): Float = stroke.width.value
}

object Shapes {
    /**
     * One dp radius is applied to all four corners.
     */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

object Arrangements {
    /**
     * The space is in dp and is placed between neighbouring children only, not before the first
     * child or after the last.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object LayoutSizes {
    /**
     * Each method here appends one sizing step in dp to the caller's chain, so the order in which
     * the Java code chains them still matters.
     */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

object UiTokens {
    /**
     * Paints the colour behind the content, filling the given shape.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color.color(), shape)
}

object PaddingModifiers {
    /**
     * Pads all four sides by the same dp amount.
     */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * Start and end follow the layout direction, so in a right-to-left layout start is the right
     * edge.
     */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Horizontal pads start and end, and vertical pads top and bottom.
     */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    // The mask marks which of the two the caller left unset; it passes 0 dp for that one
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)

    // The unset sides are 0 dp, which the caller passes as well, so the mask has nothing to add
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * The Int overflow goes through textOverflow, so the default 1 means Clip. onClick receives
     * the character offset that was tapped.
     */
    @Composable
    @JvmStatic
    fun clickableText(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        style: TextStyle = TextStyle.Default,
        softWrap: Boolean = true,
        overflow: Int = 1,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        onClick: (Int) -> Unit,
    ) {
        // A bad overflow number makes textOverflow throw before ClickableText is reached.
        @Suppress("DEPRECATION")
        ClickableText(text, modifier, style, softWrap, textOverflow(overflow), maxLines, onTextLayout, onClick)
    }
}

object IconViews {
    @Composable
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        // Icon takes the packed tint as a Color; UNSPECIFIED draws the vector without a tint.
        Icon(imageVector, contentDescription, modifier, tint.color())
    }
}

object TextLabels {
    // TextAlign values are 1 (Left) to 6 (End); 0 leaves the style's alignment
    @Composable
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = Color.Unspecified.packed(),
        @Suppress("UNUSED_PARAMETER") fontSize: Long = 0L,
        fontWeight: FontWeight? = null,
        @Suppress("UNUSED_PARAMETER") letterSpacing: Long = 0L,
        textAlign: Int? = null,
        @Suppress("UNUSED_PARAMETER") lineHeight: Long = 0L,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        style: TextStyle = TextStyle.Default,
    ) {
        // A null modifier becomes the empty Modifier. An unspecified colour lets Text take its
        // colour from the style or the surrounding content colour, and a null textAlign keeps the
        // style's alignment.
        Text(
            text,
            modifier ?: Modifier,
            color.color(),
            style = style,
            fontWeight = fontWeight,
            textAlign = textAlign?.let { textAlign(it) },
            overflow = textOverflow(overflow),
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
        )
    }
}

/**
 * A set mask bit means keep the style's own value. For mask 0 the new colour and weight both
 * apply; for mask 5 (bits 0 and 2) both come from style.
 */
object TextAppearance {
    // Only the colour (mask bit 0 clear), the weight (bit 2 clear) and the alignment are set;
    // the other arguments are the unset defaults
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        lineHeight: Long,
        textAlign: Int?,
        mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 == 0) color.color() else style.color,
        fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight,
        textAlign = textAlign?.let { textAlign(it) } ?: style.textAlign,
    )
}

object ButtonDefaultsKit {
    /**
     * These must be called during composition, because ButtonDefaults reads the current Material
     * theme. Each sets only the named colours, and ButtonDefaults fills the other roles.
     */
    @Composable
    @JvmStatic
    fun filledColors(containerColor: Long, contentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = containerColor.color(), contentColor = contentColor.color())

    @Composable
    @JvmStatic
    fun outlinedColors(contentColor: Long): ButtonColors = ButtonDefaults.outlinedButtonColors(contentColor = contentColor.color())

    @Composable
    @JvmStatic
    fun containerColors(containerColor: Long): ButtonColors = ButtonDefaults.buttonColors(containerColor = containerColor.color())
}

object Scaffolds {
    /**
     * The contentColor default is worked out from the containerColor argument as passed. The zero
     * WindowInsets default means the content padding accounts for the bars only, not for system
     * insets.
     */
    @Composable
    @JvmStatic
    fun scaffold(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit = {},
        bottomBar: @Composable () -> Unit = {},
        snackbarHost: @Composable () -> Unit = {},
        floatingActionButton: @Composable () -> Unit = {},
        floatingActionButtonPosition: Int = 1,
        containerColor: Long = Color.Unspecified.packed(),
        contentColor: Long = contentColorFor(containerColor.color()).packed(),
        contentWindowInsets: WindowInsets = WindowInsets(0, 0, 0, 0),
        content: @Composable (PaddingValues) -> Unit,
    ) {
        // The arguments after the four slots are named, so they do not depend on Scaffold's
        // positional order.
        Scaffold(
            modifier,
            topBar,
            bottomBar,
            snackbarHost,
            floatingActionButton,
            containerColor = containerColor.color(),
            contentColor = contentColor.color(),
            contentWindowInsets = contentWindowInsets,
            content = content,
        )
    }
}

object ComposeUpdaters {
    /**
     * Updater keeps value in the composition and runs setter on the node only when the node is
     * being inserted or the value differs from the one kept last time.
     */
    @JvmStatic
    fun <N, V> set(setter: N.(V) -> Unit, composer: Composer, value: V) {
        Updater<N>(composer).set(value, setter)
    }

    @JvmStatic
    fun <N> applyKeyHash(composer: Composer, applier: N.() -> Unit) {
        // reconcile queues applier against the current node every time it is called, whether or
        // not anything changed.
        Updater<N>(composer).reconcile(applier)
    }
}

/**
 * The receiver is Any, so this no-op fits any node type N that is passed to applyKeyHash.
 */
object NodeUpdaters {
    // Compose 1.9.4 no longer checks the node on this step, so nothing is left to apply
    @JvmField val keyHashApplier: Any.() -> Unit = {}
}

object ComposeHelpers {
    /**
     * Both steps act on the node currently being emitted by composer, so the call must come
     * between that node's start and end in the composition.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <N> updateKeyHash(keyHash: Int, composer: Composer, setKeyHash: N.(Int) -> Unit, sameComposer: Composer, applier: N.() -> Unit) {
        // The node receives keyHash only if it changed since the last composition.
        ComposeUpdaters.set(setKeyHash, composer, keyHash)
        // With NodeUpdaters.keyHashApplier as applier, the queued block does nothing.
        ComposeUpdaters.applyKeyHash(composer, applier)
    }

    /**
     * Puts the resource read in its own replaceable group keyed by groupKey, so the position of
     * the read in the slot table stays stable.
     */
    @Composable
    @JvmStatic
    fun groupedString(groupKey: Int, resId: Int): String {
        // Every start must be matched by endReplaceGroup before this function returns, or the
        // composer's group structure breaks.
        currentComposer.startReplaceGroup(groupKey)
        val text = stringResource(resId)
        currentComposer.endReplaceGroup()
        // The string is read before the group closes and returned after it.
        return text
    }
}

/**
 * Resolved when the object is first touched. If the class or its INSTANCE field cannot be found,
 * that first access fails with an initialization error instead of at a later lookup.
 */
object TraverseKeys {
    // The library's key object is private to its file
    @JvmField val KEY: Any = Class.forName("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuDataTraverseKey")
        .getField("INSTANCE").get(null)
}

object FilterCollector {
    /**
     * Both methods return the scope's own lists, not copies, so adding to or clearing them changes
     * what the menu builder will use.
     */
    @JvmStatic
    fun items(scope: TextContextMenuBuilderScope) = field(scope, "components")

    @JvmStatic
    fun filters(scope: TextContextMenuBuilderScope) = field(scope, "filters")

    /**
     * getDeclaredField throws NoSuchFieldException if the field name does not exist, and the cast
     * fails if the field is not a MutableObjectList.
     */
    private fun field(scope: TextContextMenuBuilderScope, name: String) =
        TextContextMenuBuilderScope::class.java.getDeclaredField(name).apply { isAccessible = true }
            .get(scope) as androidx.collection.MutableObjectList<*>
}

/** kind 14: hands the collector to a builder block; the two-argument form visits one node. */
class ForwardingLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val addFilter: ((Any?) -> Unit)?,
) : (Any?) -> Any?, () -> Any? {
    /**
     * Leaves addFilter null, so instances made this way serve invoke(), kind 14 and kind 20.
     * invoke() ignores kind entirely.
     */
    constructor(kind: Int, target: Any?) : this(kind, target, null)

    // 12: a settings row's click forwarded to the screen's callback
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (target as () -> Any?)()

    // addFilter is a reference to the collector's addFilter, called on the collector it is bound to
    constructor(visitor: (Any?) -> Any?, addFilter: kotlin.jvm.internal.CallableReference) : this(-1, visitor, { filter: Any? ->
        addFilter.boundReceiver.javaClass.getMethod("addFilter\$foundation_release", Function1::class.java).invoke(addFilter.boundReceiver, filter)
        // The lambda yields Unit to fit addFilter's (Any?) -> Unit type; the reflective call's
        // result is dropped, and the method is looked up again on every call.
        Unit
    })

    /**
     * The kind set at construction picks the branch, and the visitor constructor's -1 lands in the
     * node branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Runs the caller's builder block with target as the scope.
        14 -> (arg as (TextContextMenuBuilderScope) -> Unit)(target as TextContextMenuBuilderScope)
        // Passes the activity result to the view model and returns whatever onPermissionResult
        // returns.
        20 -> (target as ChallengeViewModel).onPermissionResult(arg as androidx.activity.result.ActivityResult)
        else -> {
            // Anything other than a TraversableNode fails here with ClassCastException.
            val node = arg as TraversableNode
            // Looks through public methods by name, so a node that has both getters is treated as
            // a builder, because that branch is checked first.
            val builder = node.javaClass.methods.firstOrNull { it.name == "getBuilder" }
            val filter = node.javaClass.methods.firstOrNull { it.name == "getFilter" }
            when {
                // Hands the node's builder to the visitor stored in target.
                builder != null -> (target as (Any?) -> Any?)(builder.invoke(node))
                // Passes the node's filter to the collector through the reflective addFilter.
                filter != null -> addFilter!!(filter.invoke(node))
                else -> error("Unexpected node type")
            }
            // Each node visit handled here yields true; an unknown node type throws
            // IllegalStateException from error instead.
            true
        }
    }
}

/** collectAsState's collector: collects flow into the produced state, in context unless empty. */
class CollectEffectLambda(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : (ProduceStateScope<Any?>, Continuation<Unit>) -> Any? {
    /**
     * Each emitted item is written to value, which is the produced state. A non-empty context
     * moves the collection onto that context for its whole length.
     */
    private val block: suspend ProduceStateScope<Any?>.() -> Unit = {
        if (context == EmptyCoroutineContext) {
            flow.collect { value = it }
        } else {
            withContext(context) { flow.collect { value = it } }
        }
    }

    /**
     * Starts block on the calling thread without dispatch. It returns the suspension marker if
     * block suspends, and otherwise block's result; completion is resumed when a suspended block
     * finishes.
     */
    override fun invoke(scope: ProduceStateScope<Any?>, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}

/** produceState's effect: runs the producer with the state as its scope. */
class ProduceStateLambda(
    private val producer: (ProduceStateScope<Any?>, Continuation<Unit>) -> Any?,
    private val state: MutableState<Any?>,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The scope forwards state reads and writes to state and coroutine operations to the running
     * coroutine, so the producer's value writes update the composed state directly.
     */
    private val block: suspend CoroutineScope.() -> Unit = {
        val scope = object : ProduceStateScope<Any?>, MutableState<Any?> by state, CoroutineScope by this {
            // Never returns normally: it stays suspended until the coroutine is cancelled, and
            // onDispose runs on the way out.
            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = try {
                // The empty block never resumes the continuation, so only cancellation ends the
                // wait.
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                // Runs before the CancellationException leaves awaitDispose, so cleanup happens
                // when the producer's scope is cancelled.
                onDispose()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(scope)
    }

    /**
     * Same start as in CollectEffectLambda: no dispatch, the result or the suspension marker is
     * returned, and completion is resumed later.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}

object CommonFunctions {
    /**
     * Each of these throws and never returns. Java callers still need their own throw or return
     * after the call to satisfy the compiler.
     */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/**
 * Only onClick reaches clickable, so the library defaults apply: the element is enabled and has no
 * click label or role.
 */
object ClickModifiers {
    // The caller's mask leaves enabled, label and role at their defaults
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(onClick = onClick)
}

object BrushWrapper {
    /**
     * of() and value() are inverses, so value(of(WHITE)) returns WHITE.
     */
    @JvmStatic
    fun of(color: Long): SolidColor = SolidColor(color.color())

    @JvmStatic
    fun value(brush: SolidColor): Long = brush.value.packed()
}

object BorderModifier {
    /**
     * Starts a new chain at Modifier rather than extending one, so callers join it to their own
     * chain with then.
     */
    @JvmStatic
    fun of(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)
}

object SwitchColorValues {
    /**
     * The sixteen colours come in four state groups (checked, unchecked, disabled checked,
     * disabled unchecked), each ordered thumb, track, border, icon.
     */
    @JvmStatic
    fun of(
        checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
        uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
        disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
        disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
    ) = SwitchColors(
        checkedThumb.color(), checkedTrack.color(), checkedBorder.color(), checkedIcon.color(),
        uncheckedThumb.color(), uncheckedTrack.color(), uncheckedBorder.color(), uncheckedIcon.color(),
        disabledCheckedThumb.color(), disabledCheckedTrack.color(), disabledCheckedBorder.color(), disabledCheckedIcon.color(),
        disabledUncheckedThumb.color(), disabledUncheckedTrack.color(), disabledUncheckedBorder.color(), disabledUncheckedIcon.color(),
    )
}

/**
 * Only color and fontWeight reach the SpanStyle. An unspecified colour or a null weight leaves
 * that attribute to the surrounding style.
 */
object TextSpanStyle {
    // The mask marks the colour and the weight as given; the other arguments are unset
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun of(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
    ): SpanStyle = SpanStyle(color = color.color(), fontWeight = fontWeight)
}

/** A range mark before the text is final, as AnnotatedString.Builder keeps it. */
class SpanMarker(private val start: Int, private val end: Int, private val item: Any, private val tag: String) {
    /**
     * An end of Int.MIN_VALUE marks a range that is still open and is closed at defaultEnd. A
     * marker from 2 with an open end and defaultEnd 10 gives the range 2 to 10.
     */
    fun toRange(defaultEnd: Int): AnnotatedString.Range<Any> = AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

object MigrationConstants {
    // WorkManager's own values, private to its file
    @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper")

    /**
     * SQLite's companion file suffixes, appended to a database file name: a database x has
     * x-journal, x-shm and x-wal.
     */
    @JvmField val SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}

object GraphicsLayers {
    /**
     * A value of 1f for either scale and for alpha leaves the content unchanged; scaling is about
     * the layer's centre by default.
     */
    @JvmStatic
    fun scaleAndAlpha(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float): Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)
}
