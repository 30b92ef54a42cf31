package unnamed;

import android.content.Context;
import android.database.SQLException;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers for SQL, text ranges, the work database migration, HTTP status lines and Compose
 * UI. The two abstract methods are the only members a subclass supplies.
 */
public abstract class ComposeSupport {
    public static final int NO_FLAGS = 0x0;
    public static IconVector defaultIcon;

    /**
     * Prepares the SQL, runs one step, and closes the statement on both paths. On failure the
     * throwable is handed to closeFinally and rethrown, unless closeFinally throws first.
     */
    public static final void runStatement(
            SqlConnection sqlDatabase,
            String sql
    ) {
        SqlStatement statement = sqlDatabase.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e1) {
            try {
                throw e1;
            } finally {
                KotlinUtils.closeFinally(statement, e1);
            }
        }
        // Reached only when step() returned normally, since the catch block always leaves by
        // throwing.
        KotlinUtils.closeFinally(statement, null);
    }

    /**
     * Returns up to maxChars characters that end at the lower end of the selection; the selected
     * text itself is left out. With the cursor at 10 and maxChars 4 the range is 6..10. With the
     * cursor at 2 the range is 0..2, through the Math.max clamp.
     */
    public static final AnnotatedText textBeforeCursor(
            TextValue tunnelConfig,
            int maxChars
    ) {
        AnnotatedText text = tunnelConfig.annotatedText;
        long selection = tunnelConfig.selection;
        int f = TextRanges.min(selection);
        // The XOR test below flags overflow when f and maxChars differ in sign and the difference
        // differs in sign from f. For f = 5 and maxChars = Integer.MIN_VALUE the difference wraps
        // to -2147483643, and the start becomes 0.
        int i = f - maxChars;
        // Clamp to zero when the subtraction overflows
        if (((f ^ i) & (f ^ maxChars)) < 0) {
            i = 0;
        }
        return text.subSequence(Math.max(0, i), TextRanges.min(selection));
    }

    /**
     * Returns up to maxChars characters that start at the upper end of the selection, cut at the
     * text length. With the selection ending at 7, maxChars 3 and a text length of 8, the range is
     * 7..8.
     */
    public static final AnnotatedText textAfterCursor(
            TextValue tunnelConfig,
            int maxChars
    ) {
        int end;
        AnnotatedText text = tunnelConfig.annotatedText;
        AnnotatedText text2 = tunnelConfig.annotatedText;
        long selection = tunnelConfig.selection;
        int e1 = TextRanges.max(selection);
        int e2 = TextRanges.max(selection);
        // The sum can only overflow when both operands are positive and the result is negative. An
        // end of 7 with maxChars Integer.MAX_VALUE wraps negative, so the end falls back to the
        // full length.
        int i = e2 + maxChars;
        // Fall back to the text length when the addition overflows
        if (((e2 ^ i) & (maxChars ^ i)) < 0) {
            end = text2.text.length();
        } else {
            end = i;
        }
        return text.subSequence(e1, Math.min(end, text2.text.length()));
    }

    /**
     * Uses the min and max of the selection, so a selection dragged backwards yields the same text
     * as a forward one. A collapsed cursor yields an empty sequence.
     */
    public static final AnnotatedText selectedText(
            TextValue tunnelConfig
    ) {
        AnnotatedText text = tunnelConfig.annotatedText;
        long selection = tunnelConfig.selection;
        return text.subSequence(TextRanges.min(selection), TextRanges.max(selection));
    }

    /**
     * Moves the work database file, and files named by appending each MigrationConstants suffix to
     * it, into the no-backup directory. If the main file is absent it returns at once, so calls
     * after a successful move do nothing.
     */
    public static final void migrateWorkDatabase(
            Context context
    ) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (!databasePath.exists()) {
            return;
        }
        Logger.get().debug(MigrationConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
        File databasePath2 = context.getDatabasePath("androidx.work.workdb");
        File noBackupFilesDir2 = context.getNoBackupFilesDir();
        String[] suffixes = MigrationConstants.SUFFIXES;
        // The map capacity is at least 16, whatever the suffix count.
        int i = MathUtils.mapCapacity(suffixes.length);
        Map linkedHashMap = new LinkedHashMap<>(i < 16 ? 0x10 : i);
        for (String str : suffixes) {
            linkedHashMap.put(new File(databasePath2.getPath() + str), new File(noBackupFilesDir2.getPath() + str));
        }
        // The main database entry is added last, so the LinkedHashMap moves the suffix files
        // before the database file itself. With no suffixes only the main file is mapped.
        if (linkedHashMap.isEmpty()) {
            linkedHashMap = Collections.singletonMap(databasePath2, noBackupFilesDir2);
        } else {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(linkedHashMap);
            linkedHashMap2.put(databasePath2, noBackupFilesDir2);
            linkedHashMap = linkedHashMap2;
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            File file = (File) entry.getKey();
            File file2 = (File) entry.getValue();
            // Missing sources are skipped silently. An existing destination only triggers a
            // warning and renameTo is still attempted; a failed rename is logged, not thrown.
            if (file.exists()) {
                String str2;
                if (file2.exists()) {
                    Logger.get().warning(MigrationConstants.TAG, "Over-writing contents of " + file2);
                }
                if (file.renameTo(file2)) {
                    str2 = "Migrated " + file + "to " + file2;
                } else {
                    str2 = "Renaming " + file + " to " + file2 + " failed";
                }
                Logger.get().debug(MigrationConstants.TAG, str2);
            }
        }
    }

    public abstract String decodeBytes(byte[] bytes, int offset, int length) throws DecodeException;

    public abstract int encodeInto(String text, byte[] out, int offset, int length);

    public static StateImpl createState(
            Object initialValue
    ) {
        return new StateImpl(initialValue, UiDefaults.structuralPolicy);
    }

    /**
     * Three prefixes are accepted: HTTP/1.0 or HTTP/1.1, ICY (read as HTTP/1.0) and SOURCETABLE
     * (read as HTTP/1.1). Anything else throws ProtocolException.
     */
    public static StatusLine parseStatusLine(
            String statusLine
    ) throws ProtocolException {
        int i;
        HttpProtocol http11;
        if (HttpUtils.startsWith(statusLine, "HTTP/1.", false)) {
            if (statusLine.length() >= 9 && statusLine.charAt(8) == ' ') {
                // Character 7 is the minor version digit. Subtracting 48 ('0') maps '0' to 0 and
                // '1' to 1, and every other character is rejected. The space at index 8 is
                // required, so the code starts at 9.
                int minorVersion = statusLine.charAt(7) - 48;
                if (minorVersion == 0) {
                    http11 = HttpProtocol.HTTP_1_0;
                } else if (minorVersion == 1) {
                    http11 = HttpProtocol.HTTP_1_1;
                } else {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                i = 9;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else if (HttpUtils.startsWith(statusLine, "ICY ", false)) {
            http11 = HttpProtocol.HTTP_1_0;
            i = 4;
        } else if (HttpUtils.startsWith(statusLine, "SOURCETABLE ", false)) {
            i = 12;
            http11 = HttpProtocol.HTTP_1_1;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // i is the index of the three-digit code: 9, 4 or 12 depending on the prefix. "HTTP/1.1
        // 20" is too short and throws here.
        if (statusLine.length() < i + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        Integer statusCode = HttpUtils.parseIntOrNull(statusLine.substring(i, i + 3));
        if (statusCode != null) {
            int intValue = statusCode;
            String str = "";
            // The message is optional. Anything after the code must start with a space, and all
            // text after that space is the message. "HTTP/1.1 200 OK" gives 200 and "OK",
            // "HTTP/1.1 200" gives an empty message, and "HTTP/1.1 200OK" throws.
            if (statusLine.length() > i + 3) {
                if (statusLine.charAt(i + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                str = statusLine.substring(i + 4);
            }
            return new StatusLine(http11, intValue, str);
        }
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }

    /**
     * Creates the state on first composition only, but writes initialValue into it on every call.
     * The returned state therefore holds the latest argument, not the first.
     */
    public static final MutableValue rememberState(
            Object initialValue,
            ComposeRuntime composer
    ) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotDefaults.EMPTY) {
            remembered = createState(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(initialValue);
        return state;
    }

    public static final FlowBuilder createScopedFlow(
            ActionCallback block
    ) {
        return new FlowBuilder(1, new ActionSuspendLambda(block, null));
    }

    /**
     * Always throws. message must be non-null, because String.concat throws NullPointerException
     * on null. Code 5 with "busy" gives "Error code: 5, message: busy".
     */
    public static final void throwSqlError(
            int code,
            String message
    ) {
        throw new SQLException("Error code: " + code + ", message: ".concat(message));
    }

    /**
     * Each argument packs two floats, one in the high 32 bits and one in the low 32; the result
     * multiplies them pair by pair. (2.0, 3.0) times (4.0, 0.5) gives (8.0, 1.5).
     */
    public static final long multiplyPackedFloats(
            long packedFirst,
            long packedSecond
    ) {
        // The low product is masked with 0xFFFFFFFF after widening to long. Without the mask, the
        // sign extension of a negative float would overwrite the high half.
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedFirst >> 32)) * Float.intBitsToFloat((int) (packedSecond >> 32)))) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedFirst & 4294967295L)) * Float.intBitsToFloat((int) (packedSecond & 4294967295L)))) & 4294967295L);
    }

    /**
     * Takes the value first and the name second, while NamedEntry receives them as (name, value).
     */
    public static final NamedEntry newNamedEntry(
            Object value,
            String name
    ) {
        return new NamedEntry(name, value);
    }

    /**
     * Picks the provider in priority order: the explicit factory, then the owner's default store
     * key for an ExtendedStoreOwner, then ModelProviders.forOwner. extras is passed only on the
     * first two paths.
     */
    public static final ServiceHandle resolveViewModel(
            ClassRef modelClass,
            StoreOwner owner,
            StoreKey factory,
            ModelExtras extras,
            ComposeRuntime composer
    ) {
        ModelProvider provider;
        if (factory != null) {
            provider = new ModelProvider(owner.modelStore(), factory, extras);
        } else if (owner instanceof ExtendedStoreOwner) {
            provider = new ModelProvider(owner.modelStore(), ((ExtendedStoreOwner) owner).defaultStoreKey(), extras);
        } else {
            provider = ModelProviders.forOwner(owner, null, 6);
        }
        return provider.get(modelClass);
    }

    // Consent text whose policy and disclaimer parts are clickable links
    public static final void DisclaimerText(
            ActionCallback onLinkClick,
            ComposeRuntime composer,
            int mutabilityFlag
    ) {
        int dirty;
        composer.startRestartGroup(411314290);
        // If the caller leaves bits 1-2 of mutabilityFlag clear, whether onLinkClick changed is
        // unknown and changedInstance decides: 0x4 for changed, 0x2 for unchanged. Otherwise the
        // caller's bits are used as given.
        if ((mutabilityFlag & 0x6) == 0) {
            dirty = (composer.changedInstance(onLinkClick) ? 0x4 : 0x2) | mutabilityFlag;
        } else {
            dirty = mutabilityFlag;
        }
        // The body is skipped only when the low two bits are exactly 0b10, meaning onLinkClick is
        // known unchanged and bit 0 is clear. skipToGroupEnd then keeps the previous output.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x3) != 2)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            Object[] objArr = new Object[0x2];
            String localizedString1 = StringResources.string(2131821119, composer);
            objArr[0] = localizedString1;
            String localizedString2 = StringResources.string(2131821096, composer);
            objArr[0x1] = localizedString2;
            composer.startReplaceGroup(136050483);
            StringBuilder stringBuilder = new StringBuilder(0x10);
            new ArrayList<>();
            ArrayList annotations = new ArrayList<>();
            new ArrayList<>();
            // The link texts are found in the formatted sentence by search, so a translation may
            // place the two links in either order. Only the first occurrence of each is styled and
            // tagged. A link text missing from the sentence stays plain.
            String formatted = StringResources.formatted(2131821229, objArr, composer);
            int policyIndex = StringUtils.indexOf(formatted, localizedString1, 0x0, false, 0x6);
            int disclaimerIndex = StringUtils.indexOf(formatted, localizedString2, 0x0, false, 0x6);
            stringBuilder.append(formatted);
            if (policyIndex != -1) {
                TextSpanStyle spanStyle = new TextSpanStyle(appColors.accent, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                int spanEnd = localizedString1.length() + policyIndex;
                // Each link gets two markers over the same range: the bold accent style, and an
                // AnnotationTag carrying "policy" or "disclaimer".
                annotations.add(new SpanMarker(policyIndex, spanEnd, spanStyle, ""));
                int tagEnd = localizedString1.length() + policyIndex;
                annotations.add(new SpanMarker(policyIndex, tagEnd, new AnnotationTag("policy"), "policy"));
            }
            if (disclaimerIndex != -1) {
                TextSpanStyle spanStyle2 = new TextSpanStyle(appColors.accent, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                int spanEnd = localizedString2.length() + disclaimerIndex;
                annotations.add(new SpanMarker(disclaimerIndex, spanEnd, spanStyle2, ""));
                int tagEnd = localizedString2.length() + disclaimerIndex;
                annotations.add(new SpanMarker(disclaimerIndex, tagEnd, new AnnotationTag("disclaimer"), "disclaimer"));
            }
            String annotatedString = stringBuilder.toString();
            ArrayList ranges = new ArrayList<>(annotations.size());
            int annotationsSize = annotations.size();
            for (int index = 0; index < annotationsSize; index++) {
                // Markers are turned into ranges against the final builder length, after all the
                // text has been appended.
                ranges.add(((SpanMarker) annotations.get(index)).toRange(stringBuilder.length()));
            }
            AnnotatedText annotatedText = new AnnotatedText(annotatedString, ranges);
            composer.endGroup(false);
            TextAppearance textStyle = TextAppearance.copy(((ThemeHolder) composer.consume(ThemeLocals.theme)).typography.textSmall, appColors.mutedText, 0L, null, null, 0L, 0L, null, 16744446);
            // The click handler is rebuilt when the annotated text changes or when onLinkClick's
            // bits read 0x4 (changed). Otherwise the remembered handler is reused.
            boolean invalid = composer.changed(annotatedText) | (dirty & 0xe) == 4;
            Object returnValue = composer.rememberedValue();
            if (invalid || returnValue == SlotDefaults.EMPTY) {
                returnValue = new ErrorActionLambda(0x11, annotatedText, onLinkClick);
                composer.updateRememberedValue(returnValue);
            }
            PaddingModifiers.clickableText(annotatedText, null, textStyle, false, 0x0, 0x0, null, (ParamCallback) returnValue, composer, 0x0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls again with the caller's original mutabilityFlag, not with
            // dirty, so the change bits are worked out afresh on recomposition.
            endRestartGroup.block = new ErrorLambda(mutabilityFlag, 0x1, onLinkClick);
        }
    }

    public static final void ProgressIndicator(
            boolean visible,
            ActionCallback onClick,
            ComposeRuntime composer,
            int mutabilityFlag
    ) {
        composer.startRestartGroup(-194082645);
        // visible's change bits are always computed here and ORed into the caller's flags.
        // onClick's bits are computed only when the caller left 0x30 clear.
        int dirty = (composer.changedBoolean(visible) ? 0x4 : 0x2) | mutabilityFlag;
        if ((mutabilityFlag & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick)
                    ? 0x20
                    : 0x10;
        }
        // 0x13 masks bit 0 and the unchanged bits of both parameters. The body skips only when
        // both parameters are known unchanged (0x12).
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            // The fade-in runs over 800 ms. dirty & 0xe hands visible's change bits on as the
            // first parameter bits of animatedVisibility.
            PaddingModifiers.animatedVisibility(visible, null, Transitions.fadeIn(KotlinUtils.tween(800, 0, null, 6), 2), null, null,
                    Function2Lambda.composableLambda(-302707325, new TitledLambda(onClick, appColors, 1), composer), composer,
                    dirty & 0xe | 0x30180, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ExpressionsLambda(visible, onClick, mutabilityFlag, 0x3);
        }
    }

    /**
     * A row that hands onClick to its modifier. It holds a leading icon in a 36-wide circle, the
     * title taking the remaining width through weight 1, and a trailing chevron whose content
     * description comes from a string resource.
     */
    public static final void TitledCard(
            String title,
            ActionCallback onClick,
            UiModifier modifier,
            ComposeRuntime composer,
            int mutabilityFlag
    ) {
        // Both calls force a NullPointerException on a null title or onClick before any group is
        // started.
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(1215784000);
        int dirty = mutabilityFlag | (composer.changed(title) ? 0x4 : 0x2) | (composer.changedInstance(onClick) ? 0x20 : 0x10);
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            UiModifier rowModifier = PaddingModifiers.paddingSymmetric(androidx.compose.foundation.b.b(modifier.then(androidx.compose.foundation.layout.b.a), false, null,
                    onClick, 15), 16.0F, 12.0F);
            VerticalAlignment vertical = UiDefaults.centerVertically;
            RowLayoutPolicy rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.start, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            UiModifier rowContent = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory factory = NodeUpdaters.factory;
            // Node emit pattern used for every layout in this file: start a reusable node, create
            // it on first insertion or reuse it otherwise, then set the measure policy, locals,
            // key hash and modifier. Each startReusableNode is closed by a later endGroup(true).
            // Adding or removing a child node changes how many endGroup(true) calls are needed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeSetter setLocalMap = NodeUpdaters.setLocalMap;
            ComposeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, keyHashValue);
            NodeApplier keyHashApplier = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashApplier);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposeUpdaters.set(setModifier, composer, rowContent);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // The icon background is the theme background at 30% alpha, clipped to a circle.
            UiModifier iconContainerModifier = UiTokens.background(KotlinUtils.clip(androidx.compose.foundation.layout.b.j(emptyModifier, 36.0F), Shapes.CIRCLE),
                    ColorValues.withAlpha(0.3F, appColors.background), ProviderUtils.RECTANGLE);
            LayoutPolicy boxMeasurePolicy = BoxPolicies.boxPolicy(UiDefaults.center, false);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap iconLocalMap = composer.currentLocalMap();
            UiModifier iconContent = ModifierMaterializer.materialize(composer, iconContainerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, boxMeasurePolicy);
            ComposeUpdaters.set(setLocalMap, composer, iconLocalMap);
            ComposeHelpers.updateKeyHash(iconKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, iconContent);
            IconVector leadingIcon = AppIcons.leading();
            long color = appColors.iconTint;
            IconViews.icon(leadingIcon, null, androidx.compose.foundation.layout.b.j(emptyModifier, 20.0F), color, composer, 432, 0);
            // Closes the icon box; the row stays open for the title and the chevron.
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.n(16.0F));
            TextAppearance labelStyle = ((ThemeHolder) composer.consume(ThemeLocals.theme)).typography.textLarge;
            long textColor = appColors.textPrimary;
            // dirty & 0xE passes title's change bits to text, so an unchanged title can skip.
            TextLabels.text(title, new WeightModifier(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xE, 0, 131064);
            IconVector trailingIcon = Glyphs.chevron();
            String stringResource = StringResources.string(2131821165, composer);
            long trailingColor = appColors.iconTint;
            IconViews.icon(trailingIcon, stringResource, androidx.compose.foundation.layout.b.j(emptyModifier, 24.0F), trailingColor, composer, 384, 0);
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope ageUpdateScope = composer.endRestartGroup();
        if (ageUpdateScope != null) {
            ageUpdateScope.block = new CardRestartLambda(mutabilityFlag, 0, onClick, modifier, title);
        }
    }

    /**
     * Provides a per-kind AppColors to its content. Ordinals 0..11 map one to one onto
     * ICON_0..ICON_11; any other ordinal ends in noWhenBranchMatched.
     */
    public static final void ChallengeIcon(
            ChallengeKind kind,
            UiModifier modifier,
            ComposeRuntime composer,
            int mutabilityFlag
    ) {
        kind.getClass();
        composer.startRestartGroup(-1916678993);
        // 0x30 is always set for the modifier slot, so only kind's bits and bit 0 decide whether
        // the body skips.
        int dirty = ((mutabilityFlag & 0x6) == 0
                ? (composer.changedInt(kind.ordinal()) ? 0x4 : 0x2) | mutabilityFlag
                : mutabilityFlag) | 0x30;
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            AppColors iconColor;
            switch (kind.ordinal()) {
                case 0:
                    iconColor = AppColors.ICON_0;
                    break;
                case 1:
                    iconColor = AppColors.ICON_1;
                    break;
                case 2:
                    iconColor = AppColors.ICON_2;
                    break;
                case 3:
                    iconColor = AppColors.ICON_3;
                    break;
                case 4:
                    iconColor = AppColors.ICON_4;
                    break;
                case 5:
                    iconColor = AppColors.ICON_5;
                    break;
                case 6:
                    iconColor = AppColors.ICON_6;
                    break;
                case 7:
                    iconColor = AppColors.ICON_7;
                    break;
                case 8:
                    iconColor = AppColors.ICON_8;
                    break;
                case 9:
                    iconColor = AppColors.ICON_9;
                    break;
                case 10:
                    iconColor = AppColors.ICON_10;
                    break;
                case 0xB:
                    iconColor = AppColors.ICON_11;
                    break;
                default:
                    CommonFunctions.noWhenBranchMatched();
                    return;
            }
            ProviderUtils.provide(AppLocals.colors.provides(iconColor), Function2Lambda.composableLambda(730009583, new IconLambda(0x12), composer), composer, 56);
            // After a full run, the restart block captures ModifierCompanion.INSTANCE instead of
            // the argument. A restarted call therefore always receives the empty modifier.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope ageUpdateScope = composer.endRestartGroup();
        if (ageUpdateScope != null) {
            ageUpdateScope.block = new ChallengeLambda(mutabilityFlag, 0xB, kind, modifier);
        }
    }

    /**
     * The store and modifier arguments are used only when bit 0 of mutabilityFlag is set and the
     * defaults are still valid. Otherwise a NotificationStore is resolved from the
     * ViewModelStoreOwner and the modifier is reset to ModifierCompanion.INSTANCE.
     */
    public static final void ViewModelScreen(
            UiModifier modifier,
            ActionCallback onBack,
            NotificationStore notificationStore,
            ComposeRuntime composer,
            int mutabilityFlag
    ) {
        composer.startRestartGroup(567073374);
        int dirty = mutabilityFlag | 6 | (composer.changedInstance(onBack) ? 0x20 : 0x10) | 0x80;
        UiModifier screenModifier;
        NotificationStore store;
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            composer.startDefaults();
            if ((mutabilityFlag & 0x1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                screenModifier = modifier;
                store = notificationStore;
            } else {
                // With no ViewModelStoreOwner in the composition, throwIllegalState is called with
                // this message.
                StoreOwner localViewModelStoreOwner = ViewModelStoreLocals.current(composer);
                if (localViewModelStoreOwner == null) {
                    CommonFunctions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                StoreKey storeKey = ComposeLookups.defaultFactory(localViewModelStoreOwner, composer);
                ModelExtras creationExtras = localViewModelStoreOwner instanceof ExtendedStoreOwner
                        ? ((ExtendedStoreOwner) localViewModelStoreOwner).defaultExtras()
                        : ExtrasDefaults.EMPTY;
                store = (NotificationStore) resolveViewModel(ClassRefs.of(NotificationStore.class), localViewModelStoreOwner, storeKey, creationExtras, composer);
                screenModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            MutableValue collectAsState = StateCollectors.collect(store.state, composer);
            // The text state ("") and the flag state (false) are created once each and kept across
            // recompositions, in this order.
            Object rememberedText = composer.rememberedValue();
            SlotMarker emptySlot = SlotDefaults.EMPTY;
            if (rememberedText == emptySlot) {
                rememberedText = createState("");
                composer.updateRememberedValue(rememberedText);
            }
            MutableValue textState = (MutableValue) rememberedText;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == emptySlot) {
                rememberedFlag = createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableValue flagState = (MutableValue) rememberedFlag;
            FocusControl focusControl = (FocusControl) composer.consume(PlatformLocals.focusManager);
            SurfaceHelper.surface(androidx.compose.foundation.layout.b.d(screenModifier, 1.0F), null, null, null, null, 0, appColors.background, 0L, new ShapeModifier(),
                    Function2Lambda.composableLambda(-1585232785, new ScreenLambda(appColors, collectAsState, onBack, store, focusControl, textState, flagState, 3), composer),
                    composer, 805306368, 190);
        } else {
            composer.skipToGroupEnd();
            screenModifier = modifier;
            store = notificationStore;
        }
        ScopeUpdateScope ageUpdateScope = composer.endRestartGroup();
        if (ageUpdateScope != null) {
            ageUpdateScope.block = new ScopeAction(screenModifier, onBack, store, mutabilityFlag, 0x11);
        }
    }

    /**
     * A card for one ChallengeKind: an icon in a rounded card with a 0.7 aspect ratio, an optional
     * check badge, and a label below. Selection adds 8 elevation, a 3-wide accent border, bold
     * weight and an accent label color.
     */
    public static final void ChallengeOption(
            ChallengeKind kind,
            boolean selected,
            ActionCallback onClick,
            UiModifier modifier,
            ComposeRuntime composer,
            int mutabilityFlag
    ) {
        kind.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1539680021);
        int dirty = mutabilityFlag | (composer.changedInt(kind.ordinal()) ? 0x4 : 0x2) | (composer.changedBoolean(selected) ? 0x20 : 0x10)
                | (composer.changedInstance(onClick) ? 0x100 : 0x80) | (composer.changed(modifier) ? 0x800 : 0x400);
        // 0x493 masks bit 0 and the unchanged bit of all four parameters. The body skips only when
        // all four are unchanged.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            int groupKey;
            int labelRes;
            // Each ordinal has its own group key and label resource, and both are passed on to
            // groupedString.
            switch (kind.ordinal()) {
                case 0:
                    groupKey = 2131224399;
                    labelRes = 2131821189;
                    break;
                case 1:
                    groupKey = 2131226382;
                    labelRes = 2131821184;
                    break;
                case 2:
                    groupKey = 2131228400;
                    labelRes = 2131821183;
                    break;
                case 3:
                    groupKey = 2131230612;
                    labelRes = 2131821187;
                    break;
                case 4:
                    groupKey = 2131232915;
                    labelRes = 2131821186;
                    break;
                case 5:
                    groupKey = 2131235253;
                    labelRes = 2131821185;
                    break;
                case 6:
                    groupKey = 2131237587;
                    labelRes = 2131821193;
                    break;
                case 7:
                    groupKey = 2131239694;
                    labelRes = 2131821191;
                    break;
                case 8:
                    groupKey = 2131241778;
                    labelRes = 2131821188;
                    break;
                case 9:
                    groupKey = 2131243953;
                    labelRes = 2131821192;
                    break;
                case 0xA:
                    groupKey = 2131246097;
                    labelRes = 2131821190;
                    break;
                case 0xB:
                    groupKey = 2131248340;
                    labelRes = 2131821194;
                    break;
                default:
                    // An ordinal outside 0..11 still opens and closes a replace group before
                    // noWhenBranchMatched.
                    composer.startReplaceGroup(2131223887);
                    composer.endGroup(false);
                    CommonFunctions.noWhenBranchMatched();
                    return;
            }
            String challengeLabel = ComposeHelpers.groupedString(composer, groupKey, labelRes, composer, false);
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            UiModifier columnModifier = androidx.compose.foundation.b.b(modifier.then(fillWidth), false, null, onClick, 15);
            HorizontalAlignment horizontal = UiDefaults.centerHorizontally;
            ColumnLayoutPolicy columnMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, horizontal, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            UiModifier columnContent = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = NodeUpdaters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeSetter setLocalMap = NodeUpdaters.setLocalMap;
            ComposeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, keyHashValue);
            NodeApplier keyHashApplier = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashApplier);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposeUpdaters.set(setModifier, composer, columnContent);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            UiModifier ratioModifier = LayoutContracts.aspectRatio(emptyModifier, 0.7F, false).then(fillWidth);
            CornerShape shapeValue = Shapes.rounded(16.0F);
            float unselectedValue = 0.0F;
            float elevation;
            if (selected) {
                elevation = 8.0F;
            } else {
                elevation = 0.0F;
            }
            UiModifier pressedModifier = Effects.pressScale(ratioModifier, shapeValue, 0.95F, elevation, composer, 4);
            // An unselected card keeps a zero-width transparent border instead of dropping the
            // border modifier. The modifier chain is therefore built the same way in both states.
            float borderWidth = selected ? 3.0F : unselectedValue;
            long borderColor = selected ? appColors.accent : ColorValues.TRANSPARENT;
            CornerShape borderShape = Shapes.rounded(16.0F);
            BrushWrapper brushWrapper = new BrushWrapper(borderColor);
            UiModifier cardModifier = pressedModifier.then(new BorderModifier(borderWidth, brushWrapper, borderShape));
            Alignment2D topStart = UiDefaults.topStart;
            LayoutPolicy cardPolicy = BoxPolicies.boxPolicy(topStart, false);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap cardLocalMap = composer.currentLocalMap();
            UiModifier cardContent = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, cardPolicy);
            ComposeUpdaters.set(setLocalMap, composer, cardLocalMap);
            ComposeHelpers.updateKeyHash(cardKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, cardContent);
            UiModifier fillModifier = androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F);
            LayoutPolicy boxMeasurePolicy = BoxPolicies.boxPolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocalMap = composer.currentLocalMap();
            UiModifier innerContent = ModifierMaterializer.materialize(composer, fillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, boxMeasurePolicy);
            ComposeUpdaters.set(setLocalMap, composer, innerLocalMap);
            ComposeHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, innerContent);
            // dirty & 0xE forwards kind's change bits to ChallengeIcon.
            ChallengeIcon(kind, null, composer, dirty & 0xE);
            if (selected) {
                // Check badge in the top end corner of the selected card
                composer.startReplaceGroup(495215123);
                UiModifier badgeModifier = PaddingModifiers.paddingAll(UiTokens.background(Function2Lambda.align(PaddingModifiers.paddingAll(emptyModifier, 8.0F), UiDefaults.topEnd),
                        appColors.accent, Shapes.rounded(12.0F)), 4.0F);
                LayoutPolicy badgePolicy = BoxPolicies.boxPolicy(topStart, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap badgeLocalMap = composer.currentLocalMap();
                UiModifier badgeContent = ModifierMaterializer.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdaters.set(setMeasurePolicy, composer, badgePolicy);
                ComposeUpdaters.set(setLocalMap, composer, badgeLocalMap);
                ComposeHelpers.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, keyHashApplier);
                ComposeUpdaters.set(setModifier, composer, badgeContent);
                IconVector checkIcon = Glyphs.check();
                long white = ColorValues.WHITE;
                IconViews.icon(checkIcon, null, androidx.compose.foundation.layout.b.j(emptyModifier, 20.0F), white, composer, 3504, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // The unselected path opens an empty replace group under its own key. The badge
                // and its absence are then distinct groups when selected toggles.
                composer.startReplaceGroup(495835929);
                composer.endGroup(false);
            }
            // Closes the inner box and the card; the column stays open for the spacer and the
            // label.
            composer.endGroup(true);
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.e(emptyModifier, 8.0F));
            TextAppearance labelStyle = ((ThemeHolder) composer.consume(ThemeLocals.theme)).typography.textMedium;
            FontWeights weight = selected ? FontWeights.bold : FontWeights.regular;
            TextLabels.text(challengeLabel, null, selected ? appColors.accent : appColors.textPrimary, 0L, weight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131002);
            // Closes the column.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope ageUpdateScope = composer.endRestartGroup();
        if (ageUpdateScope != null) {
            ageUpdateScope.block = new OptionLambda(kind, selected, onClick, modifier, mutabilityFlag, 0x3);
        }
    }

    /**
     * Unlike the other screens, changed comes first. The state and modifier arguments are used
     * only when bit 0 of changed is set and the defaults are valid; otherwise both are resolved as
     * in ViewModelScreen.
     */
    public static final void ViewModelPanel(
            int changed,
            ActionCallback onBack,
            ComposeRuntime composer,
            UiModifier modifier,
            ActionsState actionsState
    ) {
        onBack.getClass();
        composer.startRestartGroup(2010823054);
        // 0xb0 presets bits for the modifier and state slots, so only onBack's bits and bit 0
        // decide whether the body skips.
        int dirty = changed | (composer.changedInstance(onBack) ? 0x4 : 0x2) | 0xb0;
        UiModifier panelModifier;
        ActionsState state;
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            composer.startDefaults();
            if ((changed & 0x1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                panelModifier = modifier;
                state = actionsState;
            } else {
                StoreOwner owner = ViewModelStoreLocals.current(composer);
                if (owner == null) {
                    CommonFunctions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                StoreKey storeKey = ComposeLookups.defaultFactory(owner, composer);
                ModelExtras extras = owner instanceof ExtendedStoreOwner
                        ? ((ExtendedStoreOwner) owner).defaultExtras()
                        : ExtrasDefaults.EMPTY;
                state = (ActionsState) resolveViewModel(ClassRefs.of(ActionsState.class), owner, storeKey, extras, composer);
                panelModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            MutableValue stateFlow = StateCollectors.collect(state.entries, composer);
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            SurfaceHelper.surface(androidx.compose.foundation.layout.b.d(panelModifier, 1.0F), null, null, null, null, 0, appColors.background, 0L, new ShapeModifier(),
                    Function2Lambda.composableLambda(1793519133, new PanelContentLambda(onBack, stateFlow, state, 1), composer), composer, 805306368, 190);
        } else {
            composer.skipToGroupEnd();
            panelModifier = modifier;
            state = actionsState;
        }
        ScopeUpdateScope ageUpdateScope = composer.endRestartGroup();
        if (ageUpdateScope != null) {
            ageUpdateScope.block = new PanelLambda(onBack, panelModifier, state, changed, 0x6);
        }
    }

    /**
     * Buttons for a UiState. The primary and secondary buttons are disabled while the state is a
     * LoadingState. The disclaimer sits below them, and an ErrorState adds its message at the
     * bottom.
     */
    public static final void ChallengeContent(
            UiState state,
            ActionCallback onPrimary,
            ActionCallback onExtra,
            ActionCallback onSecondary,
            ActionCallback onLinkClick,
            ComposeRuntime composer,
            int mutabilityFlag
    ) {
        composer.startRestartGroup(-1510247016);
        // Each parameter's change bits sit three bits apart starting at 0x2: onPrimary at
        // 0x10/0x20, onSecondary at 0x400/0x800, onLinkClick at 0x2000/0x4000.
        int dirty = mutabilityFlag | (composer.changed(state) ? 0x4 : 0x2) | (composer.changedInstance(onPrimary) ? 0x20 : 0x10)
                | (composer.changedInstance(onSecondary) ? 0x800 : 0x400) | (composer.changedInstance(onLinkClick) ? 0x4000 : 0x2000);
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x2413) != 0x2412)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            boolean loading = state instanceof LoadingState;
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(16.0F, new CommonFunctions(3)), UiDefaults.centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            UiModifier columnContent = ModifierMaterializer.materialize(composer, fillWidth);
            NodeFactory factory = NodeUpdaters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(NodeUpdaters.setMeasurePolicy, composer, columnPolicy);
            ComposeUpdaters.set(NodeUpdaters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUpdaters.set(NodeUpdaters.setKeyHash, composer, keyHashValue);
            ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
            ComposeUpdaters.set(NodeUpdaters.setModifier, composer, columnContent);
            UiModifier primaryModifier = androidx.compose.foundation.layout.b.e(fillWidth, 56.0F);
            CornerShape primaryShape = Shapes.rounded(16.0F);
            PaddingSpec contentPadding = ButtonDefaultsKit.CONTENT_PADDING;
            ButtonColorSet primaryColors = ButtonDefaultsKit.filledColors(appColors.accent, appColors.disabled, composer, 12);
            ContentLambda primaryLabel = Function2Lambda.composableLambda(-685682818, new PrimaryLabelLambda(loading, appColors), composer);
            boolean enabled = !loading;
            // dirty >> 3 & 0xe moves onPrimary's bits into button's first slot: a changed
            // onPrimary (0x20) becomes 0x4.
            Function2Lambda.button(onPrimary, primaryModifier, enabled, primaryShape, primaryColors, null, null, null, primaryLabel, composer,
                    dirty >> 3 & 0xe | 0x30000030, 480);
            UiModifier secondaryModifier = androidx.compose.foundation.layout.b.e(fillWidth, 56.0F);
            CornerShape secondaryShape = Shapes.rounded(16.0F);
            ButtonColorSet secondaryColors = ButtonDefaultsKit.outlinedColors(appColors.textPrimary, composer);
            BorderSpec defaultBorder = ButtonDefaultsKit.outlinedBorder(enabled, composer);
            BrushWrapper borderBrush = new BrushWrapper(appColors.outline);
            float borderWidth = defaultBorder.width;
            // Keeps the default outlined border width but replaces its brush with the outline
            // color.
            Function2Lambda.outlinedButton(onSecondary, secondaryModifier, enabled, secondaryShape, secondaryColors, new BorderSpec(borderWidth, borderBrush), null,
                    KotlinUtils.secondaryButtonLabel, composer, dirty >> 9 & 0xe | 0x30000030, 416);
            // dirty >> 12 & 0xe turns a changed onLinkClick (0x4000) into 0x4, the value
            // DisclaimerText checks for.
            DisclaimerText(onLinkClick, composer, dirty >> 12 & 0xe);
            // Both branches open a replace group under its own key, so the error text appearing or
            // disappearing doesn't shift the groups after it.
            if (state instanceof ErrorState) {
                composer.startReplaceGroup(-1748564266);
                String message = ((ErrorState) state).message;
                long errorColor = appColors.error;
                TextAppearance errorStyle = ((ThemeHolder) composer.consume(ThemeLocals.theme)).typography.textSmall;
                TextLabels.text(message, PaddingModifiers.paddingEach(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                        errorStyle, composer, 48, 0, 130040);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1748279500);
                composer.endGroup(false);
            }
            // Closes the column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope ageUpdateScope = composer.endRestartGroup();
        if (ageUpdateScope != null) {
            ageUpdateScope.block = new ContentRestartLambda(state, onPrimary, onExtra, onSecondary, onLinkClick, mutabilityFlag, 4);
        }
    }

    /**
     * Header box (gradient, image, top-end ProgressIndicator) above a body column whose title,
     * subtitle and actions enter one after another. Weights 1 and 1.2 split the height at about
     * 45% and 55%.
     */
    public static final void ChallengeLayout(
            boolean visible,
            UiState state,
            ActionCallback onPrimary,
            ActionCallback onExtra,
            ActionCallback onSecondary,
            ActionCallback onTopAction,
            ActionCallback onLinkClick,
            ComposeRuntime composer,
            int changed
    ) {
        composer.startRestartGroup(778224374);
        int dirty = changed | (composer.changedBoolean(visible) ? 0x4 : 0x2) | (composer.changed(state) ? 0x20 : 0x10)
                | (composer.changedInstance(onPrimary) ? 0x100 : 0x80) | (composer.changedInstance(onExtra) ? 0x800 : 0x400)
                | (composer.changedInstance(onSecondary) ? 0x4000 : 0x2000) | (composer.changedInstance(onTopAction) ? 0x20000 : 0x10000)
                | (composer.changedInstance(onLinkClick) ? 0x100000 : 0x80000);
        // 0x92493 covers bit 0 and the unchanged bit of all seven parameters. 599186 is 0x92492,
        // so the body skips only when no parameter changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            UiModifier rootModifier = UiTokens.background(androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F), appColors.background, ProviderUtils.RECTANGLE);
            HorizontalAlignment start = UiDefaults.start;
            VerticalArrangement top = Arrangements.top;
            ColumnLayoutPolicy rootPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            UiModifier rootContent = ModifierMaterializer.materialize(composer, rootModifier);
            NodeFactory factory = NodeUpdaters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = NodeUpdaters.setLocalMap;
            ComposeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, keyHashValue);
            NodeApplier keyHashApplier = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashApplier);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposeUpdaters.set(setModifier, composer, rootContent);
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            UiModifier headerModifier = ColumnWeights.weight(fillWidth, 1.0F);
            LayoutPolicy headerPolicy = BoxPolicies.boxPolicy(UiDefaults.center, false);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerContent = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, headerPolicy);
            ComposeUpdaters.set(setLocalMap, composer, headerLocalMap);
            ComposeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, headerContent);
            UiModifier gradientModifier = Function2Lambda.overlayModifier();
            ColorValues[] gradientColors = new ColorValues[2];
            long fadedAccent = ColorValues.withAlpha(0.4F, appColors.accent);
            gradientColors[0] = new ColorValues(fadedAccent);
            long transparent = ColorValues.TRANSPARENT;
            gradientColors[1] = new ColorValues(transparent);
            Gradients.verticalGradient(gradientColors, gradientModifier, composer, 0);
            Images.image(ComposeLookups.painter(2131231227, 0, composer), androidx.compose.foundation.layout.b.d(emptyModifier, 0.6F), null, ScaleModes.CROP, 0.0F, composer,
                    25016, 104);
            UiModifier actionModifier = PaddingModifiers.paddingEach(androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F), 0.0F, 48.0F, 16.0F, 0.0F, 9);
            LayoutPolicy actionPolicy = BoxPolicies.boxPolicy(UiDefaults.topEnd, false);
            int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap actionLocalMap = composer.currentLocalMap();
            UiModifier actionContent = ModifierMaterializer.materialize(composer, actionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, actionPolicy);
            ComposeUpdaters.set(setLocalMap, composer, actionLocalMap);
            ComposeHelpers.updateKeyHash(actionKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, actionContent);
            // visible's bits pass through unchanged. onTopAction's bits move from 0x10000/0x20000
            // down to 0x10/0x20, its slot in ProgressIndicator.
            ProgressIndicator(visible, onTopAction, composer, dirty & 0xe | dirty >> 12 & 0x70);
            // Closes the action box, then the header box.
            composer.endGroup(true);
            composer.endGroup(true);
            UiModifier bodyModifier = ColumnWeights.weight(fillWidth, 1.2F);
            HorizontalAlignment centerHorizontally = UiDefaults.centerHorizontally;
            ColumnLayoutPolicy bodyPolicy = ColumnPolicies.columnPolicy(Arrangements.center, centerHorizontally, composer, 54);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap bodyLocalMap = composer.currentLocalMap();
            UiModifier bodyContent = ModifierMaterializer.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, bodyPolicy);
            ComposeUpdaters.set(setLocalMap, composer, bodyLocalMap);
            ComposeHelpers.updateKeyHash(bodyKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, bodyContent);
            UiModifier contentModifier = PaddingModifiers.paddingSymmetric(ScreenHelpers.insetsPadding(fillWidth, ScreenHelpers.systemInsets(composer)), 24.0F, 32.0F);
            ColumnLayoutPolicy contentPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer, 48);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocalMap = composer.currentLocalMap();
            UiModifier contentNode = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, contentPolicy);
            ComposeUpdaters.set(setLocalMap, composer, contentLocalMap);
            ComposeHelpers.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, contentNode);
            // Title, subtitle and actions fade and slide in one after another
            EnterSpec titleFade = Transitions.fadeIn(KotlinUtils.tween(800, 200, null, 4), 2);
            // The delays are 200, 400 and 600 ms and each tween lasts 800 ms, so the actions
            // finish 1400 ms after visible turns true.
            TweenSpec titleSlide = KotlinUtils.tween(800, 200, null, 4);
            // Each slide offset lambda is remembered once in its own slot, so the slide specs get
            // the same lambda on every recomposition.
            Object titleOffset = composer.rememberedValue();
            SlotMarker emptySlot = SlotDefaults.EMPTY;
            if (titleOffset == emptySlot) {
                titleOffset = new OffsetLambda(29);
                composer.updateRememberedValue(titleOffset);
            }
            EnterSpec titleEnter = titleFade.plus(Transitions.slideIn(titleSlide, (ParamCallback) titleOffset));
            AppColors sharedColors = appColors;
            ContentLambda titleContent = Function2Lambda.composableLambda(-2058067460, new ColoredContentLambda(26, sharedColors), composer);
            // visible's change bits move up one slot: changed (0x4) becomes 0x20.
            int visibilityFlags = 0x180c06 | dirty << 3 & 0x70;
            PaddingModifiers.columnAnimatedVisibility(visible, null, titleEnter, null, null, titleContent, composer, visibilityFlags, 26);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.e(emptyModifier, 16.0F));
            EnterSpec subtitleFade = Transitions.fadeIn(KotlinUtils.tween(800, 400, null, 4), 2);
            TweenSpec subtitleSlide = KotlinUtils.tween(800, 400, null, 4);
            Object subtitleOffset = composer.rememberedValue();
            if (subtitleOffset == emptySlot) {
                subtitleOffset = new SlideOffsetLambda(0);
                composer.updateRememberedValue(subtitleOffset);
            }
            PaddingModifiers.columnAnimatedVisibility(visible, null, subtitleFade.plus(Transitions.slideIn(subtitleSlide, (ParamCallback) subtitleOffset)), null, null,
                    Function2Lambda.composableLambda(-146325851, new ColoredContentLambda(27, sharedColors), composer), composer, visibilityFlags, 26);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.e(emptyModifier, 48.0F));
            EnterSpec actionsFade = Transitions.fadeIn(KotlinUtils.tween(800, 600, null, 4), 2);
            TweenSpec actionsSlide = KotlinUtils.tween(800, 600, null, 4);
            Object actionsOffset = composer.rememberedValue();
            if (actionsOffset == emptySlot) {
                actionsOffset = new SlideOffsetLambda(1);
                composer.updateRememberedValue(actionsOffset);
            }
            PaddingModifiers.columnAnimatedVisibility(visible, null, actionsFade.plus(Transitions.slideIn(actionsSlide, (ParamCallback) actionsOffset)), null, null,
                    Function2Lambda.composableLambda(266580356, new ActionsContentLambda(state, onPrimary, onExtra, onSecondary, onLinkClick, 0), composer), composer,
                    visibilityFlags, 26);
            // Closes the content column, then the body column, then the root column.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope ageUpdateScope = composer.endRestartGroup();
        if (ageUpdateScope != null) {
            ageUpdateScope.block = new LayoutRestartLambda(visible, state, onPrimary, onExtra, onSecondary, onTopAction, onLinkClick, changed, 0);
        }
    }

    /**
     * animatedContent shows the welcome side while the latest UiState isn't a ChallengeState, and
     * switches when it becomes one. A dialog is drawn on top while dialogVisible is true.
     */
    public static final void WelcomeScreen(
            ActionCallback onContinue,
            ActionCallback onBack,
            ActionCallback onStateChange,
            ActionCallback onSecondary,
            ActionCallback onLinkClick,
            UiModifier modifier,
            ChallengeViewModel challengeViewModel,
            ComposeRuntime composer,
            int changed
    ) {
        composer.startRestartGroup(1624053085);
        int dirty = changed | (composer.changedInstance(onContinue) ? 4 : 2) | (composer.changedInstance(onStateChange) ? 256 : 128)
                | (composer.changedInstance(onSecondary) ? 2048 : 1024) | (composer.changedInstance(onLinkClick) ? 16384 : 8192) | 0xb0000;
        ChallengeViewModel viewModel;
        UiModifier screenModifier;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = challengeViewModel;
                // Bits 0x380000 belong to the view model slot and are cleared on both paths, since
                // that value comes from the defaults logic rather than from the caller.
                dirtyWithDefaults = dirty & ~0x380000;
                screenModifier = modifier;
            } else {
                StoreOwner owner = ViewModelStoreLocals.current(composer);
                if (owner == null) {
                    CommonFunctions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                StoreKey storeKey = ComposeLookups.defaultFactory(owner, composer);
                ModelExtras extras = owner instanceof ExtendedStoreOwner ? ((ExtendedStoreOwner) owner).defaultExtras() : ExtrasDefaults.EMPTY;
                viewModel = (ChallengeViewModel) resolveViewModel(ClassRefs.of(ChallengeViewModel.class), owner, storeKey, extras, composer);
                ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                dirtyWithDefaults = dirty & ~0x380000;
                screenModifier = emptyModifier;
            }
            composer.endDefaults();
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            MutableValue uiState = StateCollectors.collect(viewModel.uiState, composer);
            ReadableValue dialogVisible = StateCollectors.collect(viewModel.dialogVisible, composer);
            MutableValue firstPending = StateCollectors.collect(viewModel.pendingFirst, composer);
            MutableValue secondPending = StateCollectors.collect(viewModel.pendingSecond, composer);
            boolean environmentFlag = EnvironmentChecks.isActive(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedShown = composer.rememberedValue();
            SlotMarker emptySlot = SlotDefaults.EMPTY;
            if (rememberedShown == emptySlot) {
                rememberedShown = createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShown);
            }
            MutableValue shownState = (MutableValue) rememberedShown;
            LayoutContracts contract = new LayoutContracts(1);
            // The result callback is rebuilt only when the view model instance changes.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object resultCallback = composer.rememberedValue();
            if (viewModelChanged || resultCallback == emptySlot) {
                resultCallback = new ForwardingLambda(20, viewModel);
                composer.updateRememberedValue(resultCallback);
            }
            Launcher launcher = Function2Lambda.rememberLauncher(contract, (ParamCallback) resultCallback, composer, 0);
            // The launch action captures context, launcher, view model and both pending states; a
            // change to any of them rebuilds it.
            boolean launchInvalid = composer.changed(firstPending) | composer.changed(secondPending) | composer.changedInstance(context)
                    | composer.changedInstance(launcher) | composer.changedInstance(viewModel);
            Object launchAction = composer.rememberedValue();
            if (launchInvalid || launchAction == emptySlot) {
                launchAction = new LaunchActionLambda(context, launcher, viewModel, firstPending, secondPending, 1);
                composer.updateRememberedValue(launchAction);
            }
            ActionCallback onLaunch = (ActionCallback) launchAction;
            Object resetEffect = composer.rememberedValue();
            ChallengeState challengeState = null;
            if (resetEffect == emptySlot) {
                // Created once. The effect is keyed on viewModel, so it runs again with shownState
                // when the view model instance changes.
                resetEffect = new ResetEffectLambda(25, null, shownState);
                composer.updateRememberedValue(resetEffect);
            }
            UiTokens.effectOnKey((SuspendBlock) resetEffect, composer, viewModel);
            UiState currentState = (UiState) uiState.getValue();
            // onStateChange's bits sit at 0x80/0x100; a value of 256 means the caller reported it
            // changed.
            boolean effectInvalid = composer.changed(uiState) | (dirtyWithDefaults & 0x380) == 256;
            Object stateEffect = composer.rememberedValue();
            if (effectInvalid || stateEffect == emptySlot) {
                stateEffect = new StateEffectLambda(onStateChange, uiState, null, 1);
                composer.updateRememberedValue(stateEffect);
            }
            // Keyed on the current state and onStateChange, so every new UiState relaunches the
            // effect.
            UiTokens.effectOnKeys(currentState, onStateChange, (SuspendBlock) stateEffect, composer);
            UiState latestState = (UiState) uiState.getValue();
            // challengeState stays null for every other state, and that null is the value
            // animatedContent receives.
            if (latestState instanceof ChallengeState) {
                challengeState = (ChallengeState) latestState;
            }
            UiModifier boxModifier = androidx.compose.foundation.layout.b.d(screenModifier, 1.0F);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(UiDefaults.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            UiModifier boxContent = ModifierMaterializer.materialize(composer, boxModifier);
            NodeFactory factory = NodeUpdaters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(NodeUpdaters.setMeasurePolicy, composer, boxPolicy);
            ComposeUpdaters.set(NodeUpdaters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUpdaters.set(NodeUpdaters.setKeyHash, composer, keyHashValue);
            ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
            ComposeUpdaters.set(NodeUpdaters.setModifier, composer, boxContent);
            ScreenHelpers.animatedContent(challengeState, null, null, null, "welcome_to_captcha_transition", null,
                    Function2Lambda.composableLambda(-596472982, new WelcomeContentLambda(viewModel, environmentFlag, onLaunch, onBack, onContinue, onSecondary, onLinkClick,
                            firstPending, secondPending, shownState, uiState), composer), composer, 1597440,
                    46);
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-170075122);
                Object onDismiss = composer.rememberedValue();
                // onDismiss is a no-op created once, so a dismiss request doesn't hide the dialog;
                // only dialogVisible does.
                if (onDismiss == emptySlot) {
                    onDismiss = new NoOpLambda(12);
                    composer.updateRememberedValue(onDismiss);
                }
                PaddingModifiers.dialog((ActionCallback) onDismiss, null, Function2Lambda.composableLambda(-305027819, new DialogContentLambda(1, appColors), composer), composer,
                        390, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-168982465);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            screenModifier = modifier;
            viewModel = challengeViewModel;
        }
        ScopeUpdateScope ageUpdateScope = composer.endRestartGroup();
        if (ageUpdateScope != null) {
            ageUpdateScope.block = new ScreenRestartLambda(onContinue, onBack, onStateChange, onSecondary, onLinkClick, screenModifier, viewModel, changed);
        }
    }

    // Side-by-side variant of ChallengeLayout: image pane on the left, content on the right
    public static final void ChallengeLayoutWide(
            boolean visible,
            UiState state,
            ActionCallback onPrimary,
            ActionCallback onExtra,
            ActionCallback onSecondary,
            ActionCallback onTopAction,
            ActionCallback onLinkClick,
            ComposeRuntime composer,
            int changed
    ) {
        composer.startRestartGroup(1575191190);
        int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changedInstance(onPrimary) ? 256 : 128) | (composer.changedInstance(onExtra) ? 2048 : 1024)
                | (composer.changedInstance(onSecondary) ? 16384 : 8192) | (composer.changedInstance(onTopAction) ? 131072 : 65536)
                | (composer.changedInstance(onLinkClick) ? 1048576 : 524288);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            UiModifier rootModifier = UiTokens.background(androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F), appColors.background, ProviderUtils.RECTANGLE);
            RowLayoutPolicy rootPolicy = RowPolicies.rowPolicy(Arrangements.start, UiDefaults.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocalMap();
            UiModifier rootContent = ModifierMaterializer.materialize(composer, rootModifier);
            NodeFactory factory = NodeUpdaters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = NodeUpdaters.setLocalMap;
            ComposeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, keyHashValue);
            NodeApplier keyHashApplier = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashApplier);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposeUpdaters.set(setModifier, composer, rootContent);
            // The image pane and the content pane both take weight 1, so each gets half the width.
            UiModifier imagePaneModifier = androidx.compose.foundation.layout.b.c(new WeightModifier(1.0F, true), 1.0F);
            LayoutPolicy imagePanePolicy = BoxPolicies.boxPolicy(UiDefaults.center, false);
            int imageKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap imageLocalMap = composer.currentLocalMap();
            UiModifier imageContent = ModifierMaterializer.materialize(composer, imagePaneModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, imagePanePolicy);
            ComposeUpdaters.set(setLocalMap, composer, imageLocalMap);
            ComposeHelpers.updateKeyHash(imageKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, imageContent);
            UiModifier gradientModifier = Function2Lambda.overlayModifier();
            ColorValues[] gradientColors = new ColorValues[2];
            long fadedAccent = ColorValues.withAlpha(0.4F, appColors.accent);
            gradientColors[0] = new ColorValues(fadedAccent);
            long transparent = ColorValues.TRANSPARENT;
            gradientColors[1] = new ColorValues(transparent);
            Gradients.verticalGradient(gradientColors, gradientModifier, composer, 0);
            Images.image(ComposeLookups.painter(2131231227, 0, composer), androidx.compose.foundation.layout.b.d(emptyModifier, 0.8F), null, ScaleModes.CROP, 0.0F, composer,
                    25016, 104);
            composer.endGroup(true);
            UiModifier contentModifier = PaddingModifiers.paddingAll(androidx.compose.foundation.layout.b.c(new WeightModifier(1.0F, true), 1.0F), 48.0F);
            ColumnLayoutPolicy contentPolicy = ColumnPolicies.columnPolicy(Arrangements.center, UiDefaults.start, composer, 54);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocalMap = composer.currentLocalMap();
            UiModifier contentNode = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, contentPolicy);
            ComposeUpdaters.set(setLocalMap, composer, contentLocalMap);
            ComposeHelpers.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, contentNode);
            FillElement fillWidth = androidx.compose.foundation.layout.b.a;
            LayoutPolicy actionPolicy = BoxPolicies.boxPolicy(UiDefaults.topEnd, false);
            int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap actionLocalMap = composer.currentLocalMap();
            UiModifier actionContent = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, actionPolicy);
            ComposeUpdaters.set(setLocalMap, composer, actionLocalMap);
            ComposeHelpers.updateKeyHash(actionKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, actionContent);
            // Same bit remapping as in ChallengeLayout: visible as is, onTopAction shifted down by
            // 12.
            ProgressIndicator(visible, onTopAction, composer, dirty & 0xe | dirty >> 12 & 0x70);
            composer.endGroup(true);
            // Weighted spacers above the title and below the actions share the leftover height
            // equally. The animated block is thereby centered below the action box.
            Spacers.spacer(composer, ColumnWeights.weight(emptyModifier, 1.0F));
            EnterSpec titleFade = Transitions.fadeIn(KotlinUtils.tween(800, 200, null, 4), 2);
            TweenSpec titleSlide = KotlinUtils.tween(800, 200, null, 4);
            Object titleOffset = composer.rememberedValue();
            SlotMarker emptySlot = SlotDefaults.EMPTY;
            if (titleOffset == emptySlot) {
                titleOffset = new SlideOffsetLambda(2);
                composer.updateRememberedValue(titleOffset);
            }
            EnterSpec titleEnter = titleFade.plus(Transitions.slideIn(titleSlide, (ParamCallback) titleOffset));
            AppColors sharedColors = appColors;
            ContentLambda titleContent = Function2Lambda.composableLambda(-580286392, new ColoredContentLambda(28, sharedColors), composer);
            int visibilityFlags = dirty << 3 & 0x70 | 0x180c06;
            PaddingModifiers.columnAnimatedVisibility(visible, null, titleEnter, null, null, titleContent, composer, visibilityFlags, 26);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.e(emptyModifier, 24.0F));
            EnterSpec subtitleFade = Transitions.fadeIn(KotlinUtils.tween(800, 400, null, 4), 2);
            TweenSpec subtitleSlide = KotlinUtils.tween(800, 400, null, 4);
            Object subtitleOffset = composer.rememberedValue();
            if (subtitleOffset == emptySlot) {
                subtitleOffset = new SlideOffsetLambda(3);
                composer.updateRememberedValue(subtitleOffset);
            }
            PaddingModifiers.columnAnimatedVisibility(visible, null, subtitleFade.plus(Transitions.slideIn(subtitleSlide, (ParamCallback) subtitleOffset)), null, null,
                    Function2Lambda.composableLambda(1654850431, new ColoredContentLambda(29, sharedColors), composer), composer, visibilityFlags, 26);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.e(emptyModifier, 48.0F));
            EnterSpec actionsFade = Transitions.fadeIn(KotlinUtils.tween(800, 600, null, 4), 2);
            TweenSpec actionsSlide = KotlinUtils.tween(800, 600, null, 4);
            Object actionsOffset = composer.rememberedValue();
            if (actionsOffset == emptySlot) {
                actionsOffset = new SlideOffsetLambda(4);
                composer.updateRememberedValue(actionsOffset);
            }
            PaddingModifiers.columnAnimatedVisibility(visible, null, actionsFade.plus(Transitions.slideIn(actionsSlide, (ParamCallback) actionsOffset)), null, null,
                    Function2Lambda.composableLambda(-580194368, new ActionsContentLambda(state, onPrimary, onExtra, onSecondary, onLinkClick, 1), composer), composer,
                    visibilityFlags, 26);
            Spacers.spacer(composer, ColumnWeights.weight(emptyModifier, 1.0F));
            // Closes the content column, then the root row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope ageUpdateScope = composer.endRestartGroup();
        if (ageUpdateScope != null) {
            ageUpdateScope.block = new LayoutRestartLambda(visible, state, onPrimary, onExtra, onSecondary, onTopAction, onLinkClick, changed, 1);
        }
    }

    /**
     * The crossed flag is computed once and given to both anchors, so the start and end anchors
     * take opposite edges of their ranges.
     */
    public static final Selection buildSelection(SelectionLayout layout, BoundaryFunction boundary) {
        boolean crossed;
        if (layout.crossStatus() == CrossStatus.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new Selection(anchorFor(layout.startInfo(), crossed, true, layout.startSlot(), boundary),
                anchorFor(layout.endInfo(), crossed, false, layout.endSlot(), boundary), crossed);
    }

    // Keeps the previous anchor while the handle stays inside the same word on the same line
    public static final SelectionAnchor adjustAnchor(SelectionLayout layout, SelectableInfo info, SelectionAnchor previous) {
        // Offset of the handle being dragged, taken from the raw start or raw end depending on
        // which handle the layout reports.
        int offset = layout.isStartHandle() ? info.rawStartOffset : info.rawEndOffset;
        int currentSlot = layout.isStartHandle() ? layout.startSlot() : layout.endSlot();
        int slot = info.slot;
        TextLayoutInfo layoutResult = info.layoutResult;
        int previousOffset = info.rawPreviousHandleOffset;
        // A selectable that doesn't hold the dragged handle's slot is anchored at its raw offset,
        // with no word adjustment.
        if (currentSlot != slot) {
            return info.anchorForOffset(offset);
        }
        // The current line and the adjusted anchor are both lazy, so the line lookup and the
        // adjustment run only on the branches that return them.
        LineLambda lineOfOffset = new LineLambda(offset, 2, info);
        LazyMode mode = LazyMode.NONE;
        LazyValue currentLine = Lazies.lazyOf(mode, lineOfOffset);
        int otherOffset = layout.isStartHandle() ? info.rawEndOffset : info.rawStartOffset;
        LazyValue adjusted = Lazies.lazyOf(mode, new AdjustedAnchorLambda(info, offset, otherOffset, layout, currentLine));
        // When the previous anchor belongs to another selectable there is nothing to compare
        // against, so the adjusted anchor is returned.
        if (info.selectableId != previous.selectableId) {
            return (SelectionAnchor) adjusted.getValue();
        }
        // An unmoved handle returns the previous anchor object itself.
        if (offset == previousOffset) {
            return previous;
        }
        int previousLine = layoutResult.paragraphs.lineForOffset(previousOffset);
        // Moving to another line skips the word-edge logic below and returns the adjusted anchor.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (SelectionAnchor) adjusted.getValue();
        }
        int anchorOffset = previous.offset;
        long wordRange = layoutResult.wordBoundary(anchorOffset);
        boolean startHandle = layout.isStartHandle();
        // Outward movement is found by XOR-ing the handle side with the crossed state. An
        // uncrossed start handle grows the selection by moving to a smaller offset, and an
        // uncrossed end handle by moving to a larger one; crossing flips both. A previous offset
        // of -1 counts as growing.
        if (previousOffset == -1 || offset != previousOffset
                && (startHandle ^ info.rawCrossStatus() == CrossStatus.CROSSED ? offset < previousOffset : offset > previousOffset)) {
            int marker = TextRanges.marker;
            // While growing, the word-snapped anchor is taken only if the previous anchor sat
            // exactly on an edge of its word. An anchor already inside a word keeps following the
            // raw offset character by character. The word range packs its start in the high 32
            // bits and its end in the low 32, so a word 4..9 reads back as 4 and 9.
            if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (wordRange & 0xffffffffL)) {
                return info.anchorForOffset(offset);
            }
            return (SelectionAnchor) adjusted.getValue();
        }
        // Shrinking never snaps to a word; the raw offset is used.
        return info.anchorForOffset(offset);
    }

    /**
     * Turns one handle of a selectable into an anchor. A handle in another slot keeps its raw
     * offset; otherwise the boundary function widens the offset to a range and one edge of it is
     * picked.
     */
    public static final SelectionAnchor anchorFor(SelectableInfo info, boolean crossed, boolean isStart, int slot, BoundaryFunction boundary) {
        int offset;
        if (isStart) {
            offset = info.rawStartOffset;
        } else {
            offset = info.rawEndOffset;
        }
        if (slot != info.slot) {
            return info.anchorForOffset(offset);
        }
        long range = boundary.getBoundary(info, offset);
        long edge;
        // crossed XOR isStart picks the range start (high 32 bits) for an uncrossed start handle
        // or a crossed end handle, and the range end (low 32 bits) otherwise. For a range packed
        // from 4 and 9, an uncrossed start gets 4 and an uncrossed end gets 9.
        if (crossed ^ isStart) {
            int marker = TextRanges.marker;
            edge = range >> 32;
        } else {
            int marker = TextRanges.marker;
            edge = 0xffffffffL & range;
        }
        return info.anchorForOffset((int) edge);
    }

    /**
     * Rejects blank names and StructureKind.CLASS. builderAction runs before the element count is
     * read, so the count includes every element it added.
     */
    public static final DescriptorImpl buildSerialDescriptor(String serialName, DescriptorKind kind, Descriptor[] typeParameters, ParamCallback builderAction) {
        if (!StringUtils.isBlank(serialName)) {
            if (!kind.equals(StructureKinds.CLASS)) {
                DescriptorBuilder builder = new DescriptorBuilder(serialName);
                builderAction.invoke(builder);
                return new DescriptorImpl(serialName, kind, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
            }
            CommonFunctions.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        CommonFunctions.throwIllegalArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * Same checks as buildSerialDescriptor, but with no builder action.
     */
    public static DescriptorImpl buildEmptySerialDescriptor(String serialName, DescriptorKind kind, Descriptor[] typeParameters) {
        if (!StringUtils.isBlank(serialName)) {
            if (!kind.equals(StructureKinds.CLASS)) {
                DescriptorBuilder builder = new DescriptorBuilder(serialName);
                return new DescriptorImpl(serialName, kind, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
            }
            CommonFunctions.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        CommonFunctions.throwIllegalArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * Keeps the selectable id of the given anchor but reads the text direction again at the new
     * offset, so the anchor reports the direction at its new position.
     */
    public static final SelectionAnchor anchorWithOffset(SelectionAnchor anchor, SelectableInfo info, int offset) {
        ResolvedDirection direction = info.layoutResult.bidiDirection(offset);
        long selectableId = anchor.selectableId;
        return new SelectionAnchor(direction, offset, selectableId);
    }

    /**
     * Collects flow into a state that starts at initial; initial is read only on first
     * composition. Bit 2 of defaults replaces context with Contexts.EMPTY.
     */
    public static final MutableValue collectAsValue(ValueFlow flow, Object initial, ContextRef context, ComposeRuntime composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            context = Contexts.EMPTY;
        }
        // A new flow or context instance rebuilds the collector block. That in turn rebuilds the
        // producer, and the effect keyed on flow and context restarts collection.
        boolean invalid = composer.changedInstance(context) | composer.changedInstance(flow);
        Object collector = composer.rememberedValue();
        SlotMarker emptySlot = SlotDefaults.EMPTY;
        if (invalid || collector == emptySlot) {
            collector = new CollectEffectLambda(context, flow, null, 5);
            composer.updateRememberedValue(collector);
        }
        SuspendBlock collectBlock = (SuspendBlock) collector;
        Object remembered = composer.rememberedValue();
        if (remembered == emptySlot) {
            remembered = createState(initial);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object producer = composer.rememberedValue();
        if (blockChanged || producer == emptySlot) {
            producer = new ProduceStateLambda(collectBlock, state, null, 1);
            composer.updateRememberedValue(producer);
        }
        UiTokens.effectOnKeys(flow, context, (SuspendBlock) producer, composer);
        return state;
    }

    public static final MutableValue collectCurrentValue(StateValueFlow flow, ComposeRuntime composer) {
        // Seeds the state with the flow's current value, so the first frame already shows it.
        return collectAsValue(flow, flow.getValue(), Contexts.EMPTY, composer, 0, 0);
    }

    /**
     * Gathers selectable nodes under node. Separators are dropped at both ends, runs of separators
     * are merged, and items rejected by any collected filter are removed. [sep, A, sep, sep, B,
     * sep] becomes [A, sep, B].
     */
    public static final SelectableGroup collectSelectables(LayoutNodeRef node) {
        FilterCollector collector = new FilterCollector();
        MethodReference addFilter = new MethodReference(1, collector, FilterCollector.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 0, 9);
        ForwardingLambda visitor = new ForwardingLambda(14, collector);
        ForwardingLambda traversal = new ForwardingLambda(visitor, addFilter);
        ComposeUpdaters.visitTraversables(node, TraverseKeys.KEY, traversal);
        ObjectListBuffer result = new ObjectListBuffer();
        ObjectListBuffer items = collector.items;
        Object[] content = items.content;
        int size = items.size;
        boolean atStart = true;
        SelectableNode previous = null;
        SeparatorNode separator = SeparatorNode.INSTANCE;
        for (int index = 0; index < size; index++) {
            SelectableNode current = (SelectableNode) content[index];
            // Leading separators are dropped
            if (atStart && current == separator) {
                continue;
            }
            // atStart is cleared by the first non-separator, even if the filters then reject that
            // item.
            atStart = false;
            // Consecutive separators collapse into one
            if (current == separator && previous == separator) {
                continue;
            }
            boolean accepted = true;
            // Separators bypass the filters; every other item must pass all of them. A rejected
            // item leaves previous unchanged, so [A, sep, X, sep, B] with X rejected still yields
            // a single separator.
            if (current != separator) {
                ObjectListBuffer filters = collector.filters;
                Object[] filterContent = filters.content;
                int filterCount = filters.size;
                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                    if (!(Boolean) ((ParamCallback) filterContent[filterIndex]).invoke(current)) {
                        accepted = false;
                        break;
                    }
                }
            }
            if (!accepted) {
                continue;
            }
            result.add(current);
            previous = current;
        }
        // A trailing separator is removed as well
        if ((SelectableNode) (!result.isEmpty() ? result.content[result.size - 1] : null) == separator) {
            result.removeAt(result.size - 1);
        }
        ObjectListView view = result.listView;
        // The list view is created on first use and cached on the buffer.
        if (view == null) {
            view = new ObjectListView(0, result);
            result.listView = view;
        }
        return new SelectableGroup(view);
    }

    /**
     * Only labelColor has a default bit (0x40); the other color arguments are used as passed. Each
     * disabled color is an alpha-reduced token blended onto the scheme's surface color.
     */
    public static FieldColors textFieldColors(long textColor, long containerColor, long cursorColor, long indicatorColor, long labelColor, ComposeRuntime composer,
            int defaults) {
        long transparent = ColorValues.TRANSPARENT;
        long container = ColorTokens.resolve(UiTokens.containerToken, composer);
        long label = (defaults & 0x40) != 0 ? ColorTokens.resolve(UiTokens.labelToken, composer) : labelColor;
        long icon = ColorTokens.resolve(UiTokens.iconToken, composer);
        long disabledContainerBase = ColorTokens.resolve(UiTokens.disabledContainerToken, composer);
        long disabledContainerFaded = ColorValues.withAlpha(UiTokens.disabledContainerAlpha, disabledContainerBase);
        ThemeLocal themeLocal = ThemeLocals.theme;
        long disabledContainer = ColorBlending.composite(disabledContainerFaded, ((ThemeHolder) composer.consume(themeLocal)).colorScheme.surfaceColor);
        long disabledLabelBase = ColorTokens.resolve(UiTokens.disabledLabelToken, composer);
        float disabledAlpha = UiTokens.disabledAlpha;
        long disabledLabel = ColorBlending.composite(ColorValues.withAlpha(disabledAlpha, disabledLabelBase), ((ThemeHolder) composer.consume(themeLocal)).colorScheme.surfaceColor);
        long disabledOutlineBase = ColorTokens.resolve(UiTokens.disabledOutlineToken, composer);
        long disabledOutline = ColorBlending.composite(ColorValues.withAlpha(UiTokens.disabledOutlineAlpha, disabledOutlineBase),
                ((ThemeHolder) composer.consume(themeLocal)).colorScheme.surfaceColor);
        long disabledIconBase = ColorTokens.resolve(UiTokens.disabledIconToken, composer);
        long disabledIcon = ColorBlending.composite(ColorValues.withAlpha(UiTokens.disabledIconAlpha, disabledIconBase),
                ((ThemeHolder) composer.consume(themeLocal)).colorScheme.surfaceColor);
        long disabledLeading = ColorBlending.composite(ColorValues.withAlpha(disabledAlpha, ColorTokens.resolve(UiTokens.disabledLeadingToken, composer)),
                ((ThemeHolder) composer.consume(themeLocal)).colorScheme.surfaceColor);
        long disabledTrailing = ColorBlending.composite(ColorValues.withAlpha(disabledAlpha, ColorTokens.resolve(UiTokens.disabledTrailingToken, composer)),
                ((ThemeHolder) composer.consume(themeLocal)).colorScheme.surfaceColor);
        long disabledSupportBase = ColorTokens.resolve(UiTokens.disabledSupportToken, composer);
        long disabledSupport = ColorBlending.composite(ColorValues.withAlpha(UiTokens.disabledSupportAlpha, disabledSupportBase),
                ((ThemeHolder) composer.consume(themeLocal)).colorScheme.surfaceColor);
        return new FieldColors(textColor, containerColor, transparent, container, cursorColor, indicatorColor, label, icon, disabledContainer, disabledLabel, transparent,
                disabledOutline, disabledIcon, disabledLeading, disabledTrailing, disabledSupport);
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults reset the four colors to unspecified, and an unspecified
     * color falls back to the scheme's value. Those fallbacks are built once per color scheme and
     * cached on it; the disabled ones use 38% alpha.
     */
    public static ToggleColors toggleColors(long checkedColor, long uncheckedColor, long disabledCheckedColor, long disabledUncheckedColor, ComposeRuntime composer,
            int defaults) {
        if ((defaults & 1) != 0) {
            checkedColor = ColorValues.UNSPECIFIED;
        }
        if ((defaults & 2) != 0) {
            uncheckedColor = ColorValues.UNSPECIFIED;
        }
        if ((defaults & 4) != 0) {
            disabledCheckedColor = ColorValues.UNSPECIFIED;
        }
        if ((defaults & 8) != 0) {
            disabledUncheckedColor = ColorValues.UNSPECIFIED;
        }
        SchemeColors scheme = ((ThemeHolder) composer.consume(ThemeLocals.theme)).colorScheme;
        ToggleColors cached = scheme.cachedToggleColors;
        if (cached == null) {
            cached = new ToggleColors(ColorTokens.fromScheme(scheme, Glyphs.checkedToken), ColorTokens.fromScheme(scheme, Glyphs.uncheckedToken),
                    ColorValues.withAlpha(0.38F, ColorTokens.fromScheme(scheme, Glyphs.disabledCheckedToken)),
                    ColorValues.withAlpha(0.38F, ColorTokens.fromScheme(scheme, Glyphs.disabledUncheckedToken)));
            scheme.cachedToggleColors = cached;
        }
        // 16L is the packed "unspecified" color
        long checked = checkedColor == 16L ? cached.checked : checkedColor;
        long unchecked = uncheckedColor != 16L ? uncheckedColor : cached.unchecked;
        long disabledChecked = disabledCheckedColor == 16L ? cached.disabledChecked : disabledCheckedColor;
        long disabledUnchecked = disabledUncheckedColor == 16L ? cached.disabledUnchecked : disabledUncheckedColor;
        return new ToggleColors(checked, unchecked, disabledChecked, disabledUnchecked);
    }

    /**
     * Creates an empty stack the first time stackSlot is empty and stores it there, so later calls
     * return the same stack.
     */
    public static final ObserverStack observerStack() {
        LocalSlot slot = SnapshotLocals.stackSlot;
        ObserverStack stack = (ObserverStack) slot.get();
        if (stack == null) {
            stack = new ObserverStack(new StateObserver[0]);
            slot.set(stack);
        }
        return stack;
    }

    public static final DerivedState derivedState(ActionCallback calculation) {
        LocalSlot slot = SnapshotLocals.calculationSlot;
        return new DerivedState(calculation, null);
    }

    public static final DerivedState derivedStateWithPolicy(ActionCallback calculation, DerivedPolicy policy) {
        LocalSlot slot = SnapshotLocals.calculationSlot;
        return new DerivedState(calculation, policy);
    }
}
