package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Locale;

/**
 * Composable content lambdas for several settings screens; {@link #variant} selects which one runs.
 */
public final class SettingsScreenLambda implements ActionHandler {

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
    public SettingsScreenLambda(Modifier modifier, MutableState mutableState, String str, BooleanState booleanState, MutableState mutableState2, MutableState mutableState3) {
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
    public SettingsScreenLambda(ProxyPreset proxyPreset, MutableState mutableState, ActionsState actionsState, AppColors appColors, MutableState mutableState2, List list) {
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
    public SettingsScreenLambda(SettingsItem item, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, String str) {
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
    public SettingsScreenLambda(Object obj, Object obj2, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, Object obj3, int variant) {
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
    public SettingsScreenLambda(ActionCallback actionCallback, AppColors appColors, NavController navController, UiState uiState, MutableState mutableState, MutableState mutableState2) {
        this.variant = 3;
        this.label = actionCallback;
        this.primary = appColors;
        this.secondary = navController;
        this.tertiary = uiState;
        this.quaternary = mutableState;
        this.context = mutableState2;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke(Object receiver, Object runtimeArg, Object flagsArg) {
        // Every case reads its fields through these locals and casts them to the types its own
        // constructor stored. Changing what a constructor puts in a field means changing the
        // matching cast here too, or the first invoke throws ClassCastException.
        int variant = this.variant;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        VerticalArrangement top = Arrangements.top;
        // Marker that the current remembered slot has never been written. Every "== empty" test
        // below means first composition at this position.
        EmptyValue empty = ComposeDefaults.defaults;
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
                    ComposeRuntime runtime = (ComposeRuntime) runtimeArg;
                    int flags = (Integer) flagsArg;
                    // getClass throws NullPointerException on a null receiver, so a missing scope
                    // fails here before anything is emitted.
                    columnScope.getClass();
                    // Compose change flags: the second argument is false only when bit 4 (16) is
                    // set and bit 0 (1) is clear. For example, flags 16 gives false, while 0, 1
                    // and 17 give true. When this check says no work is needed, the else branch
                    // skips the whole group, and the remembered values stay in place.
                    if (runtime.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier columnModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                        MeasurePolicy columnPolicy = LayoutHelpers.columnMeasure(top, Alignment.centerHorizontally, runtime, 0);
                        int keyHash = Long.hashCode(runtime.compositeKeyHash);
                        CompositionContext localScope = runtime.currentCompositionScope();
                        Modifier materialized = EventFactory.materialize(runtime, columnModifier);
                        ComposeNodeInfo.nodeInfo.getClass();
                        ComposeBlock nodeBlock = ComposeNodeFactories.nodeBlock;
                        // Node emission order: start the node, create it on first insertion or
                        // reuse the existing one, then set the measure policy, the composition
                        // locals, the key hash and finally the modifier chain. Every node in this
                        // class follows the same order.
                        runtime.startReusableNode();
                        if (runtime.inserting) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        NodeUpdates.set(setMeasurePolicy, runtime, columnPolicy);
                        NodeSetter setDensity = ComposeNodeFactories.setDensity;
                        NodeUpdates.set(setDensity, runtime, localScope);
                        Integer keyHashValue = keyHash;
                        NodeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        NodeUpdates.set(setCompositeKeyHash, runtime, keyHashValue);
                        NodeApplier setModifier = ComposeNodeFactories.setModifier;
                        NodeUpdates.update(runtime, setModifier);
                        NodeSetter setModifierChain = ComposeNodeFactories.setModifierChain;
                        NodeUpdates.set(setModifierChain, runtime, materialized);
                        String title = ResourceStrings.stringResource(2131820572, runtime);
                        TextStyleSpec titleStyle = TextStyleSpec.copy(((ThemeHolder) runtime.consume(LocalTypography.current)).typography.labelStyle, 0L, 0L, FontWeight.medium, null, 0L, 0L, null, 16777211);
                        long surfaceColor = colors.surfaceColor;
                        FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                        TextComposable.text(title, PaddingModifiers.paddingTrbl(fillWidth, 12.0F, 0.0F, 0.0F, 12.0F, 6), surfaceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, runtime, 0, 0, 131064);
                        IntrinsicSizeMode max = IntrinsicSizeMode.Max;
                        // The row's height is the largest intrinsic height among its children.
                        Modifier firstRowModifier = IntrinsicModifiers.intrinsicHeight(fillWidth, max);
                        // Twelve units of spacing between the two buttons in each row. The second
                        // row builds an equal spacing of its own.
                        ArrangementSpacing rowSpacing = new ArrangementSpacing(12.0F, new CompositionCallback(3));
                        VerticalAlignment rowCenter = Alignment.rowCenter;
                        RowMeasurePolicy firstRowPolicy = RowLayouts.rowMeasure(rowSpacing, rowCenter, runtime, 6);
                        int firstRowKeyHash = Long.hashCode(runtime.compositeKeyHash);
                        CompositionContext firstRowScope = runtime.currentCompositionScope();
                        Modifier firstRowMaterialized = EventFactory.materialize(runtime, firstRowModifier);
                        runtime.startReusableNode();
                        if (runtime.inserting) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, runtime, firstRowPolicy);
                        NodeUpdates.set(setDensity, runtime, firstRowScope);
                        ComposeUtils.updateKey(firstRowKeyHash, runtime, setCompositeKeyHash, runtime, setModifier);
                        NodeUpdates.set(setModifierChain, runtime, firstRowMaterialized);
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
                        ActionButtons.iconButton(firstLabel, 2131231119, (ActionCallback) firstAction,
                                androidx.compose.foundation.layout.b.c(new LayoutWeight(1.0F, true), 1.0F), runtime, 0);
                        String secondLabel = ResourceStrings.stringResource(2131820571, runtime);
                        boolean secondChanged = runtime.changed(secondLink) | runtime.changedInstance(context);
                        Object secondAction = runtime.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ContextAction(1, context, secondLink);
                            runtime.updateRememberedValue(secondAction);
                        }
                        ActionButtons.iconButton(secondLabel, 2131231115, (ActionCallback) secondAction,
                                androidx.compose.foundation.layout.b.c(new LayoutWeight(1.0F, true), 1.0F), runtime, 0);
                        // Closes the first row node. The column, the first row and the second row
                        // are each opened with startReusableNode and must each be closed exactly
                        // once with endReplaceableGroup(true), innermost first.
                        runtime.endReplaceableGroup(true);
                        SpacerUi.spacer(runtime, androidx.compose.foundation.layout.b.e(modifierCompanion, 12.0F));
                        Modifier secondRowModifier = IntrinsicModifiers.intrinsicHeight(fillWidth, max);
                        RowMeasurePolicy secondRowPolicy = RowLayouts.rowMeasure(new ArrangementSpacing(12.0F, new CompositionCallback(3)), rowCenter, runtime, 6);
                        int secondRowKeyHash = Long.hashCode(runtime.compositeKeyHash);
                        CompositionContext secondRowScope = runtime.currentCompositionScope();
                        Modifier secondRowMaterialized = EventFactory.materialize(runtime, secondRowModifier);
                        runtime.startReusableNode();
                        if (runtime.inserting) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, runtime, secondRowPolicy);
                        NodeUpdates.set(setDensity, runtime, secondRowScope);
                        ComposeUtils.updateKey(secondRowKeyHash, runtime, setCompositeKeyHash, runtime, setModifier);
                        NodeUpdates.set(setModifierChain, runtime, secondRowMaterialized);
                        String thirdLabel = ResourceStrings.stringResource(2131820576, runtime);
                        boolean thirdChanged = runtime.changed(thirdLink) | runtime.changedInstance(context);
                        Object thirdAction = runtime.rememberedValue();
                        if (thirdChanged || thirdAction == empty) {
                            thirdAction = new ContextAction(2, context, thirdLink);
                            runtime.updateRememberedValue(thirdAction);
                        }
                        ActionButtons.iconButton(thirdLabel, 2131231135, (ActionCallback) thirdAction,
                                androidx.compose.foundation.layout.b.c(new LayoutWeight(1.0F, true), 1.0F), runtime, 0);
                        String fourthLabel = ResourceStrings.stringResource(2131820573, runtime);
                        boolean fourthChanged = runtime.changed(fourthLink) | runtime.changedInstance(context);
                        Object fourthAction = runtime.rememberedValue();
                        if (fourthChanged || fourthAction == empty) {
                            fourthAction = new ContextAction(3, context, fourthLink);
                            runtime.updateRememberedValue(fourthAction);
                        }
                        ActionButtons.iconButton(fourthLabel, 2131231116, (ActionCallback) fourthAction,
                                androidx.compose.foundation.layout.b.c(new LayoutWeight(1.0F, true), 1.0F), runtime, 0);
                        // Closes the second row node.
                        runtime.endReplaceableGroup(true);
                        SpacerUi.spacer(runtime, androidx.compose.foundation.layout.b.e(modifierCompanion, 24.0F));
                        // Closes the outer column node, after the trailing spacer so the spacer
                        // stays a child of the column.
                        runtime.endReplaceableGroup(true);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SettingsItem item = (SettingsItem) primaryValue;
                    ActionCallback clickAction = (ActionCallback) secondaryValue;
                    ActionCallback firstToggleAction = (ActionCallback) tertiaryValue;
                    ActionCallback secondToggleAction = (ActionCallback) quaternaryValue;
                    ActionCallback extraAction = (ActionCallback) contextValue;
                    String labelText = (String) labelValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    ComposeRuntime runtime = (ComposeRuntime) runtimeArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    if (runtime.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        boolean isEnabled = item.enabled;
                        boolean isChecked = item.checked;
                        ColorValue startColorValue = item.startColor;
                        ColorValue endColorValue = item.endColor;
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
                            toggleAction = new ClickLambda(item, firstToggleAction, secondToggleAction, 1);
                            runtime.updateRememberedValue(toggleAction);
                        }
                        SettingsItemUi.settingsItem(isEnabled, isChecked, startColorValue, endColorValue, isDense, titleText, subtitleText, startTint, clickAction, (ActionCallback) toggleAction, extraAction, null, item.pendingLabel, item.rightIcon, ColorUtils.toColorFilter(item.endTint), labelText, runtime, 0, 0);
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
                    BooleanState screenState = (BooleanState) tertiaryValue;
                    MutableState secondState = (MutableState) quaternaryValue;
                    MutableState thirdState = (MutableState) contextValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    ComposeRuntime runtime = (ComposeRuntime) runtimeArg;
                    int flags = (Integer) flagsArg;
                    columnScope.getClass();
                    if (runtime.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Horizontal padding of 16 on the caller's modifier. The section body is a
                        // separate composable lambda that receives the three states and the title.
                        SectionUi.settingsSection(ResourceStrings.stringResource(2131820647, runtime), PaddingModifiers.paddingSymmetric(modifier, 16.0F, 0.0F, 2),
                                ComposableLambdas.composableLambda(-758888954, new ProxyOptionsScreen(firstState, title, screenState, secondState, thirdState), runtime), runtime, 384);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ActionCallback backAction = (ActionCallback) labelValue;
                    AppColors colors = (AppColors) primaryValue;
                    NavController navController = (NavController) secondaryValue;
                    UiState uiState = (UiState) tertiaryValue;
                    MutableState nameState = (MutableState) quaternaryValue;
                    MutableState resultState = (MutableState) contextValue;
                    ListScope listScope = (ListScope) receiver;
                    ComposeRuntime runtime = (ComposeRuntime) runtimeArg;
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
                    if (runtime.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Modifier fillMaxSize = androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F);
                        BoxAlignment boxAlignment = BoxLayouts.boxMeasure(Alignment.boxCenter, false);
                        int keyHash = Long.hashCode(runtime.compositeKeyHash);
                        CompositionContext localScope = runtime.currentCompositionScope();
                        Modifier materialized = EventFactory.materialize(runtime, fillMaxSize);
                        ComposeNodeInfo.nodeInfo.getClass();
                        ComposeBlock nodeBlock = ComposeNodeFactories.nodeBlock;
                        runtime.startReusableNode();
                        if (runtime.inserting) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        NodeUpdates.set(setMeasurePolicy, runtime, boxAlignment);
                        NodeSetter setDensity = ComposeNodeFactories.setDensity;
                        NodeUpdates.set(setDensity, runtime, localScope);
                        Integer keyHashValue = keyHash;
                        NodeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        NodeUpdates.set(setCompositeKeyHash, runtime, keyHashValue);
                        NodeApplier setModifier = ComposeNodeFactories.setModifier;
                        NodeUpdates.update(runtime, setModifier);
                        NodeSetter setModifierChain = ComposeNodeFactories.setModifierChain;
                        NodeUpdates.set(setModifierChain, runtime, materialized);
                        Modifier columnModifier = PaddingModifiers.paddingTrbl(DimensionTokens.withSpacing(androidx.compose.foundation.layout.b.o(PaddingModifiers.fillWidth(androidx.compose.foundation.layout.b.d(modifierCompanion,
                                1.0F), listScope), 480.0F), DimensionTokens.spacing(runtime)), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        MeasurePolicy columnPolicy = LayoutHelpers.columnMeasure(top, Alignment.centerVertically, runtime, 48);
                        int columnKeyHash = Long.hashCode(runtime.compositeKeyHash);
                        CompositionContext columnScope = runtime.currentCompositionScope();
                        Modifier columnMaterialized = EventFactory.materialize(runtime, columnModifier);
                        runtime.startReusableNode();
                        if (runtime.inserting) {
                            runtime.createNode(nodeBlock);
                        } else {
                            runtime.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, runtime, columnPolicy);
                        NodeUpdates.set(setDensity, runtime, columnScope);
                        ComposeUtils.updateKey(columnKeyHash, runtime, setCompositeKeyHash, runtime, setModifier);
                        NodeUpdates.set(setModifierChain, runtime, columnMaterialized);
                        // The field starts empty and is given backAction.
                        TextFieldUi.textFieldWith("", backAction, null, null, runtime, 6, 12);
                        SpacerUi.spacer(runtime, androidx.compose.foundation.layout.b.e(modifierCompanion, 12.0F));
                        ImageUi.image(NodeUpdates.logoImage(), null, androidx.compose.foundation.layout.b.j(modifierCompanion, 64.0F), colors.labelColor, runtime, 432, 0);
                        String title = ResourceStrings.stringResource(2131821199, runtime);
                        ThemeLocal typographyLocal = LocalTypography.current;
                        TextStyleSpec titleStyle = ((ThemeHolder) runtime.consume(typographyLocal)).typography.titleStyle;
                        long surfaceColor = colors.surfaceColor;
                        FontWeight medium = FontWeight.medium;
                        TextComposable.text(title, PaddingModifiers.paddingTrbl(modifierCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13), surfaceColor, 0L, medium, 0L, new TextAlignment(3), 0L, 0, false, 0,
                                0, titleStyle, runtime, 1572912, 0, 129976);
                        String description = ResourceStrings.stringResource(2131820894, runtime);
                        TextStyleSpec bodyStyle = ((ThemeHolder) runtime.consume(typographyLocal)).typography.bodyStyle;
                        long secondaryColor = colors.secondaryColor;
                        TextComposable.text(description, PaddingModifiers.paddingTrbl(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), secondaryColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0,
                                0, bodyStyle, runtime, 48, 0, 130040);
                        SpacerUi.spacer(runtime, androidx.compose.foundation.layout.b.e(modifierCompanion, 32.0F));
                        // The text field shows the current name and writes edits back through
                        // nameChange into the same state.
                        String name = (String) nameState.getValue();
                        FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                        RoundedCornerShape fieldShape = CornerShapes.rounded(12.0F);
                        KeyboardOptions options = new KeyboardOptions(3, 7, 115);
                        // The done action and the submit action both capture nameState. They read
                        // the current name when they run, not when they are built.
                        boolean doneChanged = runtime.changedInstance(navController) | runtime.changed(uiState);
                        Object doneValue = runtime.rememberedValue();
                        if (doneChanged || doneValue == empty) {
                            doneValue = new InputChangeLambda(navController, uiState, nameState, 17);
                            runtime.updateRememberedValue(doneValue);
                        }
                        Function doneAction = (Function) doneValue;
                        TextFieldColors fieldActions = new TextFieldColors(doneAction, 62);
                        long labelColor = colors.labelColor;
                        long focusColor = colors.focusColor;
                        long fieldSurfaceColor = colors.surfaceColor;
                        TextFieldStyle textFieldStyle = TextFieldDefaults.colors(fieldSurfaceColor, fieldSurfaceColor, 0L, 0L, 0L, 0L, labelColor, focusColor, 0L, 0L, 0L, runtime, 2147477500);
                        Object nameChange = runtime.rememberedValue();
                        // Built once per slot and kept across recompositions. Only the empty check
                        // decides when to create it.
                        if (nameChange == empty) {
                            nameChange = new StateUpdater(nameState, 20);
                            runtime.updateRememberedValue(nameChange);
                        }
                        SpacerUi.textField(name, (Function) nameChange, fillWidth, false, null, null, options, fieldActions, true, 0, 0, fieldShape, textFieldStyle, DimensionTokens.fieldDefaults, null, null, runtime,
                                100663728, 1572870, 8272120);
                        SpacerUi.spacer(runtime, androidx.compose.foundation.layout.b.e(modifierCompanion, 24.0F));
                        Modifier buttonModifier = androidx.compose.foundation.layout.b.e(fillWidth, 56.0F);
                        RoundedCornerShape buttonShape = CornerShapes.rounded(16.0F);
                        CardShapeDefaults shapes = CardDefaults.defaultShapes;
                        CardColors cardColors = CardDefaults.buttonColors(colors.labelColor, 0L, runtime, 14);
                        // The submit button is enabled only when the entered name is not blank and
                        // the result state is not an EmptyState. Both values are read from state,
                        // so a change to either recomposes this check.
                        boolean enabled = !StringUtils.isBlank((String) nameState.getValue()) && !((UiState) resultState.getValue() instanceof EmptyState);
                        boolean submitChanged = runtime.changedInstance(navController) | runtime.changed(uiState);
                        Object submitValue = runtime.rememberedValue();
                        if (submitChanged || submitValue == empty) {
                            submitValue = new SubmitLambda(navController, uiState, nameState, 18);
                            runtime.updateRememberedValue(submitValue);
                        }
                        ComposableLambdas.button((ActionCallback) submitValue, buttonModifier, enabled, buttonShape, cardColors, null, null, null,
                                ComposableLambdas.composableLambda(625960362, new ButtonContentLambda(colors, resultState, 4), runtime), runtime, 805306416, 480);
                        // The error text appears only while resultState holds an ErrorState3. Its
                        // message is shown in errorColor below the button.
                        if ((UiState) resultState.getValue() instanceof ErrorState3) {
                            runtime.startReplaceableGroup(1853236424);
                            UiState result = (UiState) resultState.getValue();
                            result.getClass();
                            String message = ((ErrorState3) result).message;
                            long errorColor = colors.errorColor;
                            TextStyleSpec captionStyle = ((ThemeHolder) runtime.consume(typographyLocal)).typography.captionStyle;
                            TextComposable.text(message, PaddingModifiers.paddingTrbl(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), errorColor, 0L, null, 0L, new TextAlignment(3), 0L, 0,
                                    false, 0, 0, captionStyle, runtime, 48, 0, 130040);
                            runtime.endReplaceableGroup(false);
                        } else {
                            runtime.startReplaceableGroup(1853665960);
                            runtime.endReplaceableGroup(false);
                        }
                        // Closes the inner column node, then the box node. The order is the
                        // reverse of how they were opened.
                        runtime.endReplaceableGroup(true);
                        runtime.endReplaceableGroup(true);
                    } else {
                        runtime.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ProxyPreset preset = (ProxyPreset) labelValue;
                    MutableState screenState = (MutableState) secondaryValue;
                    ActionsState actions = (ActionsState) tertiaryValue;
                    AppColors colors = (AppColors) primaryValue;
                    MutableState expandedState = (MutableState) quaternaryValue;
                    List list = (List) contextValue;
                    ListScopeBody body = (ListScopeBody) receiver;
                    ComposeRuntime runtime = (ComposeRuntime) runtimeArg;
                    ((Integer) flagsArg).getClass();
                    body.getClass();
                    // Children are spaced 16 apart. This case never checks its flags, so it emits
                    // its content on every invoke.
                    MeasurePolicy columnPolicy = LayoutHelpers.columnMeasure(new ArrangementSpacing(16.0F, new CompositionCallback(3)), Alignment.centerHorizontally, runtime, 6);
                    int keyHash = Long.hashCode(runtime.compositeKeyHash);
                    CompositionContext localScope = runtime.currentCompositionScope();
                    Modifier materialized = EventFactory.materialize(runtime, modifierCompanion);
                    ComposeNodeInfo.nodeInfo.getClass();
                    ComposeBlock nodeBlock = ComposeNodeFactories.nodeBlock;
                    runtime.startReusableNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeBlock);
                    } else {
                        runtime.useNode();
                    }
                    NodeUpdates.set(ComposeNodeFactories.setMeasurePolicy, runtime, columnPolicy);
                    NodeUpdates.set(ComposeNodeFactories.setDensity, runtime, localScope);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(ComposeNodeFactories.setCompositeKeyHash, runtime, keyHashValue);
                    NodeUpdates.update(runtime, ComposeNodeFactories.setModifier);
                    NodeUpdates.set(ComposeNodeFactories.setModifierChain, runtime, materialized);
                    IconTextUi.header(ResourceStrings.stringResource(2131820996, runtime), null, runtime, 0);
                    FillElement fillWidth = androidx.compose.foundation.layout.b.a;
                    SurfaceHelper.surface(fillWidth, 0.0F, ComposableLambdas.composableLambda(-620137697, new ProxyTypeContent(actions, colors, screenState), runtime), runtime, 390);
                    IconTextUi.sectionLabel(ResourceStrings.stringResource(2131820978, runtime), null, runtime, 0);
                    // The expanded flag is read from state, and the remembered updater writes back
                    // to the same state. Both sides use expandedState.
                    boolean expanded = (Boolean) expandedState.getValue();
                    Object expandedChange = runtime.rememberedValue();
                    if (expandedChange == empty) {
                        expandedChange = new StateUpdater(expandedState, 21);
                        runtime.updateRememberedValue(expandedChange);
                    }
                    ComposeRuntimeHelpers.dropdown(expanded, (Function) expandedChange, null, ComposableLambdas.composableLambda(71699774, new ProxyOptionsScreen(preset, colors, expandedState, list, actions), runtime),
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
                        runtime.endReplaceableGroup(false);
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
                        runtime.endReplaceableGroup(false);
                    }
                    // The button is emitted only when the preset is not editable. When it is
                    // editable, an empty group keeps the structure balanced.
                    if (!preset.editable) {
                        runtime.startReplaceableGroup(1925341960);
                        // The apply action is rebuilt when the preset, the screen state or the
                        // actions instance changes.
                        boolean applyChanged = runtime.changed(preset) | runtime.changed(screenState) | runtime.changedInstance(actions);
                        Object applyValue = runtime.rememberedValue();
                        if (applyChanged || applyValue == empty) {
                            applyValue = new ProxyActionLambda(preset, actions, screenState);
                            runtime.updateRememberedValue(applyValue);
                        }
                        ActionCallback applyAction = (ActionCallback) applyValue;
                        RoundedCornerShape buttonShape = CornerShapes.rounded(12.0F);
                        CardShapeDefaults shapes = CardDefaults.defaultShapes;
                        ComposableLambdas.button(applyAction, fillWidth, false, buttonShape, CardDefaults.buttonColors(colors.primaryColor, 0L, runtime, 14), null, null, null,
                                ComposableLambdas.composableLambda(1410500114, new ColorsLambda(20, colors), runtime), runtime, 805306416, 484);
                        runtime.endReplaceableGroup(false);
                    } else {
                        runtime.startReplaceableGroup(1926885326);
                        runtime.endReplaceableGroup(false);
                    }
                    // Remembered outside any conditional group, so whether the dialog is open
                    // survives recomposition of this content.
                    Object dialogValue = runtime.rememberedValue();
                    if (dialogValue == empty) {
                        dialogValue = ResultKt.mutableStateOf(Boolean.FALSE);
                        runtime.updateRememberedValue(dialogValue);
                    }
                    MutableState dialogState = (MutableState) dialogValue;
                    Object openDialog = runtime.rememberedValue();
                    if (openDialog == empty) {
                        openDialog = new StateSetter(dialogState, 12);
                        runtime.updateRememberedValue(openDialog);
                    }
                    ComposableLambdas.listItem((ActionCallback) openDialog, fillWidth, false, null, null, null, ComposableLambdas.composableLambda(171878071, new ColorsLambda(14, colors), runtime), runtime, 805306422,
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
                            inputValue = ResultKt.mutableStateOf("");
                            runtime.updateRememberedValue(inputValue);
                        }
                        MutableState inputState = (MutableState) inputValue;
                        long primaryColor = colors.primaryColor;
                        Object dismissDialog = runtime.rememberedValue();
                        if (dismissDialog == empty) {
                            dismissDialog = new StateSetter(dialogState, 6);
                            runtime.updateRememberedValue(dismissDialog);
                        }
                        EventFactory.alertDialog((ActionCallback) dismissDialog, ComposableLambdas.composableLambda(-512571031, new DialogConfirmLambda(screenState, actions, inputState, dialogState, colors), runtime), null,
                                ComposableLambdas.composableLambda(2107031531, new StateColorsLambda(dialogState, colors, 3), runtime), ComposableLambdas.composableLambda(431666797, new ThemedLambda(17, colors), runtime),
                                ComposableLambdas.composableLambda(1741468078, new StateColorsLambda(colors, inputState, 4), runtime), null, primaryColor, 0L, 0L, 0L, null, runtime, 1772598,
                                16020);
                        runtime.endReplaceableGroup(false);
                    } else {
                        runtime.startReplaceableGroup(1931131086);
                        runtime.endReplaceableGroup(false);
                    }
                    SpacerUi.spacer(runtime, androidx.compose.foundation.layout.b.e(modifierCompanion, 32.0F));
                    // Closes the single column node opened at the start of this case.
                    runtime.endReplaceableGroup(true);
                    return unit;
                }
            case 5:
                return notificationsContent(receiver, runtimeArg, flagsArg);
            default:
                {
                    AppColors colors = (AppColors) primaryValue;
                    long dividerColor = colors.dividerColor;
                    ActionsState actions = (ActionsState) labelValue;
                    ActionCallback appsAction = (ActionCallback) secondaryValue;
                    ActionCallback domainsAction = (ActionCallback) tertiaryValue;
                    ActionCallback addressesAction = (ActionCallback) quaternaryValue;
                    BooleanState screenState = (BooleanState) contextValue;
                    ListScopeBody body = (ListScopeBody) receiver;
                    ComposeRuntime runtime = (ComposeRuntime) runtimeArg;
                    ((Integer) flagsArg).getClass();
                    body.getClass();
                    MeasurePolicy columnPolicy = LayoutHelpers.columnMeasure(top, Alignment.centerHorizontally, runtime, 0);
                    int keyHash = Long.hashCode(runtime.compositeKeyHash);
                    CompositionContext localScope = runtime.currentCompositionScope();
                    Modifier materialized = EventFactory.materialize(runtime, modifierCompanion);
                    ComposeNodeInfo.nodeInfo.getClass();
                    ComposeBlock nodeBlock = ComposeNodeFactories.nodeBlock;
                    runtime.startReusableNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeBlock);
                    } else {
                        runtime.useNode();
                    }
                    NodeUpdates.set(ComposeNodeFactories.setMeasurePolicy, runtime, columnPolicy);
                    NodeUpdates.set(ComposeNodeFactories.setDensity, runtime, localScope);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(ComposeNodeFactories.setCompositeKeyHash, runtime, keyHashValue);
                    NodeUpdates.update(runtime, ComposeNodeFactories.setModifier);
                    NodeUpdates.set(ComposeNodeFactories.setModifierChain, runtime, materialized);
                    Modifier firstDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    IconTextUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), runtime, firstDividerModifier);
                    // Locale.ROOT makes the uppercase header independent of the device locale.
                    // With a locale-specific conversion, some languages map letters differently.
                    String header = ResourceStrings.stringResource(2131821136, runtime).toUpperCase(Locale.ROOT);
                    header.getClass();
                    TextStyleSpec overlineStyle = ((ThemeHolder) runtime.consume(LocalTypography.current)).typography.overlineStyle;
                    long secondaryColor = colors.secondaryColor;
                    TextComposable.text(header, PaddingModifiers.paddingTrbl(modifierCompanion, 24.0F, 16.0F, 0.0F, 8.0F, 4), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, overlineStyle, runtime,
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
                    OptionRow.radioOption(excludeTitle, excludeDescription, excludeSelected, (ActionCallback) excludeAction, null, runtime, 0);
                    String includeTitle = ResourceStrings.stringResource(2131821161, runtime);
                    String includeDescription = ResourceStrings.stringResource(2131821162, runtime);
                    boolean includeSelected = ((ScreenState) screenState.getValue()).filterMode.equals("include");
                    boolean includeChanged = runtime.changedInstance(actions);
                    Object includeAction = runtime.rememberedValue();
                    if (includeChanged || includeAction == empty) {
                        includeAction = new ModeSelectLambda(actions, 12);
                        runtime.updateRememberedValue(includeAction);
                    }
                    OptionRow.radioOption(includeTitle, includeDescription, includeSelected, (ActionCallback) includeAction, null, runtime, 0);
                    Modifier secondDividerModifier = PaddingModifiers.paddingXY(modifierCompanion, 16.0F, 8.0F);
                    IconTextUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), runtime, secondDividerModifier);
                    // Anything other than exactly "exclude", including "include", picks the second
                    // set of row titles.
                    boolean excludeMode = ((ScreenState) screenState.getValue()).filterMode.equals("exclude");
                    VectorIcon appsIcon = IconCache.appsIcon;
                    // Built the first time this branch composes, then stored in IconCache.appsIcon
                    // and reused. The shape is nine 4×4 squares on the 24×24 viewport, placed at x
                    // and y of 4, 10 and 16, which leaves 2-unit gaps between squares.
                    if (appsIcon == null) {
                        VectorBuilder builder = new VectorBuilder("Rounded.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultColor = ColorTokens.defaultColor;
                        BrushWrapper fill = new BrushWrapper(ColorValues.primary);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(4.0F, 8.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.lineTo(8.0F, 4.0F);
                        path.lineTo(4.0F, 4.0F);
                        path.relativeVerticalLineTo(4.0F);
                        path.close();
                        path.moveTo(10.0F, 20.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.relativeVerticalLineTo(-4.0F);
                        path.relativeHorizontalLineTo(-4.0F);
                        path.relativeVerticalLineTo(4.0F);
                        path.close();
                        path.moveTo(4.0F, 20.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.relativeVerticalLineTo(-4.0F);
                        path.lineTo(4.0F, 16.0F);
                        path.relativeVerticalLineTo(4.0F);
                        path.close();
                        path.moveTo(4.0F, 14.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.relativeVerticalLineTo(-4.0F);
                        path.lineTo(4.0F, 10.0F);
                        path.relativeVerticalLineTo(4.0F);
                        path.close();
                        path.moveTo(10.0F, 14.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.relativeVerticalLineTo(-4.0F);
                        path.relativeHorizontalLineTo(-4.0F);
                        path.relativeVerticalLineTo(4.0F);
                        path.close();
                        path.moveTo(16.0F, 4.0F);
                        path.relativeVerticalLineTo(4.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.lineTo(20.0F, 4.0F);
                        path.relativeHorizontalLineTo(-4.0F);
                        path.close();
                        path.moveTo(10.0F, 8.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.lineTo(14.0F, 4.0F);
                        path.relativeHorizontalLineTo(-4.0F);
                        path.relativeVerticalLineTo(4.0F);
                        path.close();
                        path.moveTo(16.0F, 14.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.relativeVerticalLineTo(-4.0F);
                        path.relativeHorizontalLineTo(-4.0F);
                        path.relativeVerticalLineTo(4.0F);
                        path.close();
                        path.moveTo(16.0F, 20.0F);
                        path.relativeHorizontalLineTo(4.0F);
                        path.relativeVerticalLineTo(-4.0F);
                        path.relativeHorizontalLineTo(-4.0F);
                        path.relativeVerticalLineTo(4.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill);
                        appsIcon = builder.build();
                        IconCache.appsIcon = appsIcon;
                    }
                    // The count is passed twice: once as the quantity that selects the plural
                    // form, and once as the format argument. For example, 3 apps picks the form
                    // for 3 and fills in 3.
                    SettingsRowUi.settingsRow(ResourceStrings.stringResource(excludeMode ? 2131821099 : 2131821102, runtime), null, appsIcon,
                            ResourceStrings.pluralStringResource(2131689473, ((ScreenState) screenState.getValue()).apps.size(),
                            new Object[]{((ScreenState) screenState.getValue()).apps.size()}, runtime), false, 0L, appsAction, null, runtime, 0, 178);
                    Modifier thirdDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    IconTextUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), runtime, thirdDividerModifier);
                    VectorIcon domainsIcon = IconsFactory.defaultIcon();
                    // Follows the same pattern as the apps row, using the domains list size.
                    SettingsRowUi.settingsRow(ResourceStrings.stringResource(excludeMode ? 2131821101 : 2131821104, runtime), null, domainsIcon,
                            ResourceStrings.pluralStringResource(2131689475, ((ScreenState) screenState.getValue()).domains.size(),
                            new Object[]{((ScreenState) screenState.getValue()).domains.size()}, runtime), false, 0L, domainsAction, null, runtime, 0, 178);
                    Modifier fourthDividerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
                    IconTextUi.divider(0.0F, 6, 2, ColorValues.withAlpha(0.5F, dividerColor), runtime, fourthDividerModifier);
                    VectorIcon addressesIcon = SettingsRowUi.rowIcon();
                    // Follows the same pattern as the apps row, using the addresses list size.
                    SettingsRowUi.settingsRow(ResourceStrings.stringResource(excludeMode ? 2131821100 : 2131821103, runtime), null, addressesIcon,
                            ResourceStrings.pluralStringResource(2131689474, ((ScreenState) screenState.getValue()).addresses.size(),
                            new Object[]{((ScreenState) screenState.getValue()).addresses.size()}, runtime), false, 0L, addressesAction, null, runtime, 0, 178);
                    // Closes the single column node opened at the start of this branch.
                    runtime.endReplaceableGroup(true);
                    return unit;
                }
        }
    }

    /**
     * Content for variant 5. This constructor's fields are read as one ScreenState, four
     * ActionCallbacks and a Function.
     */
    private final Object notificationsContent(Object receiver, Object runtimeArg, Object flagsArg) {
        ScreenState state = (ScreenState) this.primary;
        ActionCallback statusAction = (ActionCallback) this.label;
        ActionCallback hideAction = (ActionCallback) this.secondary;
        ActionCallback messageAction = (ActionCallback) this.tertiary;
        ActionCallback permissionAction = (ActionCallback) this.quaternary;
        Function toggleAction = (Function) this.context;
        SectionScope sectionScope = (SectionScope) receiver;
        ComposeRuntime runtime = (ComposeRuntime) runtimeArg;
        int flags = (Integer) flagsArg;
        sectionScope.getClass();
        if (runtime.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The conditional stringResource call is wrapped in its own group, so whether or not
            // the fallback string is read, the calls after it keep the same positions.
            runtime.startReplaceableGroup(861955107);
            String notificationTitle = state.notificationTitle;
            // A blank notification title falls back to the default resource string. Any other
            // title is shown as given.
            String title = StringUtils.isBlank(notificationTitle) ? ResourceStrings.stringResource(2131821089, runtime) : notificationTitle;
            runtime.endReplaceableGroup(false);
            VectorIcon statusIcon = IconsFactory.defaultIcon();
            SettingsRowUi.settingsRow(ResourceStrings.stringResource(2131821088, runtime), null, statusIcon, title, false, 0L, statusAction, null, runtime, 0, 178);
            VectorIcon hideIcon = SettingsRowUi.rowIcon();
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
            SettingsRowUi.settingsRow(hideTitle, null, hideIcon, ComposeUtils.groupedString(runtime, groupKey, valueRes, runtime, false), false, 0L, hideAction, null, runtime, 0, 178);
            VectorIcon messageIcon = IconTextUi.textIcon();
            SettingsRowUi.settingsRow(ResourceStrings.stringResource(2131821105, runtime), null, messageIcon, ResourceStrings.stringResource(2131821106, runtime), false, 0L, messageAction, null, runtime, 0, 178);
            VectorIcon permissionIcon = EventFactory.keyIcon();
            SettingsRowUi.settingsRow(ResourceStrings.stringResource(2131821097, runtime), null, permissionIcon, ResourceStrings.stringResource(2131821098, runtime), false, 0L, permissionAction, null, runtime, 0, 178);
            VectorIcon notificationIcon = ContextKt.notificationIcon;
            // Built on first use and kept in a static field. Every later composition reuses the
            // same icon instance.
            if (notificationIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Notifications", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultColor = ColorTokens.defaultColor;
                BrushWrapper fill = new BrushWrapper(ColorValues.primary);
                PathBuilder path = ComposeUtils.pathBuilder(12.0F, 22.0F);
                path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.relativeHorizontalLineTo(-4.0F);
                path.relativeCurveTo(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(18.0F, 16.0F);
                path.relativeVerticalLineTo(-5.0F);
                path.relativeCurveTo(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                path.lineTo(13.5F, 4.0F);
                path.relativeCurveTo(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                path.relativeReflectiveCurveTo(-1.5F, 0.67F, -1.5F, 1.5F);
                path.relativeVerticalLineTo(0.68F);
                path.curveTo(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                path.relativeVerticalLineTo(5.0F);
                path.relativeLineTo(-1.29F, 1.29F);
                path.relativeCurveTo(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                path.relativeHorizontalLineTo(13.17F);
                path.relativeCurveTo(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
                path.lineTo(18.0F, 16.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                notificationIcon = builder.build();
                ContextKt.notificationIcon = notificationIcon;
            }
            String switchTitle = ResourceStrings.stringResource(2131821111, runtime);
            String switchDescription = ResourceStrings.stringResource(2131821112, runtime);
            // Shows the state's enabled flag. Toggling it calls toggleAction. It is the only row
            // here driven by a Function rather than an ActionCallback.
            SettingsRowUi.switchRow(switchTitle, state.notificationsEnabled, toggleAction, null, switchDescription, notificationIcon, false, runtime, 0, 72);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
