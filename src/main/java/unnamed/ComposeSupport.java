package unnamed;

import android.content.Context;
import android.database.SQLException;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.collection.MutableObjectList;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.tokens.RadioButtonTokens;
import androidx.compose.material3.tokens.SwitchTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ValueElement;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.StringAnnotation;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Logger;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

import java.io.File;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers for SQL, text ranges, the work database migration, HTTP status lines and Compose
 * UI. The two abstract methods are the only members a subclass supplies.
 */
public abstract class ComposeSupport {
    public static final int NO_FLAGS = 0x0;
    public static ImageVector defaultIcon;

    /**
     * Prepares the SQL, runs one step, and closes the statement on both paths. On failure the
     * throwable is handed to closeFinally and rethrown, unless closeFinally throws first.
     */
    public static final void runStatement(
            SQLiteConnection sqlDatabase,
            String sql
    ) {
        SQLiteStatement statement = sqlDatabase.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e1) {
            try {
                throw e1;
            } finally {
                AutoCloseableKt.closeFinally(statement, e1);
            }
        }
        // Reached only when step() returned normally, since the catch block always leaves by
        // throwing.
        AutoCloseableKt.closeFinally(statement, null);
    }

    /**
     * Returns up to maxChars characters that end at the lower end of the selection; the selected
     * text itself is left out. With the cursor at 10 and maxChars 4 the range is 6..10. With the
     * cursor at 2 the range is 0..2, through the Math.max clamp.
     */
    public static final AnnotatedString textBeforeCursor(
            TextFieldValue value,
            int maxChars
    ) {
        AnnotatedString text = value.getAnnotatedString();
        long selection = TextRanges.selection(value);
        int selectionStart = TextRanges.min(selection);
        // The XOR test below flags overflow when selectionStart and maxChars differ in sign and the difference
        // differs in sign from selectionStart. For selectionStart = 5 and maxChars = Integer.MIN_VALUE the difference wraps
        // to -2147483643, and the start becomes 0.
        int start = selectionStart - maxChars;
        // Clamp to zero when the subtraction overflows
        if (((selectionStart ^ start) & (selectionStart ^ maxChars)) < 0) {
            start = 0;
        }
        return text.subSequence(Math.max(0, start), TextRanges.min(selection));
    }

    /**
     * Returns up to maxChars characters that start at the upper end of the selection, cut at the
     * text length. With the selection ending at 7, maxChars 3 and a text length of 8, the range is
     * 7..8.
     */
    public static final AnnotatedString textAfterCursor(
            TextFieldValue value,
            int maxChars
    ) {
        int end;
        AnnotatedString text = value.getAnnotatedString();
        AnnotatedString fullText = value.getAnnotatedString();
        long selection = TextRanges.selection(value);
        int start = TextRanges.max(selection);
        int selectionEnd = TextRanges.max(selection);
        // The sum can only overflow when both operands are positive and the result is negative. An
        // end of 7 with maxChars Integer.MAX_VALUE wraps negative, so the end falls back to the
        // full length.
        int sum = selectionEnd + maxChars;
        // Fall back to the text length when the addition overflows
        if (((selectionEnd ^ sum) & (maxChars ^ sum)) < 0) {
            end = fullText.getText().length();
        } else {
            end = sum;
        }
        return text.subSequence(start, Math.min(end, fullText.getText().length()));
    }

    /**
     * Uses the min and max of the selection, so a selection dragged backwards yields the same text
     * as a forward one. A collapsed cursor yields an empty sequence.
     */
    public static final AnnotatedString selectedText(
            TextFieldValue value
    ) {
        AnnotatedString text = value.getAnnotatedString();
        long selection = TextRanges.selection(value);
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
        File databaseFile = context.getDatabasePath("androidx.work.workdb");
        File noBackupDatabaseFile = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
        String[] suffixes = MigrationConstants.SUFFIXES;
        // The map capacity is at least 16, whatever the suffix count.
        int capacity = MapsKt.mapCapacity(suffixes.length);
        Map paths = new LinkedHashMap<>(capacity < 16 ? 0x10 : capacity);
        for (String suffix : suffixes) {
            paths.put(new File(databaseFile.getPath() + suffix), new File(noBackupDatabaseFile.getPath() + suffix));
        }
        // The main database entry is added last, so the LinkedHashMap moves the suffix files
        // before the database file itself. With no suffixes only the main file is mapped.
        if (paths.isEmpty()) {
            paths = Collections.singletonMap(databaseFile, noBackupDatabaseFile);
        } else {
            LinkedHashMap allPaths = new LinkedHashMap<>(paths);
            allPaths.put(databaseFile, noBackupDatabaseFile);
            paths = allPaths;
        }
        for (Map.Entry entry : (Set<Map.Entry>) paths.entrySet()) {
            File source = (File) entry.getKey();
            File destination = (File) entry.getValue();
            // Missing sources are skipped silently. An existing destination only triggers a
            // warning and renameTo is still attempted; a failed rename is logged, not thrown.
            if (source.exists()) {
                String message;
                if (destination.exists()) {
                    Logger.get().warning(MigrationConstants.TAG, "Over-writing contents of " + destination);
                }
                if (source.renameTo(destination)) {
                    message = "Migrated " + source + "to " + destination;
                } else {
                    message = "Renaming " + source + " to " + destination + " failed";
                }
                Logger.get().debug(MigrationConstants.TAG, message);
            }
        }
    }

    public abstract String decodeUtf8(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

    public abstract int encodeUtf8(String text, byte[] out, int offset, int length);

    public static MutableState createState(
            Object initialValue
    ) {
        return SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Three prefixes are accepted: HTTP/1.0 or HTTP/1.1, ICY (read as HTTP/1.0) and SOURCETABLE
     * (read as HTTP/1.1). Anything else throws ProtocolException.
     */
    public static StatusLine parseStatusLine(
            String statusLine
    ) throws ProtocolException {
        int codeStart;
        Protocol protocol;
        if (StringsKt.startsWith(statusLine, "HTTP/1.", false)) {
            if (statusLine.length() >= 9 && statusLine.charAt(8) == ' ') {
                // Character 7 is the minor version digit. Subtracting 48 ('0') maps '0' to 0 and
                // '1' to 1, and every other character is rejected. The space at index 8 is
                // required, so the code starts at 9.
                int minorVersion = statusLine.charAt(7) - 48;
                if (minorVersion == 0) {
                    protocol = Protocol.HTTP_1_0;
                } else if (minorVersion == 1) {
                    protocol = Protocol.HTTP_1_1;
                } else {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                codeStart = 9;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else if (StringsKt.startsWith(statusLine, "ICY ", false)) {
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        } else if (StringsKt.startsWith(statusLine, "SOURCETABLE ", false)) {
            codeStart = 12;
            protocol = Protocol.HTTP_1_1;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // codeStart is the index of the three-digit code: 9, 4 or 12 depending on the prefix. "HTTP/1.1
        // 20" is too short and throws here.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        Integer statusCode = StringsKt.toIntOrNull(statusLine.substring(codeStart, codeStart + 3));
        if (statusCode != null) {
            int code = statusCode;
            String message = "";
            // The message is optional. Anything after the code must start with a space, and all
            // text after that space is the message. "HTTP/1.1 200 OK" gives 200 and "OK",
            // "HTTP/1.1 200" gives an empty message, and "HTTP/1.1 200OK" throws.
            if (statusLine.length() > codeStart + 3) {
                if (statusLine.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                message = statusLine.substring(codeStart + 4);
            }
            return new StatusLine(protocol, code, message);
        }
        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
    }

    /**
     * Creates the state on first composition only, but writes initialValue into it on every call.
     * The returned state therefore holds the latest argument, not the first.
     */
    public static final MutableState rememberState(
            Object initialValue,
            Composer composer
    ) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = createState(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(initialValue);
        return state;
    }

    public static final Flow createScopedFlow(
            Function0 block
    ) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /**
     * Always throws. Code 5 with "busy" gives "Error code: 5, message: busy"; a null message leaves
     * the message part out.
     */
    public static final void throwSqlError(
            int code,
            String message
    ) {
        throw new SQLException("Error code: " + code + (message != null ? ", message: ".concat(message) : ""));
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
     * Takes the value first and the name second, while ValueElement receives them as (name, value).
     */
    public static final ValueElement newNamedEntry(
            Object value,
            String name
    ) {
        return new ValueElement(name, value);
    }

    /**
     * Picks the provider in priority order: the explicit factory, then the owner's default factory
     * for a HasDefaultViewModelProviderFactory, then ViewModelProvider.create. extras is passed only on the
     * first two paths.
     */
    public static final ViewModel resolveViewModel(
            KClass modelClass,
            ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory,
            CreationExtras extras,
            Composer composer
    ) {
        ViewModelProvider provider;
        if (factory != null) {
            provider = new ViewModelProvider(owner.getViewModelStore(), factory, extras);
        } else if (owner instanceof HasDefaultViewModelProviderFactory) {
            provider = new ViewModelProvider(owner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(), extras);
        } else {
            provider = new ViewModelProvider(owner);
        }
        return provider.get(modelClass);
    }

    // Consent text whose policy and disclaimer parts are clickable links
    public static final void DisclaimerText(
            Function1 onLinkClick,
            Composer composer,
            int changed
    ) {
        int dirty;
        composer.startRestartGroup(411314290);
        // If the caller leaves bits 1-2 of changed clear, whether onLinkClick changed is
        // unknown and changedInstance decides: 0x4 for changed, 0x2 for unchanged. Otherwise the
        // caller's bits are used as given.
        if ((changed & 0x6) == 0) {
            dirty = (composer.changedInstance(onLinkClick) ? 0x4 : 0x2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low two bits are exactly 0b10, meaning onLinkClick is
        // known unchanged and bit 0 is clear. skipToGroupEnd then keeps the previous output.
        if (composer.shouldExecute((dirty & 0x3) != 2, dirty & 0x1)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            Object[] formatArgs = new Object[0x2];
            String policyLink = StringResources_androidKt.stringResource(2131821119, composer, 0);
            formatArgs[0] = policyLink;
            String disclaimerLink = StringResources_androidKt.stringResource(2131821096, composer, 0);
            formatArgs[0x1] = disclaimerLink;
            composer.startReplaceGroup(136050483);
            StringBuilder stringBuilder = new StringBuilder(0x10);
            new ArrayList<>();
            ArrayList annotations = new ArrayList<>();
            new ArrayList<>();
            // The link texts are found in the formatted sentence by search, so a translation may
            // place the two links in either order. Only the first occurrence of each is styled and
            // tagged. A link text missing from the sentence stays plain.
            String formatted = StringResources_androidKt.stringResource(2131821229, formatArgs, composer, 0);
            int policyIndex = StringsKt.indexOf(formatted, policyLink, 0x0, false);
            int disclaimerIndex = StringsKt.indexOf(formatted, disclaimerLink, 0x0, false);
            stringBuilder.append(formatted);
            if (policyIndex != -1) {
                SpanStyle spanStyle = TextSpanStyle.of(appColors.accent, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                int spanEnd = policyLink.length() + policyIndex;
                // Each link gets two markers over the same range: the bold accent style, and a
                // StringAnnotation carrying "policy" or "disclaimer".
                annotations.add(new SpanMarker(policyIndex, spanEnd, spanStyle, ""));
                int tagEnd = policyLink.length() + policyIndex;
                annotations.add(new SpanMarker(policyIndex, tagEnd, AnnotationTags.box("policy"), "policy"));
            }
            if (disclaimerIndex != -1) {
                SpanStyle spanStyle2 = TextSpanStyle.of(appColors.accent, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                int spanEnd = disclaimerLink.length() + disclaimerIndex;
                annotations.add(new SpanMarker(disclaimerIndex, spanEnd, spanStyle2, ""));
                int tagEnd = disclaimerLink.length() + disclaimerIndex;
                annotations.add(new SpanMarker(disclaimerIndex, tagEnd, AnnotationTags.box("disclaimer"), "disclaimer"));
            }
            String plainText = stringBuilder.toString();
            ArrayList ranges = new ArrayList<>(annotations.size());
            int annotationsSize = annotations.size();
            for (int index = 0; index < annotationsSize; index++) {
                // Markers are turned into ranges against the final builder length, after all the
                // text has been appended.
                ranges.add(((SpanMarker) annotations.get(index)).toRange(stringBuilder.length()));
            }
            AnnotatedString annotatedText = new AnnotatedString(plainText, ranges);
            composer.endReplaceGroup();
            TextStyle textStyle = TextAppearance.copy(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), appColors.mutedText, 0L, null, null, 0L, 0L, 3, 16744446);
            // The click handler is rebuilt when the annotated text changes or when onLinkClick's
            // bits read 0x4 (changed). Otherwise the remembered handler is reused.
            boolean invalid = composer.changed(annotatedText) | (dirty & 0xe) == 4;
            Object clickHandler = composer.rememberedValue();
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new LinkClickLambda(0x11, annotatedText, onLinkClick);
                composer.updateRememberedValue(clickHandler);
            }
            PaddingModifiers.clickableText(annotatedText, null, textStyle, false, 0x0, 0x0, null, (Function1) clickHandler, composer, 0x0, 0x7A);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls again with the caller's original changed, not with
            // dirty, so the change bits are worked out afresh on recomposition.
            endRestartGroup.updateScope(new DisclaimerRestartLambda(changed, 0x1, onLinkClick));
        }
    }

    public static final void ProgressIndicator(
            boolean visible,
            Function0 onClick,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-194082645);
        // visible's change bits are always computed here and ORed into the caller's flags.
        // onClick's bits are computed only when the caller left 0x30 clear.
        int dirty = (composer.changed(visible) ? 0x4 : 0x2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick)
                    ? 0x20
                    : 0x10;
        }
        // 0x13 masks bit 0 and the unchanged bits of both parameters. The body skips only when
        // both parameters are known unchanged (0x12).
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 0x1)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            // The fade-in runs over 800 ms. dirty & 0xe hands visible's change bits on as the
            // first parameter bits of animatedVisibility.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(800, 0, EasingKt.getFastOutSlowInEasing()), 0.0F), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-302707325, true, new TopActionLambda(onClick, appColors, 1), composer, 54), composer,
                    dirty & 0xe | 0x30180, 26);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressRestartLambda(visible, onClick, changed, 0x3));
        }
    }

    /**
     * A row that hands onClick to its modifier. It holds a leading icon in a 36-wide circle, the
     * title taking the remaining width through weight 1, and a trailing chevron whose content
     * description comes from a string resource.
     */
    public static final void TitledCard(
            String title,
            Function0 onClick,
            Modifier modifier,
            Composer composer,
            int changed
    ) {
        // Both calls force a NullPointerException on a null title or onClick before any group is
        // started.
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(1215784000);
        int dirty = changed | (composer.changed(title) ? 0x4 : 0x2) | (composer.changedInstance(onClick) ? 0x20 : 0x10);
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), false, null,
                    onClick, 15), 16.0F, 12.0F);
            Alignment.Vertical vertical = SettingsUi.rowCenter;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowContent = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            // Node emit pattern used for every layout in this file: start a reusable node, create
            // it on first insertion or reuse it otherwise, then set the measure policy, locals,
            // key hash and modifier. Each startReusableNode is closed by a later endNode().
            // Adding or removing a child node changes how many endNode() calls are needed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, rowMeasurePolicy);
            Function2 setLocalMap = ComposeNodeFactories.setResolvedLocals;
            ComposeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, keyHashValue);
            Function1 keyHashApplier = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashApplier);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUpdaters.set(setModifier, composer, rowContent);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The icon background is the theme background at 30% alpha, clipped to a circle.
            Modifier iconContainerModifier = UiTokens.background(ClipKt.clip(LayoutSizes.size(emptyModifier, 36.0F), RoundedCornerShapeKt.getCircleShape()),
                    ColorValues.withAlpha(0.3F, appColors.background), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier iconContent = ComposedModifierKt.materializeModifier(composer, iconContainerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, boxMeasurePolicy);
            ComposeUpdaters.set(setLocalMap, composer, iconLocalMap);
            ComposeHelpers.updateKeyHash(iconKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, iconContent);
            ImageVector leadingIcon = AppIcons.leading();
            long color = appColors.iconTint;
            IconViews.icon(leadingIcon, null, LayoutSizes.size(emptyModifier, 20.0F), color, composer, 432, 0);
            // Closes the icon box; the row stays open for the title and the chevron.
            composer.endNode();
            SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 16.0F), composer, 0);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge();
            long textColor = appColors.textPrimary;
            // dirty & 0xE passes title's change bits to text, so an unchanged title can skip.
            TextLabels.text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xE, 0, 4088);
            ImageVector trailingIcon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
            String stringResource = StringResources_androidKt.stringResource(2131821165, composer, 0);
            long trailingColor = appColors.iconTint;
            IconViews.icon(trailingIcon, stringResource, LayoutSizes.size(emptyModifier, 24.0F), trailingColor, composer, 384, 0);
            // Closes the row node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CardRestartLambda(changed, 0, onClick, modifier, title));
        }
    }

    /** A colour theme's palette, as ChallengeIcon and the app's theme take it. */
    static AppColors palette(ColorTheme kind) {
        AppColors colors;
        switch (kind.ordinal()) {
            case 0:
                colors = AppColors.DARK;
                break;
            case 1:
                colors = AppColors.LIGHT;
                break;
            case 2:
                colors = AppColors.AMOLED;
                break;
            case 3:
                colors = AppColors.OCEAN;
                break;
            case 4:
                colors = AppColors.FOREST;
                break;
            case 5:
                colors = AppColors.SUNSET;
                break;
            case 6:
                colors = AppColors.LAVENDER;
                break;
            case 7:
                colors = AppColors.ROSE;
                break;
            case 8:
                colors = AppColors.MIDNIGHT;
                break;
            case 9:
                colors = AppColors.SAND;
                break;
            case 10:
                colors = AppColors.MINT;
                break;
            case 0xB:
                colors = AppColors.CRIMSON;
                break;
            default:
                CommonFunctions.noWhenBranchMatched();
                return null;
        }
        return colors;
    }

    /**
     * Provides a per-kind AppColors to its content. Ordinals 0..11 map one to one onto
     * DARK..CRIMSON; any other ordinal ends in noWhenBranchMatched.
     */
    public static final void ChallengeIcon(
            ColorTheme kind,
            Modifier modifier,
            Composer composer,
            int changed
    ) {
        kind.getClass();
        composer.startRestartGroup(-1916678993);
        // 0x30 is always set for the modifier slot, so only kind's bits and bit 0 decide whether
        // the body skips.
        int dirty = ((changed & 0x6) == 0
                ? (composer.changed(kind.ordinal()) ? 0x4 : 0x2) | changed
                : changed) | 0x30;
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 0x1)) {
            AppColors colors = palette(kind);
            CompositionLocalKt.CompositionLocalProvider(AppLocals.colors.provides(colors), (Function2) ComposableLambdaKt.rememberComposableLambda(730009583, true, new ThemePreviewLambda(0x12), composer, 54), composer, 56);
            // After a full run, the restart block captures Modifier.Companion instead of
            // the argument. A restarted call therefore always receives the empty modifier.
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChallengeIconRestartLambda(changed, 0xB, kind, modifier));
        }
    }

    /**
     * The store and modifier arguments are used only when bit 0 of changed is set and the
     * defaults are still valid. Otherwise a NotificationStore is resolved from the
     * ViewModelStoreOwner and the modifier is reset to Modifier.Companion.
     */
    public static final void ViewModelScreen(
            Modifier modifier,
            Function0 onBack,
            NotificationStore notificationStore,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(567073374);
        int dirty = changed | 6 | (composer.changedInstance(onBack) ? 0x20 : 0x10) | 0x80;
        Modifier screenModifier;
        NotificationStore store;
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            composer.startDefaults();
            if ((changed & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                screenModifier = modifier;
                store = notificationStore;
            } else {
                // With no ViewModelStoreOwner in the composition, throwIllegalState is called with
                // this message.
                ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (localViewModelStoreOwner == null) {
                    CommonFunctions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(localViewModelStoreOwner, composer, 0);
                CreationExtras creationExtras = localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                store = (NotificationStore) resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationStore.class), localViewModelStoreOwner, viewModelFactory, creationExtras, composer);
                screenModifier = Modifier.Companion;
            }
            composer.endDefaults();
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            State storedText = SnapshotStateKt.collectAsState(store.state, null, composer, 0, 1);
            // The text state ("") and the flag state (false) are created once each and kept across
            // recompositions, in this order.
            Object rememberedText = composer.rememberedValue();
            Object emptySlot = SettingsUi.empty;
            if (rememberedText == emptySlot) {
                rememberedText = createState("");
                composer.updateRememberedValue(rememberedText);
            }
            MutableState textState = (MutableState) rememberedText;
            Object rememberedSaved = composer.rememberedValue();
            if (rememberedSaved == emptySlot) {
                rememberedSaved = createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaved);
            }
            MutableState savedState = (MutableState) rememberedSaved;
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Scaffolds.scaffold(SizeKt.fillMaxSize(screenModifier, 1.0F), null, null, null, null, 0, appColors.background, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1585232785, true, new NotificationContentLambda(appColors, storedText, onBack, store, focusManager, textState, savedState, 3), composer, 54),
                    composer, 805306368, 0, 190);
        } else {
            composer.skipToGroupEnd();
            screenModifier = modifier;
            store = notificationStore;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ViewModelScreenRestartLambda(screenModifier, onBack, store, changed, 0x11));
        }
    }

    /**
     * A card for one ColorTheme: an icon in a rounded card with a 0.7 aspect ratio, an optional
     * check badge, and a label below. Selection adds 8 elevation, a 3-wide accent border, bold
     * weight and an accent label color.
     */
    public static final void ChallengeOption(
            ColorTheme kind,
            boolean selected,
            Function0 onClick,
            Modifier modifier,
            Composer composer,
            int changed
    ) {
        kind.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1539680021);
        int dirty = changed | (composer.changed(kind.ordinal()) ? 0x4 : 0x2) | (composer.changed(selected) ? 0x20 : 0x10)
                | (composer.changedInstance(onClick) ? 0x100 : 0x80) | (composer.changed(modifier) ? 0x800 : 0x400);
        // 0x493 masks bit 0 and the unchanged bit of all four parameters. The body skips only when
        // all four are unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 0x492, dirty & 0x1)) {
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
                    composer.endReplaceGroup();
                    CommonFunctions.noWhenBranchMatched();
                    return;
            }
            String challengeLabel = ComposeHelpers.groupedString(groupKey, labelRes, composer, 0);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier columnModifier = ClickModifiers.clickable(modifier.then(fillWidth), false, null, onClick, 15);
            Alignment.Horizontal horizontal = SettingsUi.centerHorizontally;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, columnMeasurePolicy);
            Function2 setLocalMap = ComposeNodeFactories.setResolvedLocals;
            ComposeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, keyHashValue);
            Function1 keyHashApplier = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashApplier);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUpdaters.set(setModifier, composer, columnContent);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier ratioModifier = AspectRatioKt.aspectRatio(emptyModifier, 0.7F, false).then(fillWidth);
            RoundedCornerShape cardShape = Shapes.rounded(16.0F);
            float noBorderWidth = 0.0F;
            float elevation;
            if (selected) {
                elevation = 8.0F;
            } else {
                elevation = 0.0F;
            }
            Modifier pressedModifier = Effects.pressScale(ratioModifier, cardShape, 0.95F, elevation, composer, 4);
            // An unselected card keeps a zero-width transparent border instead of dropping the
            // border modifier. The modifier chain is therefore built the same way in both states.
            float borderWidth = selected ? 3.0F : noBorderWidth;
            long borderColor = selected ? appColors.accent : ColorValues.TRANSPARENT;
            RoundedCornerShape borderShape = Shapes.rounded(16.0F);
            SolidColor borderBrush = BrushWrapper.of(borderColor);
            Modifier cardModifier = pressedModifier.then(BorderModifier.of(borderWidth, borderBrush, borderShape));
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardContent = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, cardPolicy);
            ComposeUpdaters.set(setLocalMap, composer, cardLocalMap);
            ComposeHelpers.updateKeyHash(cardKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, cardContent);
            Modifier fillModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerContent = ComposedModifierKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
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
                Modifier badgeModifier = PaddingModifiers.paddingAll(UiTokens.background(BoxScopeInstance.INSTANCE.align(PaddingModifiers.paddingAll(emptyModifier, 8.0F), Alignment.Companion.getTopEnd()),
                        appColors.accent, Shapes.rounded(12.0F)), 4.0F);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier badgeContent = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdaters.set(setMeasurePolicy, composer, badgePolicy);
                ComposeUpdaters.set(setLocalMap, composer, badgeLocalMap);
                ComposeHelpers.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, keyHashApplier);
                ComposeUpdaters.set(setModifier, composer, badgeContent);
                ImageVector checkIcon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                long white = ColorValues.WHITE;
                IconViews.icon(checkIcon, null, LayoutSizes.size(emptyModifier, 20.0F), white, composer, 3504, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The unselected path opens an empty replace group under its own key. The badge
                // and its absence are then distinct groups when selected toggles.
                composer.startReplaceGroup(495835929);
                composer.endReplaceGroup();
            }
            // Closes the inner box and the card; the column stays open for the spacer and the
            // label.
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(LayoutSizes.height(emptyModifier, 8.0F), composer, 0);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            FontWeight weight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            TextLabels.text(challengeLabel, null, selected ? appColors.accent : appColors.textPrimary, 0L, weight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 4074);
            // Closes the column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new OptionRestartLambda(kind, selected, onClick, modifier, changed, 0x3));
        }
    }

    /**
     * Unlike the other screens, changed comes first. The state and modifier arguments are used
     * only when bit 0 of changed is set and the defaults are valid; otherwise both are resolved as
     * in ViewModelScreen.
     */
    public static final void ViewModelPanel(
            int changed,
            Function0 onBack,
            Composer composer,
            Modifier modifier,
            ProxyViewModel proxyViewModel
    ) {
        onBack.getClass();
        composer.startRestartGroup(2010823054);
        // 0xb0 presets bits for the modifier and viewModel slots, so only onBack's bits and bit 0
        // decide whether the body skips.
        int dirty = changed | (composer.changedInstance(onBack) ? 0x4 : 0x2) | 0xb0;
        Modifier panelModifier;
        ProxyViewModel viewModel;
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            composer.startDefaults();
            if ((changed & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                panelModifier = modifier;
                viewModel = proxyViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    CommonFunctions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                viewModel = (ProxyViewModel) resolveViewModel(Reflection.getOrCreateKotlinClass(ProxyViewModel.class), owner, viewModelFactory, extras, composer);
                panelModifier = Modifier.Companion;
            }
            composer.endDefaults();
            State entries = SnapshotStateKt.collectAsState(viewModel.entries, null, composer, 0, 1);
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            Scaffolds.scaffold(SizeKt.fillMaxSize(panelModifier, 1.0F), null, null, null, null, 0, appColors.background, 0L, WindowInsetsKt.WindowInsets(0, 0, 0, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1793519133, true, new PanelContentLambda(onBack, entries, viewModel, 1), composer, 54), composer, 805306368, 0, 190);
        } else {
            composer.skipToGroupEnd();
            panelModifier = modifier;
            viewModel = proxyViewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PanelRestartLambda(onBack, panelModifier, viewModel, changed, 0x6));
        }
    }

    /**
     * Buttons for a UiState. The primary and secondary buttons are disabled while the state is a
     * LoadingState. The disclaimer sits below them, and an ErrorState adds its message at the
     * bottom.
     */
    public static final void ChallengeContent(
            UiState state,
            Function0 onPrimary,
            Function0 onExtra,
            Function0 onSecondary,
            Function1 onLinkClick,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-1510247016);
        // Each parameter's change bits sit three bits apart starting at 0x2: onPrimary at
        // 0x10/0x20, onSecondary at 0x400/0x800, onLinkClick at 0x2000/0x4000.
        int dirty = changed | (composer.changed(state) ? 0x4 : 0x2) | (composer.changedInstance(onPrimary) ? 0x20 : 0x10)
                | (composer.changedInstance(onSecondary) ? 0x800 : 0x400) | (composer.changedInstance(onLinkClick) ? 0x4000 : 0x2000);
        if (composer.shouldExecute((dirty & 0x2413) != 0x2412, dirty & 0x1)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            boolean loading = state instanceof LoadingState;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16.0F), Alignment.Companion.getCenterHorizontally(), composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnContent = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
            ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, keyHashValue);
            ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
            ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, columnContent);
            Modifier primaryModifier = LayoutSizes.height(fillWidth, 56.0F);
            RoundedCornerShape primaryShape = Shapes.rounded(16.0F);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors primaryColors = ButtonDefaultsKit.filledColors(appColors.accent, appColors.disabled, composer, 0);
            ComposableLambda primaryLabel = ComposableLambdaKt.rememberComposableLambda(-685682818, true, new PrimaryLabelLambda(loading, appColors), composer, 54);
            boolean enabled = !loading;
            // dirty >> 3 & 0xe moves onPrimary's bits into button's first slot: a changed
            // onPrimary (0x20) becomes 0x4.
            ButtonKt.Button(onPrimary, primaryModifier, enabled, primaryShape, primaryColors, null, null, null, null, (Function3) primaryLabel, composer,
                    dirty >> 3 & 0xe | 0x30000030, 480);
            Modifier secondaryModifier = LayoutSizes.height(fillWidth, 56.0F);
            RoundedCornerShape secondaryShape = Shapes.rounded(16.0F);
            ButtonColors secondaryColors = ButtonDefaultsKit.outlinedColors(appColors.textPrimary, composer, 0);
            BorderStroke defaultBorder = ButtonDefaults.INSTANCE.outlinedButtonBorder(enabled, composer, 0, 0);
            SolidColor borderBrush = BrushWrapper.of(appColors.outline);
            float borderWidth = BorderSpec.width(defaultBorder);
            // Keeps the default outlined border width but replaces its brush with the outline
            // color.
            ButtonKt.OutlinedButton(onSecondary, secondaryModifier, enabled, secondaryShape, secondaryColors, null, BorderSpec.of(borderWidth, borderBrush), null, null,
                    (Function3) WelcomeSingletons.secondaryButtonLabel, composer, dirty >> 9 & 0xe | 0x30000030, 416);
            // dirty >> 12 & 0xe turns a changed onLinkClick (0x4000) into 0x4, the value
            // DisclaimerText checks for.
            DisclaimerText(onLinkClick, composer, dirty >> 12 & 0xe);
            // Both branches open a replace group under its own key, so the error text appearing or
            // disappearing doesn't shift the groups after it.
            if (state instanceof ErrorState) {
                composer.startReplaceGroup(-1748564266);
                String message = ((ErrorState) state).message;
                long errorColor = appColors.error;
                TextStyle errorStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                TextLabels.text(message, PaddingModifiers.paddingEach(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L, 3, 0L, 0, false, 0, 0,
                        errorStyle, composer, 48, 0, 4024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1748279500);
                composer.endReplaceGroup();
            }
            // Closes the column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentRestartLambda(state, onPrimary, onExtra, onSecondary, onLinkClick, changed, 4));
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
            Function0 onPrimary,
            Function0 onExtra,
            Function0 onSecondary,
            Function0 onTopAction,
            Function1 onLinkClick,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(778224374);
        int dirty = changed | (composer.changed(visible) ? 0x4 : 0x2) | (composer.changed(state) ? 0x20 : 0x10)
                | (composer.changedInstance(onPrimary) ? 0x100 : 0x80) | (composer.changedInstance(onExtra) ? 0x800 : 0x400)
                | (composer.changedInstance(onSecondary) ? 0x4000 : 0x2000) | (composer.changedInstance(onTopAction) ? 0x20000 : 0x10000)
                | (composer.changedInstance(onLinkClick) ? 0x100000 : 0x80000);
        // 0x92493 covers bit 0 and the unchanged bit of all seven parameters. 599186 is 0x92492,
        // so the body skips only when no parameter changed.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rootModifier = UiTokens.background(SizeKt.fillMaxSize(emptyModifier, 1.0F), appColors.background, RectangleShapeKt.getRectangleShape());
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = SettingsUi.top;
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rootContent = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocalMap = ComposeNodeFactories.setResolvedLocals;
            ComposeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, keyHashValue);
            Function1 keyHashApplier = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashApplier);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUpdaters.set(setModifier, composer, rootContent);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier headerModifier = ColumnScopeInstance.INSTANCE.weight(fillWidth, 1.0F, true);
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerContent = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, headerPolicy);
            ComposeUpdaters.set(setLocalMap, composer, headerLocalMap);
            ComposeHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, headerContent);
            Modifier gradientModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            Color[] gradientColors = new Color[2];
            long fadedAccent = ColorValues.withAlpha(0.4F, appColors.accent);
            gradientColors[0] = ColorValues.box(fadedAccent);
            long transparent = ColorValues.TRANSPARENT;
            gradientColors[1] = ColorValues.box(transparent);
            Gradients.verticalGradient(gradientColors, gradientModifier, composer, 0);
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231227, composer, 0), null, SizeKt.fillMaxSize(emptyModifier, 0.6F), null, ContentScale.Companion.getCrop(), 0.0F, null, composer,
                    25016, 104);
            Modifier actionModifier = PaddingModifiers.paddingEach(SizeKt.fillMaxSize(emptyModifier, 1.0F), 0.0F, 48.0F, 16.0F, 0.0F, 9);
            MeasurePolicy actionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier actionContent = ComposedModifierKt.materializeModifier(composer, actionModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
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
            composer.endNode();
            composer.endNode();
            Modifier bodyModifier = ColumnScopeInstance.INSTANCE.weight(fillWidth, 1.2F, true);
            Alignment.Horizontal centerHorizontally = SettingsUi.centerHorizontally;
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int bodyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bodyContent = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, bodyPolicy);
            ComposeUpdaters.set(setLocalMap, composer, bodyLocalMap);
            ComposeHelpers.updateKeyHash(bodyKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, bodyContent);
            Modifier contentModifier = PaddingModifiers.paddingSymmetric(WindowInsetsPaddingKt.windowInsetsPadding(fillWidth, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6)), 24.0F, 32.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentNode = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, contentPolicy);
            ComposeUpdaters.set(setLocalMap, composer, contentLocalMap);
            ComposeHelpers.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, contentNode);
            // Title, subtitle and actions fade and slide in one after another
            EnterTransition titleFade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(800, 200, EasingKt.getFastOutSlowInEasing()), 0.0F);
            // The delays are 200, 400 and 600 ms and each tween lasts 800 ms, so the actions
            // finish 1400 ms after visible turns true.
            TweenSpec titleSlide = AnimationSpecKt.tween(800, 200, EasingKt.getFastOutSlowInEasing());
            // Each slide offset lambda is remembered once in its own slot, so the slide specs get
            // the same lambda on every recomposition.
            Object titleOffset = composer.rememberedValue();
            Object emptySlot = SettingsUi.empty;
            if (titleOffset == emptySlot) {
                titleOffset = new SlideOffsetLambda(29);
                composer.updateRememberedValue(titleOffset);
            }
            EnterTransition titleEnter = titleFade.plus(EnterExitTransitionKt.slideInVertically(titleSlide, (Function1) titleOffset));
            AppColors sharedColors = appColors;
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-2058067460, true, new ColoredContentLambda(26, sharedColors), composer, 54);
            // visible's change bits move up one slot: changed (0x4) becomes 0x20.
            int visibilityFlags = 0x180c06 | dirty << 3 & 0x70;
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, titleEnter, null, null, (Function3) titleContent, composer, visibilityFlags, 26);
            SpacerKt.Spacer(LayoutSizes.height(emptyModifier, 16.0F), composer, 0);
            EnterTransition subtitleFade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(800, 400, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec subtitleSlide = AnimationSpecKt.tween(800, 400, EasingKt.getFastOutSlowInEasing());
            Object subtitleOffset = composer.rememberedValue();
            if (subtitleOffset == emptySlot) {
                subtitleOffset = new SlideOffsetLambda(0);
                composer.updateRememberedValue(subtitleOffset);
            }
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, subtitleFade.plus(EnterExitTransitionKt.slideInVertically(subtitleSlide, (Function1) subtitleOffset)), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-146325851, true, new ColoredContentLambda(27, sharedColors), composer, 54), composer, visibilityFlags, 26);
            SpacerKt.Spacer(LayoutSizes.height(emptyModifier, 48.0F), composer, 0);
            EnterTransition actionsFade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(800, 600, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec actionsSlide = AnimationSpecKt.tween(800, 600, EasingKt.getFastOutSlowInEasing());
            Object actionsOffset = composer.rememberedValue();
            if (actionsOffset == emptySlot) {
                actionsOffset = new SlideOffsetLambda(1);
                composer.updateRememberedValue(actionsOffset);
            }
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, actionsFade.plus(EnterExitTransitionKt.slideInVertically(actionsSlide, (Function1) actionsOffset)), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(266580356, true, new ActionsContentLambda(state, onPrimary, onExtra, onSecondary, onLinkClick, 0), composer, 54), composer,
                    visibilityFlags, 26);
            // Closes the content column, then the body column, then the root column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LayoutRestartLambda(visible, state, onPrimary, onExtra, onSecondary, onTopAction, onLinkClick, changed, 0));
        }
    }

    /**
     * animatedContent shows the welcome side while the latest UiState isn't a ChallengeState, and
     * switches when it becomes one. A dialog is drawn on top while dialogVisible is true.
     */
    public static final void WelcomeScreen(
            Function0 onContinue,
            Function0 onBack,
            Function1 onStateChange,
            Function0 onSecondary,
            Function1 onLinkClick,
            Modifier modifier,
            ChallengeViewModel challengeViewModel,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(1624053085);
        int dirty = changed | (composer.changedInstance(onContinue) ? 4 : 2) | (composer.changedInstance(onStateChange) ? 256 : 128)
                | (composer.changedInstance(onSecondary) ? 2048 : 1024) | (composer.changedInstance(onLinkClick) ? 16384 : 8192) | 0xb0000;
        ChallengeViewModel viewModel;
        Modifier screenModifier;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = challengeViewModel;
                // Bits 0x380000 belong to the view model slot and are cleared on both paths, since
                // that value comes from the defaults logic rather than from the caller.
                dirtyWithDefaults = dirty & ~0x380000;
                screenModifier = modifier;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    CommonFunctions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory viewModelFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (ChallengeViewModel) resolveViewModel(Reflection.getOrCreateKotlinClass(ChallengeViewModel.class), owner, viewModelFactory, extras, composer);
                Modifier.Companion emptyModifier = Modifier.Companion;
                dirtyWithDefaults = dirty & ~0x380000;
                screenModifier = emptyModifier;
            }
            composer.endDefaults();
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            State uiState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            State dialogVisible = SnapshotStateKt.collectAsState(viewModel.dialogVisible, null, composer, 0, 1);
            State firstPending = SnapshotStateKt.collectAsState(viewModel.pendingUser, null, composer, 0, 1);
            State secondPending = SnapshotStateKt.collectAsState(viewModel.pendingPassword, null, composer, 0, 1);
            boolean landscape = ScreenOrientation.isLandscape(composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedShown = composer.rememberedValue();
            Object emptySlot = SettingsUi.empty;
            if (rememberedShown == emptySlot) {
                rememberedShown = createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShown);
            }
            MutableState shownState = (MutableState) rememberedShown;
            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
            // The result callback is rebuilt only when the view model instance changes.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object resultCallback = composer.rememberedValue();
            if (viewModelChanged || resultCallback == emptySlot) {
                resultCallback = new ForwardingLambda(20, viewModel);
                composer.updateRememberedValue(resultCallback);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultCallback, composer, 0);
            // The launch action captures context, launcher, view model and both pending states; a
            // change to any of them rebuilds it.
            boolean launchInvalid = composer.changed(firstPending) | composer.changed(secondPending) | composer.changedInstance(context)
                    | composer.changedInstance(launcher) | composer.changedInstance(viewModel);
            Object launchAction = composer.rememberedValue();
            if (launchInvalid || launchAction == emptySlot) {
                launchAction = new LaunchActionLambda(context, launcher, viewModel, firstPending, secondPending, 1);
                composer.updateRememberedValue(launchAction);
            }
            Function0 onLaunch = (Function0) launchAction;
            Object showEffect = composer.rememberedValue();
            ChallengeState challengeState = null;
            if (showEffect == emptySlot) {
                // Created once. The effect is keyed on viewModel, so it runs again with shownState
                // when the view model instance changes.
                showEffect = new ShowEffectLambda(25, null, shownState);
                composer.updateRememberedValue(showEffect);
            }
            EffectsKt.LaunchedEffect(viewModel, (Function2) showEffect, composer, 0);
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
            EffectsKt.LaunchedEffect(currentState, onStateChange, (Function2) stateEffect, composer, 0);
            UiState latestState = (UiState) uiState.getValue();
            // challengeState stays null for every other state, and that null is the value
            // animatedContent receives.
            if (latestState instanceof ChallengeState) {
                challengeState = (ChallengeState) latestState;
            }
            Modifier boxModifier = SizeKt.fillMaxSize(screenModifier, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxContent = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, composer, boxPolicy);
            ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, keyHashValue);
            ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
            ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, boxContent);
            AnimatedContentKt.AnimatedContent(challengeState, null, null, null, "welcome_to_captcha_transition", null,
                    (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(-596472982, true, new WelcomeContentLambda(viewModel, landscape, onLaunch, onBack, onContinue, onSecondary, onLinkClick,
                            firstPending, secondPending, shownState, uiState), composer, 54), composer, 1597440,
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
                AndroidDialog_androidKt.Dialog((Function0) onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-305027819, true, new DialogContentLambda(1, appColors), composer, 54), composer,
                        390, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-168982465);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            screenModifier = modifier;
            viewModel = challengeViewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestartLambda(onContinue, onBack, onStateChange, onSecondary, onLinkClick, screenModifier, viewModel, changed));
        }
    }

    // Side-by-side variant of ChallengeLayout: image pane on the left, content on the right
    public static final void ChallengeLayoutWide(
            boolean visible,
            UiState state,
            Function0 onPrimary,
            Function0 onExtra,
            Function0 onSecondary,
            Function0 onTopAction,
            Function1 onLinkClick,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(1575191190);
        int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changedInstance(onPrimary) ? 256 : 128) | (composer.changedInstance(onExtra) ? 2048 : 1024)
                | (composer.changedInstance(onSecondary) ? 16384 : 8192) | (composer.changedInstance(onTopAction) ? 131072 : 65536)
                | (composer.changedInstance(onLinkClick) ? 1048576 : 524288);
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            AppColors appColors = (AppColors) composer.consume(AppLocals.colors);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rootModifier = UiTokens.background(SizeKt.fillMaxSize(emptyModifier, 1.0F), appColors.background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy rootPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rootContent = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocalMap = ComposeNodeFactories.setResolvedLocals;
            ComposeUpdaters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, keyHashValue);
            Function1 keyHashApplier = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashApplier);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUpdaters.set(setModifier, composer, rootContent);
            // The image pane and the content pane both take weight 1, so each gets half the width.
            Modifier imagePaneModifier = SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
            MeasurePolicy imagePanePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int imageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap imageLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier imageContent = ComposedModifierKt.materializeModifier(composer, imagePaneModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, imagePanePolicy);
            ComposeUpdaters.set(setLocalMap, composer, imageLocalMap);
            ComposeHelpers.updateKeyHash(imageKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, imageContent);
            Modifier gradientModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            Color[] gradientColors = new Color[2];
            long fadedAccent = ColorValues.withAlpha(0.4F, appColors.accent);
            gradientColors[0] = ColorValues.box(fadedAccent);
            long transparent = ColorValues.TRANSPARENT;
            gradientColors[1] = ColorValues.box(transparent);
            Gradients.verticalGradient(gradientColors, gradientModifier, composer, 0);
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231227, composer, 0), null, SizeKt.fillMaxSize(emptyModifier, 0.8F), null, ContentScale.Companion.getCrop(), 0.0F, null, composer,
                    25016, 104);
            composer.endNode();
            Modifier contentModifier = PaddingModifiers.paddingAll(SizeKt.fillMaxHeight(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F), 48.0F);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 54);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentNode = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, contentPolicy);
            ComposeUpdaters.set(setLocalMap, composer, contentLocalMap);
            ComposeHelpers.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUpdaters.set(setModifier, composer, contentNode);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy actionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier actionContent = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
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
            composer.endNode();
            // Weighted spacers above the title and below the actions share the leftover height
            // equally. The animated block is thereby centered below the action box.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), composer, 0);
            EnterTransition titleFade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(800, 200, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec titleSlide = AnimationSpecKt.tween(800, 200, EasingKt.getFastOutSlowInEasing());
            Object titleOffset = composer.rememberedValue();
            Object emptySlot = SettingsUi.empty;
            if (titleOffset == emptySlot) {
                titleOffset = new SlideOffsetLambda(2);
                composer.updateRememberedValue(titleOffset);
            }
            EnterTransition titleEnter = titleFade.plus(EnterExitTransitionKt.slideInVertically(titleSlide, (Function1) titleOffset));
            AppColors sharedColors = appColors;
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-580286392, true, new ColoredContentLambda(28, sharedColors), composer, 54);
            int visibilityFlags = dirty << 3 & 0x70 | 0x180c06;
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, titleEnter, null, null, (Function3) titleContent, composer, visibilityFlags, 26);
            SpacerKt.Spacer(LayoutSizes.height(emptyModifier, 24.0F), composer, 0);
            EnterTransition subtitleFade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(800, 400, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec subtitleSlide = AnimationSpecKt.tween(800, 400, EasingKt.getFastOutSlowInEasing());
            Object subtitleOffset = composer.rememberedValue();
            if (subtitleOffset == emptySlot) {
                subtitleOffset = new SlideOffsetLambda(3);
                composer.updateRememberedValue(subtitleOffset);
            }
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, subtitleFade.plus(EnterExitTransitionKt.slideInVertically(subtitleSlide, (Function1) subtitleOffset)), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1654850431, true, new ColoredContentLambda(29, sharedColors), composer, 54), composer, visibilityFlags, 26);
            SpacerKt.Spacer(LayoutSizes.height(emptyModifier, 48.0F), composer, 0);
            EnterTransition actionsFade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(800, 600, EasingKt.getFastOutSlowInEasing()), 0.0F);
            TweenSpec actionsSlide = AnimationSpecKt.tween(800, 600, EasingKt.getFastOutSlowInEasing());
            Object actionsOffset = composer.rememberedValue();
            if (actionsOffset == emptySlot) {
                actionsOffset = new SlideOffsetLambda(4);
                composer.updateRememberedValue(actionsOffset);
            }
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, actionsFade.plus(EnterExitTransitionKt.slideInVertically(actionsSlide, (Function1) actionsOffset)), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-580194368, true, new ActionsContentLambda(state, onPrimary, onExtra, onSecondary, onLinkClick, 1), composer, 54), composer,
                    visibilityFlags, 26);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), composer, 0);
            // Closes the content column, then the root row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LayoutRestartLambda(visible, state, onPrimary, onExtra, onSecondary, onTopAction, onLinkClick, changed, 1));
        }
    }

    /**
     * The crossed flag is computed once and given to both anchors, so the start and end anchors
     * take opposite edges of their ranges.
     */
    public static final Selection buildSelection(SelectionLayout layout, BoundaryFunction boundary) {
        boolean crossed;
        if (layout.getCrossStatus() == CrossStatus.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new Selection(anchorFor(layout.getStartInfo(), crossed, true, layout.getStartSlot(), boundary),
                anchorFor(layout.getEndInfo(), crossed, false, layout.getEndSlot(), boundary), crossed);
    }

    // Keeps the previous anchor while the handle stays inside the same word on the same line
    public static final Selection.AnchorInfo adjustAnchor(SelectionLayout layout, SelectableInfo info, Selection.AnchorInfo previous) {
        // Offset of the handle being dragged, taken from the raw start or raw end depending on
        // which handle the layout reports.
        int offset = layout.isStartHandle() ? info.getRawStartHandleOffset() : info.getRawEndHandleOffset();
        int currentSlot = layout.isStartHandle() ? layout.getStartSlot() : layout.getEndSlot();
        int slot = info.getSlot();
        TextLayoutResult layoutResult = info.getTextLayoutResult();
        int previousOffset = info.getRawPreviousHandleOffset();
        // A selectable that doesn't hold the dragged handle's slot is anchored at its raw offset,
        // with no word adjustment.
        if (currentSlot != slot) {
            return info.anchorForOffset(offset);
        }
        // The current line and the adjusted anchor are both lazy, so the line lookup and the
        // adjustment run only on the branches that return them.
        LineLambda lineOfOffset = new LineLambda(offset, 2, info);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy currentLine = LazyKt.lazy(mode, lineOfOffset);
        int otherOffset = layout.isStartHandle() ? info.getRawEndHandleOffset() : info.getRawStartHandleOffset();
        Lazy adjusted = LazyKt.lazy(mode, new AdjustedAnchorLambda(info, offset, otherOffset, layout, currentLine));
        // When the previous anchor belongs to another selectable there is nothing to compare
        // against, so the adjusted anchor is returned.
        if (info.getSelectableId() != previous.getSelectableId()) {
            return (Selection.AnchorInfo) adjusted.getValue();
        }
        // An unmoved handle returns the previous anchor object itself.
        if (offset == previousOffset) {
            return previous;
        }
        int previousLine = layoutResult.getLineForOffset(previousOffset);
        // Moving to another line skips the word-edge logic below and returns the adjusted anchor.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (Selection.AnchorInfo) adjusted.getValue();
        }
        int anchorOffset = previous.getOffset();
        long wordRange = TextRanges.wordBoundary(layoutResult, anchorOffset);
        boolean startHandle = layout.isStartHandle();
        // Outward movement is found by XOR-ing the handle side with the crossed state. An
        // uncrossed start handle grows the selection by moving to a smaller offset, and an
        // uncrossed end handle by moving to a larger one; crossing flips both. A previous offset
        // of -1 counts as growing.
        if (previousOffset == -1 || offset != previousOffset
                && (startHandle ^ info.getRawCrossStatus() == CrossStatus.CROSSED ? offset < previousOffset : offset > previousOffset)) {
            TextRange.Companion marker = TextRange.Companion;
            // While growing, the word-snapped anchor is taken only if the previous anchor sat
            // exactly on an edge of its word. An anchor already inside a word keeps following the
            // raw offset character by character. The word range packs its start in the high 32
            // bits and its end in the low 32, so a word 4..9 reads back as 4 and 9.
            if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (wordRange & 0xffffffffL)) {
                return info.anchorForOffset(offset);
            }
            return (Selection.AnchorInfo) adjusted.getValue();
        }
        // Shrinking never snaps to a word; the raw offset is used.
        return info.anchorForOffset(offset);
    }

    /**
     * Turns one handle of a selectable into an anchor. A handle in another slot keeps its raw
     * offset; otherwise the boundary function widens the offset to a range and one edge of it is
     * picked.
     */
    public static final Selection.AnchorInfo anchorFor(SelectableInfo info, boolean crossed, boolean isStart, int slot, BoundaryFunction boundary) {
        int offset;
        if (isStart) {
            offset = info.getRawStartHandleOffset();
        } else {
            offset = info.getRawEndHandleOffset();
        }
        if (slot != info.getSlot()) {
            return info.anchorForOffset(offset);
        }
        long range = boundary.getBoundary(info, offset);
        long edge;
        // crossed XOR isStart picks the range start (high 32 bits) for an uncrossed start handle
        // or a crossed end handle, and the range end (low 32 bits) otherwise. For a range packed
        // from 4 and 9, an uncrossed start gets 4 and an uncrossed end gets 9.
        if (crossed ^ isStart) {
            TextRange.Companion marker = TextRange.Companion;
            edge = range >> 32;
        } else {
            TextRange.Companion marker = TextRange.Companion;
            edge = 0xffffffffL & range;
        }
        return info.anchorForOffset((int) edge);
    }

    /**
     * Rejects blank names and StructureKind.CLASS. builderAction runs before the element count is
     * read, so the count includes every element it added.
     */
    public static final SerialDescriptorImpl buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        if (!StringsKt.isBlank(serialName)) {
            if (!kind.equals(StructureKind.CLASS.INSTANCE)) {
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
                builderAction.invoke(builder);
                return new SerialDescriptorImpl(serialName, kind, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), builder);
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
    public static SerialDescriptorImpl buildEmptySerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        if (!StringsKt.isBlank(serialName)) {
            if (!kind.equals(StructureKind.CLASS.INSTANCE)) {
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
                return new SerialDescriptorImpl(serialName, kind, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), builder);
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
    public static final Selection.AnchorInfo anchorWithOffset(Selection.AnchorInfo anchor, SelectableInfo info, int offset) {
        ResolvedTextDirection direction = info.getTextLayoutResult().getBidiRunDirection(offset);
        long selectableId = anchor.getSelectableId();
        return new Selection.AnchorInfo(direction, offset, selectableId);
    }

    /**
     * Collects flow into a state that starts at initial; initial is read only on first
     * composition. Bit 2 of defaults replaces context with EmptyCoroutineContext.
     */
    public static final MutableState collectAsValue(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // A new flow or context instance rebuilds the collector block. That in turn rebuilds the
        // producer, and the effect keyed on flow and context restarts collection.
        boolean invalid = composer.changedInstance(context) | composer.changedInstance(flow);
        Object collector = composer.rememberedValue();
        Object emptySlot = SettingsUi.empty;
        if (invalid || collector == emptySlot) {
            collector = new CollectEffectLambda(context, flow, null, 5);
            composer.updateRememberedValue(collector);
        }
        Function2 collectBlock = (Function2) collector;
        Object remembered = composer.rememberedValue();
        if (remembered == emptySlot) {
            remembered = createState(initial);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object producer = composer.rememberedValue();
        if (blockChanged || producer == emptySlot) {
            producer = new ProduceStateLambda(collectBlock, state, null, 1);
            composer.updateRememberedValue(producer);
        }
        EffectsKt.LaunchedEffect(flow, context, (Function2) producer, composer, 0);
        return state;
    }

    public static final MutableState collectCurrentValue(StateFlow flow, Composer composer) {
        // Seeds the state with the flow's current value, so the first frame already shows it.
        return collectAsValue(flow, flow.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /**
     * Gathers selectable nodes under node. Separators are dropped at both ends, runs of separators
     * are merged, and items rejected by any collected filter are removed. [sep, A, sep, sep, B,
     * sep] becomes [A, sep, B].
     */
    public static final TextContextMenuData collectSelectables(DelegatableNode node) {
        TextContextMenuBuilderScope collector = new TextContextMenuBuilderScope();
        FunctionReferenceImpl addFilter = new FunctionReferenceImpl(1, collector, TextContextMenuBuilderScope.class, "addFilter", "addFilter$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0);
        ForwardingLambda visitor = new ForwardingLambda(14, collector);
        ForwardingLambda traversal = new ForwardingLambda(visitor, addFilter);
        TraversableNodeKt.traverseAncestors(node, TraverseKeys.KEY, (Function1) traversal);
        MutableObjectList result = new MutableObjectList();
        MutableObjectList items = FilterCollector.items(collector);
        Object[] content = items.content;
        int size = items._size;
        boolean atStart = true;
        TextContextMenuComponent previous = null;
        TextContextMenuSeparator separator = TextContextMenuSeparator.INSTANCE;
        for (int index = 0; index < size; index++) {
            TextContextMenuComponent current = (TextContextMenuComponent) content[index];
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
                MutableObjectList filters = FilterCollector.filters(collector);
                Object[] filterContent = filters.content;
                int filterCount = filters._size;
                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                    if (!(Boolean) ((Function1) filterContent[filterIndex]).invoke(current)) {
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
        if ((TextContextMenuComponent) (!result.isEmpty() ? result.content[result._size - 1] : null) == separator) {
            result.removeAt(result._size - 1);
        }
        List view = result.asList();
        // The list view is created on first use and cached on the buffer.
        if (view == null) {
            view = result.asList();
        }
        return new TextContextMenuData(view);
    }

    /**
     * Only uncheckedBorderColor has a default bit (0x40); the other color arguments are used as passed. Each
     * disabled color is an alpha-reduced token blended onto the scheme's surface color.
     */
    public static SwitchColors switchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, Composer composer,
            int defaults) {
        long transparent = ColorValues.TRANSPARENT;
        long checkedIcon = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getSelectedIconColor(), composer, 6);
        long uncheckedBorder = (defaults & 0x40) != 0 ? ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedFocusTrackOutlineColor(), composer, 6) : uncheckedBorderColor;
        long uncheckedIcon = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getUnselectedIconColor(), composer, 6);
        long disabledCheckedThumbBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedHandleColor(), composer, 6);
        long disabledCheckedThumbFaded = ColorValues.withAlpha(SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity(), disabledCheckedThumbBase);
        ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
        long disabledCheckedThumb = ColorBlending.composite(disabledCheckedThumbFaded, SchemeColors.surface(scheme));
        long disabledCheckedTrackBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedTrackColor(), composer, 6);
        float disabledAlpha = SwitchTokens.INSTANCE.getDisabledTrackOpacity();
        long disabledCheckedTrack = ColorBlending.composite(ColorValues.withAlpha(disabledAlpha, disabledCheckedTrackBase), SchemeColors.surface(scheme));
        long disabledCheckedIconBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledSelectedIconColor(), composer, 6);
        long disabledCheckedIcon = ColorBlending.composite(ColorValues.withAlpha(SwitchTokens.INSTANCE.getDisabledSelectedIconOpacity(), disabledCheckedIconBase),
                SchemeColors.surface(scheme));
        long disabledUncheckedThumbBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedHandleColor(), composer, 6);
        long disabledUncheckedThumb = ColorBlending.composite(ColorValues.withAlpha(SwitchTokens.INSTANCE.getDisabledUnselectedHandleOpacity(), disabledUncheckedThumbBase),
                SchemeColors.surface(scheme));
        long disabledUncheckedTrack = ColorBlending.composite(ColorValues.withAlpha(disabledAlpha, ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedTrackColor(), composer, 6)),
                SchemeColors.surface(scheme));
        long disabledUncheckedBorder = ColorBlending.composite(ColorValues.withAlpha(disabledAlpha, ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedTrackOutlineColor(), composer, 6)),
                SchemeColors.surface(scheme));
        long disabledUncheckedIconBase = ColorSchemeKt.getValue(SwitchTokens.INSTANCE.getDisabledUnselectedIconColor(), composer, 6);
        long disabledUncheckedIcon = ColorBlending.composite(ColorValues.withAlpha(SwitchTokens.INSTANCE.getDisabledUnselectedIconOpacity(), disabledUncheckedIconBase),
                SchemeColors.surface(scheme));
        return SwitchColorValues.of(checkedThumbColor, checkedTrackColor, transparent, checkedIcon, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults reset the four colors to unspecified, and an unspecified
     * color falls back to the scheme's value. Those fallbacks are built once per color scheme and
     * cached on it; the disabled ones use 38% alpha.
     */
    public static RadioButtonColors radioButtonColors(long checkedColor, long uncheckedColor, long disabledCheckedColor, long disabledUncheckedColor, Composer composer,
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
        ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
        RadioButtonColors cached = scheme.getDefaultRadioButtonColorsCached$material3();
        if (cached == null) {
            cached = RadioButtonColorValues.of(ColorSchemeKt.fromToken(scheme, RadioButtonTokens.INSTANCE.getSelectedIconColor()), ColorSchemeKt.fromToken(scheme, RadioButtonTokens.INSTANCE.getUnselectedIconColor()),
                    ColorValues.withAlpha(0.38F, ColorSchemeKt.fromToken(scheme, RadioButtonTokens.INSTANCE.getDisabledSelectedIconColor())),
                    ColorValues.withAlpha(0.38F, ColorSchemeKt.fromToken(scheme, RadioButtonTokens.INSTANCE.getDisabledUnselectedIconColor())));
            scheme.setDefaultRadioButtonColorsCached$material3(cached);
        }
        // 16L is the packed "unspecified" color
        long checked = checkedColor == 16L ? RadioButtonColorValues.checked(cached) : checkedColor;
        long unchecked = uncheckedColor != 16L ? uncheckedColor : RadioButtonColorValues.unchecked(cached);
        long disabledChecked = disabledCheckedColor == 16L ? RadioButtonColorValues.disabledChecked(cached) : disabledCheckedColor;
        long disabledUnchecked = disabledUncheckedColor == 16L ? RadioButtonColorValues.disabledUnchecked(cached) : disabledUncheckedColor;
        return RadioButtonColorValues.of(checked, unchecked, disabledChecked, disabledUnchecked);
    }

    /**
     * Creates an empty stack the first time stackSlot is empty and stores it there, so later calls
     * return the same stack.
     */
    public static final MutableVector<DerivedStateObserver> observerStack() {
        return SnapshotStateKt.derivedStateObservers();
    }

    public static final State derivedState(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static final State derivedStateWithPolicy(Function0 calculation, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }
}
