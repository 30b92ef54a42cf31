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
     * 0–4 run the matching case in invoke, 5 runs notificationsContent, and any other value runs
     * the default branch.
     */
    public final int variant;
    /**
     * The type each field holds depends on variant. A field can be AppColors in one case and
     * ScreenState or SettingsItem in another.
     */
    public final Object primary;
    public final Object label;
    public final Object context;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Builds variant 2. The modifier goes to primary, the title to label and the three states to
     * secondary, quaternary and context.
     */
    public SettingsScreenLambda(Modifier modifier, MutableState mutableState, String str, State booleanState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 2;
        this.primary = modifier;
        this.secondary = mutableState;
        this.label = str;
        this.tertiary = booleanState;
        this.quaternary = mutableState2;
        this.context = mutableState3;
    }

    /**
     * Builds variant 4. The preset goes to label, the colors to primary and the option list to
     * context.
     */
    public SettingsScreenLambda(ProxyPreset proxyPreset, MutableState mutableState, ProxyViewModel actionsState, AppColors appColors, MutableState mutableState2, List list) {
        this.variant = 4;
        this.label = proxyPreset;
        this.secondary = mutableState;
        this.tertiary = actionsState;
        this.primary = appColors;
        this.quaternary = mutableState2;
        this.context = list;
    }

    /**
     * Builds variant 1. The item goes to primary, the four callbacks fill the next four fields,
     * and the label text goes to label.
     */
    public SettingsScreenLambda(SettingsItem item, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, String str) {
        this.variant = 1;
        this.primary = item;
        this.secondary = actionCallback;
        this.tertiary = actionCallback2;
        this.quaternary = actionCallback3;
        this.context = actionCallback4;
        this.label = str;
    }

    /**
     * The only constructor that takes variant as an argument. Its field layout matches what
     * notificationsContent and the default branch read. Passing 0–4 would send it to a case whose
     * casts expect other types.
     */
    public SettingsScreenLambda(Object obj, Object obj2, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Object obj3, int variant) {
        this.variant = variant;
        this.primary = obj;
        this.label = obj2;
        this.secondary = actionCallback;
        this.tertiary = actionCallback2;
        this.quaternary = actionCallback3;
        this.context = obj3;
    }

    /**
     * Builds variant 0. Four strings supply the links for the four buttons. The first is kept in
     * label, the rest in secondary, tertiary and quaternary.
     */
    public SettingsScreenLambda(AppColors appColors, String str, Context context, String str2, String str3, String str4) {
        this.variant = 0;
        this.primary = appColors;
        this.label = str;
        this.context = context;
        this.secondary = str2;
        this.tertiary = str3;
        this.quaternary = str4;
    }

    /**
     * Builds variant 3. The back action is kept in label, not primary.
     */
    public SettingsScreenLambda(Function0 actionCallback, AppColors appColors, ScreenController navController, UiState uiState, MutableState mutableState, MutableState mutableState2) {
        this.variant = 3;
        this.label = actionCallback;
        this.primary = appColors;
        this.secondary = navController;
        this.tertiary = uiState;
        this.quaternary = mutableState;
        this.context = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object runtimeArg, Object flagsArg) {
        // Every case reads its fields through these locals and casts them to the types its own
        // constructor stored. Changing what a constructor puts in a field means changing the
        // matching cast here too, or the first invoke throws ClassCastException.
        int variant = this.variant;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Arrangement.Vertical top = SettingsUi.top;
        // Marker that the current remembered slot has never been written. Every "== empty" test
        // below means first composition at this position.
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
                    Composer runtime = (Composer) runtimeArg;
                    int flags = (Integer) flagsArg;
                    // getClass throws NullPointerException on a null receiver, so a missing scope
                    // fails here before anything is emitted.
                    columnScope.getClass();
                    // Compose change flags: the second argument is false only when bit 4 (16) is
                    // set and bit 0 (1) is clear. For example, flags 16 gives false, while 0, 1
                    // and 17 give true. When this check says no work is needed, the else branch
                    // skips the whole group, and the remembered values stay in place.
                    if (runtime.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier columnModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, SettingsUi.centerHorizontally, runtime, 0);
                        int keyHash = Long.hashCode(runtime.getCompositeKeyHashCode());
                        CompositionLocalMap localScope = runtime.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(runtime, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeBlock = ComposeNodeFactories.nodeBlock;
                        // Node emission order: start the node, create it on first insertion or
                        // reuse the existing one, then set the measure policy, the composition
                        // locals, the key hash and finally the modifier chain. Every node in this
                        // class follows the same order.
                        runtime.startReusableNode();
                        if (runtime.getInserting()) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        ComposeUpdaters.set(setMeasurePolicy, runtime, columnPolicy);
                        Function2 setLocals = ComposeNodeFactories.setResolvedLocals;
                        ComposeUpdaters.set(setLocals, runtime, localScope);
                        Integer keyHashValue = keyHash;
                        Function2 setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        ComposeUpdaters.set(setCompositeKeyHash, runtime, keyHashValue);
                        Function1 setModifier = NodeUpdaters.keyHashApplier;
                        ComposeUpdaters.applyKeyHash(runtime, setModifier);
                        Function2 setModifierChain = ComposeNodeFactories.setModifier;
                        ComposeUpdaters.set(setModifierChain, runtime, materialized);
                        String title = ResourceStrings.stringResource(2131820572, runtime);
                        TextStyle titleStyle = TextAppearance.copy(((ThemeHolder) runtime.consume(LocalTypography.current)).typography.labelStyle, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, 16777211);
                        long surfaceColor = colors.textPrimary;
                        Modifier fillWidth = SettingsUi.fillWidth;
                        SettingsUi.text(title, PaddingModifiers.paddingEach(fillWidth, 12.0F, 0.0F, 0.0F, 12.0F, 6), surfaceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, runtime, 0, 0, 131064);
                        IntrinsicSize max = IntrinsicSize.Max;
                        // The row's height is the largest intrinsic height among its children.
                        Modifier firstRowModifier = IntrinsicKt.height(fillWidth, max);
                        // Twelve units of spacing between the two buttons in each row. The second
                        // row builds an equal spacing of its own.
                        Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(12.0F);
                        Alignment.Vertical rowCenter = SettingsUi.rowCenter;
                        MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(rowSpacing, rowCenter, runtime, 6);
                        int firstRowKeyHash = Long.hashCode(runtime.getCompositeKeyHashCode());
                        CompositionLocalMap firstRowScope = runtime.getCurrentCompositionLocalMap();
                        Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(runtime, firstRowModifier);
                        runtime.startReusableNode();
                        if (runtime.getInserting()) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        ComposeUpdaters.set(setMeasurePolicy, runtime, firstRowPolicy);
                        ComposeUpdaters.set(setLocals, runtime, firstRowScope);
                        ComposeHelpers.updateKeyHash(firstRowKeyHash, runtime, setCompositeKeyHash, runtime, setModifier);
                        ComposeUpdaters.set(setModifierChain, runtime, firstRowMaterialized);
                        String firstLabel = ResourceStrings.stringResource(2131820574, runtime);
                        // Uses | rather than ||, so both changed checks run on every pass. Each
                        // check compares against its own stored slot, and a short-circuited check
                        // would leave the later slots out of step. The action is rebuilt when the
                        // link string or the Context instance differs. Otherwise the stored one is
                        // reused.
                        boolean firstChanged = runtime.changed(firstLink) | runtime.changedInstance(context);
                        // Remembered slots are read in call order. Moving, adding or removing a
                        // rememberedValue/updateRememberedValue pair shifts which stored value
                        // every later read gets.
                        Object firstAction = runtime.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            // The index 0–3 is given together with the link, so each of the four
                            // buttons builds a ContextAction with its own index.
                            firstAction = new ContextAction(0, context, firstLink);
                            runtime.updateRememberedValue(firstAction);
                        }
                        // Both buttons get weight 1.0 with fill, so each row's width is split
                        // evenly between its two buttons.
                        ActionButtons.iconButton(firstLabel, 2131231119, (Function0) firstAction,
                                SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), runtime, 0);
                        String secondLabel = ResourceStrings.stringResource(2131820571, runtime);
                        boolean secondChanged = runtime.changed(secondLink) | runtime.changedInstance(context);
                        Object secondAction = runtime.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ContextAction(1, context, secondLink);
                            runtime.updateRememberedValue(secondAction);
                        }
                        ActionButtons.iconButton(secondLabel, 2131231115, (Function0) secondAction,
                                SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), runtime, 0);
                        // Closes the first row node. The column, the first row and the second row
                        // are each opened with startReusableNode and must each be closed exactly
                        // once with endNode(runtime), innermost first.
                        SettingsUi.endNode(runtime);
                        SettingsUi.spacer(runtime, LayoutSizes.height(modifierCompanion, 12.0F));
                        Modifier secondRowModifier = IntrinsicKt.height(fillWidth, max);
                        MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), rowCenter, runtime, 6);
                        int secondRowKeyHash = Long.hashCode(runtime.getCompositeKeyHashCode());
                        CompositionLocalMap secondRowScope = runtime.getCurrentCompositionLocalMap();
                        Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(runtime, secondRowModifier);
                        runtime.startReusableNode();
                        if (runtime.getInserting()) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        ComposeUpdaters.set(setMeasurePolicy, runtime, secondRowPolicy);
                        ComposeUpdaters.set(setLocals, runtime, secondRowScope);
                        ComposeHelpers.updateKeyHash(secondRowKeyHash, runtime, setCompositeKeyHash, runtime, setModifier);
                        ComposeUpdaters.set(setModifierChain, runtime, secondRowMaterialized);
                        String thirdLabel = ResourceStrings.stringResource(2131820576, runtime);
                        boolean thirdChanged = runtime.changed(thirdLink) | runtime.changedInstance(context);
                        Object thirdAction = runtime.rememberedValue();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new ContextAction(2, context, thirdLink);
                            runtime.updateRememberedValue(thirdAction);
                        }
                        ActionButtons.iconButton(thirdLabel, 2131231135, (Function0) thirdAction,
                                SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), runtime, 0);
                        String fourthLabel = ResourceStrings.stringResource(2131820573, runtime);
                        boolean fourthChanged = runtime.changed(fourthLink) | runtime.changedInstance(context);
                        Object fourthAction = runtime.rememberedValue();
                        if (fourthChanged || fourthAction == empty) {
                            fourthAction = new ContextAction(3, context, fourthLink);
                            runtime.updateRememberedValue(fourthAction);
                        }
                        ActionButtons.iconButton(fourthLabel, 2131231116, (Function0) fourthAction,
                                SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F, true), 1.0F), runtime, 0);
                        // Closes the second row node.
                        SettingsUi.endNode(runtime);
                        SettingsUi.spacer(runtime, LayoutSizes.height(modifierCompanion, 24.0F));
                        // Closes the outer column node, after the trailing spacer so the spacer
                        // stays a child of the column.
                        SettingsUi.endNode(runtime);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SettingsItem item = (SettingsItem) primaryValue;
                    Function0 clickAction = (Function0) secondaryValue;
                    Function0 firstToggleAction = (Function0) tertiaryValue;
                    Function0 secondToggleAction = (Function0) quaternaryValue;
                    Function0 extraAction = (Function0) contextValue;
                    String labelText = (String) labelValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer runtime = (Composer) runtimeArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    if (runtime.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        boolean isEnabled = item.enabled;
                        boolean isChecked = item.checked;
                        Long startColorValue = item.startColor;
                        Long endColorValue = item.endColor;
                        boolean isDense = item.dense;
                        String titleText = item.title;
                        String subtitleText = item.subtitle;
                        ColorFilter startTint = ColorUtils.toColorFilter(item.startTint);
                        boolean hasChanged = runtime.changedInstance(item) | runtime.changed(firstToggleAction) | runtime.changed(secondToggleAction);
                        Object toggleAction = runtime.rememberedValue();
                        if (hasChanged || toggleAction == empty) {
                            // Rebuilt when the item instance or either toggle callback changes.
                            // The other item fields go straight to settingsItem without being
                            // remembered.
                            toggleAction = new ItemToggleLambda(item, firstToggleAction, secondToggleAction, 1);
                            runtime.updateRememberedValue(toggleAction);
                        }
                        SettingsItemUi.settingsItem(isEnabled, isChecked, startColorValue, endColorValue, isDense, titleText, subtitleText, startTint, clickAction, (Function0) toggleAction, extraAction, null, item.pendingLabel, item.rightIcon, ColorUtils.toColorFilter(item.endTint), labelText, runtime, 0, 0);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) primaryValue;
                    MutableState firstState = (MutableState) secondaryValue;
                    String title = (String) labelValue;
                    State screenState = (State) tertiaryValue;
                    MutableState secondState = (MutableState) quaternaryValue;
                    MutableState thirdState = (MutableState) contextValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer runtime = (Composer) runtimeArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    if (runtime.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Horizontal padding of 16 on the caller's modifier. The section body is a
                        // separate composable lambda that receives the three states and the title.
                        SectionComponents.section(ResourceStrings.stringResource(2131820647, runtime), PaddingModifiers.paddingSymmetric(modifier, 16.0F, 0.0F, 2),
                                ComposableLambdas.composableLambda(-758888954, new ProxyOptionsScreen(firstState, title, screenState, secondState, thirdState), runtime), runtime, 384);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function0 backAction = (Function0) labelValue;
                    AppColors colors = (AppColors) primaryValue;
                    ScreenController navController = (ScreenController) secondaryValue;
                    UiState uiState = (UiState) tertiaryValue;
                    MutableState nameState = (MutableState) quaternaryValue;
                    MutableState resultState = (MutableState) contextValue;
                    PaddingValues listScope = (PaddingValues) receiver;
                    Composer runtime = (Composer) runtimeArg;
                    int flags = (Integer) flagsArg;
                    listScope.getClass();
                    // The receiver's change state lives in bits 1–2. If the caller left them at 0,
                    // this fills them in: 4 when the list scope changed, 2 when it did not.
                    if ((flags & 6) == 0) {
                        flags |= runtime.changed(listScope) ? 4 : 2;
                    }
                    // Bit 1 now counts, so 0x13 replaces 0x11. Worked values: flags 16 with an
                    // unchanged scope becomes 18, and 18 & 0x13 = 18, so the group can be skipped.
                    // Flags 16 with a changed scope becomes 20, and 20 & 0x13 = 16, so the content
                    // runs. Flags 0 becomes 2 or 4 and always runs.
                    if (runtime.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                        MeasurePolicy boxAlignment = BoxKt.maybeCachedBoxMeasurePolicy(SettingsUi.center, false);
                        int keyHash = Long.hashCode(runtime.getCompositeKeyHashCode());
                        CompositionLocalMap localScope = runtime.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(runtime, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeBlock = ComposeNodeFactories.nodeBlock;
                        runtime.startReusableNode();
                        if (runtime.getInserting()) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        ComposeUpdaters.set(setMeasurePolicy, runtime, boxAlignment);
                        Function2 setLocals = ComposeNodeFactories.setResolvedLocals;
                        ComposeUpdaters.set(setLocals, runtime, localScope);
                        Integer keyHashValue = keyHash;
                        Function2 setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        ComposeUpdaters.set(setCompositeKeyHash, runtime, keyHashValue);
                        Function1 setModifier = NodeUpdaters.keyHashApplier;
                        ComposeUpdaters.applyKeyHash(runtime, setModifier);
                        Function2 setModifierChain = ComposeNodeFactories.setModifier;
                        ComposeUpdaters.set(setModifierChain, runtime, materialized);
                        Modifier columnModifier = PaddingModifiers.paddingEach(ScrollKt.verticalScroll(SettingsLayouts.widthIn(PaddingKt.padding(SizeKt.fillMaxSize(modifierCompanion,
                                1.0F), listScope), 480.0F), ScrollKt.rememberScrollState(0, runtime, 0, 1), true, null, false), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, SettingsUi.centerHorizontally, runtime, 48);
                        int columnKeyHash = Long.hashCode(runtime.getCompositeKeyHashCode());
                        CompositionLocalMap columnScope = runtime.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(runtime, columnModifier);
                        runtime.startReusableNode();
                        if (runtime.getInserting()) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        ComposeUpdaters.set(setMeasurePolicy, runtime, columnPolicy);
                        ComposeUpdaters.set(setLocals, runtime, columnScope);
                        ComposeHelpers.updateKeyHash(columnKeyHash, runtime, setCompositeKeyHash, runtime, setModifier);
                        ComposeUpdaters.set(setModifierChain, runtime, columnMaterialized);
                        // The field starts empty and is given backAction.
                        HeaderComponents.titleBar("", backAction, modifierCompanion, null, runtime, 6, 12);
                        SettingsUi.spacer(runtime, LayoutSizes.height(modifierCompanion, 12.0F));
                        IconViews.icon(SettingsIcons.logoImage(), null, LayoutSizes.size(modifierCompanion, 64.0F), colors.accent, runtime, 432, 0);
                        String title = ResourceStrings.stringResource(2131821199, runtime);
                        ProvidableCompositionLocal typographyLocal = LocalTypography.current;
                        TextStyle titleStyle = ((ThemeHolder) runtime.consume(typographyLocal)).typography.titleStyle;
                        long surfaceColor = colors.textPrimary;
                        FontWeight medium = SettingsUi.medium;
                        SettingsUi.text(title, PaddingModifiers.paddingEach(modifierCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13), surfaceColor, 0L, medium, 0L, new Integer(3), 0L, 0, false, 0,
                                0, titleStyle, runtime, 1572912, 0, 129976);
                        String description = ResourceStrings.stringResource(2131820894, runtime);
                        TextStyle bodyStyle = ((ThemeHolder) runtime.consume(typographyLocal)).typography.bodyStyle;
                        long secondaryColor = colors.mutedText;
                        SettingsUi.text(description, PaddingModifiers.paddingEach(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), secondaryColor, 0L, null, 0L, new Integer(3), 0L, 0, false, 0,
                                0, bodyStyle, runtime, 48, 0, 130040);
                        SettingsUi.spacer(runtime, LayoutSizes.height(modifierCompanion, 32.0F));
                        // The text field shows the current name and writes edits back through
                        // nameChange into the same state.
                        String name = (String) nameState.getValue();
                        Modifier fillWidth = SettingsUi.fillWidth;
                        RoundedCornerShape fieldShape = Shapes.rounded(12.0F);
                        KeyboardOptions options = ProxyKeyboards.options(3, 7);
                        // The done action and the submit action both capture nameState. They read
                        // the current name when they run, not when they are built.
                        boolean doneChanged = runtime.changedInstance(navController) | runtime.changed(uiState);
                        Object doneValue = runtime.rememberedValue();
                        if (doneChanged || doneValue == empty) {
                            doneValue = new InputChangeLambda(navController, uiState, nameState, 17);
                            runtime.updateRememberedValue(doneValue);
                        }
                        Function1 doneAction = (Function1) doneValue;
                        KeyboardActions fieldActions = ProxyKeyboards.actions(doneAction);
                        long labelColor = colors.accent;
                        long focusColor = colors.outline;
                        long fieldSurfaceColor = colors.textPrimary;
                        TextFieldColors textFieldStyle = FieldDefaults.colors(fieldSurfaceColor, fieldSurfaceColor, labelColor, focusColor, runtime, 0);
                        Object nameChange = runtime.rememberedValue();
                        // Built once per slot and kept across recompositions. Only the empty check
                        // decides when to create it.
                        if (nameChange == empty) {
                            nameChange = new StateUpdater(nameState, 20);
                            runtime.updateRememberedValue(nameChange);
                        }
                        SettingsFields.textField(name, (Function1) nameChange, fillWidth, options, fieldActions, fieldShape, textFieldStyle, runtime, 0);
                        SettingsUi.spacer(runtime, LayoutSizes.height(modifierCompanion, 24.0F));
                        Modifier buttonModifier = LayoutSizes.height(fillWidth, 56.0F);
                        RoundedCornerShape buttonShape = Shapes.rounded(16.0F);
                        ButtonDefaults shapes = ButtonDefaults.INSTANCE;
                        ButtonColors cardColors = SettingsUi.buttonColors(colors.accent, 0L, runtime, 14);
                        // The submit button is enabled only when the entered name is not blank and
                        // the result state is not an EmptyState. Both values are read from state,
                        // so a change to either recomposes this check.
                        boolean enabled = !StringsKt.isBlank((String) nameState.getValue()) && !((UiState) resultState.getValue() instanceof LoadingState);
                        boolean submitChanged = runtime.changedInstance(navController) | runtime.changed(uiState);
                        Object submitValue = runtime.rememberedValue();
                        if (submitChanged || submitValue == empty) {
                            submitValue = new FormSubmitLambda(navController, uiState, nameState, 18);
                            runtime.updateRememberedValue(submitValue);
                        }
                        ComposableLambdas.button((Function0) submitValue, buttonModifier, enabled, buttonShape, cardColors, null, null, null,
                                ComposableLambdas.composableLambda(625960362, new ButtonContentLambda(colors, resultState, 4), runtime), runtime, 805306416, 480);
                        // The error text appears only while resultState holds an ErrorState. Its
                        // message is shown in errorColor below the button.
                        if ((UiState) resultState.getValue() instanceof ErrorState) {
                            runtime.startReplaceableGroup(1853236424);
                            UiState result = (UiState) resultState.getValue();
                            result.getClass();
                            String message = ((ErrorState) result).message;
                            long errorColor = colors.error;
                            TextStyle captionStyle = ((ThemeHolder) runtime.consume(typographyLocal)).typography.captionStyle;
                            SettingsUi.text(message, PaddingModifiers.paddingEach(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L, new Integer(3), 0L, 0,
                                    false, 0, 0, captionStyle, runtime, 48, 0, 130040);
                            SettingsUi.endGroup(runtime);
                        } else {
                            runtime.startReplaceableGroup(1853665960);
                            SettingsUi.endGroup(runtime);
                        }
                        // Closes the inner column node, then the box node. The order is the
                        // reverse of how they were opened.
                        SettingsUi.endNode(runtime);
                        SettingsUi.endNode(runtime);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ProxyPreset preset = (ProxyPreset) labelValue;
                    MutableState screenState = (MutableState) secondaryValue;
                    ProxyViewModel actions = (ProxyViewModel) tertiaryValue;
                    AppColors colors = (AppColors) primaryValue;
                    MutableState expandedState = (MutableState) quaternaryValue;
                    List list = (List) contextValue;
                    ColumnScope body = (ColumnScope) receiver;
                    Composer runtime = (Composer) runtimeArg;
                    ((Integer) flagsArg).getClass();
                    body.getClass();
                    // Children are spaced 16 apart. This case never checks its flags, so it emits
                    // its content on every invoke.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(16.0F), SettingsUi.centerHorizontally, runtime, 6);
                    int keyHash = Long.hashCode(runtime.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = runtime.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(runtime, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeBlock = ComposeNodeFactories.nodeBlock;
                    runtime.startReusableNode();
                    if (runtime.getInserting()) {
                        runtime.createNode(nodeBlock);
                    } else {
                        runtime.useNode();
                    }
                    ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, runtime, columnPolicy);
                    ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, runtime, localScope);
                    Integer keyHashValue = keyHash;
                    ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, runtime, keyHashValue);
                    ComposeUpdaters.applyKeyHash(runtime, NodeUpdaters.keyHashApplier);
                    ComposeUpdaters.set(ComposeNodeFactories.setModifier, runtime, materialized);
                    IconTextUi.header(ResourceStrings.stringResource(2131820996, runtime), null, runtime, 0);
                    Modifier fillWidth = SettingsUi.fillWidth;
                    IconTextUi.surface(fillWidth, 0.0F, ComposableLambdas.composableLambda(-620137697, new ProxyTypeContent(actions, colors, screenState), runtime), runtime, 390);
                    IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820978, runtime), null, runtime, 0);
                    // The expanded flag is read from state, and the remembered updater writes back
                    // to the same state. Both sides use expandedState.
                    boolean expanded = (Boolean) expandedState.getValue();
                    Object expandedChange = runtime.rememberedValue();
                    if (expandedChange == empty) {
                        expandedChange = new StateUpdater(expandedState, 21);
                        runtime.updateRememberedValue(expandedChange);
                    }
                    ComposeRuntimeHelpers.dropdown(expanded, (Function1) expandedChange, null, ComposableLambdas.composableLambda(71699774, new ProxyOptionsScreen(preset, colors, expandedState, list, actions), runtime),
                            runtime, 3120);
                    // When the screen state is not loading, two labelled cards are shown. While it
                    // is loading, four different cards are shown. Each branch has its own group
                    // key, so switching between them replaces the whole set.
                    if (!((ScreenState) screenState.getValue()).loading) {
                        runtime.startReplaceableGroup(1901147855);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131821002, runtime), null, runtime, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(-902902136, new ScreenContentLambda(preset, actions, colors, screenState), runtime), runtime, 48);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820974, runtime), null, runtime, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(1214302705, new ScreenContentLambda(colors, preset, actions, screenState), runtime), runtime, 48);
                        SettingsUi.endGroup(runtime);
                    } else {
                        runtime.startReplaceableGroup(1911673502);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820976, runtime), null, runtime, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(-1462630561, new ScreenContentLambda(preset, actions, screenState, colors), runtime), runtime, 48);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820977, runtime), null, runtime, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(1055770888, new ItemLambda(preset, actions, screenState, 0), runtime), runtime, 48);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820975, runtime), null, runtime, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(-246143193, new ItemLambda(preset, actions, screenState, 1), runtime), runtime, 48);
                        IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820974, runtime), null, runtime, 0);
                        IconTextUi.card(null, ComposableLambdas.composableLambda(-1548057274, new ItemLambda(preset, actions, screenState, 2), runtime), runtime, 48);
                        SettingsUi.endGroup(runtime);
                    }
                    // The button is emitted only when the preset is not builtIn. When it is
                    // builtIn, an empty group keeps the structure balanced.
                    if (!preset.builtIn) {
                        runtime.startReplaceableGroup(1925341960);
                        // The apply action is rebuilt when the preset, the screen state or the
                        // actions instance changes.
                        boolean applyChanged = runtime.changed(preset) | runtime.changed(screenState) | runtime.changedInstance(actions);
                        Object applyValue = runtime.rememberedValue();
                        if (applyChanged || applyValue == empty) {
                            applyValue = new ProxyActionLambda(preset, actions, screenState);
                            runtime.updateRememberedValue(applyValue);
                        }
                        Function0 applyAction = (Function0) applyValue;
                        RoundedCornerShape buttonShape = Shapes.rounded(12.0F);
                        ButtonDefaults shapes = ButtonDefaults.INSTANCE;
                        ComposableLambdas.button(applyAction, fillWidth, false, buttonShape, SettingsUi.buttonColors(colors.accent, 0L, runtime, 14), null, null, null,
                                ComposableLambdas.composableLambda(1410500114, new ColorsLambda(20, colors), runtime), runtime, 805306416, 484);
                        SettingsUi.endGroup(runtime);
                    } else {
                        runtime.startReplaceableGroup(1926885326);
                        SettingsUi.endGroup(runtime);
                    }
                    // Remembered outside any conditional group, so whether the dialog is open
                    // survives recomposition of this content.
                    Object dialogValue = runtime.rememberedValue();
                    if (dialogValue == empty) {
                        dialogValue = ComposeSupport.createState(Boolean.FALSE);
                        runtime.updateRememberedValue(dialogValue);
                    }
                    MutableState dialogState = (MutableState) dialogValue;
                    Object openDialog = runtime.rememberedValue();
                    if (openDialog == empty) {
                        openDialog = new StateSetter(dialogState, 12);
                        runtime.updateRememberedValue(openDialog);
                    }
                    ComposableLambdas.listItem((Function0) openDialog, fillWidth, false, null, null, null, ComposableLambdas.composableLambda(171878071, new ColorsLambda(14, colors), runtime), runtime, 805306422,
                            508);
                    // The dialog opens only while dialogState is true. openDialog and
                    // dismissDialog both act on that same remembered state.
                    if ((Boolean) dialogState.getValue()) {
                        runtime.startReplaceableGroup(1927745483);
                        // This input state is remembered inside the dialog's group. When the
                        // dialog closes, the group leaves composition and the value is dropped, so
                        // each opening starts from "".
                        Object inputValue = runtime.rememberedValue();
                        if (inputValue == empty) {
                            inputValue = ComposeSupport.createState("");
                            runtime.updateRememberedValue(inputValue);
                        }
                        MutableState inputState = (MutableState) inputValue;
                        long primaryColor = colors.accent;
                        Object dismissDialog = runtime.rememberedValue();
                        if (dismissDialog == empty) {
                            dismissDialog = new StateSetter(dialogState, 6);
                            runtime.updateRememberedValue(dismissDialog);
                        }
                        SettingsDialogs.alertDialog((Function0) dismissDialog, ComposableLambdas.composableLambda(-512571031, new DialogConfirmLambda(screenState, actions, inputState, dialogState, colors), runtime), null,
                                ComposableLambdas.composableLambda(2107031531, new StateColorsLambda(dialogState, colors, 3), runtime), ComposableLambdas.composableLambda(431666797, new ThemedLambda(17, colors), runtime),
                                ComposableLambdas.composableLambda(1741468078, new StateColorsLambda(colors, inputState, 4), runtime), null, primaryColor, 0L, 0L, 0L, null, runtime, 1772598,
                                0);
                        SettingsUi.endGroup(runtime);
                    } else {
                        runtime.startReplaceableGroup(1931131086);
                        SettingsUi.endGroup(runtime);
                    }
                    SettingsUi.spacer(runtime, LayoutSizes.height(modifierCompanion, 32.0F));
                    // Closes the single column node opened at the start of this case.
                    SettingsUi.endNode(runtime);
                    return unit;
                }
            case 5:
                return notificationsContent(receiver, runtimeArg, flagsArg);
            default:
                {
                    AppColors colors = (AppColors) primaryValue;
                    long dividerColor = colors.outline;
                    ProxyViewModel actions = (ProxyViewModel) labelValue;
                    Function0 appsAction = (Function0) secondaryValue;
                    Function0 domainsAction = (Function0) tertiaryValue;
                    Function0 addressesAction = (Function0) quaternaryValue;
                    State screenState = (State) contextValue;
                    ColumnScope body = (ColumnScope) receiver;
                    Composer runtime = (Composer) runtimeArg;
                    ((Integer) flagsArg).getClass();
                    body.getClass();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, SettingsUi.centerHorizontally, runtime, 0);
                    int keyHash = Long.hashCode(runtime.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = runtime.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(runtime, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeBlock = ComposeNodeFactories.nodeBlock;
                    runtime.startReusableNode();
                    if (runtime.getInserting()) {
                        runtime.createNode(nodeBlock);
                    } else {
                        runtime.useNode();
                    }
                    ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, runtime, columnPolicy);
                    ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, runtime, localScope);
                    Integer keyHashValue = keyHash;
                    ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, runtime, keyHashValue);
                    ComposeUpdaters.applyKeyHash(runtime, NodeUpdaters.keyHashApplier);
                    ComposeUpdaters.set(ComposeNodeFactories.setModifier, runtime, materialized);
                    Modifier firstDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    SettingsUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), runtime, firstDividerModifier);
                    // Locale.ROOT makes the uppercase header independent of the device locale.
                    // With a locale-specific conversion, some languages map letters differently.
                    String header = ResourceStrings.stringResource(2131821136, runtime).toUpperCase(Locale.ROOT);
                    header.getClass();
                    TextStyle overlineStyle = ((ThemeHolder) runtime.consume(LocalTypography.current)).typography.overlineStyle;
                    long secondaryColor = colors.mutedText;
                    SettingsUi.text(header, PaddingModifiers.paddingEach(modifierCompanion, 24.0F, 16.0F, 0.0F, 8.0F, 4), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, overlineStyle, runtime,
                            48, 0, 131064);
                    String excludeTitle = ResourceStrings.stringResource(2131821159, runtime);
                    String excludeDescription = ResourceStrings.stringResource(2131821160, runtime);
                    // The match is exact and case-sensitive. If filterMode is neither "exclude"
                    // nor "include", neither radio option is selected.
                    boolean excludeSelected = ((ScreenState) screenState.getValue()).filterMode.equals("exclude");
                    boolean excludeChanged = runtime.changedInstance(actions);
                    Object excludeAction = runtime.rememberedValue();
                    if (excludeChanged || excludeAction == empty) {
                        excludeAction = new ModeSelectLambda(actions, 11);
                        runtime.updateRememberedValue(excludeAction);
                    }
                    SettingsRows.radioOption(excludeTitle, excludeDescription, excludeSelected, (Function0) excludeAction, null, runtime, 0);
                    String includeTitle = ResourceStrings.stringResource(2131821161, runtime);
                    String includeDescription = ResourceStrings.stringResource(2131821162, runtime);
                    boolean includeSelected = ((ScreenState) screenState.getValue()).filterMode.equals("include");
                    boolean includeChanged = runtime.changedInstance(actions);
                    Object includeAction = runtime.rememberedValue();
                    if (includeChanged || includeAction == empty) {
                        includeAction = new ModeSelectLambda(actions, 12);
                        runtime.updateRememberedValue(includeAction);
                    }
                    SettingsRows.radioOption(includeTitle, includeDescription, includeSelected, (Function0) includeAction, null, runtime, 0);
                    Modifier secondDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 8.0F);
                    SettingsUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), runtime, secondDividerModifier);
                    // Anything other than exactly "exclude", including "include", picks the second
                    // set of row titles.
                    boolean excludeMode = ((ScreenState) screenState.getValue()).filterMode.equals("exclude");
                    ImageVector appsIcon = IconCache.appsIcon;
                    // Built the first time this branch composes, then stored in IconCache.appsIcon
                    // and reused. The shape is nine 4×4 squares on the 24×24 viewport, placed at x
                    // and y of 4, 10 and 16, which leaves 2-unit gaps between squares.
                    if (appsIcon == null) {
                        ImageVector.Builder builder = VectorBuilders.builder("Rounded.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultColor = SettingsUi.defaultFillType;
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
                    // The count is passed twice: once as the quantity that selects the plural
                    // form, and once as the format argument. For example, 3 apps picks the form
                    // for 3 and fills in 3.
                    SettingRows.clickRow(ResourceStrings.stringResource(excludeMode ? 2131821099 : 2131821102, runtime), null, appsIcon,
                            ResourceStrings.pluralStringResource(2131689473, ((ScreenState) screenState.getValue()).apps.size(),
                            new Object[]{((ScreenState) screenState.getValue()).apps.size()}, runtime), false, 0L, appsAction, null, runtime, 0, 178);
                    Modifier thirdDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    SettingsUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), runtime, thirdDividerModifier);
                    ImageVector domainsIcon = SettingsIcons.defaultIcon();
                    // Follows the same pattern as the apps row, using the domains list size.
                    SettingRows.clickRow(ResourceStrings.stringResource(excludeMode ? 2131821101 : 2131821104, runtime), null, domainsIcon,
                            ResourceStrings.pluralStringResource(2131689475, ((ScreenState) screenState.getValue()).domains.size(),
                            new Object[]{((ScreenState) screenState.getValue()).domains.size()}, runtime), false, 0L, domainsAction, null, runtime, 0, 178);
                    Modifier fourthDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    SettingsUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), runtime, fourthDividerModifier);
                    ImageVector addressesIcon = SettingsIcons.rowIcon();
                    // Follows the same pattern as the apps row, using the addresses list size.
                    SettingRows.clickRow(ResourceStrings.stringResource(excludeMode ? 2131821100 : 2131821103, runtime), null, addressesIcon,
                            ResourceStrings.pluralStringResource(2131689474, ((ScreenState) screenState.getValue()).addresses.size(),
                            new Object[]{((ScreenState) screenState.getValue()).addresses.size()}, runtime), false, 0L, addressesAction, null, runtime, 0, 178);
                    // Closes the single column node opened at the start of this branch.
                    SettingsUi.endNode(runtime);
                    return unit;
                }
        }
    }

    /**
     * Content for variant 5. This constructor's fields are read as one ScreenState, four
     * Function0s and a Function.
     */
    private final Object notificationsContent(Object receiver, Object runtimeArg, Object flagsArg) {
        ScreenState state = (ScreenState) this.primary;
        Function0 statusAction = (Function0) this.label;
        Function0 hideAction = (Function0) this.secondary;
        Function0 messageAction = (Function0) this.tertiary;
        Function0 permissionAction = (Function0) this.quaternary;
        Function1 toggleAction = (Function1) this.context;
        ColumnScope sectionScope = (ColumnScope) receiver;
        Composer runtime = (Composer) runtimeArg;
        int flags = (Integer) flagsArg;
        sectionScope.getClass();
        if (runtime.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // The conditional stringResource call is wrapped in its own group, so whether or not
            // the fallback string is read, the calls after it keep the same positions.
            runtime.startReplaceableGroup(861955107);
            String notificationTitle = state.notificationTitle;
            // A blank notification title falls back to the default resource string. Any other
            // title is shown as given.
            String title = StringsKt.isBlank(notificationTitle) ? ResourceStrings.stringResource(2131821089, runtime) : notificationTitle;
            SettingsUi.endGroup(runtime);
            ImageVector statusIcon = SettingsIcons.defaultIcon();
            SettingRows.clickRow(ResourceStrings.stringResource(2131821088, runtime), null, statusIcon, title, false, 0L, statusAction, null, runtime, 0, 178);
            ImageVector hideIcon = SettingsIcons.rowIcon();
            String hideTitle = ResourceStrings.stringResource(2131821084, runtime);
            int groupKey;
            int valueRes;
            // Each hide value has its own group key and string resource. The group key changes
            // together with the string, so the two branches are never mixed.
            if (state.hideNotification) {
                groupKey = 861971603;
                valueRes = 2131821114;
            } else {
                groupKey = 861972948;
                valueRes = 2131821113;
            }
            SettingRows.clickRow(hideTitle, null, hideIcon, ComposeHelpers.groupedString(groupKey, valueRes, runtime, 0), false, 0L, hideAction, null, runtime, 0, 178);
            ImageVector messageIcon = SettingsIcons.textIcon();
            SettingRows.clickRow(ResourceStrings.stringResource(2131821105, runtime), null, messageIcon, ResourceStrings.stringResource(2131821106, runtime), false, 0L, messageAction, null, runtime, 0, 178);
            ImageVector permissionIcon = SettingsIcons.keyIcon();
            SettingRows.clickRow(ResourceStrings.stringResource(2131821097, runtime), null, permissionIcon, ResourceStrings.stringResource(2131821098, runtime), false, 0L, permissionAction, null, runtime, 0, 178);
            ImageVector notificationIcon = IconCache.notificationIcon;
            // Built on first use and kept in a static field. Every later composition reuses the
            // same icon instance.
            if (notificationIcon == null) {
                ImageVector.Builder builder = VectorBuilders.builder("Rounded.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultColor = SettingsUi.defaultFillType;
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
            String switchTitle = ResourceStrings.stringResource(2131821111, runtime);
            String switchDescription = ResourceStrings.stringResource(2131821112, runtime);
            // Shows the state's enabled flag. Toggling it calls toggleAction. It is the only row
            // here driven by a Function1 rather than a Function0.
            SettingRows.switchRow(switchTitle, state.notificationsEnabled, toggleAction, null, switchDescription, notificationIcon, false, runtime, 0, 72);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
