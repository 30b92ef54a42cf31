/*
 * Builds the Compose UI for several settings screens from one Function3 object whose invoke
 * switches on variant. Case 0 draws a titled column with two rows of two link buttons. Case 1
 * draws one settings item, and case 2 wraps another content lambda in a padded section. Case 3
 * draws a centred, scrollable name form with a submit button and error text. Case 4 draws a preset
 * editor with cards, an apply button and a new-preset dialog, case 5 draws notification rows, and
 * any other value draws a filter-mode screen. Each constructor packs its arguments into six
 * untyped slots under a fixed mapping, and invoke casts the slots back using that same mapping, so
 * a constructor and its case must agree slot for slot. Action lambdas are cached with
 * rememberedValue and rebuilt only when the values tested with changed or changedInstance differ.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Composable content lambdas for several settings screens; {@link #variant} selects which one runs.
 */
public final class SettingsScreenLambda implements Function3 {

    /**
     * Selects the branch in invoke. Values 0 to 4 have their own cases, 5 goes to
     * notificationsContent, and any other value falls to the default filter screen. Five
     * constructors fix this value; only the seven-argument constructor takes it from its caller.
     */
    public final int variant;
    /**
     * Holds a Modifier for variant 2, AppColors for variants 0, 3, 4 and the default, a
     * SettingsItem for variant 1, and the ScreenState for variant 5.
     */
    public final Object primary;
    /**
     * Holds the default name for variant 2, the ProxyPreset for variant 4, the label text for
     * variant 1, the first link for variant 0, the back action for variant 3, a ProxyViewModel for
     * the default branch and the status action for variant 5.
     */
    public final Object label;
    /**
     * Holds the Android Context only for variant 0. Other variants reuse the slot for the
     * picker-open state, the preset list, the extra action, the result state, the screen State or
     * the toggle Function1.
     */
    public final Object context;
    /**
     * Holds the enabled state, the screen state, the click action, the second link, the
     * ScreenController, the first action of the general constructor, or the hide action for
     * variant 5.
     */
    public final Object secondary;
    /**
     * Fourth slot, whose type depends on variant in the same way as the others; invoke casts it
     * without checking, so a wrong type here fails with ClassCastException.
     */
    public final Object tertiary;
    /**
     * Last slot, used for the selected id, the expanded state, the toggle-off action, the fourth
     * link, the name state, or the third action of the general constructor.
     */
    public final Object quaternary;

    /**
     * Variant 2: the section wrapper. Everything except the modifier is passed on unchanged to the
     * ProxyOptionsScreen body built in invoke.
     */
    public SettingsScreenLambda(Modifier modifier, MutableState enabledState, String defaultName, State userPresets, MutableState selectedId, MutableState pickerOpen) {
        this.variant = 2;
        this.primary = modifier;
        this.secondary = enabledState;
        this.label = defaultName;
        this.tertiary = userPresets;
        this.quaternary = selectedId;
        this.context = pickerOpen;
    }

    /**
     * Variant 4: the preset editor. The preset goes in label and the colors in primary, matching
     * the casts at the start of case 4.
     */
    public SettingsScreenLambda(ProxyPreset preset, MutableState screenState, ProxyViewModel viewModel, AppColors colors, MutableState expandedState, List presets) {
        this.variant = 4;
        this.label = preset;
        this.secondary = screenState;
        this.tertiary = viewModel;
        this.primary = colors;
        this.quaternary = expandedState;
        this.context = presets;
    }

    /**
     * Variant 1: one settings row. The two toggle actions are combined into one remembered
     * ItemToggleLambda in invoke.
     */
    public SettingsScreenLambda(SettingsItem item, Function0 onClick, Function0 onToggleOn, Function0 onToggleOff, Function0 onExtra, String labelText) {
        this.variant = 1;
        this.primary = item;
        this.secondary = onClick;
        this.tertiary = onToggleOn;
        this.quaternary = onToggleOff;
        this.context = onExtra;
        this.label = labelText;
    }

    /**
     * General constructor used for variant 5 and the default branch. The three Function0 arguments
     * fill secondary, tertiary and quaternary in that order. A variant of 0 to 4 passed here would
     * make invoke cast these slots to the wrong types.
     */
    public SettingsScreenLambda(Object primary, Object label, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Object context, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.label = label;
        this.secondary = firstAction;
        this.tertiary = secondAction;
        this.quaternary = thirdAction;
        this.context = context;
    }

    /**
     * Variant 0: four link strings plus the Context. The links are split across label, secondary,
     * tertiary and quaternary, and each is paired with a fixed index 0 to 3 in invoke.
     */
    public SettingsScreenLambda(AppColors colors, String firstLink, Context context, String secondLink, String thirdLink, String fourthLink) {
        this.variant = 0;
        this.primary = colors;
        this.label = firstLink;
        this.context = context;
        this.secondary = secondLink;
        this.tertiary = thirdLink;
        this.quaternary = fourthLink;
    }

    /**
     * Variant 3: the name form. The nameState and resultState are read during composition, so
     * writes to them recompose the form.
     */
    public SettingsScreenLambda(Function0 onBack, AppColors colors, ScreenController controller, UiState uiState, MutableState nameState, MutableState resultState) {
        this.variant = 3;
        this.label = onBack;
        this.primary = colors;
        this.secondary = controller;
        this.tertiary = uiState;
        this.quaternary = nameState;
        this.context = resultState;
    }

