package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is one three-argument composable body that renders any of several proxy-settings pieces,
 * selected by variant. The five Object fields hold different things per variant; the constructors
 * list the mapping.
 */
public final class ProxyOptionsScreen implements ActionHandler {
    public final int variant;
    public final Object colors;
    public final Object controller;
    public final Object context;
    public final Object state;
    public final Object selection;

    /**
     * This constructor sets up variant 3, the lazy list of mirror nodes. The refresh action goes
     * in controller, the nodes in state, the URL in selection and the cache callback in context.
     */
    public ProxyOptionsScreen(NullaryAction onRefreshMirrors, List mirrorNodes, String protonUrl, UnaryAction cache, AppColors colors) {
        this.variant = 3;
        this.controller = onRefreshMirrors;
        this.state = mirrorNodes;
        this.selection = protonUrl;
        this.context = cache;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ShapeTypes shapeTypes = ContentColors.top;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposeDefaults.empty;
        Object obj4 = this.selection;
        Object obj5 = this.state;
        Object obj6 = this.context;
        Object obj7 = this.controller;
        Object obj8 = this.colors;
        // The variant is fixed by the constructor that ran, and each case casts the shared Object
        // fields to the types that constructor stored. Pairing a constructor with the wrong
        // variant throws ClassCastException at the first cast.
        switch (this.variant) {
            case 0:
                ListScope listScope = (ListScope) obj;
                Integer num = (Integer) obj3;
                long j = ((AppColors) obj8).divider;
                ProxyViewModel proxyViewModel = (ProxyViewModel) obj7;
                MutableState mutableState = (MutableState) obj5;
                MutableState mutableState2 = (MutableState) obj4;
                Context context = (Context) obj6;
                ComposeRuntime composer = (ComposeRuntime) obj2;
                num.intValue();
                // The getClass call throws NullPointerException early if the list scope is null.
                // The int from obj3 is unboxed only for the same reason and is never used to skip.
                listScope.getClass();
                ColumnMeasure columnMeasure = LayoutHelpers.columnMeasure(shapeTypes, Alignments.start, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier modifierX = EventFactory.materialize(composer, companion);
                ComposeNodeInfo.companion.getClass();
                NodeConstructor nodeConstructor = ComposeNodeFactories.constructor;
                // This opens the column node that holds all the option rows. On first insertion it
                // creates the node; on recomposition it reuses the existing one. The matching
                // end(true) comes just before the return.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                // The measure policy, local map, key hash and modifier are applied to the node
                // just opened, so these calls must stay between startReusableNode and the
                // end(true) that closes it.
                ComposeNodeUpdater.set(ComposeNodeFactories.setMeasurePolicy, composer, columnMeasure);
                ComposeNodeUpdater.set(ComposeNodeFactories.setLocalMap, composer, localMap);
                ComposeNodeUpdater.set(ComposeNodeFactories.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                ComposeNodeUpdater.applyDeferred(composer, ComposeNodeFactories.deferredKeyHash);
                ComposeNodeUpdater.set(ComposeNodeFactories.setModifier, composer, modifierX);
                Modifier modifierQ = PaddingModifiers.paddingSymmetric(companion, 16.0f, 0.0f, 2);
                IconTextUi.divider(0.0f, 6, 2, ColorValues.withAlpha(0.5f, j), composer, modifierQ);
                String strD = Strings.load(2131820591, composer);
                TextAppearance textStyle = ((ThemeHolder) composer.consume(LocalTypography.local)).typography.header;
                AppColors appColors = (AppColors) obj8;
                long j2 = appColors.titleText;
                Modifier modifierR = PaddingModifiers.paddingSides(companion, 24.0f, 16.0f, 0.0f, 8.0f, 4);
                TextUi.text(strD, modifierR, j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                String strD2 = Strings.load(2131820589, composer);
                String strD3 = Strings.load(2131820590, composer);
                VectorIcon vectorIconR = SettingsRowUi.mirrorIcon();
                ProxyState proxyState = (ProxyState) mutableState.getValue();
                // The mode string must not be null. Each row re-reads the state, so a mode change
                // recomposes every row's checked flag.
                boolean zEquals = proxyState.mode.equals("netlify");
                boolean zH = composer.changedInstance(proxyViewModel);
                Object objN = composer.rememberedValue();
                // The click action is rebuilt when the view model instance changes or the slot is
                // still empty. Remembered slots are matched by call order, so rows must not be
                // added, removed or reordered without wrapping them in groups.
                if (zH || objN == empty) {
                    objN = new ProxyActionRunnable(proxyViewModel, 0);
                    composer.updateRememberedValue(objN);
                }
                OptionRowUi.optionRow(strD2, strD3, vectorIconR, zEquals, (NullaryAction) objN, null, composer, 0);
                Modifier modifierQ2 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f, 2);
                IconTextUi.divider(0.0f, 6, 2, ColorValues.withAlpha(0.2f, j), composer, modifierQ2);
                String strD4 = Strings.load(2131820583, composer);
                String strD5 = Strings.load(2131820584, composer);
                VectorIcon vectorIconR2 = SettingsRowUi.mirrorIcon();
                ProxyState proxyState2 = (ProxyState) mutableState.getValue();
                boolean zEquals2 = proxyState2.mode.equals("cloudflare");
                boolean zH2 = composer.changedInstance(proxyViewModel);
                Object objN2 = composer.rememberedValue();
                if (zH2 || objN2 == empty) {
                    objN2 = new ProxyActionRunnable(proxyViewModel, 3);
                    composer.updateRememberedValue(objN2);
                }
                OptionRowUi.optionRow(strD4, strD5, vectorIconR2, zEquals2, (NullaryAction) objN2, null, composer, 0);
                Modifier modifierQ3 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f, 2);
                IconTextUi.divider(0.0f, 6, 2, ColorValues.withAlpha(0.2f, j), composer, modifierQ3);
                String strD6 = Strings.load(2131820587, composer);
                String strD7 = Strings.load(2131820588, composer);
                VectorIcon vectorIconR3 = SettingsRowUi.mirrorIcon();
                ProxyState proxyState3 = (ProxyState) mutableState.getValue();
                boolean zEquals3 = proxyState3.mode.equals("proton_mirrors");
                boolean zH3 = composer.changedInstance(proxyViewModel);
                Object objN3 = composer.rememberedValue();
                if (zH3 || objN3 == empty) {
                    objN3 = new ProxyActionRunnable(proxyViewModel, 4);
                    composer.updateRememberedValue(objN3);
                }
                OptionRowUi.optionRow(strD6, strD7, vectorIconR3, zEquals3, (NullaryAction) objN3, null, composer, 0);
                Modifier modifierQ4 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f, 2);
                IconTextUi.divider(0.0f, 6, 2, ColorValues.withAlpha(0.2f, j), composer, modifierQ4);
                String strD8 = Strings.load(2131820592, composer);
                String strD9 = Strings.load(2131820593, composer);
                VectorIcon vectorIconS = SettingsRowUi.proxyIcon();
                ProxyState proxyState4 = (ProxyState) mutableState.getValue();
                boolean zEquals4 = proxyState4.mode.equals("warp");
                // Unlike the other rows, this action is keyed only on the proxy state object. A
                // new mutableState2 alone keeps the action captured earlier.
                boolean zF = composer.changed(mutableState);
                Object objN4 = composer.rememberedValue();
                if (zF || objN4 == empty) {
                    objN4 = new StateToggleAction(mutableState, mutableState2, 0);
                    composer.updateRememberedValue(objN4);
                }
                OptionRowUi.optionRow(strD8, strD9, vectorIconS, zEquals4, (NullaryAction) objN4, null, composer, 0);
                Modifier modifierQ5 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f, 2);
                IconTextUi.divider(0.0f, 6, 2, ColorValues.withAlpha(0.2f, j), composer, modifierQ5);
                String strD10 = Strings.load(2131820585, composer);
                String strD11 = Strings.load(2131820586, composer);
                VectorIcon vectorIconS2 = SettingsRowUi.proxyIcon();
                ProxyState proxyState5 = (ProxyState) mutableState.getValue();
                boolean zEquals5 = proxyState5.mode.equals("custom_proxy");
                boolean zH4 = composer.changedInstance(proxyViewModel);
                Object objN5 = composer.rememberedValue();
                if (zH4 || objN5 == empty) {
                    objN5 = new ProxyActionRunnable(proxyViewModel, 5);
                    composer.updateRememberedValue(objN5);
                }
                OptionRowUi.optionRow(strD10, strD11, vectorIconS2, zEquals5, (NullaryAction) objN5, null, composer, 0);
                Modifier modifierQ6 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f, 2);
                IconTextUi.divider(0.0f, 6, 2, ColorValues.withAlpha(0.2f, j), composer, modifierQ6);
                String strD12 = Strings.load(2131820581, composer);
                String strD13 = Strings.load(2131820582, composer);
                VectorIcon vectorIconS3 = SettingsRowUi.proxyIcon();
                ProxyState proxyState6 = (ProxyState) mutableState.getValue();
                boolean zEquals6 = proxyState6.mode.equals("byedpi");
                boolean zH5 = composer.changedInstance(proxyViewModel);
                Object objN6 = composer.rememberedValue();
                if (zH5 || objN6 == empty) {
                    objN6 = new ProxyActionRunnable(proxyViewModel, 6);
                    composer.updateRememberedValue(objN6);
                }
                OptionRowUi.optionRow(strD12, strD13, vectorIconS3, zEquals6, (NullaryAction) objN6, null, composer, 0);
                ProxyState proxyState7 = (ProxyState) mutableState.getValue();
                // The "byedpi" mode both marks its row as checked and shows the expanding settings
                // section beneath it.
                boolean zEquals7 = proxyState7.mode.equals("byedpi");
                PaddingModifiers.animatedVisibility(zEquals7, null, TransitionDefaults.enterFade(null, 3).plus(TransitionDefaults.enterExpand()), TransitionDefaults.exitFade(null, 3).plus(TransitionDefaults.exitShrink()), null, Utilities.composableLambda(1717527816, new ComposeScreenLambda(appColors, proxyViewModel, mutableState, context, 1), composer), composer, 1600518, 18);
                ProxyState proxyState8 = (ProxyState) mutableState.getValue();
                // The custom proxy section fades and expands in only while the mode is
                // "custom_proxy", and shrinks out otherwise.
                PaddingModifiers.animatedVisibility(proxyState8.mode.equals("custom_proxy"), null, TransitionDefaults.enterFade(null, 3).plus(TransitionDefaults.enterExpand()), TransitionDefaults.exitFade(null, 3).plus(TransitionDefaults.exitShrink()), null, Utilities.composableLambda(1970210545, new CustomProxySection(appColors, proxyViewModel, mutableState), composer), composer, 1600518, 18);
                composer.end(true);
                return unit;
            case 1:
                ComposeScope composeScope = (ComposeScope) obj;
                ComposeRuntime composer2 = (ComposeRuntime) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                MutableState mutableState3 = (MutableState) obj5;
                String str = (String) obj8;
                BooleanState booleanState = (BooleanState) obj7;
                MutableState mutableState4 = (MutableState) obj4;
                MutableState mutableState5 = (MutableState) obj6;
                composeScope.getClass();
                // The scope receives no changed bits of its own, so only the forced-recompose bit
                // and the parent bits decide. The body is skipped when bit 0 is clear and the bits
                // under mask 17 equal 16.
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String strD14 = Strings.load(2131820747, composer2);
                    String strD15 = Strings.load(2131820981, composer2);
                    VectorIcon vectorIcon = RadioButtonUi.visibilityOff;
                    // The icon is built once, on the first composition that reaches this line, and
                    // cached in a static field. Later compositions reuse that one instance. The
                    // path coordinates live in the 24 by 24 viewport passed to the builder.
                    if (vectorIcon == null) {
                        VectorBuilder vectorBuilder = new VectorBuilder("Rounded.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorTokens.defaultFillType;
                        long j3 = ColorValues.black;
                        BrushWrapper brushWrapper = new BrushWrapper(j3);
                        IconPathBuilder pathBuilder = ComposeUtils.startPath(12.0f, 6.5f);
                        pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, 0.51f, -0.1f, 1.0f, -0.24f, 1.46f);
                        pathBuilder.lineToRelative(3.06f, 3.06f);
                        pathBuilder.curveToRelative(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f);
                        pathBuilder.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f);
                        pathBuilder.lineToRelative(2.17f, 2.17f);
                        pathBuilder.curveToRelative(0.47f, -0.14f, 0.96f, -0.24f, 1.47f, -0.24f);
                        pathBuilder.close();
                        pathBuilder.moveTo(2.71f, 3.16f);
                        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.lineToRelative(1.97f, 1.97f);
                        pathBuilder.curveTo(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f);
                        pathBuilder.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                        pathBuilder.curveToRelative(1.52f, 0.0f, 2.97f, -0.3f, 4.31f, -0.82f);
                        pathBuilder.lineToRelative(2.72f, 2.72f);
                        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.lineTo(4.13f, 3.16f);
                        pathBuilder.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 16.5f);
                        pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        pathBuilder.curveToRelative(0.0f, -0.77f, 0.18f, -1.5f, 0.49f, -2.14f);
                        pathBuilder.lineToRelative(1.57f, 1.57f);
                        pathBuilder.curveToRelative(-0.03f, 0.18f, -0.06f, 0.37f, -0.06f, 0.57f);
                        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.curveToRelative(0.2f, 0.0f, 0.38f, -0.03f, 0.57f, -0.07f);
                        pathBuilder.lineTo(14.14f, 16.0f);
                        pathBuilder.curveToRelative(-0.65f, 0.32f, -1.37f, 0.5f, -2.14f, 0.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.97f, 11.17f);
                        pathBuilder.curveToRelative(-0.15f, -1.4f, -1.25f, -2.49f, -2.64f, -2.64f);
                        pathBuilder.lineToRelative(2.64f, 2.64f);
                        pathBuilder.close();
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, brushWrapper);
                        vectorIcon = vectorBuilder.build();
                        RadioButtonUi.visibilityOff = vectorIcon;
                    }
                    // The switch row shows this flag, and the setter created below writes back to
                    // the same state.
                    boolean zBooleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                    boolean zF2 = composer2.changed(mutableState3);
                    Object objN7 = composer2.rememberedValue();
                    if (zF2 || objN7 == empty) {
                        objN7 = new StateSetter2(mutableState3, 9);
                        composer2.updateRememberedValue(objN7);
                    }
                    CardUi.switchRow(strD14, vectorIcon, zBooleanValue, (UnaryAction) objN7, null, strD15, composer2, 0);
                    // The preset selector appears only while the flag is on. Both outcomes open
                    // their own replace group so the remembered slots after this point keep a
                    // stable position.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(647513687);
                        // The getClass call throws NullPointerException here if the default
                        // preset's value string is null, before it goes into the preset list.
                        str.getClass();
                        // The list always starts with the built-in preset whose id is
                        // "standard_1", followed by the user presets. It therefore never holds
                        // fewer than one entry.
                        ArrayList arrayListM0 = ListUtils.plus(Utilities.listOf(new ProxyPreset(0, "standard_1", str, true)), (List) booleanState.getValue());
                        Iterator it = arrayListM0.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // The obj6 local is reused as the loop cursor. mutableState5 was
                                // read from it before the loop, so the selector callback below
                                // still gets the original state.
                                obj6 = null;
                                break;
                            }
                            obj6 = it.next();
                            if (IconButtonUi.areEqual(((ProxyPreset) obj6).id, (String) mutableState4.getValue())) {
                                break;
                            }
                        }
                        // The first preset whose id matches the selected id wins, and duplicate
                        // ids after it are ignored.
                        ProxyPreset proxyPreset = (ProxyPreset) obj6;
                        if (proxyPreset == null) {
                            // If no preset matches, including when the selected id is null, the
                            // built-in first entry is shown. This fallback cannot fail because the
                            // list is never empty.
                            proxyPreset = (ProxyPreset) ListUtils.first(arrayListM0);
                        }
                        String strD16 = Strings.load(2131820748, composer2);
                        String str2 = proxyPreset.name;
                        VectorIcon vectorIconK = ComposeNodeUpdater.presetIcon();
                        Modifier modifierR2 = PaddingModifiers.paddingSides(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                        Object objN8 = composer2.rememberedValue();
                        // There is no key here, so the selector's click action keeps the
                        // mutableState5 captured on the first composition.
                        if (objN8 == empty) {
                            objN8 = new ItemCallbackAction(mutableState5, 23);
                            composer2.updateRememberedValue(objN8);
                        }
                        CardUi.selectorRow(strD16, modifierR2, vectorIconK, null, str2, (NullaryAction) objN8, null, composer2, 196656, 72);
                        composer2.end(false);
                        return unit;
                    }
                    composer2.startReplaceGroup(648225788);
                    composer2.end(false);
                } else {
                    // When skipped, the whole group is jumped over and its previous output is kept
                    // as is.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ProxyOptionItem proxyOptionItem = (ProxyOptionItem) obj;
                ComposeRuntime composer3 = (ComposeRuntime) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                ProxyPreset proxyPreset2 = (ProxyPreset) obj4;
                AppColors appColors2 = (AppColors) obj8;
                long j4 = appColors2.border;
                MutableState mutableState6 = (MutableState) obj5;
                List list = (List) obj6;
                ProxyViewModel proxyViewModel2 = (ProxyViewModel) obj7;
                proxyOptionItem.getClass();
                // This works like the padding check in case 3. Bit 8 chooses changedInstance over
                // changed for comparing the item.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((iIntValue2 & 8) == 0 ? composer3.changed(proxyOptionItem) : composer3.changedInstance(proxyOptionItem)) ? 4 : 2;
                }
                if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                    String str3 = proxyPreset2.name;
                    Modifier modifierA = Utilities.anchored(androidx.compose.foundation.layout.b.a, proxyOptionItem.anchor);
                    MutableState mutableState7 = proxyOptionItem.expandedState;
                    // This click action and the state holder below are new objects on every
                    // composition, not remembered ones. They always close over the item's current
                    // expanded state.
                    ItemCallbackAction clickAction = new ItemCallbackAction(mutableState7, 28);
                    Modifier modifierE = modifierA.then(new SemanticsAction(clickAction));
                    boolean z = proxyOptionItem.editable;
                    UnaryAction onExpandedChange = proxyOptionItem.onExpandedChange;
                    ProxyItemState proxyItemState = new ProxyItemState(mutableState7, onExpandedChange, z);
                    MutableState mutableState8 = proxyOptionItem.focusState;
                    String str4 = proxyOptionItem.expandedDescription;
                    String str5 = proxyOptionItem.collapsedDescription;
                    String str6 = proxyOptionItem.toggleDescription;
                    Cancelable cancelable = proxyOptionItem.cancelable;
                    Modifier modifierE2 = modifierE.then(SemanticsModifiers.semantics(IconButtonUi.chain(StateProvider.withState(companion, proxyItemState, new ToggleSource(1, proxyItemState)), new ItemDragState(proxyItemState, z, mutableState8)), false, new ItemClickHandler(z, str4, str5, str6, proxyItemState, cancelable)));
                    CornerShape shapeA = Shapes.rounded(16.0f);
                    long j5 = appColors2.accent;
                    long j6 = appColors2.highlight;
                    long j7 = ColorValues.withAlpha(0.5f, j4);
                    long jB2 = ColorValues.withAlpha(0.5f, j4);
                    long jB = appColors2.surface;
                    TextFieldStyle textFieldStyleL = FieldColors.menuFieldColors(jB, jB, 0L, j7, jB2, 0L, j5, j6, 0L, 0L, 0L, composer3, 2147477452);
                    Object objN9 = composer3.rememberedValue();
                    // There is no key here, so the mapper is created on the first composition and
                    // kept for as long as this slot exists.
                    if (objN9 == empty) {
                        objN9 = new ValueMapper(16);
                        composer3.updateRememberedValue(objN9);
                    }
                    TextFieldComposable.dropdownField(0, 0, 805330992, (UnaryAction) objN9, Utilities.composableLambda(-548240025, new SuspendAction(mutableState6, 8), composer3), composer3, null, null, modifierE2, shapeA, textFieldStyleL, null, null, str3, false, true);
                    boolean zBooleanValue2 = ((Boolean) mutableState6.getValue()).booleanValue();
                    Object objN10 = composer3.rememberedValue();
                    // There is no key here, so the dismiss action keeps the mutableState6 captured
                    // on the first composition, even if a later call passes a different one.
                    if (objN10 == empty) {
                        objN10 = new StateSetter(mutableState6, 8);
                        composer3.updateRememberedValue(objN10);
                    }
                    // Shifting by three moves the item's changed bits up by one flag slot, and
                    // mask 112 keeps only that slot. For example, 4 (changed) becomes 32 and 6
                    // becomes 48.
                    proxyOptionItem.dropdownMenu(zBooleanValue2, (NullaryAction) objN10, IconButtonUi.background(companion, j4, BasicShapes.rectangle), null, false, null, 0L, 0.0f, Utilities.composableLambda(441792, new ComposeScreenLambda(list, proxyViewModel2, appColors2, mutableState6, 10), composer3), composer3, 48, 6 | ((iIntValue2 << 3) & 112));
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                ContentPadding contentPadding = (ContentPadding) obj;
                ComposeRuntime composer4 = (ComposeRuntime) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                NullaryAction onRefreshMirrors = (NullaryAction) obj7;
                List mirrorNodes = (List) obj5;
                String protonUrl = (String) obj4;
                UnaryAction cache = (UnaryAction) obj6;
                AppColors appColors3 = (AppColors) obj8;
                contentPadding.getClass();
                // If the caller left the two low flag bits unset, this fills them: 4 if the
                // padding changed since the last composition, 2 if it did not. The skip check
                // below reads those bits.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= composer4.changed(contentPadding) ? 4 : 2;
                }
                // The body is skipped only when bit 0 is clear and the bits under mask 19 equal
                // 18, meaning the padding is known unchanged.
                if (composer4.shouldExecute(iIntValue3 & 1, (iIntValue3 & 19) != 18)) {
                    Modifier modifierN = PaddingModifiers.paddingValues(androidx.compose.foundation.layout.b.d(companion, 1.0f), contentPadding);
                    CardShapeDefaults cardShapeDefaults = new CardShapeDefaults(16.0f, 16.0f, 16.0f, 16.0f);
                    CoroutineChecks coroutineChecks = new CoroutineChecks(3);
                    ArrangementSpacing arrangementSpacing = new ArrangementSpacing(12.0f, coroutineChecks);
                    // Single | is used instead of || so that every changed() call runs. Each call
                    // reads a composer slot, so short-circuiting would shift the slots read on
                    // later compositions.
                    boolean z2 = composer4.changed(onRefreshMirrors) | composer4.changedInstance(mirrorNodes) | composer4.changed(protonUrl) | composer4.changed(cache) | composer4.changed(appColors3);
                    Object objN11 = composer4.rememberedValue();
                    // The list content builder is rebuilt only when one of the five inputs differs
                    // by changed() or changedInstance(). Otherwise the lazy column keeps the
                    // builder it already has.
                    if (z2 || objN11 == empty) {
                        // The builder captures the mirror list, the refresh action, the URL, the
                        // cache callback and the colors. These are exactly the five values checked
                        // above.
                        ListContentBuilder listContentBuilder = new ListContentBuilder(mirrorNodes, onRefreshMirrors, protonUrl, cache, appColors3, 5);
                        composer4.updateRememberedValue(listContentBuilder);
                        objN11 = listContentBuilder;
                    }
                    LazyListUi.lazyColumn(24960, 490, null, null, arrangementSpacing, null, (UnaryAction) objN11, composer4, null, modifierN, cardShapeDefaults, false);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                ComposeRuntime composer5 = (ComposeRuntime) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                AppColors appColors4 = (AppColors) obj8;
                long j9 = appColors4.border;
                UriInputModel uriInputModel = (UriInputModel) obj7;
                KeyEventSink keyEventSink = (KeyEventSink) obj6;
                MutableState mutableState9 = (MutableState) obj5;
                MutableState mutableState10 = (MutableState) obj4;
                columnScope.getClass();
                // The column-scope flags are checked as in case 1. The body is skipped only when
                // bit 0 is clear and the bits under mask 17 equal 16.
                if (composer5.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    FillElement fillElement = androidx.compose.foundation.layout.b.a;
                    Modifier modifierQ7 = PaddingModifiers.paddingSymmetric(fillElement, 16.0f, 0.0f, 2);
                    ColumnMeasure columnMeasure2 = LayoutHelpers.columnMeasure(shapeTypes, Alignments.start, composer5, 0);
                    int hashCode2 = Long.hashCode(composer5.compoundKeyHash);
                    LocalMap localMap2 = composer5.currentLocalMap();
                    Modifier modifierX2 = EventFactory.materialize(composer5, modifierQ7);
                    ComposeNodeInfo.companion.getClass();
                    NodeConstructor nodeConstructor2 = ComposeNodeFactories.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeConstructor2);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.setMeasurePolicy;
                    ComposeNodeUpdater.set(composeNodeSetter, composer5, columnMeasure2);
                    ComposeNodeSetter composeNodeSetter2 = ComposeNodeFactories.setLocalMap;
                    ComposeNodeUpdater.set(composeNodeSetter2, composer5, localMap2);
                    ComposeNodeSetter composeNodeSetter3 = ComposeNodeFactories.setCompositeKeyHash;
                    ComposeNodeUpdater.set(composeNodeSetter3, composer5, Integer.valueOf(hashCode2));
                    KeyHashApplier keyHashApplier = ComposeNodeFactories.deferredKeyHash;
                    ComposeNodeUpdater.applyDeferred(composer5, keyHashApplier);
                    ComposeNodeSetter composeNodeSetter4 = ComposeNodeFactories.setModifier;
                    ComposeNodeUpdater.set(composeNodeSetter4, composer5, modifierX2);
                    // This row sits inside the column opened above. It holds the weighted text
                    // field, a 12-unit gap and a 56-unit square button.
                    Modifier modifierR3 = PaddingModifiers.paddingSides(fillElement, 0.0f, 16.0f, 0.0f, 8.0f, 5);
                    VerticalAlign verticalAlignment = Alignments.centerVertically;
                    RowColumnMeasure rowColumnMeasure = RowLayouts.rowMeasure(ContentColors.start, verticalAlignment, composer5, 48);
                    int hashCode3 = Long.hashCode(composer5.compoundKeyHash);
                    LocalMap localMap3 = composer5.currentLocalMap();
                    Modifier modifierX3 = EventFactory.materialize(composer5, modifierR3);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeConstructor2);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodeUpdater.set(composeNodeSetter, composer5, rowColumnMeasure);
                    ComposeNodeUpdater.set(composeNodeSetter2, composer5, localMap3);
                    ComposeUtils.setKeyHash(hashCode3, composer5, composeNodeSetter3, composer5, keyHashApplier);
                    ComposeNodeUpdater.set(composeNodeSetter4, composer5, modifierX3);
                    String str7 = (String) mutableState9.getValue();
                    Modifier modifierI = ShapeModifiers.clip(new WeightModifier(1.0f, true), Shapes.rounded(12.0f));
                    KeyboardConfig keyboardOptions = new KeyboardConfig(5, 7, 115);
                    // Both changedInstance calls always run, because single | does not
                    // short-circuit. Either a new model or a new key sink rebuilds the submit
                    // action.
                    boolean z3 = composer5.changedInstance(uriInputModel) | composer5.changedInstance(keyEventSink);
                    Object objN12 = composer5.rememberedValue();
                    if (z3 || objN12 == empty) {
                        objN12 = new ActionLambda(uriInputModel, keyEventSink, mutableState9, mutableState10, 11);
                        composer5.updateRememberedValue(objN12);
                    }
                    UnaryAction onSubmit = (UnaryAction) objN12;
                    KeyboardCallbacks keyboardActions = new KeyboardCallbacks(onSubmit, 62);
                    long j10 = ColorValues.withAlpha(0.7f, j9);
                    long j11 = ColorValues.withAlpha(0.7f, j9);
                    long j12 = ColorValues.withAlpha(0.7f, j9);
                    long j13 = ColorValues.transparent;
                    long jB3 = appColors4.surface;
                    TextFieldStyle textFieldStyleM = FieldColors.textFieldColors(jB3, jB3, j10, j11, j12, 0L, j13, j13, j13, 0L, 0L, composer5, 2147460940);
                    boolean zBooleanValue3 = ((Boolean) mutableState10.getValue()).booleanValue();
                    Object objN13 = composer5.rememberedValue();
                    // There is no key here, so the text change handler keeps the two states
                    // captured on the first composition.
                    if (objN13 == empty) {
                        objN13 = new ToggleHandler(mutableState9, mutableState10, 1);
                        composer5.updateRememberedValue(objN13);
                    }
                    RadioButtonUi.textField(str7, (UnaryAction) objN13, modifierI, false, null, Utilities.composableLambda(1451732758, new ColorLambda(26, appColors4), composer5), null, zBooleanValue3, null, keyboardOptions, keyboardActions, true, 0, 0, null, textFieldStyleM, composer5, 12582960, 3956600);
                    SpacerUi.spacer(composer5, androidx.compose.foundation.layout.b.n(12.0f));
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    Modifier modifierJ = androidx.compose.foundation.layout.b.j(companion2, 56.0f);
                    BooleanState errorState = mutableState10;
                    // Whitespace-only text counts as blank. Blank text gets the border color at
                    // 30% alpha instead of the accent color.
                    Modifier modifierP = IconButtonUi.background(ShapeModifiers.clip(modifierJ, Shapes.rounded(12.0f)), !StringUtils.isBlank((String) mutableState9.getValue()) ? appColors4.accent : ColorValues.withAlpha(0.3f, j9), BasicShapes.rectangle);
                    // The button is clickable only while the text is not blank. The same test
                    // colors the background and the icon, so the three must stay in step.
                    boolean z4 = !StringUtils.isBlank((String) mutableState9.getValue());
                    boolean z5 = composer5.changedInstance(uriInputModel) | composer5.changedInstance(keyEventSink);
                    Object objN14 = composer5.rememberedValue();
                    if (z5 || objN14 == empty) {
                        objN14 = new ClickLambda(uriInputModel, keyEventSink, mutableState9, 22);
                        composer5.updateRememberedValue(objN14);
                    }
                    Modifier modifierB = androidx.compose.foundation.b.b(modifierP, z4, null, (NullaryAction) objN14, 14);
                    MeasurePolicyBox measurePolicyBoxD = BoxAlignment.boxMeasure(Alignments.center, false);
                    int hashCode4 = Long.hashCode(composer5.compoundKeyHash);
                    LocalMap localMap4 = composer5.currentLocalMap();
                    Modifier modifierX4 = EventFactory.materialize(composer5, modifierB);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeConstructor2);
                    } else {
                        composer5.useNode();
                    }
                    ComposeNodeUpdater.set(composeNodeSetter, composer5, measurePolicyBoxD);
                    ComposeNodeUpdater.set(composeNodeSetter2, composer5, localMap4);
                    ComposeUtils.setKeyHash(hashCode4, composer5, composeNodeSetter3, composer5, keyHashApplier);
                    ComposeNodeUpdater.set(composeNodeSetter4, composer5, modifierX4);
                    ImageUi.icon(DimensionTokens.actionIcon(), Strings.load(2131821146, composer5), null, !StringUtils.isBlank((String) mutableState9.getValue()) ? appColors4.onAccent : appColors4.disabledContent, composer5, 0, 4);
                    // The first end closes the button box and the second closes the row. The
                    // column stays open for the error line below.
                    composer5.end(true);
                    composer5.end(true);
                    // When the error flag is set, the caption text replaces a 16-unit spacer. Each
                    // branch has its own group key, so switching branches drops the other branch's
                    // slots.
                    if (((Boolean) errorState.getValue()).booleanValue()) {
                        composer5.startReplaceGroup(1567269734);
                        String strD17 = Strings.load(2131821156, composer5);
                        long j15 = appColors4.error;
                        TextAppearance textStyle2 = ((ThemeHolder) composer5.consume(LocalTypography.local)).typography.caption;
                        TextUi.text(strD17, PaddingModifiers.paddingSides(companion2, 16.0f, 0.0f, 0.0f, 16.0f, 6), j15, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer5, 48, 0, 131064);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(1567647562);
                        SpacerUi.spacer(composer5, androidx.compose.foundation.layout.b.e(companion2, 16.0f));
                        composer5.end(false);
                    }
                    // This closes the outer column opened at the start of this case.
                    composer5.end(true);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            // This case is reached for any variant above 4. It mirrors case 4 but uses the
            // NumberInputModel, its own resource strings and group keys.
            default:
                ColumnContentScope columnScope2 = (ColumnContentScope) obj;
                ComposeRuntime composer6 = (ComposeRuntime) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                AppColors appColors5 = (AppColors) obj8;
                long j16 = appColors5.border;
                NumberInputModel numberInputModel = (NumberInputModel) obj7;
                KeyEventSink keyEventSink2 = (KeyEventSink) obj6;
                MutableState mutableState11 = (MutableState) obj5;
                MutableState mutableState12 = (MutableState) obj4;
                columnScope2.getClass();
                // The skip check is the same as in case 4.
                if (composer6.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    FillElement fillElement2 = androidx.compose.foundation.layout.b.a;
                    Modifier modifierQ8 = PaddingModifiers.paddingSymmetric(fillElement2, 16.0f, 0.0f, 2);
                    ColumnMeasure columnMeasure3 = LayoutHelpers.columnMeasure(shapeTypes, Alignments.start, composer6, 0);
                    int hashCode5 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap5 = composer6.currentLocalMap();
                    Modifier modifierX5 = EventFactory.materialize(composer6, modifierQ8);
                    ComposeNodeInfo.companion.getClass();
                    NodeConstructor nodeConstructor3 = ComposeNodeFactories.constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeConstructor3);
                    } else {
                        composer6.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter5 = ComposeNodeFactories.setMeasurePolicy;
                    ComposeNodeUpdater.set(composeNodeSetter5, composer6, columnMeasure3);
                    ComposeNodeSetter composeNodeSetter6 = ComposeNodeFactories.setLocalMap;
                    ComposeNodeUpdater.set(composeNodeSetter6, composer6, localMap5);
                    ComposeNodeSetter composeNodeSetter7 = ComposeNodeFactories.setCompositeKeyHash;
                    ComposeNodeUpdater.set(composeNodeSetter7, composer6, Integer.valueOf(hashCode5));
                    KeyHashApplier keyHashApplier2 = ComposeNodeFactories.deferredKeyHash;
                    ComposeNodeUpdater.applyDeferred(composer6, keyHashApplier2);
                    ComposeNodeSetter composeNodeSetter8 = ComposeNodeFactories.setModifier;
                    ComposeNodeUpdater.set(composeNodeSetter8, composer6, modifierX5);
                    Modifier modifierR4 = PaddingModifiers.paddingSides(fillElement2, 0.0f, 16.0f, 0.0f, 8.0f, 5);
                    VerticalAlign verticalAlignment2 = Alignments.centerVertically;
                    RowColumnMeasure rowColumnMeasure2 = RowLayouts.rowMeasure(ContentColors.start, verticalAlignment2, composer6, 48);
                    int hashCode6 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap6 = composer6.currentLocalMap();
                    Modifier modifierX6 = EventFactory.materialize(composer6, modifierR4);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeConstructor3);
                    } else {
                        composer6.useNode();
                    }
                    ComposeNodeUpdater.set(composeNodeSetter5, composer6, rowColumnMeasure2);
                    ComposeNodeUpdater.set(composeNodeSetter6, composer6, localMap6);
                    ComposeUtils.setKeyHash(hashCode6, composer6, composeNodeSetter7, composer6, keyHashApplier2);
                    ComposeNodeUpdater.set(composeNodeSetter8, composer6, modifierX6);
                    String str8 = (String) mutableState11.getValue();
                    Modifier modifierI2 = ShapeModifiers.clip(new WeightModifier(1.0f, true), Shapes.rounded(12.0f));
                    KeyboardConfig keyboardOptions2 = new KeyboardConfig(3, 7, 115);
                    // Both changedInstance calls always run. Either a new model or a new key sink
                    // rebuilds the submit action.
                    boolean z6 = composer6.changedInstance(numberInputModel) | composer6.changedInstance(keyEventSink2);
                    Object objN15 = composer6.rememberedValue();
                    if (z6 || objN15 == empty) {
                        objN15 = new ActionLambda(numberInputModel, keyEventSink2, mutableState11, mutableState12, 12);
                        composer6.updateRememberedValue(objN15);
                    }
                    UnaryAction onSubmit2 = (UnaryAction) objN15;
                    KeyboardCallbacks keyboardActions2 = new KeyboardCallbacks(onSubmit2, 62);
                    long j17 = ColorValues.withAlpha(0.7f, j16);
                    long j18 = ColorValues.withAlpha(0.7f, j16);
                    long j19 = ColorValues.withAlpha(0.7f, j16);
                    long j21 = ColorValues.transparent;
                    long j20 = appColors5.surface;
                    TextFieldStyle textFieldStyleM2 = FieldColors.textFieldColors(j20, j20, j17, j18, j19, 0L, j21, j21, j21, 0L, 0L, composer6, 2147460940);
                    boolean zBooleanValue4 = ((Boolean) mutableState12.getValue()).booleanValue();
                    Object objN16 = composer6.rememberedValue();
                    // There is no key here, so the text change handler keeps the states captured
                    // on the first composition.
                    if (objN16 == empty) {
                        objN16 = new ToggleHandler(mutableState11, mutableState12, 2);
                        composer6.updateRememberedValue(objN16);
                    }
                    RadioButtonUi.textField(str8, (UnaryAction) objN16, modifierI2, false, null, Utilities.composableLambda(-1854144359, new ColorLambda(27, appColors5), composer6), null, zBooleanValue4, null, keyboardOptions2, keyboardActions2, true, 0, 0, null, textFieldStyleM2, composer6, 12582960, 3956600);
                    SpacerUi.spacer(composer6, androidx.compose.foundation.layout.b.n(12.0f));
                    ModifierCompanion companion3 = ModifierCompanion.INSTANCE;
                    Modifier modifierP2 = IconButtonUi.background(ShapeModifiers.clip(androidx.compose.foundation.layout.b.j(companion3, 56.0f), Shapes.rounded(12.0f)), !StringUtils.isBlank((String) mutableState11.getValue()) ? appColors5.accent : ColorValues.withAlpha(0.3f, j16), BasicShapes.rectangle);
                    // Whitespace-only text counts as blank and disables the button, as in case 4.
                    boolean z7 = !StringUtils.isBlank((String) mutableState11.getValue());
                    boolean z8 = composer6.changedInstance(numberInputModel) | composer6.changedInstance(keyEventSink2);
                    Object objN17 = composer6.rememberedValue();
                    if (z8 || objN17 == empty) {
                        objN17 = new ClickLambda(numberInputModel, keyEventSink2, mutableState11, 23);
                        composer6.updateRememberedValue(objN17);
                    }
                    Modifier modifierB2 = androidx.compose.foundation.b.b(modifierP2, z7, null, (NullaryAction) objN17, 14);
                    MeasurePolicyBox measurePolicyBoxD2 = BoxAlignment.boxMeasure(Alignments.center, false);
                    int hashCode7 = Long.hashCode(composer6.compoundKeyHash);
                    LocalMap localMap7 = composer6.currentLocalMap();
                    Modifier modifierX7 = EventFactory.materialize(composer6, modifierB2);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeConstructor3);
                    } else {
                        composer6.useNode();
                    }
                    ComposeNodeUpdater.set(composeNodeSetter5, composer6, measurePolicyBoxD2);
                    ComposeNodeUpdater.set(composeNodeSetter6, composer6, localMap7);
                    ComposeUtils.setKeyHash(hashCode7, composer6, composeNodeSetter7, composer6, keyHashApplier2);
                    ComposeNodeUpdater.set(composeNodeSetter8, composer6, modifierX7);
                    ImageUi.icon(DimensionTokens.actionIcon(), Strings.load(2131821147, composer6), null, !StringUtils.isBlank((String) mutableState11.getValue()) ? appColors5.onAccent : appColors5.disabledContent, composer6, 0, 4);
                    // The first end closes the button box and the second closes the row. The
                    // column closes after the error line.
                    composer6.end(true);
                    composer6.end(true);
                    // The error caption and the 16-unit spacer use separate replace groups, so
                    // toggling the error flag swaps them cleanly.
                    if (((Boolean) mutableState12.getValue()).booleanValue()) {
                        composer6.startReplaceGroup(1740151879);
                        String strD18 = Strings.load(2131821157, composer6);
                        long j23 = appColors5.error;
                        TextAppearance textStyle3 = ((ThemeHolder) composer6.consume(LocalTypography.local)).typography.caption;
                        TextUi.text(strD18, PaddingModifiers.paddingSides(companion3, 16.0f, 0.0f, 0.0f, 16.0f, 6), j23, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer6, 48, 0, 131064);
                        composer6.end(false);
                    } else {
                        composer6.startReplaceGroup(1740525863);
                        SpacerUi.spacer(composer6, androidx.compose.foundation.layout.b.e(companion3, 16.0f));
                        composer6.end(false);
                    }
                    composer6.end(true);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
        }
    }

    /**
     * This constructor sets up variant 1, the switch with its preset selector. The colors field
     * holds the default preset's value string and controller holds the user preset list state.
     */
    public ProxyOptionsScreen(MutableState mutableState, String str, BooleanState booleanState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 1;
        this.state = mutableState;
        this.colors = str;
        this.controller = booleanState;
        this.selection = mutableState2;
        this.context = mutableState3;
    }

    /**
     * This constructor sets up variant 2, the dropdown field. It shows the preset's name, and the
     * list feeds the menu items.
     */
    public ProxyOptionsScreen(ProxyPreset proxyPreset, AppColors appColors, MutableState mutableState, List list, ProxyViewModel proxyViewModel) {
        this.variant = 2;
        this.selection = proxyPreset;
        this.colors = appColors;
        this.state = mutableState;
        this.context = list;
        this.controller = proxyViewModel;
    }

    /**
     * This constructor sets up variant 0, the column of proxy mode rows. The first state holds the
     * ProxyState whose mode string picks the checked row.
     */
    public ProxyOptionsScreen(AppColors appColors, ProxyViewModel proxyViewModel, MutableState mutableState, MutableState mutableState2, Context context) {
        this.variant = 0;
        this.colors = appColors;
        this.controller = proxyViewModel;
        this.state = mutableState;
        this.selection = mutableState2;
        this.context = context;
    }

    /**
     * The caller's int becomes the variant directly. A value of 4 renders the UriInputModel field
     * and any value above 4 renders the NumberInputModel field. The model passed in must match, or
     * the cast in invoke fails.
     */
    public ProxyOptionsScreen(AppColors appColors, InputModel inputModel, KeyEventSink keyEventSink, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.colors = appColors;
        this.controller = inputModel;
        this.context = keyEventSink;
        this.state = mutableState;
        this.selection = mutableState2;
    }
}
