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
 * Measures text through a shared ResultHolder, reusing the cached layout when its inputs still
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
    public final TextFieldValue textController;
    public final OffsetMapping fontResolver;
    public final Density density;
    public final int maxLines;

    public TextMeasurePolicy(LegacyTextFieldState resultHolder, Function1 function, TextFieldValue tunnelConfig, OffsetMapping fontResolver, Density density, int i) {
        this.state = resultHolder;
        this.onTextLayout = function;
        this.textController = tunnelConfig;
        this.fontResolver = fontResolver;
        this.density = density;
        this.maxLines = i;
    }

    // MeasurePolicy.maxIntrinsicWidth
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        LegacyTextFieldState resultHolder = this.state;
        TextDelegate textState = resultHolder.getTextDelegate();
        textState.layoutIntrinsics(intrinsicMeasureScope.getLayoutDirection());
        MultiParagraphIntrinsics paragraph = textState.getParagraphIntrinsics$foundation_release();
        if (paragraph != null) {
            return TextDelegateKt.ceilToIntPx(paragraph.getMaxIntrinsicWidth());
        }
        InlineClassHelperKt.throwIllegalStateException("layoutIntrinsics must be called first");
        return 0;
    }

    // MeasurePolicy.measure
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        LegacyTextFieldState resultHolder = this.state;
        // The cached layout is read with this snapshot made current; the finally restores the
        // previous snapshot and read observer even if the read throws.
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
        TextLayoutResultProxy cachedLayout;
        try {
            cachedLayout = resultHolder.getLayoutResult();
        } finally {
            Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
        }
        TextLayoutResult value;
        if (cachedLayout != null) {
            value = cachedLayout.getValue();
        } else {
            value = null;
        }
        TextDelegate textState = resultHolder.getTextDelegate();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        int overflow = TextLayouts.overflow(textState);
        boolean softWrap = textState.getSoftWrap();
        int lineLimit = textState.getMaxLines();
        TextLayoutResult textLayoutResult;
        reuse:
        {
            if (value != null) {
                MultiParagraph paragraphLayout = value.getMultiParagraph();
                TextLayoutInput textLayoutInput = value.getLayoutInput();
                AnnotatedString certData = textState.getText();
                TextStyle textStyle = textState.getStyle();
                List placeholders = textState.getPlaceholders();
                Density textDensity = textState.getDensity();
                FontFamily.Resolver fontFamilyResolver = textState.getFontFamilyResolver();
                // A stale paragraph is never reused, whatever the inputs.
                if (!paragraphLayout.getIntrinsics().getHasStaleResolvedFonts()) {
                    AnnotatedString certData2 = textLayoutInput.getText();
                    long previousConstraints = TextLayouts.constraints(textLayoutInput);
                    // The cached layout can be reused when its input matches; the max size only matters for wrapping or ellipsis
                    if (Intrinsics.areEqual(certData2, certData) && textLayoutInput.getStyle().hasSameLayoutAffectingAttributes(textStyle)
                            && Intrinsics.areEqual(textLayoutInput.getPlaceholders(), placeholders) && textLayoutInput.getMaxLines() == lineLimit
                            && textLayoutInput.getSoftWrap() == softWrap && TextLayouts.overflow(textLayoutInput) == overflow
                            && Intrinsics.areEqual(textLayoutInput.getDensity(), textDensity) && textLayoutInput.getLayoutDirection() == layoutDirection
                            && Intrinsics.areEqual(textLayoutInput.getFontFamilyResolver(), fontFamilyResolver)
                            && ConstraintsUtils.minWidth(constraints) == ConstraintsUtils.minWidth(previousConstraints)
                            && (!softWrap && overflow != 2
                                    || ConstraintsUtils.maxWidth(constraints) == ConstraintsUtils.maxWidth(previousConstraints)
                                    && ConstraintsUtils.maxHeight(constraints) == ConstraintsUtils.maxHeight(previousConstraints))) {
                        // The reused result keeps the old paragraph but records the new
                        // constraints and the current style. Size packs width in the high 32 bits
                        // and height in the low 32, e.g. 120x40 gives (120 << 32) | 40, then it is
                        // constrained.
                        TextLayoutInput textLayoutInput2 = TextLayouts.input(textLayoutInput.getText(), textState.getStyle(), textLayoutInput.getPlaceholders(), textLayoutInput.getMaxLines(), textLayoutInput.getSoftWrap(), TextLayouts.overflow(textLayoutInput), textLayoutInput.getDensity(), textLayoutInput.getLayoutDirection(), textLayoutInput.getFontFamilyResolver(), constraints);
                        int roundToInt = TextDelegateKt.ceilToIntPx(paragraphLayout.getWidth());
                        textLayoutResult = TextLayouts.result(textLayoutInput2, paragraphLayout, ConstraintsOps.constrain(constraints, ((roundToInt & 4294967295L) << 32) | (TextDelegateKt.ceilToIntPx(paragraphLayout.getHeight()) & 4294967295L)));
                        break reuse;
                    }
                }
            }
            textState.layoutIntrinsics(layoutDirection);
            int minWidth = ConstraintsUtils.minWidth(constraints);
            // Width is bounded only with soft wrap or overflow 2, and only if the constraints
            // bound it; otherwise the text lays out unbounded.
            int maxWidth = (softWrap || overflow == 2) && ConstraintsUtils.hasBoundedWidth(constraints) ? ConstraintsUtils.maxWidth(constraints) : Integer.MAX_VALUE;
            // Without soft wrap, overflow 2 limits the layout to one line.
            if (!softWrap && overflow == 2) {
                lineLimit = 1;
            }
            // When min and max width differ, the intrinsic size clamped into that range becomes
            // the width, e.g. intrinsic 150.4, min 0, max 100 gives 100.
            if (minWidth != maxWidth) {
                MultiParagraphIntrinsics paragraph = textState.getParagraphIntrinsics$foundation_release();
                if (paragraph == null) {
                    InlineClassHelperKt.throwIllegalStateException("layoutIntrinsics must be called first");
                    return null;
                }
                maxWidth = RangesKt.coerceIn(TextDelegateKt.ceilToIntPx(paragraph.getMaxIntrinsicWidth()), minWidth, maxWidth);
            }
            MultiParagraphIntrinsics paragraph2 = textState.getParagraphIntrinsics$foundation_release();
            if (paragraph2 == null) {
                InlineClassHelperKt.throwIllegalStateException("layoutIntrinsics must be called first");
                return null;
            }
            // Height is capped only by the incoming max height. The stored input keeps
            // textState.maxLines, not the possibly lowered lineLimit.
            MultiParagraph createParagraphLayout = TextLayouts.multiParagraph(paragraph2, ConstraintsKt.createConstraints(0, maxWidth, 0, ConstraintsUtils.maxHeight(constraints)), lineLimit, TextLayouts.overflow(textState));
            long size = ConstraintsOps.constrain(constraints, ((TextDelegateKt.ceilToIntPx(createParagraphLayout.getWidth()) & 4294967295L) << 32) | (TextDelegateKt.ceilToIntPx(createParagraphLayout.getHeight()) & 4294967295L));
            TextLayoutInput textLayoutInput3 = TextLayouts.input(textState.getText(), textState.getStyle(), textState.getPlaceholders(), textState.getMaxLines(), textState.getSoftWrap(), TextLayouts.overflow(textState), textState.getDensity(), layoutDirection, textState.getFontFamilyResolver(), constraints);
            textLayoutResult = TextLayouts.result(textLayoutInput3, createParagraphLayout, size);
        }
        // Unpacks the width from the high and the height from the low 32 bits of the packed size.
        Integer valueOf = Integer.valueOf((int) (TextLayouts.size(textLayoutResult) >> 32));
        Integer valueOf2 = Integer.valueOf((int) (TextLayouts.size(textLayoutResult) & 4294967295L));
        // Only a changed result updates the cache, clears dirty, calls the layout callback and
        // sends the change notice; the old metadata is carried over.
        if (!Intrinsics.areEqual(value, textLayoutResult)) {
            LayoutCoordinates cacheMetadata = null;
            if (cachedLayout != null) {
                cacheMetadata = cachedLayout.getDecorationBoxCoordinates();
            }
            resultHolder.setLayoutResult(new TextLayoutResultProxy(textLayoutResult, null, cacheMetadata));
            this.onTextLayout.invoke(textLayoutResult);
            TextLayouts.notifyFocusedRect(resultHolder, this.textController, this.fontResolver);
        }
        // Only a single-line policy publishes the bottom of its first line; any other line count
        // publishes 0.
        int lineBottom = this.maxLines == 1 ? TextDelegateKt.ceilToIntPx(textLayoutResult.getLineBottom(0)) : 0;
        TextLayouts.setMinHeightForSingleLineField(resultHolder, TextLayouts.toDp(this.density, lineBottom));
        // Baselines are rounded to whole pixels for the alignment lines.
        return measureScope.layout(valueOf.intValue(), valueOf2.intValue(), MapsKt.mapOf(new Pair[]{new Pair(AlignmentLineKt.getFirstBaseline(), Integer.valueOf(Math.round(textLayoutResult.getFirstBaseline()))), new Pair(AlignmentLineKt.getLastBaseline(), Integer.valueOf(Math.round(textLayoutResult.getLastBaseline())))}), placementScope -> Unit.INSTANCE);
    }
}
