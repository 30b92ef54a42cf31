@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "EXPOSED_PARAMETER_TYPE",
)

package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.fromToken
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Thin parts for the library copies in this package: private and
// file-private library members (reached by reflection, as SwitchingHelpers.kt does), default-argument
// constructors and Kotlin members that the Java copies cannot call, and a few parts of newer Compose
// releases than the ones the build has.

/** VerticalTo's base: ui-graphics `PathNode`. The int is the constructor call's default-argument mask (3: isCurve and isQuad both default to false). */
abstract class PositionBase(@Suppress("UNUSED_PARAMETER") defaultMask: Int) : PathNode()

/** The `"…" + value + close` end of a data class toString, in one call. */
object StringBuilderUtils {
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Float, close: Char): String = builder.append(value).append(close).toString()
}

/** ScatterSetElements' wrapper: collection's file-private `MutableSetWrapper`, reduced to the set it wraps (its `parent`). */
internal class ScatterSetWrapper(@JvmField val parent: MutableScatterSet<Any?>)

/** ScatterSetElements' position holder: the wrapper iterator's `current` slot, which its remove() reads. */
internal class PositionHolder {
    @JvmField var position = -1
}

/** RippleContainer's host map (material-ripple's file-private `RippleHostMap`), which nothing reads. The int is `MaxRippleHosts`, which the container passes along. */
class RippleHostMap(@Suppress("UNUSED_PARAMETER") maxHosts: Int)

/** FocusFlingListener's host (a newer Compose UI part): the view it moves focus in, the axis that flings move along (1 horizontal, 2 vertical) and whether flings are ignored. */
class FocusHost(@JvmField val view: FocusRootView, @JvmField val mode: Int) {
    @JvmField var suppressed = false
}

/** The Compose root a FocusHost's view hangs in; a root view is its own rootView. */
class FocusRootView(focusManager: FocusManager) {
    @JvmField val rootView: FocusRootView = this
    val focusOwner = FocusOwnerImpl(focusManager)
}

/** The root's focus owner, in the newer form `moveFocus(direction, wrapAround)`; direction 1 is Next, 2 Previous. Compose UI 1.9 has no wrap-around choice, so it is not passed on. */
class FocusOwnerImpl(private val focusManager: FocusManager) {
    fun moveFocus(direction: Int, @Suppress("UNUSED_PARAMETER") wrapAround: Boolean): Boolean =
        focusManager.moveFocus(if (direction == 1) FocusDirection.Next else FocusDirection.Previous)
}

/** SnackbarContentLambda's typography reads: material3 `TypographyKeyTokens.value` with the caller's composer. */
object TextStyles {
    @JvmStatic
    fun resolve(token: TypographyKeyTokens, composer: Composer): TextStyle {
        val read: @Composable () -> TextStyle = { token.value }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> TextStyle)(composer, 0)
    }
}

/** material3's `LocalTextStyle`, as a field for Java. */
object TextStyleLocal {
    @JvmField val localStyle = LocalTextStyle
}

/**
 * SnackbarContentLambda's inner content: material3's private Snackbar row lambda (`Snackbar$1$1`), made
 * with `actionOnNewLine` false, which the caller does not pass.
 */
class SnackbarRowContent(
    action: Function2<Composer, Int, Unit>?,
    content: Function2<Composer, Int, Unit>,
    dismissAction: Function2<Composer, Int, Unit>?,
    actionTextStyle: TextStyle,
    actionContentColor: Long,
    dismissActionContentColor: Long,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val row = Class.forName("androidx.compose.material3.SnackbarKt\$Snackbar\$1\$1").declaredConstructors.single()
        .apply { isAccessible = true }
        .newInstance(false, action, content, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor)
        as Function2<Composer, Int, Unit>

    override fun invoke(composer: Composer, changed: Int) = row(composer, changed)
}

/**
 * AnimatedPanelLambda's owner: material3's `IndicatorLineNode`, whose fields are private; read here by
 * reflection under their own names.
 */
internal class AnimatedPanel(private val line: IndicatorLineNode) {
    private fun field(name: String): Any? =
        IndicatorLineNode::class.java.getDeclaredField(name).apply { isAccessible = true }.get(line)

    @Suppress("UNCHECKED_CAST")
    val colorAnimatable get() = field("colorAnimatable") as Animatable<Color, AnimationVector4D>?
    val colors get() = field("_colors") as TextFieldColors?
    val enabled get() = field("enabled") as Boolean
    val isError get() = field("isError") as Boolean
    val focused get() = field("focused") as Boolean
    @Suppress("UNCHECKED_CAST")
    val widthAnimatable get() = field("widthAnimatable") as Animatable<Dp, AnimationVector1D>
    val focusedIndicatorWidth get() = Dp(field("focusedIndicatorWidth") as Float)
    val unfocusedIndicatorWidth get() = Dp(field("unfocusedIndicatorWidth") as Float)

    fun <T> currentValueOf(local: CompositionLocal<T>): T = line.currentValueOf(local)

    /** The theme values the copy reads through one local (newer material3's `MaterialTheme.Values`). */
    fun currentValueOf(@Suppress("UNUSED_PARAMETER") local: LocalPanelTheme) =
        PanelTheme(line.currentValueOf(LocalColorScheme), line.currentValueOf(MaterialTheme.LocalMotionScheme))

    /** The node's private `trackFocusState()`: follows the interaction source's focus. */
    suspend fun trackFocusState(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
        IndicatorLineNode::class.java.getDeclaredMethod("trackFocusState", kotlin.coroutines.Continuation::class.java)
            .apply { isAccessible = true }.call(line, continuation)
    }
}

object LocalPanelTheme

internal class PanelTheme(val colorScheme: ColorScheme, val motionScheme: MotionScheme)

/** material3's `TextFieldDefaults.defaultTextFieldColors`, the colors of a field that was given none. */
internal fun defaultPanelColors(colorScheme: ColorScheme, selectionColors: TextSelectionColors): TextFieldColors =
    with(TextFieldDefaults) { colorScheme.defaultTextFieldColors(selectionColors) }

// The two animation specs of AnimatedPanelLambda, for either of its animatables: material3's
// `MotionScheme.fromToken` and `snap()`. Neither holds anything of the value type, so `animate` hands
// them to `Animatable.animateTo` as the animatable's own spec type.
internal fun motionSpec(scheme: MotionScheme, token: MotionSchemeKeyTokens): FiniteAnimationSpec<Any?> = scheme.fromToken(token)

internal fun InstantSpec(): FiniteAnimationSpec<Any?> = snap()

@Suppress("UNCHECKED_CAST")
internal suspend fun <T, V : AnimationVector> Animatable<T, V>.animate(target: T, spec: FiniteAnimationSpec<Any?>) =
    animateTo(target, spec as AnimationSpec<T>)
