package unnamed;

import androidx.compose.foundation.text.TextDelegateKt;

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
public final class TextMeasurePolicy implements MeasurePolicyBox {
    public final ResultHolder state;
    public final Function onTextLayout;
    public final TunnelConfig textController;
    public final FontResolver fontResolver;
    public final Density density;
    public final int maxLines;

    public TextMeasurePolicy(ResultHolder resultHolder, Function function, TunnelConfig tunnelConfig, FontResolver fontResolver, Density density, int i) {
        this.state = resultHolder;
        this.onTextLayout = function;
        this.textController = tunnelConfig;
        this.fontResolver = fontResolver;
        this.density = density;
        this.maxLines = i;
    }

    @Override // unnamed.MeasurePolicyBox
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ResultHolder resultHolder = this.state;
        TextState textState = resultHolder.textState;
        textState.setLayoutDirection(intrinsicMeasureScope.getLayoutDirection());
        Paragraph paragraph = textState.paragraphIntrinsics;
        if (paragraph != null) {
            return TextDelegateKt.ceilToIntPx(paragraph.intrinsicSize());
        }
        CompositionCallback.fail("layoutIntrinsics must be called first");
        return 0;
    }

    @Override // unnamed.MeasurePolicyBox
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        ResultHolder resultHolder = this.state;
        // The cached layout is read with this snapshot made current; the finally restores the
        // previous snapshot and read observer even if the read throws.
        Snapshot snapshot = SettingsRowUi.currentSnapshot();
        Function readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        Snapshot previous = SettingsRowUi.makeCurrent(snapshot);
        LayoutCacheEntry cachedLayout;
        try {
            cachedLayout = resultHolder.cachedLayout();
        } finally {
            SettingsRowUi.restoreCurrent(snapshot, previous, readObserver);
        }
        TextLayoutResult value;
        if (cachedLayout != null) {
            value = cachedLayout.result;
        } else {
            value = null;
        }
        TextState textState = resultHolder.textState;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        int overflow = textState.overflow;
        boolean softWrap = textState.softWrap;
        int lineLimit = textState.maxLines;
        TextLayoutResult textLayoutResult;
        reuse:
        {
            if (value != null) {
                ParagraphLayout paragraphLayout = value.layout;
                TextLayoutInput textLayoutInput = value.input;
                CertData certData = textState.text;
                TextStyle textStyle = textState.style;
                List placeholders = textState.placeholders;
                Density textDensity = textState.density;
                FontFamilyResolver fontFamilyResolver = textState.fontResolver;
                // A stale paragraph is never reused, whatever the inputs.
                if (!paragraphLayout.paragraph.isStale()) {
                    CertData certData2 = textLayoutInput.text;
                    long previousConstraints = textLayoutInput.constraints;
                    // The cached layout can be reused when its input matches; the max size only matters for wrapping or ellipsis
                    if (IconButtonUi.areEqual(certData2, certData) && textLayoutInput.style.sameLayoutAs(textStyle)
                            && IconButtonUi.areEqual(textLayoutInput.placeholders, placeholders) && textLayoutInput.maxLines == lineLimit
                            && textLayoutInput.softWrap == softWrap && textLayoutInput.overflow == overflow
                            && IconButtonUi.areEqual(textLayoutInput.density, textDensity) && textLayoutInput.layoutDirection == layoutDirection
                            && IconButtonUi.areEqual(textLayoutInput.fontResolver, fontFamilyResolver)
                            && ConstraintsUtils.minWidth(constraints) == ConstraintsUtils.minWidth(previousConstraints)
                            && (!softWrap && overflow != 2
                                    || ConstraintsUtils.maxWidth(constraints) == ConstraintsUtils.maxWidth(previousConstraints)
                                    && ConstraintsUtils.maxHeight(constraints) == ConstraintsUtils.maxHeight(previousConstraints))) {
                        // The reused result keeps the old paragraph but records the new
                        // constraints and the current style. Size packs width in the high 32 bits
                        // and height in the low 32, e.g. 120x40 gives (120 << 32) | 40, then it is
                        // constrained.
                        TextLayoutInput textLayoutInput2 = new TextLayoutInput(textLayoutInput.text, textState.style, textLayoutInput.placeholders, textLayoutInput.maxLines, textLayoutInput.softWrap, textLayoutInput.overflow, textLayoutInput.density, textLayoutInput.layoutDirection, textLayoutInput.fontResolver, constraints);
                        int roundToInt = TextDelegateKt.ceilToIntPx(paragraphLayout.width);
                        textLayoutResult = new TextLayoutResult(textLayoutInput2, paragraphLayout, ConstraintsOps.constrain(constraints, ((roundToInt & 4294967295L) << 32) | (TextDelegateKt.ceilToIntPx(paragraphLayout.height) & 4294967295L)));
                        break reuse;
                    }
                }
            }
            textState.setLayoutDirection(layoutDirection);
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
                Paragraph paragraph = textState.paragraphIntrinsics;
                if (paragraph == null) {
                    CompositionCallback.fail("layoutIntrinsics must be called first");
                    return null;
                }
                maxWidth = RoomBuilderFactory.coerceIn(TextDelegateKt.ceilToIntPx(paragraph.intrinsicSize()), minWidth, maxWidth);
            }
            Paragraph paragraph2 = textState.paragraphIntrinsics;
            if (paragraph2 == null) {
                CompositionCallback.fail("layoutIntrinsics must be called first");
                return null;
            }
            // Height is capped only by the incoming max height. The stored input keeps
            // textState.maxLines, not the possibly lowered lineLimit.
            ParagraphLayout createParagraphLayout = new ParagraphLayout(paragraph2, ComposableLambdas.createConstraints(0, maxWidth, 0, ConstraintsUtils.maxHeight(constraints)), lineLimit, textState.overflow);
            long size = ConstraintsOps.constrain(constraints, ((TextDelegateKt.ceilToIntPx(createParagraphLayout.width) & 4294967295L) << 32) | (TextDelegateKt.ceilToIntPx(createParagraphLayout.height) & 4294967295L));
            TextLayoutInput textLayoutInput3 = new TextLayoutInput(textState.text, textState.style, textState.placeholders, textState.maxLines, textState.softWrap, textState.overflow, textState.density, layoutDirection, textState.fontResolver, constraints);
            textLayoutResult = new TextLayoutResult(textLayoutInput3, createParagraphLayout, size);
        }
        // Unpacks the width from the high and the height from the low 32 bits of the packed size.
        Integer valueOf = Integer.valueOf((int) (textLayoutResult.size >> 32));
        Integer valueOf2 = Integer.valueOf((int) (textLayoutResult.size & 4294967295L));
        // Only a changed result updates the cache, clears dirty, calls the layout callback and
        // sends the change notice; the old metadata is carried over.
        if (!IconButtonUi.areEqual(value, textLayoutResult)) {
            CacheMetadata cacheMetadata = null;
            if (cachedLayout != null) {
                cacheMetadata = cachedLayout.metadata;
            }
            resultHolder.cacheState.setValue(new LayoutCacheEntry(textLayoutResult, cacheMetadata));
            resultHolder.dirty = false;
            this.onTextLayout.invoke(textLayoutResult);
            IconsFactory.notifyLayoutChanged(resultHolder, this.textController, this.fontResolver);
        }
        // Only a single-line policy publishes the bottom of its first line; any other line count
        // publishes 0.
        int lineBottom = this.maxLines == 1 ? TextDelegateKt.ceilToIntPx(textLayoutResult.layout.lineBottom(0)) : 0;
        resultHolder.widthState.setValue(new DpValue(this.density.toDp(lineBottom)));
        // Baselines are rounded to whole pixels for the alignment lines.
        return measureScope.layout(valueOf.intValue(), valueOf2.intValue(), ArrayUtils.mapOf(new Pair[]{new Pair(AlignmentLineKeys.firstBaseline, Integer.valueOf(Math.round(textLayoutResult.firstBaseline))), new Pair(AlignmentLineKeys.lastBaseline, Integer.valueOf(Math.round(textLayoutResult.lastBaseline)))}), new PlacementLambda(21));
    }
}
