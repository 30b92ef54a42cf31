package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.VisibilityOffKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * This is one three-argument composable body that renders any of several proxy-settings pieces,
 * selected by variant. The five Object fields hold different things per variant; the constructors
 * list the mapping.
 */
public final class ProxyOptionsScreen implements Function3 {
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
    public ProxyOptionsScreen(Function0 onRefreshMirrors, List mirrorNodes, String protonUrl, Function1 cache, AppColors colors) {
        this.variant = 3;
        this.controller = onRefreshMirrors;
        this.state = mirrorNodes;
        this.selection = protonUrl;
        this.context = cache;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier.Companion companion = Modifier.Companion;
        Arrangement.Vertical shapeTypes = SettingsUi.top;
        Unit unit = Unit.INSTANCE;
        Object empty = SettingsUi.empty;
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
                Object listScope = obj;
                Integer num = (Integer) obj3;
                long j = ((AppColors) obj8).outline;
                ProxyViewModel proxyViewModel = (ProxyViewModel) obj7;
                MutableState mutableState = (MutableState) obj5;
                MutableState mutableState2 = (MutableState) obj4;
                Context context = (Context) obj6;
                Composer composer = (Composer) obj2;
                num.intValue();
                // The getClass call throws NullPointerException early if the list scope is null.
                // The int from obj3 is unboxed only for the same reason and is never used to skip.
                listScope.getClass();
                MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(shapeTypes, Alignment.Companion.getStart(), composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierX = ComposedModifierKt.materializeModifier(composer, companion);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> nodeConstructor = ComposeNodeFactories.nodeBlock;
                // This opens the column node that holds all the option rows. On first insertion it
                // creates the node; on recomposition it reuses the existing one. The matching
                // endNode() comes just before the return.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                // The measure policy, local map, key hash and modifier are applied to the node
                // just opened, so these calls must stay between startReusableNode and the
                // endNode() that closes it.
                ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, composer, columnMeasure);
                ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, localMap);
                ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
                ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, modifierX);
                Modifier modifierQ = PaddingModifiers.paddingSymmetric(companion, 16.0f, 0.0f);
                ProxyRows.divider(modifierQ, ColorValues.withAlpha(0.5f, j), composer, 6);
                String strD = StringResources_androidKt.stringResource(2131820591, composer, 0);
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelMedium();
                AppColors appColors = (AppColors) obj8;
                long j2 = appColors.mutedText;
                Modifier modifierR = PaddingModifiers.paddingEach(companion, 24.0f, 16.0f, 0.0f, 8.0f, 4);
                TextLabels.text(strD, modifierR, j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 4088);
                String strD2 = StringResources_androidKt.stringResource(2131820589, composer, 0);
                String strD3 = StringResources_androidKt.stringResource(2131820590, composer, 0);
                ImageVector vectorIconR = ProxyIcons.mirrorIcon();
                ProxyUiState proxyState = (ProxyUiState) mutableState.getValue();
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
                ProxyRows.optionRow(strD2, strD3, vectorIconR, zEquals, (Function0) objN, null, composer, 0);
                Modifier modifierQ2 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(modifierQ2, ColorValues.withAlpha(0.2f, j), composer, 6);
                String strD4 = StringResources_androidKt.stringResource(2131820583, composer, 0);
                String strD5 = StringResources_androidKt.stringResource(2131820584, composer, 0);
                ImageVector vectorIconR2 = ProxyIcons.mirrorIcon();
                ProxyUiState proxyState2 = (ProxyUiState) mutableState.getValue();
                boolean zEquals2 = proxyState2.mode.equals("cloudflare");
                boolean zH2 = composer.changedInstance(proxyViewModel);
                Object objN2 = composer.rememberedValue();
                if (zH2 || objN2 == empty) {
                    objN2 = new ProxyActionRunnable(proxyViewModel, 3);
                    composer.updateRememberedValue(objN2);
                }
                ProxyRows.optionRow(strD4, strD5, vectorIconR2, zEquals2, (Function0) objN2, null, composer, 0);
                Modifier modifierQ3 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(modifierQ3, ColorValues.withAlpha(0.2f, j), composer, 6);
                String strD6 = StringResources_androidKt.stringResource(2131820587, composer, 0);
                String strD7 = StringResources_androidKt.stringResource(2131820588, composer, 0);
                ImageVector vectorIconR3 = ProxyIcons.mirrorIcon();
                ProxyUiState proxyState3 = (ProxyUiState) mutableState.getValue();
                boolean zEquals3 = proxyState3.mode.equals("proton_mirrors");
                boolean zH3 = composer.changedInstance(proxyViewModel);
                Object objN3 = composer.rememberedValue();
                if (zH3 || objN3 == empty) {
                    objN3 = new ProxyActionRunnable(proxyViewModel, 4);
                    composer.updateRememberedValue(objN3);
                }
                ProxyRows.optionRow(strD6, strD7, vectorIconR3, zEquals3, (Function0) objN3, null, composer, 0);
                Modifier modifierQ4 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(modifierQ4, ColorValues.withAlpha(0.2f, j), composer, 6);
                String strD8 = StringResources_androidKt.stringResource(2131820592, composer, 0);
                String strD9 = StringResources_androidKt.stringResource(2131820593, composer, 0);
                ImageVector vectorIconS = ProxyIcons.proxyIcon();
                ProxyUiState proxyState4 = (ProxyUiState) mutableState.getValue();
                boolean zEquals4 = proxyState4.mode.equals("warp");
                // Unlike the other rows, this action is keyed only on the proxy state object. A
                // new mutableState2 alone keeps the action captured earlier.
                boolean zF = composer.changed(mutableState);
                Object objN4 = composer.rememberedValue();
                if (zF || objN4 == empty) {
                    objN4 = new StateToggleAction(mutableState, mutableState2, 0);
                    composer.updateRememberedValue(objN4);
                }
                ProxyRows.optionRow(strD8, strD9, vectorIconS, zEquals4, (Function0) objN4, null, composer, 0);
                Modifier modifierQ5 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(modifierQ5, ColorValues.withAlpha(0.2f, j), composer, 6);
                String strD10 = StringResources_androidKt.stringResource(2131820585, composer, 0);
                String strD11 = StringResources_androidKt.stringResource(2131820586, composer, 0);
                ImageVector vectorIconS2 = ProxyIcons.proxyIcon();
                ProxyUiState proxyState5 = (ProxyUiState) mutableState.getValue();
                boolean zEquals5 = proxyState5.mode.equals("custom_proxy");
                boolean zH4 = composer.changedInstance(proxyViewModel);
                Object objN5 = composer.rememberedValue();
                if (zH4 || objN5 == empty) {
                    objN5 = new ProxyActionRunnable(proxyViewModel, 5);
                    composer.updateRememberedValue(objN5);
                }
                ProxyRows.optionRow(strD10, strD11, vectorIconS2, zEquals5, (Function0) objN5, null, composer, 0);
                Modifier modifierQ6 = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(modifierQ6, ColorValues.withAlpha(0.2f, j), composer, 6);
                String strD12 = StringResources_androidKt.stringResource(2131820581, composer, 0);
                String strD13 = StringResources_androidKt.stringResource(2131820582, composer, 0);
                ImageVector vectorIconS3 = ProxyIcons.proxyIcon();
                ProxyUiState proxyState6 = (ProxyUiState) mutableState.getValue();
                boolean zEquals6 = proxyState6.mode.equals("byedpi");
                boolean zH5 = composer.changedInstance(proxyViewModel);
                Object objN6 = composer.rememberedValue();
                if (zH5 || objN6 == empty) {
                    objN6 = new ProxyActionRunnable(proxyViewModel, 6);
                    composer.updateRememberedValue(objN6);
                }
                ProxyRows.optionRow(strD12, strD13, vectorIconS3, zEquals6, (Function0) objN6, null, composer, 0);
                ProxyUiState proxyState7 = (ProxyUiState) mutableState.getValue();
                // The "byedpi" mode both marks its row as checked and shows the expanding settings
                // section beneath it.
                boolean zEquals7 = proxyState7.mode.equals("byedpi");
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, zEquals7, null, ProxyTransitions.enterFade().plus(ProxyTransitions.enterExpand()), ProxyTransitions.exitFade().plus(ProxyTransitions.exitShrink()), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1717527816, true, new ComposeScreenLambda(appColors, proxyViewModel, mutableState, context, 1), composer, 54), composer, 1600518, 18);
                ProxyUiState proxyState8 = (ProxyUiState) mutableState.getValue();
                // The custom proxy section fades and expands in only while the mode is
                // "custom_proxy", and shrinks out otherwise.
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, proxyState8.mode.equals("custom_proxy"), null, ProxyTransitions.enterFade().plus(ProxyTransitions.enterExpand()), ProxyTransitions.exitFade().plus(ProxyTransitions.exitShrink()), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1970210545, true, new CustomProxySection(appColors, proxyViewModel, mutableState), composer, 54), composer, 1600518, 18);
                composer.endNode();
                return unit;
            case 1:
                ColumnScope composeScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                MutableState mutableState3 = (MutableState) obj5;
                String str = (String) obj8;
                State booleanState = (State) obj7;
                MutableState mutableState4 = (MutableState) obj4;
                MutableState mutableState5 = (MutableState) obj6;
                composeScope.getClass();
                // The scope receives no changed bits of its own, so only the forced-recompose bit
                // and the parent bits decide. The body is skipped when bit 0 is clear and the bits
                // under mask 17 equal 16.
                if (composer2.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    String strD14 = StringResources_androidKt.stringResource(2131820747, composer2, 0);
                    String strD15 = StringResources_androidKt.stringResource(2131820981, composer2, 0);
                    ImageVector vectorIcon = VisibilityOffKt.getVisibilityOff(Icons.Rounded.INSTANCE);
                    // The switch row shows this flag, and the setter created below writes back to
                    // the same state.
                    boolean zBooleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                    boolean zF2 = composer2.changed(mutableState3);
                    Object objN7 = composer2.rememberedValue();
                    if (zF2 || objN7 == empty) {
                        objN7 = new StateSetter2(mutableState3, 9);
                        composer2.updateRememberedValue(objN7);
                    }
                    ProxyRows.switchRow(strD14, vectorIcon, zBooleanValue, (Function1) objN7, null, strD15, composer2, 0);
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
                        List arrayListM0 = CollectionsKt.plus(CollectionsKt.listOf(new ProxyPreset(0, "standard_1", str, true)), (List) booleanState.getValue());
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
                            if (Intrinsics.areEqual(((ProxyPreset) obj6).id, (String) mutableState4.getValue())) {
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
                            proxyPreset = (ProxyPreset) CollectionsKt.first(arrayListM0);
                        }
                        String strD16 = StringResources_androidKt.stringResource(2131820748, composer2, 0);
                        String str2 = proxyPreset.name;
                        ImageVector vectorIconK = ProxyIcons.presetIcon();
                        Modifier modifierR2 = PaddingModifiers.paddingEach(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                        Object objN8 = composer2.rememberedValue();
                        // There is no key here, so the selector's click action keeps the
                        // mutableState5 captured on the first composition.
                        if (objN8 == empty) {
                            objN8 = new ItemCallbackAction(mutableState5, 23);
                            composer2.updateRememberedValue(objN8);
                        }
                        ProxyRows.selectorRow(strD16, modifierR2, vectorIconK, null, str2, (Function0) objN8, null, composer2, 196656, 72);
                        composer2.endReplaceGroup();
                        return unit;
                    }
                    composer2.startReplaceGroup(648225788);
                    composer2.endReplaceGroup();
                } else {
                    // When skipped, the whole group is jumped over and its previous output is kept
                    // as is.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ExposedDropdownMenuBoxScope proxyOptionItem = (ExposedDropdownMenuBoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                ProxyPreset proxyPreset2 = (ProxyPreset) obj4;
                AppColors appColors2 = (AppColors) obj8;
                long j4 = appColors2.outline;
                MutableState mutableState6 = (MutableState) obj5;
                List list = (List) obj6;
                ProxyViewModel proxyViewModel2 = (ProxyViewModel) obj7;
                proxyOptionItem.getClass();
                // This works like the padding check in case 3. Bit 8 chooses changedInstance over
                // changed for comparing the item.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((iIntValue2 & 8) == 0 ? composer3.changed(proxyOptionItem) : composer3.changedInstance(proxyOptionItem)) ? 4 : 2;
                }
                if (composer3.shouldExecute((iIntValue2 & 19) != 18, iIntValue2 & 1)) {
                    String str3 = proxyPreset2.name;
                    // The anchor modifier of the dropdown box: focus, expand on press or key, and its semantics.
                    Modifier modifierE2 = ProxyDropdowns.menuAnchor(proxyOptionItem);
                    RoundedCornerShape shapeA = Shapes.rounded(16.0f);
                    long j5 = appColors2.accent;
                    long j6 = appColors2.iconTint;
                    long j7 = ColorValues.withAlpha(0.5f, j4);
                    long jB2 = ColorValues.withAlpha(0.5f, j4);
                    long jB = appColors2.textPrimary;
                    TextFieldColors textFieldStyleL = ProxyFieldColors.menuFieldColors(jB, jB, 0L, j7, jB2, j5, j6, composer3, 0);
                    Object objN9 = composer3.rememberedValue();
                    // There is no key here, so the mapper is created on the first composition and
                    // kept for as long as this slot exists.
                    if (objN9 == empty) {
                        objN9 = new ValueMapper(16);
                        composer3.updateRememberedValue(objN9);
                    }
                    ProxyFields.dropdownField(str3, (Function1) objN9, modifierE2, (Function2) ComposableLambdaKt.rememberComposableLambda(-548240025, true, new SuspendAction(mutableState6, 8), composer3, 54), shapeA, textFieldStyleL, composer3, 0);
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
                    ProxyDropdowns.dropdownMenu((Function3) ComposableLambdaKt.rememberComposableLambda(441792, true, new ComposeScreenLambda(list, proxyViewModel2, appColors2, mutableState6, 10), composer3, 54), proxyOptionItem, zBooleanValue2, (Function0) objN10, UiTokens.background(companion, j4, RectangleShapeKt.getRectangleShape()), composer3, 6 | ((iIntValue2 << 3) & 112));
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                PaddingValues contentPadding = (PaddingValues) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                Function0 onRefreshMirrors = (Function0) obj7;
                List mirrorNodes = (List) obj5;
                String protonUrl = (String) obj4;
                Function1 cache = (Function1) obj6;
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
                if (composer4.shouldExecute((iIntValue3 & 19) != 18, iIntValue3 & 1)) {
                    Modifier modifierN = PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0f), contentPadding);
                    PaddingValues cardShapeDefaults = PaddingModifiers.paddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                    Arrangement.HorizontalOrVertical arrangementSpacing = Arrangements.spacedBy(12.0f);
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
                    LazyDslKt.LazyColumn(modifierN, null, cardShapeDefaults, false, arrangementSpacing, null, null, false, null, (Function1) objN11, composer4, 24960, 490);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                AppColors appColors4 = (AppColors) obj8;
                long j9 = appColors4.outline;
                UriInputModel uriInputModel = (UriInputModel) obj7;
                FocusManager keyEventSink = (FocusManager) obj6;
                MutableState mutableState9 = (MutableState) obj5;
                MutableState mutableState10 = (MutableState) obj4;
                columnScope.getClass();
                // The column-scope flags are checked as in case 1. The body is skipped only when
                // bit 0 is clear and the bits under mask 17 equal 16.
                if (composer5.shouldExecute((iIntValue4 & 17) != 16, iIntValue4 & 1)) {
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier modifierQ7 = PaddingModifiers.paddingSymmetric(fillElement, 16.0f, 0.0f);
                    MeasurePolicy columnMeasure2 = ColumnKt.columnMeasurePolicy(shapeTypes, Alignment.Companion.getStart(), composer5, 0);
                    int hashCode2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierX2 = ComposedModifierKt.materializeModifier(composer5, modifierQ7);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeConstructor2 = ComposeNodeFactories.nodeBlock;
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeConstructor2);
                    } else {
                        composer5.useNode();
                    }
                    Function2 composeNodeSetter = ComposeNodeFactories.setMeasurePolicy;
                    ComposeUpdaters.set(composeNodeSetter, composer5, columnMeasure2);
                    Function2 composeNodeSetter2 = ComposeNodeFactories.setResolvedLocals;
                    ComposeUpdaters.set(composeNodeSetter2, composer5, localMap2);
                    Function2 composeNodeSetter3 = ComposeNodeFactories.setCompositeKeyHash;
                    ComposeUpdaters.set(composeNodeSetter3, composer5, Integer.valueOf(hashCode2));
                    Function1 keyHashApplier = NodeUpdaters.keyHashApplier;
                    ComposeUpdaters.applyKeyHash(composer5, keyHashApplier);
                    Function2 composeNodeSetter4 = ComposeNodeFactories.setModifier;
                    ComposeUpdaters.set(composeNodeSetter4, composer5, modifierX2);
                    // This row sits inside the column opened above. It holds the weighted text
                    // field, a 12-unit gap and a 56-unit square button.
                    Modifier modifierR3 = PaddingModifiers.paddingEach(fillElement, 0.0f, 16.0f, 0.0f, 8.0f, 5);
                    Alignment.Vertical verticalAlignment = SettingsUi.rowCenter;
                    MeasurePolicy rowColumnMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer5, 48);
                    int hashCode3 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierX3 = ComposedModifierKt.materializeModifier(composer5, modifierR3);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeConstructor2);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdaters.set(composeNodeSetter, composer5, rowColumnMeasure);
                    ComposeUpdaters.set(composeNodeSetter2, composer5, localMap3);
                    ComposeHelpers.updateKeyHash(hashCode3, composer5, composeNodeSetter3, composer5, keyHashApplier);
                    ComposeUpdaters.set(composeNodeSetter4, composer5, modifierX3);
                    String str7 = (String) mutableState9.getValue();
                    Modifier modifierI = ClipKt.clip(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), Shapes.rounded(12.0f));
                    KeyboardOptions keyboardOptions = ProxyKeyboards.options(5, 7);
                    // Both changedInstance calls always run, because single | does not
                    // short-circuit. Either a new model or a new focus manager rebuilds the submit
                    // action.
                    boolean z3 = composer5.changedInstance(uriInputModel) | composer5.changedInstance(keyEventSink);
                    Object objN12 = composer5.rememberedValue();
                    if (z3 || objN12 == empty) {
                        objN12 = new ActionLambda(uriInputModel, keyEventSink, mutableState9, mutableState10, 11);
                        composer5.updateRememberedValue(objN12);
                    }
                    Function1 onSubmit = (Function1) objN12;
                    KeyboardActions keyboardActions = ProxyKeyboards.actions(onSubmit);
                    long j10 = ColorValues.withAlpha(0.7f, j9);
                    long j11 = ColorValues.withAlpha(0.7f, j9);
                    long j12 = ColorValues.withAlpha(0.7f, j9);
                    long j13 = ColorValues.TRANSPARENT;
                    long jB3 = appColors4.textPrimary;
                    TextFieldColors textFieldStyleM = ProxyFieldColors.textFieldColors(jB3, jB3, j10, j11, j12, j13, j13, j13, composer5, 0);
                    boolean zBooleanValue3 = ((Boolean) mutableState10.getValue()).booleanValue();
                    Object objN13 = composer5.rememberedValue();
                    // There is no key here, so the text change handler keeps the two states
                    // captured on the first composition.
                    if (objN13 == empty) {
                        objN13 = new ToggleHandler(mutableState9, mutableState10, 1);
                        composer5.updateRememberedValue(objN13);
                    }
                    ProxyFields.textField(str7, (Function1) objN13, modifierI, (Function2) ComposableLambdaKt.rememberComposableLambda(1451732758, true, new ColorLambda(26, appColors4), composer5, 54), zBooleanValue3, keyboardOptions, keyboardActions, textFieldStyleM, composer5, 0);
                    SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 12.0f), composer5, 0);
                    Modifier.Companion companion2 = Modifier.Companion;
                    Modifier modifierJ = LayoutSizes.size(companion2, 56.0f);
                    State errorState = mutableState10;
                    // Whitespace-only text counts as blank. Blank text gets the border color at
                    // 30% alpha instead of the accent color.
                    Modifier modifierP = UiTokens.background(ClipKt.clip(modifierJ, Shapes.rounded(12.0f)), !StringsKt.isBlank((String) mutableState9.getValue()) ? appColors4.accent : ColorValues.withAlpha(0.3f, j9), RectangleShapeKt.getRectangleShape());
                    // The button is clickable only while the text is not blank. The same test
                    // colors the background and the icon, so the three must stay in step.
                    boolean z4 = !StringsKt.isBlank((String) mutableState9.getValue());
                    boolean z5 = composer5.changedInstance(uriInputModel) | composer5.changedInstance(keyEventSink);
                    Object objN14 = composer5.rememberedValue();
                    if (z5 || objN14 == empty) {
                        objN14 = new ClickLambda(uriInputModel, keyEventSink, mutableState9, 22);
                        composer5.updateRememberedValue(objN14);
                    }
                    Modifier modifierB = ClickModifiers.clickable(modifierP, z4, null, (Function0) objN14, 14);
                    MeasurePolicy measurePolicyBoxD = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode4 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifierX4 = ComposedModifierKt.materializeModifier(composer5, modifierB);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeConstructor2);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdaters.set(composeNodeSetter, composer5, measurePolicyBoxD);
                    ComposeUpdaters.set(composeNodeSetter2, composer5, localMap4);
                    ComposeHelpers.updateKeyHash(hashCode4, composer5, composeNodeSetter3, composer5, keyHashApplier);
                    ComposeUpdaters.set(composeNodeSetter4, composer5, modifierX4);
                    IconViews.icon(ProxyIcons.actionIcon(), StringResources_androidKt.stringResource(2131821146, composer5, 0), null, !StringsKt.isBlank((String) mutableState9.getValue()) ? appColors4.disabled : appColors4.mutedText, composer5, 0, 4);
                    // The first end closes the button box and the second closes the row. The
                    // column stays open for the error line below.
                    composer5.endNode();
                    composer5.endNode();
                    // When the error flag is set, the caption text replaces a 16-unit spacer. Each
                    // branch has its own group key, so switching branches drops the other branch's
                    // slots.
                    if (((Boolean) errorState.getValue()).booleanValue()) {
                        composer5.startReplaceGroup(1567269734);
                        String strD17 = StringResources_androidKt.stringResource(2131821156, composer5, 0);
                        long j15 = appColors4.error;
                        TextStyle textStyle2 = MaterialTheme.INSTANCE.getTypography(composer5, 0).getBodySmall();
                        TextLabels.text(strD17, PaddingModifiers.paddingEach(companion2, 16.0f, 0.0f, 0.0f, 16.0f, 6), j15, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer5, 48, 0, 4088);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(1567647562);
                        SpacerKt.Spacer(LayoutSizes.height(companion2, 16.0f), composer5, 0);
                        composer5.endReplaceGroup();
                    }
                    // This closes the outer column opened at the start of this case.
                    composer5.endNode();
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            // This case is reached for any variant above 4. It mirrors case 4 but uses the
            // NumberInputModel, its own resource strings and group keys.
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                AppColors appColors5 = (AppColors) obj8;
                long j16 = appColors5.outline;
                NumberInputModel numberInputModel = (NumberInputModel) obj7;
                FocusManager keyEventSink2 = (FocusManager) obj6;
                MutableState mutableState11 = (MutableState) obj5;
                MutableState mutableState12 = (MutableState) obj4;
                columnScope2.getClass();
                // The skip check is the same as in case 4.
                if (composer6.shouldExecute((iIntValue5 & 17) != 16, iIntValue5 & 1)) {
                    Modifier fillElement2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier modifierQ8 = PaddingModifiers.paddingSymmetric(fillElement2, 16.0f, 0.0f);
                    MeasurePolicy columnMeasure3 = ColumnKt.columnMeasurePolicy(shapeTypes, Alignment.Companion.getStart(), composer6, 0);
                    int hashCode5 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierX5 = ComposedModifierKt.materializeModifier(composer6, modifierQ8);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeConstructor3 = ComposeNodeFactories.nodeBlock;
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeConstructor3);
                    } else {
                        composer6.useNode();
                    }
                    Function2 composeNodeSetter5 = ComposeNodeFactories.setMeasurePolicy;
                    ComposeUpdaters.set(composeNodeSetter5, composer6, columnMeasure3);
                    Function2 composeNodeSetter6 = ComposeNodeFactories.setResolvedLocals;
                    ComposeUpdaters.set(composeNodeSetter6, composer6, localMap5);
                    Function2 composeNodeSetter7 = ComposeNodeFactories.setCompositeKeyHash;
                    ComposeUpdaters.set(composeNodeSetter7, composer6, Integer.valueOf(hashCode5));
                    Function1 keyHashApplier2 = NodeUpdaters.keyHashApplier;
                    ComposeUpdaters.applyKeyHash(composer6, keyHashApplier2);
                    Function2 composeNodeSetter8 = ComposeNodeFactories.setModifier;
                    ComposeUpdaters.set(composeNodeSetter8, composer6, modifierX5);
                    Modifier modifierR4 = PaddingModifiers.paddingEach(fillElement2, 0.0f, 16.0f, 0.0f, 8.0f, 5);
                    Alignment.Vertical verticalAlignment2 = SettingsUi.rowCenter;
                    MeasurePolicy rowColumnMeasure2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment2, composer6, 48);
                    int hashCode6 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap6 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierX6 = ComposedModifierKt.materializeModifier(composer6, modifierR4);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeConstructor3);
                    } else {
                        composer6.useNode();
                    }
                    ComposeUpdaters.set(composeNodeSetter5, composer6, rowColumnMeasure2);
                    ComposeUpdaters.set(composeNodeSetter6, composer6, localMap6);
                    ComposeHelpers.updateKeyHash(hashCode6, composer6, composeNodeSetter7, composer6, keyHashApplier2);
                    ComposeUpdaters.set(composeNodeSetter8, composer6, modifierX6);
                    String str8 = (String) mutableState11.getValue();
                    Modifier modifierI2 = ClipKt.clip(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), Shapes.rounded(12.0f));
                    KeyboardOptions keyboardOptions2 = ProxyKeyboards.options(3, 7);
                    // Both changedInstance calls always run. Either a new model or a new focus manager
                    // rebuilds the submit action.
                    boolean z6 = composer6.changedInstance(numberInputModel) | composer6.changedInstance(keyEventSink2);
                    Object objN15 = composer6.rememberedValue();
                    if (z6 || objN15 == empty) {
                        objN15 = new ActionLambda(numberInputModel, keyEventSink2, mutableState11, mutableState12, 12);
                        composer6.updateRememberedValue(objN15);
                    }
                    Function1 onSubmit2 = (Function1) objN15;
                    KeyboardActions keyboardActions2 = ProxyKeyboards.actions(onSubmit2);
                    long j17 = ColorValues.withAlpha(0.7f, j16);
                    long j18 = ColorValues.withAlpha(0.7f, j16);
                    long j19 = ColorValues.withAlpha(0.7f, j16);
                    long j21 = ColorValues.TRANSPARENT;
                    long j20 = appColors5.textPrimary;
                    TextFieldColors textFieldStyleM2 = ProxyFieldColors.textFieldColors(j20, j20, j17, j18, j19, j21, j21, j21, composer6, 0);
                    boolean zBooleanValue4 = ((Boolean) mutableState12.getValue()).booleanValue();
                    Object objN16 = composer6.rememberedValue();
                    // There is no key here, so the text change handler keeps the states captured
                    // on the first composition.
                    if (objN16 == empty) {
                        objN16 = new ToggleHandler(mutableState11, mutableState12, 2);
                        composer6.updateRememberedValue(objN16);
                    }
                    ProxyFields.textField(str8, (Function1) objN16, modifierI2, (Function2) ComposableLambdaKt.rememberComposableLambda(-1854144359, true, new ColorLambda(27, appColors5), composer6, 54), zBooleanValue4, keyboardOptions2, keyboardActions2, textFieldStyleM2, composer6, 0);
                    SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 12.0f), composer6, 0);
                    Modifier.Companion companion3 = Modifier.Companion;
                    Modifier modifierP2 = UiTokens.background(ClipKt.clip(LayoutSizes.size(companion3, 56.0f), Shapes.rounded(12.0f)), !StringsKt.isBlank((String) mutableState11.getValue()) ? appColors5.accent : ColorValues.withAlpha(0.3f, j16), RectangleShapeKt.getRectangleShape());
                    // Whitespace-only text counts as blank and disables the button, as in case 4.
                    boolean z7 = !StringsKt.isBlank((String) mutableState11.getValue());
                    boolean z8 = composer6.changedInstance(numberInputModel) | composer6.changedInstance(keyEventSink2);
                    Object objN17 = composer6.rememberedValue();
                    if (z8 || objN17 == empty) {
                        objN17 = new ClickLambda(numberInputModel, keyEventSink2, mutableState11, 23);
                        composer6.updateRememberedValue(objN17);
                    }
                    Modifier modifierB2 = ClickModifiers.clickable(modifierP2, z7, null, (Function0) objN17, 14);
                    MeasurePolicy measurePolicyBoxD2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode7 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap localMap7 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierX7 = ComposedModifierKt.materializeModifier(composer6, modifierB2);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeConstructor3);
                    } else {
                        composer6.useNode();
                    }
                    ComposeUpdaters.set(composeNodeSetter5, composer6, measurePolicyBoxD2);
                    ComposeUpdaters.set(composeNodeSetter6, composer6, localMap7);
                    ComposeHelpers.updateKeyHash(hashCode7, composer6, composeNodeSetter7, composer6, keyHashApplier2);
                    ComposeUpdaters.set(composeNodeSetter8, composer6, modifierX7);
                    IconViews.icon(ProxyIcons.actionIcon(), StringResources_androidKt.stringResource(2131821147, composer6, 0), null, !StringsKt.isBlank((String) mutableState11.getValue()) ? appColors5.disabled : appColors5.mutedText, composer6, 0, 4);
                    // The first end closes the button box and the second closes the row. The
                    // column closes after the error line.
                    composer6.endNode();
                    composer6.endNode();
                    // The error caption and the 16-unit spacer use separate replace groups, so
                    // toggling the error flag swaps them cleanly.
                    if (((Boolean) mutableState12.getValue()).booleanValue()) {
                        composer6.startReplaceGroup(1740151879);
                        String strD18 = StringResources_androidKt.stringResource(2131821157, composer6, 0);
                        long j23 = appColors5.error;
                        TextStyle textStyle3 = MaterialTheme.INSTANCE.getTypography(composer6, 0).getBodySmall();
                        TextLabels.text(strD18, PaddingModifiers.paddingEach(companion3, 16.0f, 0.0f, 0.0f, 16.0f, 6), j23, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer6, 48, 0, 4088);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(1740525863);
                        SpacerKt.Spacer(LayoutSizes.height(companion3, 16.0f), composer6, 0);
                        composer6.endReplaceGroup();
                    }
                    composer6.endNode();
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
    public ProxyOptionsScreen(MutableState mutableState, String str, State booleanState, MutableState mutableState2, MutableState mutableState3) {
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
     * ProxyUiState whose mode string picks the checked row.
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
    public ProxyOptionsScreen(AppColors appColors, InputModel inputModel, FocusManager keyEventSink, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.colors = appColors;
        this.controller = inputModel;
        this.context = keyEventSink;
        this.state = mutableState;
        this.selection = mutableState2;
    }
}
