/*
 * Measures a legacy text field against one shared LegacyTextFieldState. measure reads the cached
 * layout without recording a snapshot read, and reuses it when the text, style, fonts, direction
 * and relevant constraints all match. Otherwise it lays out again from the TextDelegate's
 * intrinsics. A result that differs from the cached one is written back to the state, passed to
 * onTextLayout and used to refresh the focused rectangle. The method then records the single-line
 * minimum height and reports the size with first and last baselines. maxIntrinsicWidth uses the
 * same TextDelegate and computes intrinsics before reading them.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextDelegateKt;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.List;

/**
 * Measures text through a shared LegacyTextFieldState, reusing the cached layout when its inputs still
 * match and publishing each changed result.
 * <p>
 * Copy of foundation's legacy text field (CoreTextField) measure policy. Java cannot implement
 * MeasurePolicy, whose measure is the mangled {@code measure-3p2s80s}; it joins through Kotlin:
 * {@code MeasurePolicy { measurables, constraints -> policy.measure(this, measurables,
 * constraints.value) }}, overriding maxIntrinsicWidth with {@code policy.maxIntrinsicWidth(...)}.
 */
public final class TextMeasurePolicy {
    public final LegacyTextFieldState state;
    public final Function1 onTextLayout;
    public final TextFieldValue value;
    public final OffsetMapping offsetMapping;
    public final Density density;
    public final int maxLines;

    public TextMeasurePolicy(LegacyTextFieldState state, Function1 onTextLayout, TextFieldValue value, OffsetMapping offsetMapping, Density density, int maxLines) {
        this.state = state;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.maxLines = maxLines;
    }

