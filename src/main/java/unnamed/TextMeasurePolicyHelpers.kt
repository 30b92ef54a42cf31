/*
 * Each helper takes the raw value a Compose value class wraps (a Long for Constraints and IntSize,
 * an Int for TextOverflow, a Float for Dp), rebuilds the wrapper, calls the library member and
 * unwraps the result, so Java code passes only primitives. Values returned by one helper can go
 * straight into another: constraints from offset feed constrain or multiParagraph, and the size
 * from constrain feeds result. notifyFocusedRect differs: it reads the field state without
 * subscribing the caller, and does nothing unless a layout, an input session and coordinates are
 * all present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

// Thin helpers for the members TextMeasurePolicy (Java) cannot call by name: value-class
// parameters and results, synthetic constructors, and foundation's private notifyFocusedRect.
// Constraints, sizes and overflows travel as the values they wrap.

object ConstraintsUtils {
    /**
     * Each getter rebuilds Constraints from the packed Long, so any value produced by
     * ConstraintsOps.offset or TextLayouts.constraints can be passed here.
     */
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    /**
     * An unbounded height comes back as Constraints.Infinity, which equals Int.MAX_VALUE, rather
     * than as a special marker.
     */
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * False exactly when maxWidth is Constraints.Infinity, so callers check this before using
     * maxWidth as a real width.
     */
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
}

object ConstraintsOps {
    // Constraints.constrain(IntSize), the size packed width high, height low
    @JvmStatic
    fun constrain(constraints: Long, size: Long): Long = Constraints(constraints).constrain(IntSize(size)).packedValue

    /**
     * Adds the amounts to both the min and max bounds, clamped at zero, while an infinite max
     * stays infinite; pass negative values to shrink for padding.
     */
    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long = Constraints(constraints).offset(horizontal, vertical).value

    /**
     * Coerces into minWidth..maxWidth; for example 500 with bounds 0..300 gives 300.
     */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}

object TextLayouts {
    @JvmStatic
    fun overflow(delegate: TextDelegate): Int = delegate.overflow.value

    @JvmStatic
    fun overflow(input: TextLayoutInput): Int = input.overflow.value

    /**
     * Returns the same Long that the Constraints(constraints) calls here read back.
     */
    @JvmStatic
    fun constraints(input: TextLayoutInput): Long = input.constraints.value

    /**
     * With the width in the high 32 bits and the height in the low 32, a 100×50 size packs as (100
     * shl 32) or 50.
     */
    @JvmStatic
    fun size(result: TextLayoutResult): Long = result.size.packedValue

    /**
     * The Int becomes a TextOverflow and the Long becomes Constraints before the real constructor
     * runs, so the argument order must match TextLayoutInput exactly.
     */
    @JvmStatic
    fun input(
        text: AnnotatedString,
        style: TextStyle,
        placeholders: List<AnnotatedString.Range<Placeholder>>,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        density: Density,
        layoutDirection: LayoutDirection,
        fontFamilyResolver: FontFamily.Resolver,
        constraints: Long,
    ): TextLayoutInput = TextLayoutInput(
        text, style, placeholders, maxLines, softWrap, TextOverflow(overflow), density, layoutDirection,
        fontFamilyResolver, Constraints(constraints),
    )

    @JvmStatic
    fun result(input: TextLayoutInput, multiParagraph: MultiParagraph, size: Long): TextLayoutResult =
        TextLayoutResult(input, multiParagraph, IntSize(size))

    /**
     * The size it lays out is not yet constrained; run it through ConstraintsOps.constrain before
     * passing it to result.
     */
    @JvmStatic
    fun multiParagraph(intrinsics: MultiParagraphIntrinsics, constraints: Long, maxLines: Int, overflow: Int): MultiParagraph =
        MultiParagraph(intrinsics, Constraints(constraints), maxLines, TextOverflow(overflow))

    /**
     * Divides by the density: 30 px at density 3.0 gives 10f.
     */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    @JvmStatic
    fun setMinHeightForSingleLineField(state: LegacyTextFieldState, dp: Float) {
        state.minHeightForSingleLineField = androidx.compose.ui.unit.Dp(dp)
    }

    // Body of foundation's private CoreTextField notifyFocusedRect(state, value, offsetMapping)
    @JvmStatic
    fun notifyFocusedRect(state: LegacyTextFieldState, value: TextFieldValue, offsetMapping: OffsetMapping) {
        // Reading the state without observation keeps this call from subscribing the caller's
        // snapshot scope, so it triggers no recomposition or relayout.
        Snapshot.withoutReadObservation {
            // Each return leaves only the lambda, so a missing layout, input session or
            // coordinates skips the notification quietly.
            val layoutResult = state.layoutResult ?: return@withoutReadObservation
            val inputSession = state.inputSession ?: return@withoutReadObservation
            val coordinates = state.layoutCoordinates ?: return@withoutReadObservation
            TextFieldDelegate.notifyFocusedRect(
                value, state.textDelegate, layoutResult.value, coordinates, inputSession, state.hasFocus, offsetMapping,
            )
        }
    }
}