    /**
     * The receiver is a ColumnScope in every branch except variant 3, where it is the
     * PaddingValues from the enclosing scaffold. flagsArg is the boxed change mask supplied by the
     * caller. Every branch returns Unit.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // The fields are copied into locals once, so each branch casts from the same snapshot of
        // values.
        int variant = this.variant;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Arrangement.Vertical top = SettingsUi.top;
        // Compared with the result of rememberedValue to tell an empty cache slot from a stored
        // value. A remembered value is built on first composition and again only when its keys
        // changed.
        Object empty = SettingsUi.empty;
        Unit unit = Unit.INSTANCE;
        Object contextValue = this.context;
        Object quaternaryValue = this.quaternary;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        Object labelValue = this.label;
        Object primaryValue = this.primary;
        switch (variant) {
            case 0:
                {
                    AppColors colors = (AppColors) primaryValue;
                    String firstLink = (String) labelValue;
                    Context context = (Context) contextValue;
                    String secondLink = (String) secondaryValue;
                    String thirdLink = (String) tertiaryValue;
                    String fourthLink = (String) quaternaryValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Forces a NullPointerException on a null receiver before any composer calls
                    // are made.
                    columnScope.getClass();
                    // 0x11 covers bit 0 and bit 4. With flags 16 the test is false and bit 0 is
                    // clear, so the composer may skip the whole body. With flags 17, or with flags
                    // 0, the body runs. Every branch that runs this test must call skipToGroupEnd
                    // when it skips.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The outer column gets horizontal padding of 16 and no vertical padding.
                        // It is the first of three layout nodes this branch opens.
                        Modifier columnModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, SettingsUi.centerHorizontally, composer, 0);
                        // The key hash, locals and materialized modifier are taken before
                        // startReusableNode, so they describe the position where the new node is
                        // placed.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeBlock = ComposeNodeFactories.nodeBlock;
                        // createNode is called only when the composer is inserting, which happens
                        // on first composition. On recomposition useNode reuses the existing node,
                        // and the setters below update it in place.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeBlock);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        // The measure policy, resolved locals, key hash and modifier are pushed
                        // onto the node in this order, the same order used for every node in this
                        // class.
                        ComposeUpdaters.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeNodeFactories.setResolvedLocals;
                        ComposeUpdaters.set(setLocals, composer, columnLocals);
                        Integer keyHashValue = keyHash;
                        Function2 setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        ComposeUpdaters.set(setCompositeKeyHash, composer, keyHashValue);
                        Function1 applyKeyHash = NodeUpdaters.keyHashApplier;
                        ComposeUpdaters.applyKeyHash(composer, applyKeyHash);
                        Function2 setModifier = ComposeNodeFactories.setModifier;
                        ComposeUpdaters.set(setModifier, composer, materialized);
                        String title = ResourceStrings.stringResource(2131820572, composer);
                        // Uses the labelStyle from the current typography, copied with a medium
                        // font weight. The other copy arguments are passed through unchanged.
                        TextStyle titleStyle = TextAppearance.copy(((ThemeHolder) composer.consume(LocalTypography.current)).typography.labelStyle, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777211);
                        long titleColor = colors.textPrimary;
                        Modifier fillWidth = SettingsUi.fillWidth;
                        // The title fills the width and is padded with 12 on two of its sides. It
                        // uses the primary text colour from colors.
                        SettingsUi.text(title, PaddingModifiers.paddingEach(fillWidth, 12.0F, 0.0F, 0.0F, 12.0F, 6), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 0, 0, 131064);
                        IntrinsicSize max = IntrinsicSize.Max;
                        // Giving the row an intrinsic max height, together with fillMaxHeight on
                        // each button, makes both buttons as tall as the taller one. Weight 1 on
                        // each makes their widths equal.
                        Modifier firstRowModifier = IntrinsicKt.height(fillWidth, max);
                        Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(12.0F);
                        Alignment.Vertical rowCenter = SettingsUi.rowCenter;
                        MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(rowSpacing, rowCenter, composer, 6);
                        int firstRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composer, firstRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeBlock);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdaters.set(setMeasurePolicy, composer, firstRowPolicy);
                        ComposeUpdaters.set(setLocals, composer, firstRowLocals);
                        ComposeHelpers.updateKeyHash(firstRowKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
                        ComposeUpdaters.set(setModifier, composer, firstRowMaterialized);
                        String firstLabel = ResourceStrings.stringResource(2131820574, composer);
                        // The bitwise OR makes both changed calls run every time. Each call reads
                        // the next stored comparison, so short-circuiting would shift the values
                        // read later. The action is rebuilt if either the link or the context
                        // changes.
                        boolean firstChanged = composer.changed(firstLink) | composer.changedInstance(context);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            // The index 0–3 is given together with the link, so each of the four
                            // buttons builds an OpenLinkAction with its own index.
                            firstAction = new OpenLinkAction(0, context, firstLink);
                            composer.updateRememberedValue(firstAction);
                        }
                        // The label, the drawable id and the action are passed together. The
                        // modifier is rebuilt on each composition with weight 1 and full height.
                        ActionButtons.iconButton(firstLabel, 2131231119, (Function0) firstAction,
                                SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), composer, 0);
                        String secondLabel = ResourceStrings.stringResource(2131820571, composer);
                        // Same pattern as the first button, keyed on the second link and the
                        // context.
                        boolean secondChanged = composer.changed(secondLink) | composer.changedInstance(context);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new OpenLinkAction(1, context, secondLink);
                            composer.updateRememberedValue(secondAction);
                        }
                        ActionButtons.iconButton(secondLabel, 2131231115, (Function0) secondAction,
                                SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), composer, 0);
                        // Closes the first row node. The column, the first row and the second row
                        // are each opened with startReusableNode and must each be closed exactly
                        // once with endNode(composer), innermost first.
                        SettingsUi.endNode(composer);
                        // Adds 12 of vertical space between the two rows. This runs after the
                        // first row is closed, so the spacer is a child of the column.
                        SettingsUi.spacer(composer, LayoutSizes.height(modifierCompanion, 12.0F));
                        Modifier secondRowModifier = IntrinsicKt.height(fillWidth, max);
                        // The second row repeats the first row's layout: 12 spacing, centred
                        // vertically and intrinsic max height.
                        MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), rowCenter, composer, 6);
                        int secondRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeBlock);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdaters.set(setMeasurePolicy, composer, secondRowPolicy);
                        ComposeUpdaters.set(setLocals, composer, secondRowLocals);
                        ComposeHelpers.updateKeyHash(secondRowKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
                        ComposeUpdaters.set(setModifier, composer, secondRowMaterialized);
                        String thirdLabel = ResourceStrings.stringResource(2131820576, composer);
                        // The third action is keyed on the third link and the context, and pairs
                        // index 2 with that link.
                        boolean thirdChanged = composer.changed(thirdLink) | composer.changedInstance(context);
                        Object thirdAction = composer.rememberedValue();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new OpenLinkAction(2, context, thirdLink);
                            composer.updateRememberedValue(thirdAction);
                        }
                        ActionButtons.iconButton(thirdLabel, 2131231135, (Function0) thirdAction,
                                SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), composer, 0);
                        String fourthLabel = ResourceStrings.stringResource(2131820573, composer);
                        // The fourth action is keyed on the fourth link and the context, and uses
                        // index 3.
                        boolean fourthChanged = composer.changed(fourthLink) | composer.changedInstance(context);
                        Object fourthAction = composer.rememberedValue();
                        if (fourthChanged || fourthAction == empty) {
                            fourthAction = new OpenLinkAction(3, context, fourthLink);
                            composer.updateRememberedValue(fourthAction);
                        }
                        ActionButtons.iconButton(fourthLabel, 2131231116, (Function0) fourthAction,
                                SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), composer, 0);
                        SettingsUi.endNode(composer);
                        SettingsUi.spacer(composer, LayoutSizes.height(modifierCompanion, 24.0F));
                        SettingsUi.endNode(composer);
                    } else {
                        // Reached only when shouldExecute allowed a skip. The previously composed
                        // content stays as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SettingsItem item = (SettingsItem) primaryValue;
                    Function0 clickAction = (Function0) secondaryValue;
                    Function0 onToggleOn = (Function0) tertiaryValue;
                    Function0 onToggleOff = (Function0) quaternaryValue;
                    Function0 extraAction = (Function0) contextValue;
                    String labelText = (String) labelValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The item's fields are read during this composition and passed to
                        // settingsItem. A new SettingsItem instance takes effect on the next
                        // recomposition.
                        boolean isEnabled = item.enabled;
                        boolean isChecked = item.checked;
                        Long startColorValue = item.startColor;
                        Long endColorValue = item.endColor;
                        boolean isDense = item.dense;
                        String titleText = item.title;
                        String subtitleText = item.subtitle;
                        ColorFilter startTint = ColorUtils.toColorFilter(item.startTint);
                        // The toggle lambda is rebuilt when the item instance changes, which is
                        // tested by identity, or when either toggle action changes, which is
                        // tested with changed.
                        boolean hasChanged = composer.changedInstance(item) | composer.changed(onToggleOn) | composer.changed(onToggleOff);
                        Object toggleAction = composer.rememberedValue();
                        if (hasChanged || toggleAction == empty) {
                            toggleAction = new ItemToggleLambda(item, onToggleOn, onToggleOff, 1);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // The click and extra actions are passed straight through. Only the toggle
                        // is wrapped, and both tints are converted to ColorFilter values before
                        // the call.
                        SettingsItemUi.settingsItem(isEnabled, isChecked, startColorValue, endColorValue, isDense, titleText, subtitleText, startTint, clickAction, (Function0) toggleAction, extraAction, null, item.pendingLabel, item.rightIcon, ColorUtils.toColorFilter(item.endTint), labelText, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) primaryValue;
                    MutableState enabledState = (MutableState) secondaryValue;
                    String defaultName = (String) labelValue;
                    State userPresets = (State) tertiaryValue;
                    MutableState selectedId = (MutableState) quaternaryValue;
                    MutableState pickerOpen = (MutableState) contextValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    // Uses the same skip test as case 0. When skipped, the section and its
                    // remembered body lambda are left untouched.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Horizontal padding of 16 on the caller's modifier. The section body is a
                        // separate composable lambda that receives the three states and the name.
                        SectionComponents.section(ResourceStrings.stringResource(2131820647, composer), PaddingModifiers.paddingSymmetric(modifier, 16.0F, 0.0F, 2),
                                ComposableLambdas.composableLambda(-758888954, new ProxyOptionsScreen(enabledState, defaultName, userPresets, selectedId, pickerOpen), composer), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function0 backAction = (Function0) labelValue;
                    AppColors colors = (AppColors) primaryValue;
                    ScreenController controller = (ScreenController) secondaryValue;
                    UiState uiState = (UiState) tertiaryValue;
                    MutableState nameState = (MutableState) quaternaryValue;
                    MutableState resultState = (MutableState) contextValue;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // A null PaddingValues fails here with NullPointerException before the flags
                    // are examined.
                    padding.getClass();
                    // The receiver's change state lives in bits 1–2. If the caller left them at 0,
                    // this fills them in: 4 when the given padding changed, 2 when it did not.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    // Bit 1 now counts, so 0x13 replaces 0x11. Worked values: flags 16 with an
                    // unchanged padding becomes 18, and 18 & 0x13 = 18, so the group can be skipped.
                    // Flags 16 with a changed padding becomes 20, and 20 & 0x13 = 16, so the content
                    // runs. Flags 0 becomes 2 or 4 and always runs.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // A full-size box centres the column horizontally. This matters once the
                        // column is limited to a width of 480 below.
                        Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(SettingsUi.center, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeBlock = ComposeNodeFactories.nodeBlock;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeBlock);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        ComposeUpdaters.set(setMeasurePolicy, composer, boxPolicy);
                        Function2 setLocals = ComposeNodeFactories.setResolvedLocals;
                        ComposeUpdaters.set(setLocals, composer, boxLocals);
                        Integer keyHashValue = keyHash;
                        Function2 setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        ComposeUpdaters.set(setCompositeKeyHash, composer, keyHashValue);
                        Function1 applyKeyHash = NodeUpdaters.keyHashApplier;
                        ComposeUpdaters.applyKeyHash(composer, applyKeyHash);
                        Function2 setModifier = ComposeNodeFactories.setModifier;
                        ComposeUpdaters.set(setModifier, composer, materialized);
                        // The order of the modifiers sets the layout. The column fills the size,
                        // then takes the scaffold padding, is capped at a width of 480, scrolls
                        // vertically using a remembered scroll state, and finally gets 16 of extra
                        // padding on one side. Because the padding is applied before the scroll,
                        // the scaffold insets stay outside the scrolling area.
                        Modifier columnModifier = PaddingModifiers.paddingEach(ScrollKt.verticalScroll(SettingsLayouts.widthIn(PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion,
                                1.0F), padding), 480.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        // Children are stacked from the top and centred horizontally inside the
                        // width-limited column.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, SettingsUi.centerHorizontally, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeBlock);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdaters.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeUpdaters.set(setLocals, composer, columnLocals);
                        ComposeHelpers.updateKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
                        ComposeUpdaters.set(setModifier, composer, columnMaterialized);
                        // The title bar gets an empty title. Its only live part here is
                        // backAction.
                        HeaderComponents.titleBar("", backAction, modifierCompanion, null, composer, 6, 12);
                        SettingsUi.spacer(composer, LayoutSizes.height(modifierCompanion, 12.0F));
                        // Draws the logo at 64 by 64, tinted with the accent colour.
                        IconViews.icon(SettingsIcons.logoImage(), null, LayoutSizes.size(modifierCompanion, 64.0F), colors.accent, composer, 432, 0);
                        String title = ResourceStrings.stringResource(2131821199, composer);
                        ProvidableCompositionLocal typographyLocal = LocalTypography.current;
                        TextStyle titleStyle = ((ThemeHolder) composer.consume(typographyLocal)).typography.titleStyle;
                        long titleColor = colors.textPrimary;
                        FontWeight medium = SettingsUi.medium;
                        // The title uses titleStyle with a medium weight and gets padding of 24 on
                        // one side. It also passes the Integer 3 as an extra argument.
                        SettingsUi.text(title, PaddingModifiers.paddingEach(modifierCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13), titleColor, 0L, medium, 0L, new Integer(3), 0L, 0, false, 0,
                                0, titleStyle, composer, 1572912, 0, 129976);
                        String description = ResourceStrings.stringResource(2131820894, composer);
                        TextStyle bodyStyle = ((ThemeHolder) composer.consume(typographyLocal)).typography.bodyStyle;
                        long secondaryColor = colors.mutedText;
                        SettingsUi.text(description, PaddingModifiers.paddingEach(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), secondaryColor, 0L, null, 0L, new Integer(3), 0L, 0, false, 0,
                                0, bodyStyle, composer, 48, 0, 130040);
                        SettingsUi.spacer(composer, LayoutSizes.height(modifierCompanion, 32.0F));
                        // Reading nameState here subscribes this composition to it, so every edit
                        // to the text redraws the field.
                        String name = (String) nameState.getValue();
                        Modifier fillWidth = SettingsUi.fillWidth;
                        RoundedCornerShape fieldShape = Shapes.rounded(12.0F);
                        KeyboardOptions keyboardOptions = ProxyKeyboards.options(3, 7);
                        // The done action is keyed on the controller instance and on uiState.
                        // nameState is handed to the lambda but is not one of its keys.
                        boolean doneChanged = composer.changedInstance(controller) | composer.changed(uiState);
                        Object doneValue = composer.rememberedValue();
                        if (doneChanged || doneValue == empty) {
                            doneValue = new EntryDoneLambda(controller, uiState, nameState, 17);
                            composer.updateRememberedValue(doneValue);
                        }
                        Function1 doneAction = (Function1) doneValue;
                        // The remembered done lambda becomes the keyboard action of the text
                        // field.
                        KeyboardActions fieldActions = ProxyKeyboards.actions(doneAction);
                        long focusedBorder = colors.accent;
                        long unfocusedBorder = colors.outline;
                        long fieldTextColor = colors.textPrimary;
                        // The same text colour is used for both colour slots. The accent colour
                        // and the outline colour are passed as the other pair.
                        TextFieldColors fieldColors = FieldDefaults.colors(fieldTextColor, fieldTextColor, focusedBorder, unfocusedBorder, composer, 0);
                        // Remembered with no key, so it is built once for this slot and keeps the
                        // nameState it was given at that time.
                        Object nameChange = composer.rememberedValue();
                        if (nameChange == empty) {
                            nameChange = new StateUpdater(nameState, 20);
                            composer.updateRememberedValue(nameChange);
                        }
                        SettingsFields.textField(name, (Function1) nameChange, fillWidth, keyboardOptions, fieldActions, fieldShape, fieldColors, composer, 0);
                        SettingsUi.spacer(composer, LayoutSizes.height(modifierCompanion, 24.0F));
                        Modifier buttonModifier = LayoutSizes.height(fillWidth, 56.0F);
                        RoundedCornerShape buttonShape = Shapes.rounded(16.0F);
                        ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                        // The button background uses the accent colour. The 0L second colour and
                        // the mask 14 are passed through unchanged.
                        ButtonColors buttonColors = SettingsUi.buttonColors(colors.accent, 0L, composer, 14);
                        // The submit button is enabled only when the entered name is not blank and
                        // the result state is not a LoadingState. Both values are read from state,
                        // so a change to either recomposes this check.
                        boolean enabled = !StringsKt.isBlank((String) nameState.getValue()) && !(resultState.getValue() instanceof LoadingState);
                        // Rebuilt under the same keys as the done action, so the keyboard and the
                        // button submit through lambdas built from the same controller and
                        // uiState.
                        boolean submitChanged = composer.changedInstance(controller) | composer.changed(uiState);
                        Object submitValue = composer.rememberedValue();
                        if (submitChanged || submitValue == empty) {
                            submitValue = new FormSubmitLambda(controller, uiState, nameState, 18);
                            composer.updateRememberedValue(submitValue);
                        }
                        // The button content is a separate lambda that receives colors and
                        // resultState, so it can redraw on its own when the result changes.
                        ComposableLambdas.button((Function0) submitValue, buttonModifier, enabled, buttonShape, buttonColors, null, null, null,
                                ComposableLambdas.composableLambda(625960362, new ButtonContentLambda(colors, resultState, 4), composer), composer, 805306416, 480);
                        // The error text appears only while resultState holds an ErrorState. Its
                        // message is shown in errorColor below the button.
                        if (resultState.getValue() instanceof ErrorState) {
                            // Each branch opens a replaceable group with its own key. Switching
                            // between an error and no error therefore replaces the error text
                            // instead of reusing its slots.
                            composer.startReplaceableGroup(1853236424);
                            // Reads the state again instead of reusing the value from the
                            // instanceof check. The cast to ErrorState relies on the check made
                            // just above.
                            UiState result = (UiState) resultState.getValue();
                            result.getClass();
                            String message = ((ErrorState) result).message;
                            long errorColor = colors.error;
                            TextStyle captionStyle = ((ThemeHolder) composer.consume(typographyLocal)).typography.captionStyle;
                            SettingsUi.text(message, PaddingModifiers.paddingEach(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L, new Integer(3), 0L, 0,
                                    false, 0, 0, captionStyle, composer, 48, 0, 130040);
                            SettingsUi.endGroup(composer);
                        } else {
                            composer.startReplaceableGroup(1853665960);
                            SettingsUi.endGroup(composer);
                        }
                        // Closes the column first, then the box. This mirrors the two
                        // startReusableNode calls made in this branch.
                        SettingsUi.endNode(composer);
                        SettingsUi.endNode(composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ProxyPreset preset = (ProxyPreset) labelValue;
                    MutableState screenState = (MutableState) secondaryValue;
                    ProxyViewModel viewModel = (ProxyViewModel) tertiaryValue;
                    AppColors colors = (AppColors) primaryValue;
                    MutableState expandedState = (MutableState) quaternaryValue;
                    List presets = (List) contextValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    columnScope.getClass();
                    // Children are spaced 16 apart and centred horizontally. The column uses a
                    // plain Modifier with no padding.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16.0F), SettingsUi.centerHorizontally, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeBlock = ComposeNodeFactories.nodeBlock;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeBlock);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
                    ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, columnLocals);
                    Integer keyHashValue = keyHash;
                    ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, keyHashValue);
                    ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
                    ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, materialized);
                    IconTextUi.header(ResourceStrings.stringResource(2131820996, composer), null, composer, 0);
                    Modifier fillWidth = SettingsUi.fillWidth;
                    // The surface body gets the viewModel, colors and screenState, so preset-type
                    // edits can reach the view model from inside it.
                    IconTextUi.surface(fillWidth, 0.0F, ComposableLambdas.composableLambda(-620137697, new PresetTypeContent(viewModel, colors, screenState), composer), composer, 390);
                    IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820978, composer), null, composer, 0);
                    // The expanded flag is read here, so opening or closing the dropdown
                    // recomposes this content.
                    boolean expanded = (Boolean) expandedState.getValue();
                    Object expandedChange = composer.rememberedValue();
                    // The updater is built once and keeps the expandedState it was given at that
                    // time.
                    if (expandedChange == empty) {
                        expandedChange = new StateUpdater(expandedState, 21);
                        composer.updateRememberedValue(expandedChange);
                    }
                    // The dropdown items are built from the preset, colors, expandedState, presets
                    // list and viewModel. The list is not cached by this code.
                    PickerComposables.dropdown(expanded, (Function1) expandedChange, null, ComposableLambdas.composableLambda(71699774, new ProxyOptionsScreen(preset, colors, expandedState, presets, viewModel), composer),
                            composer, 3120);
                    // When the full set is not chosen, two labelled cards are shown. While it
                    // is chosen, four different cards are shown. Each branch has its own group
                    // key, so switching between them replaces the whole set.
                    if (!((ScreenState) screenState.getValue()).fullSet) {
                        composer.startReplaceableGroup(1901147855);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131821002, composer), null, composer, 0);
                        // The two cards shown in the not-full-set branch receive the same four
                        // values, but in different argument orders, which selects different
                        // ParameterCardLambda constructors.
                        IconTextUi.card(null, ComposableLambdas.composableLambda(-902902136, new ParameterCardLambda(preset, viewModel, colors, screenState), composer), composer, 48);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820974, composer), null, composer, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(1214302705, new ParameterCardLambda(colors, preset, viewModel, screenState), composer), composer, 48);
                        SettingsUi.endGroup(composer);
                    } else {
                        composer.startReplaceableGroup(1911673502);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820976, composer), null, composer, 0);
                        // In the full-set branch the first card uses ParameterCardLambda and the
                        // next three use FullSetCardLambda with indices 0, 1 and 2.
                        IconTextUi.card(null, ComposableLambdas.composableLambda(-1462630561, new ParameterCardLambda(preset, viewModel, screenState, colors), composer), composer, 48);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820977, composer), null, composer, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(1055770888, new FullSetCardLambda(preset, viewModel, screenState, 0), composer), composer, 48);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820975, composer), null, composer, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(-246143193, new FullSetCardLambda(preset, viewModel, screenState, 1), composer), composer, 48);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820974, composer), null, composer, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(-1548057274, new FullSetCardLambda(preset, viewModel, screenState, 2), composer), composer, 48);
                        SettingsUi.endGroup(composer);
                    }
                    // The button is emitted only when the preset is not builtIn. When it is
                    // builtIn, an empty group keeps the structure balanced.
                    if (!preset.builtIn) {
                        composer.startReplaceableGroup(1925341960);
                        // The apply action is rebuilt when the preset, the screen state or the
                        // viewModel instance changes.
                        boolean applyChanged = composer.changed(preset) | composer.changed(screenState) | composer.changedInstance(viewModel);
                        Object applyValue = composer.rememberedValue();
                        if (applyChanged || applyValue == empty) {
                            applyValue = new ApplyPresetLambda(preset, viewModel, screenState);
                            composer.updateRememberedValue(applyValue);
                        }
                        Function0 applyAction = (Function0) applyValue;
                        RoundedCornerShape buttonShape = Shapes.rounded(12.0F);
                        ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                        // The value false is passed as the third argument to the button. The label
                        // is a PresetButtonLabel built with colors.
                        ComposableLambdas.button(applyAction, fillWidth, false, buttonShape, SettingsUi.buttonColors(colors.accent, 0L, composer, 14), null, null, null,
                                ComposableLambdas.composableLambda(1410500114, new PresetButtonLabel(20, colors), composer), composer, 805306416, 484);
                        SettingsUi.endGroup(composer);
                    } else {
                        composer.startReplaceableGroup(1926885326);
                        SettingsUi.endGroup(composer);
                    }
                    // The dialog flag is remembered as a MutableState that starts at false. It
                    // survives recomposition but not the removal of this content.
                    Object dialogValue = composer.rememberedValue();
                    if (dialogValue == empty) {
                        dialogValue = ComposeSupport.createState(Boolean.FALSE);
                        composer.updateRememberedValue(dialogValue);
                    }
                    MutableState dialogState = (MutableState) dialogValue;
                    Object openDialog = composer.rememberedValue();
                    // The setter holding dialogState is built once. The outlined button below uses
                    // it as its click action.
                    if (openDialog == empty) {
                        openDialog = new StateSetter(dialogState, 12);
                        composer.updateRememberedValue(openDialog);
                    }
                    ComposableLambdas.outlinedButton((Function0) openDialog, fillWidth, false, null, null, null, ComposableLambdas.composableLambda(171878071, new PresetButtonLabel(14, colors), composer), composer, 805306422,
                            508);
                    // The dialog is composed only while dialogState is true. The else branch opens
                    // an empty group with a different key so the slot layout stays consistent.
                    if ((Boolean) dialogState.getValue()) {
                        composer.startReplaceableGroup(1927745483);
                        // The input state is remembered inside the dialog's group, so it starts as
                        // an empty string each time the dialog group is entered fresh.
                        Object inputValue = composer.rememberedValue();
                        if (inputValue == empty) {
                            inputValue = ComposeSupport.createState("");
                            composer.updateRememberedValue(inputValue);
                        }
                        MutableState inputState = (MutableState) inputValue;
                        long primaryColor = colors.accent;
                        Object dismissDialog = composer.rememberedValue();
                        if (dismissDialog == empty) {
                            // Dismissal uses a separate StateSetter on the same dialogState. It is
                            // cached once, like the opener.
                            dismissDialog = new StateSetter(dialogState, 6);
                            composer.updateRememberedValue(dismissDialog);
                        }
                        // The confirm lambda receives screenState, viewModel, inputState and
                        // dialogState, so it can read the typed text and change the dialog flag.
                        // The accent colour is passed as the dialog's colour argument.
                        SettingsDialogs.alertDialog((Function0) dismissDialog, ComposableLambdas.composableLambda(-512571031, new DialogConfirmLambda(screenState, viewModel, inputState, dialogState, colors), composer), null,
                                ComposableLambdas.composableLambda(2107031531, new NewPresetDialogPart(dialogState, colors, 3), composer), ComposableLambdas.composableLambda(431666797, new NewPresetDialogTitle(17, colors), composer),
                                ComposableLambdas.composableLambda(1741468078, new NewPresetDialogPart(colors, inputState, 4), composer), null, primaryColor, 0L, 0L, 0L, null, composer, 1772598,
                                0);
                        SettingsUi.endGroup(composer);
                    } else {
                        composer.startReplaceableGroup(1931131086);
                        SettingsUi.endGroup(composer);
                    }
                    SettingsUi.spacer(composer, LayoutSizes.height(modifierCompanion, 32.0F));
                    SettingsUi.endNode(composer);
                    return unit;
                }
            case 5:
                // Variant 5 is handled in its own method, which reads the fields itself instead of
                // using the locals above.
                return notificationsContent(receiver, composerArg, flagsArg);
            default:
                {
                    AppColors colors = (AppColors) primaryValue;
                    // The outline colour is drawn at half alpha for every divider in this branch.
                    long dividerColor = colors.outline;
                    ProxyViewModel viewModel = (ProxyViewModel) labelValue;
                    Function0 appsAction = (Function0) secondaryValue;
                    Function0 domainsAction = (Function0) tertiaryValue;
                    Function0 addressesAction = (Function0) quaternaryValue;
                    State screenState = (State) contextValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    columnScope.getClass();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, SettingsUi.centerHorizontally, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeBlock = ComposeNodeFactories.nodeBlock;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeBlock);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
                    ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, columnLocals);
                    Integer keyHashValue = keyHash;
                    ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, keyHashValue);
                    ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
                    ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, materialized);
                    Modifier firstDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    // Each divider is drawn with the same arguments; only its padding modifier
                    // differs. The second divider also has vertical padding of 8.
                    SettingsUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), composer, firstDividerModifier);
                    // Upper-casing with Locale.ROOT keeps the header the same on every device
                    // locale. Under a Turkish locale, for example, a default-locale upper case
                    // would turn i into a dotted capital I.
                    String header = ResourceStrings.stringResource(2131821136, composer).toUpperCase(Locale.ROOT);
                    header.getClass();
                    TextStyle overlineStyle = ((ThemeHolder) composer.consume(LocalTypography.current)).typography.overlineStyle;
                    long secondaryColor = colors.mutedText;
                    // The header uses the overline style and the muted colour, with padding on
                    // three sides.
                    SettingsUi.text(header, PaddingModifiers.paddingEach(modifierCompanion, 24.0F, 16.0F, 0.0F, 8.0F, 4), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, overlineStyle, composer,
                            48, 0, 131064);
                    String excludeTitle = ResourceStrings.stringResource(2131821159, composer);
                    String excludeDescription = ResourceStrings.stringResource(2131821160, composer);
                    // The selection is an exact string comparison. A filterMode other than
                    // "exclude" or "include" leaves both radio options unselected.
                    boolean excludeSelected = ((ScreenState) screenState.getValue()).filterMode.equals("exclude");
                    // Both mode actions are keyed only on the viewModel instance. They differ only
                    // in the number given to ModeSelectLambda, 11 or 12.
                    boolean excludeChanged = composer.changedInstance(viewModel);
                    Object excludeAction = composer.rememberedValue();
                    if (excludeChanged || excludeAction == empty) {
                        excludeAction = new ModeSelectLambda(viewModel, 11);
                        composer.updateRememberedValue(excludeAction);
                    }
                    SettingsRows.radioOption(excludeTitle, excludeDescription, excludeSelected, (Function0) excludeAction, null, composer, 0);
                    String includeTitle = ResourceStrings.stringResource(2131821161, composer);
                    String includeDescription = ResourceStrings.stringResource(2131821162, composer);
                    boolean includeSelected = ((ScreenState) screenState.getValue()).filterMode.equals("include");
                    boolean includeChanged = composer.changedInstance(viewModel);
                    Object includeAction = composer.rememberedValue();
                    if (includeChanged || includeAction == empty) {
                        includeAction = new ModeSelectLambda(viewModel, 12);
                        composer.updateRememberedValue(includeAction);
                    }
                    SettingsRows.radioOption(includeTitle, includeDescription, includeSelected, (Function0) includeAction, null, composer, 0);
                    Modifier secondDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 8.0F);
                    SettingsUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), composer, secondDividerModifier);
                    // Computed once and used by all three rows below to choose their title
                    // strings. Any mode other than "exclude", including "include", selects the
                    // second title of each pair.
                    boolean excludeMode = ((ScreenState) screenState.getValue()).filterMode.equals("exclude");
                    // The icon is built on first use and stored in the static IconCache field, so
                    // later compositions reuse the same ImageVector.
                    ImageVector appsIcon = IconCache.appsIcon;
                    if (appsIcon == null) {
                        // The icon has a 24 by 24 size and viewport. Its path is nine 4 by 4
                        // squares at offsets 4, 10 and 16 on each axis, forming a 3 by 3 grid.
                        ImageVector.Builder builder = VectorBuilders.builder("Rounded.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = SettingsUi.defaultFillType;
                        SolidColor fill = BrushWrapper.of(VectorBuilders.BLACK);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(4.0F, 8.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(8.0F, 4.0F);
                        path.lineTo(4.0F, 4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(10.0F, 20.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(4.0F, 20.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.lineTo(4.0F, 16.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(4.0F, 14.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.lineTo(4.0F, 10.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(10.0F, 14.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(16.0F, 4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(20.0F, 4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.close();
                        path.moveTo(10.0F, 8.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(14.0F, 4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(16.0F, 14.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(16.0F, 20.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-4.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(4.0F);
                        path.close();
                        VectorBuilders.addPath(builder, path.getNodes(), fill);
                        appsIcon = builder.build();
                        IconCache.appsIcon = appsIcon;
                    }
                    // The list size is used twice: once to choose the plural form and once as the
                    // format argument. For example, three apps selects the quantity form for 3 and
                    // fills in 3.
                    SettingRows.clickRow(ResourceStrings.stringResource(excludeMode ? 2131821099 : 2131821102, composer), null, appsIcon,
                            ResourceStrings.pluralStringResource(2131689473, ((ScreenState) screenState.getValue()).apps.size(),
                            new Object[]{((ScreenState) screenState.getValue()).apps.size()}, composer), false, 0L, appsAction, null, composer, 0, 178);
                    Modifier thirdDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    SettingsUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), composer, thirdDividerModifier);
                    ImageVector domainsIcon = SettingsIcons.defaultIcon();
                    // The domains row repeats the apps row pattern, using the domains list size
                    // and its own pair of title resources.
                    SettingRows.clickRow(ResourceStrings.stringResource(excludeMode ? 2131821101 : 2131821104, composer), null, domainsIcon,
                            ResourceStrings.pluralStringResource(2131689475, ((ScreenState) screenState.getValue()).domains.size(),
                            new Object[]{((ScreenState) screenState.getValue()).domains.size()}, composer), false, 0L, domainsAction, null, composer, 0, 178);
                    Modifier fourthDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    SettingsUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), composer, fourthDividerModifier);
                    ImageVector addressesIcon = SettingsIcons.rowIcon();
                    // The addresses row uses the addresses list size. Reading screenState here
                    // keeps this row subscribed to changes in that list.
                    SettingRows.clickRow(ResourceStrings.stringResource(excludeMode ? 2131821100 : 2131821103, composer), null, addressesIcon,
                            ResourceStrings.pluralStringResource(2131689474, ((ScreenState) screenState.getValue()).addresses.size(),
                            new Object[]{((ScreenState) screenState.getValue()).addresses.size()}, composer), false, 0L, addressesAction, null, composer, 0, 178);
                    // Closes the column opened at the start of the default branch. No skip path
                    // exists here, so this close is always reached.
                    SettingsUi.endNode(composer);
                    return unit;
                }
        }
    }

    /**
     * Content for variant 5. This constructor's fields are read as one ScreenState, four
     * Function0s and a Function.
     */
    private final Object notificationsContent(Object receiver, Object composerArg, Object flagsArg) {
        // The slot types follow the general constructor: primary is the state, label and the three
        // Function0 slots are the row actions, and context is the switch callback.
        ScreenState state = (ScreenState) this.primary;
        Function0 statusAction = (Function0) this.label;
        Function0 hideAction = (Function0) this.secondary;
        Function0 messageAction = (Function0) this.tertiary;
        Function0 permissionAction = (Function0) this.quaternary;
        Function1 toggleAction = (Function1) this.context;
        ColumnScope sectionScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        sectionScope.getClass();
        // Uses the same skip test as invoke's other branches. With flags 16 the composer may keep
        // the previous rows, and with flags 17 they are rebuilt.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // The title choice is wrapped in its own group. This keeps the conditional
            // stringResource call in stable slots whether or not it runs.
            composer.startReplaceableGroup(861955107);
            String notificationTitle = state.notificationTitle;
            // A blank notificationTitle, such as an empty or all-space string, is replaced by a
            // resource string. Any other title is shown as it is.
            String title = StringsKt.isBlank(notificationTitle) ? ResourceStrings.stringResource(2131821089, composer) : notificationTitle;
            SettingsUi.endGroup(composer);
            ImageVector statusIcon = SettingsIcons.defaultIcon();
            SettingRows.clickRow(ResourceStrings.stringResource(2131821088, composer), null, statusIcon, title, false, 0L, statusAction, null, composer, 0, 178);
            ImageVector hideIcon = SettingsIcons.rowIcon();
            String hideTitle = ResourceStrings.stringResource(2131821084, composer);
            // Each branch pairs its own group key with its own resource. Passing both to
            // groupedString keeps the two outcomes in separate groups.
            int groupKey;
            int valueRes;
            if (state.hideNotification) {
                groupKey = 861971603;
                valueRes = 2131821114;
            } else {
                groupKey = 861972948;
                valueRes = 2131821113;
            }
            SettingRows.clickRow(hideTitle, null, hideIcon, ComposeHelpers.groupedString(groupKey, valueRes, composer, 0), false, 0L, hideAction, null, composer, 0, 178);
            ImageVector messageIcon = SettingsIcons.textIcon();
            // The message row shows a fixed resource string as its value and does not read the
            // state.
            SettingRows.clickRow(ResourceStrings.stringResource(2131821105, composer), null, messageIcon, ResourceStrings.stringResource(2131821106, composer), false, 0L, messageAction, null, composer, 0, 178);
            ImageVector permissionIcon = SettingsIcons.keyIcon();
            // The permission row also shows fixed strings. Only its action comes from this object.
            SettingRows.clickRow(ResourceStrings.stringResource(2131821097, composer), null, permissionIcon, ResourceStrings.stringResource(2131821098, composer), false, 0L, permissionAction, null, composer, 0, 178);
            // Cached in a static field like the apps icon, and built only when the field is still
            // null.
            ImageVector notificationIcon = IconCache.notificationIcon;
            if (notificationIcon == null) {
                // The icon has a 24 by 24 size and viewport. The path is filled with the default
                // fill type and a black brush.
                ImageVector.Builder builder = VectorBuilders.builder("Rounded.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = SettingsUi.defaultFillType;
                SolidColor fill = BrushWrapper.of(VectorBuilders.BLACK);
                PathBuilder path = new PathBuilder().moveTo(12.0F, 22.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(18.0F, 16.0F);
                path.verticalLineToRelative(-5.0F);
                path.curveToRelative(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                path.lineTo(13.5F, 4.0F);
                path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                path.verticalLineToRelative(0.68F);
                path.curveTo(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                path.verticalLineToRelative(5.0F);
                path.lineToRelative(-1.29F, 1.29F);
                path.curveToRelative(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                path.horizontalLineToRelative(13.17F);
                path.curveToRelative(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
                path.lineTo(18.0F, 16.0F);
                path.close();
                VectorBuilders.addPath(builder, path.getNodes(), fill);
                notificationIcon = builder.build();
                IconCache.notificationIcon = notificationIcon;
            }
            String switchTitle = ResourceStrings.stringResource(2131821111, composer);
            String switchDescription = ResourceStrings.stringResource(2131821112, composer);
            // Shows the state's enabled flag. Toggling it calls toggleAction. It is the only row
            // here driven by a Function1 rather than a Function0.
            SettingRows.switchRow(switchTitle, state.notificationsEnabled, toggleAction, null, switchDescription, notificationIcon, false, composer, 0, 72);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