    // MeasurePolicy.maxIntrinsicWidth
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        LegacyTextFieldState state = this.state;
        TextDelegate textDelegate = state.getTextDelegate();
        // The height argument is ignored. The result is the max intrinsic width rounded up, so
        // 120.3 px gives 121, and a missing intrinsics object raises IllegalStateException.
        textDelegate.layoutIntrinsics(intrinsicMeasureScope.getLayoutDirection());
        MultiParagraphIntrinsics paragraph = textDelegate.getParagraphIntrinsics$foundation_release();
        if (paragraph != null) {
            return TextDelegateKt.ceilToIntPx(paragraph.getMaxIntrinsicWidth());
        }
        InlineClassHelperKt.throwIllegalStateException("layoutIntrinsics must be called first");
        return 0;
    }

    // MeasurePolicy.measure
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        LegacyTextFieldState state = this.state;
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // The cached layout is read with a non-observable current snapshot, so the write to the
        // same state further down does not register as a dependency of this measure; finally
        // restores the previous snapshot even if the getter throws.
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        TextLayoutResultProxy cachedLayout;
        try {
            cachedLayout = state.getLayoutResult();
        } finally {
            Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
        }
        TextLayoutResult cachedResult;
        if (cachedLayout != null) {
            cachedResult = cachedLayout.getValue();
        } else {
            cachedResult = null;
        }
        TextDelegate textDelegate = state.getTextDelegate();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        // Overflow 2 is the ellipsis mode; like soft wrap, it makes the layout depend on the
        // available width.
        int overflow = TextLayouts.overflow(textDelegate);
        boolean softWrap = textDelegate.getSoftWrap();
        int lineLimit = textDelegate.getMaxLines();
        TextLayoutResult textLayoutResult;
        reuse:
        {
            if (cachedResult != null) {
                MultiParagraph paragraphLayout = cachedResult.getMultiParagraph();
                TextLayoutInput cachedInput = cachedResult.getLayoutInput();
                AnnotatedString text = textDelegate.getText();
                TextStyle textStyle = textDelegate.getStyle();
                List placeholders = textDelegate.getPlaceholders();
                Density textDensity = textDelegate.getDensity();
                FontFamily.Resolver fontFamilyResolver = textDelegate.getFontFamilyResolver();
                // Stale resolved fonts always force a fresh layout, even when all the inputs
                // match.
                if (!paragraphLayout.getIntrinsics().getHasStaleResolvedFonts()) {
                    AnnotatedString cachedText = cachedInput.getText();
                    long previousConstraints = TextLayouts.constraints(cachedInput);
                    // The cached layout can be reused when its input matches; the max size only matters for wrapping or ellipsis
                    if (Intrinsics.areEqual(cachedText, text) && cachedInput.getStyle().hasSameLayoutAffectingAttributes(textStyle)
                            && Intrinsics.areEqual(cachedInput.getPlaceholders(), placeholders) && cachedInput.getMaxLines() == lineLimit
                            && cachedInput.getSoftWrap() == softWrap && TextLayouts.overflow(cachedInput) == overflow
                            && Intrinsics.areEqual(cachedInput.getDensity(), textDensity) && cachedInput.getLayoutDirection() == layoutDirection
                            && Intrinsics.areEqual(cachedInput.getFontFamilyResolver(), fontFamilyResolver)
                            && ConstraintsUtils.minWidth(constraints) == ConstraintsUtils.minWidth(previousConstraints)
                            && (!softWrap && overflow != 2
                                    || ConstraintsUtils.maxWidth(constraints) == ConstraintsUtils.maxWidth(previousConstraints)
                                    && ConstraintsUtils.maxHeight(constraints) == ConstraintsUtils.maxHeight(previousConstraints))) {
                        // The reused input keeps the cached text and settings but takes the new
                        // style and the new constraints. The size is packed with the width in the
                        // high 32 bits and the height in the low 32 bits; a 100.2 × 40 paragraph
                        // becomes (101 << 32) | 40 and is then clamped into the constraints.
                        TextLayoutInput reusedInput = TextLayouts.input(cachedInput.getText(), textDelegate.getStyle(), cachedInput.getPlaceholders(), cachedInput.getMaxLines(), cachedInput.getSoftWrap(), TextLayouts.overflow(cachedInput), cachedInput.getDensity(), cachedInput.getLayoutDirection(), cachedInput.getFontFamilyResolver(), constraints);
                        int paragraphWidth = TextDelegateKt.ceilToIntPx(paragraphLayout.getWidth());
                        textLayoutResult = TextLayouts.result(reusedInput, paragraphLayout, ConstraintsOps.constrain(constraints, ((paragraphWidth & 4294967295L) << 32) | (TextDelegateKt.ceilToIntPx(paragraphLayout.getHeight()) & 4294967295L)));
                        break reuse;
                    }
                }
            }
            textDelegate.layoutIntrinsics(layoutDirection);
            int minWidth = ConstraintsUtils.minWidth(constraints);
            // Without wrapping or ellipsis, the width is unbounded, so a long line is laid out at
            // its full length.
            int maxWidth = (softWrap || overflow == 2) && ConstraintsUtils.hasBoundedWidth(constraints) ? ConstraintsUtils.maxWidth(constraints) : Integer.MAX_VALUE;
            // No wrapping plus ellipsis forces a single line.
            if (!softWrap && overflow == 2) {
                lineLimit = 1;
            }
            // When the width is not fixed, it is narrowed to the max intrinsic width clamped into
            // the min and max range; for example, min 0, max 300 and an intrinsic width of 180.4
            // give 181. When min equals max, that exact width is used.
            if (minWidth != maxWidth) {
                MultiParagraphIntrinsics paragraph = textDelegate.getParagraphIntrinsics$foundation_release();
                if (paragraph == null) {
                    InlineClassHelperKt.throwIllegalStateException("layoutIntrinsics must be called first");
                    return null;
                }
                maxWidth = RangesKt.coerceIn(TextDelegateKt.ceilToIntPx(paragraph.getMaxIntrinsicWidth()), minWidth, maxWidth);
            }
            // The intrinsics are read again here because the block above runs only when the widths
            // differ.
            MultiParagraphIntrinsics intrinsics = textDelegate.getParagraphIntrinsics$foundation_release();
            if (intrinsics == null) {
                InlineClassHelperKt.throwIllegalStateException("layoutIntrinsics must be called first");
                return null;
            }
            // Height is capped only by the incoming max height. The stored input keeps
            // textDelegate.maxLines, not the possibly lowered lineLimit.
            MultiParagraph multiParagraph = TextLayouts.multiParagraph(intrinsics, ConstraintsKt.createConstraints(0, maxWidth, 0, ConstraintsUtils.maxHeight(constraints)), lineLimit, TextLayouts.overflow(textDelegate));
            // The size is packed as width in the high half and height in the low half, then
            // clamped to the incoming constraints.
            long size = ConstraintsOps.constrain(constraints, ((TextDelegateKt.ceilToIntPx(multiParagraph.getWidth()) & 4294967295L) << 32) | (TextDelegateKt.ceilToIntPx(multiParagraph.getHeight()) & 4294967295L));
            TextLayoutInput input = TextLayouts.input(textDelegate.getText(), textDelegate.getStyle(), textDelegate.getPlaceholders(), textDelegate.getMaxLines(), textDelegate.getSoftWrap(), TextLayouts.overflow(textDelegate), textDelegate.getDensity(), layoutDirection, textDelegate.getFontFamilyResolver(), constraints);
            textLayoutResult = TextLayouts.result(input, multiParagraph, size);
        }
        // Unpacks the packed size into width and height.
        Integer width = Integer.valueOf((int) (TextLayouts.size(textLayoutResult) >> 32));
        Integer height = Integer.valueOf((int) (TextLayouts.size(textLayoutResult) & 4294967295L));
        // Only a result that differs from the cached one is stored and announced, so an equal
        // result does not call onTextLayout again; the decoration box coordinates carry over from
        // the old proxy.
        if (!Intrinsics.areEqual(cachedResult, textLayoutResult)) {
            LayoutCoordinates decorationBoxCoordinates = null;
            if (cachedLayout != null) {
                decorationBoxCoordinates = cachedLayout.getDecorationBoxCoordinates();
            }
            state.setLayoutResult(new TextLayoutResultProxy(textLayoutResult, null, decorationBoxCoordinates));
            this.onTextLayout.invoke(textLayoutResult);
            // Refreshes the focused rectangle from the current value, with offsetMapping
            // converting between the original and transformed text.
            TextLayouts.notifyFocusedRect(state, this.value, this.offsetMapping);
        }
        // A single-line field records its first line's bottom, converted to dp, as its minimum
        // height; any other field records 0.
        int lineBottom = this.maxLines == 1 ? TextDelegateKt.ceilToIntPx(textLayoutResult.getLineBottom(0)) : 0;
        TextLayouts.setMinHeightForSingleLineField(state, TextLayouts.toDp(this.density, lineBottom));
        // The baselines are rounded to whole pixels, and the placement block places nothing.
        return measureScope.layout(width.intValue(), height.intValue(), MapsKt.mapOf(new Pair[]{new Pair(AlignmentLineKt.getFirstBaseline(), Integer.valueOf(Math.round(textLayoutResult.getFirstBaseline()))), new Pair(AlignmentLineKt.getLastBaseline(), Integer.valueOf(Math.round(textLayoutResult.getLastBaseline())))}), placementScope -> Unit.INSTANCE);
    }
}
