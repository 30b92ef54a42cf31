/*
 * Draws one of six Jetpack Compose screen fragments, chosen by a variant number that each
 * constructor fixes: the proxy mode list with its animated extra sections, a switch with a preset
 * selector, a preset dropdown, a lazy list of mirror nodes, and two text-entry rows that each have
 * an add button. Each constructor stores its arguments in the same six Object fields, and invoke
 * reads them back and casts them to the types its branch expects. The composer calls invoke with a
 * receiver scope, itself and an int of change flags, so the branch runs inside the caller's
 * composition. Callbacks are kept in the composer's remembered slots and rebuilt only when the
 * values they are keyed on change.
 */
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

import ru.cydetro.next.R;

/**
 * Each instance holds one variant and five values for its whole life, because every field is final
 * and set once. So an instance always draws the same branch with the same captured objects, and
 * the composer supplies only the receiver scope and flags on each call.
 */
public final class ProxyOptionsScreen implements Function3 {
    /**
     * Picks the switch branch in invoke. The first four constructors fix it at 3, 1, 2 and 0. The
     * last one takes it from the caller, so with that constructor case 4 runs only for 4, and
     * every value outside 0 to 4 falls through to the default branch.
     */
    public final int variant;
    /**
     * Holds AppColors in most variants. Variant 1 stores the built-in preset's name String here
     * instead, and its branch casts the field to String.
     */
    public final Object colors;
    /**
     * Holds the object that acts on input: a ProxyViewModel in variants 0 and 2, the refresh
     * action in 3, the user preset list state in 1, and the input model in the text-entry
     * branches.
     */
    public final Object controller;
    /**
     * Holds an Android Context in variant 0, the picker-open state in 1, the preset list in 2, the
     * pick callback in 3, and a FocusManager in the text-entry branches.
     */
    public final Object context;
    /**
     * Holds the main state read while drawing: the ProxyUiState holder in 0, the switch state in
     * 1, the expanded flag in 2, the mirror node list in 3, and the field text in the text-entry
     * branches.
     */
    public final Object state;
    /**
     * Holds the secondary value: the warp step state in 0, the selected preset id state in 1, the
     * shown ProxyPreset in 2, the heading in 3, and the error flag state in the text-entry
     * branches.
     */
    public final Object selection;

    /**
     * This constructor sets up variant 3, the lazy list of mirror nodes. The refresh action goes
     * in controller, the nodes in state, the heading in selection and the pick callback in context.
     */
    public ProxyOptionsScreen(Function0 onRefreshMirrors, List mirrorNodes, String heading, Function1 onPick, AppColors colors) {
        this.variant = 3;
        this.controller = onRefreshMirrors;
        this.state = mirrorNodes;
        this.selection = heading;
        this.context = onPick;
        this.colors = colors;
    }

    /**
     * Runs the Compose body for the stored variant and always returns Unit. The receiver is the
     * scope the caller composes in: a column scope, a dropdown box scope or list padding. The
     * composer walks through groups and nodes in a fixed order, so any change must keep each start
     * call paired with its matching end call on every path through a branch.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier.Companion companion = Modifier.Companion;
        // The same top arrangement is used for every column node this method opens, in case 0,
        // case 4 and the default branch.
        Arrangement.Vertical topArrangement = SettingsUi.top;
        Unit unit = Unit.INSTANCE;
        // Compared by reference with composer.rememberedValue() to tell an unfilled remember slot
        // from a callback stored on an earlier pass. Each such comparison reads the next slot, so
        // these checks must run in the same order on every composition.
        Object empty = SettingsUi.empty;
        // Each field is copied into a local once, and each branch then casts it to its own type. A
        // branch that got fields set for another variant would fail at those casts.
        Object selectionValue = this.selection;
        Object stateValue = this.state;
        Object contextValue = this.context;
        Object controllerValue = this.controller;
        Object colorsValue = this.colors;
        switch (this.variant) {
            case 0:
                Object columnScope = receiver;
                Integer changedFlags = (Integer) changedArg;
                // The outline color is the base for every divider below. It is drawn at half alpha
                // under the header and at 0.2 alpha between rows.
                long outlineColor = ((AppColors) colorsValue).outline;
                ProxyViewModel proxyViewModel = (ProxyViewModel) controllerValue;
                MutableState uiState = (MutableState) stateValue;
                // Used only by the warp row's action. No other row reads it.
                MutableState warpStep = (MutableState) selectionValue;
                // Goes only to the content lambda of the byedpi section further down.
                Context context = (Context) contextValue;
                Composer composer = (Composer) composerArg;
                changedFlags.intValue();
                // The getClass call throws NullPointerException early if the column scope is null.
                // The int from changedArg is unboxed only for the same reason and is never used to skip.
                columnScope.getClass();
                // The column stacks children from the top, aligned to the start edge, using the
                // shared arrangement.
                MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                // The composer's 64-bit composite key is folded to an int by Long.hashCode, which
                // XORs the upper and lower halves, before it is stored on the node.
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
                // Only evaluates the companion reference. Nothing uses the result, and the node
                // factory comes from the next line.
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
                ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, columnLocals);
                ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, Integer.valueOf(columnHash));
                ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
                ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, columnModifier);
                // The header divider is inset 16 on each side, and the dividers between rows below
                // are inset 24.
                Modifier headerDivider = PaddingModifiers.paddingSymmetric(companion, 16.0f, 0.0f);
                ProxyRows.divider(headerDivider, ColorValues.withAlpha(0.5f, outlineColor), composer, 6);
                // The section title is drawn above the first option row in the muted text color
                // with the labelMedium style.
                String sectionTitle = StringResources_androidKt.stringResource(R.string.api_mode_title, composer, 0);
                TextStyle sectionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelMedium();
                AppColors appColors = (AppColors) colorsValue;
                long sectionColor = appColors.mutedText;
                Modifier sectionModifier = PaddingModifiers.paddingEach(companion, 24.0f, 16.0f, 0.0f, 8.0f, 4);
                TextLabels.text(sectionTitle, sectionModifier, sectionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 48, 0, 4088);
                String netlifyTitle = StringResources_androidKt.stringResource(R.string.api_mode_static, composer, 0);
                String netlifyDescription = StringResources_androidKt.stringResource(R.string.api_mode_static_desc, composer, 0);
                ImageVector netlifyIcon = ProxyIcons.mirrorIcon();
                // Each row reads uiState.getValue() again rather than sharing one read. The mode
                // is a single string, and each of the six rows compares it with a different
                // literal, so at most one row is checked at a time. A mode that matches none of
                // them leaves every row unchecked.
                ProxyUiState netlifyState = (ProxyUiState) uiState.getValue();
                boolean netlifyChecked = netlifyState.mode.equals("netlify");
                // The action is rebuilt only when a different view model instance arrives or the
                // slot is still empty, so recompositions with the same model reuse the cached
                // action.
                boolean netlifyChanged = composer.changedInstance(proxyViewModel);
                Object onNetlify = composer.rememberedValue();
                if (netlifyChanged || onNetlify == empty) {
                    // The int tag is the only difference between the actions built for the
                    // netlify, cloudflare, mirrors, custom and byedpi rows. Those use 0, 3, 4, 5
                    // and 6 in that order, so a new row needs a tag that the ApiModeAction code
                    // handles.
                    onNetlify = new ApiModeAction(proxyViewModel, 0);
                    composer.updateRememberedValue(onNetlify);
                }
                // The null fills the slot after the click action, and 0 passes no change flags, so
                // the row works out by itself what changed.
                ProxyRows.optionRow(netlifyTitle, netlifyDescription, netlifyIcon, netlifyChecked, (Function0) onNetlify, null, composer, 0);
                Modifier cloudflareDivider = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(cloudflareDivider, ColorValues.withAlpha(0.2f, outlineColor), composer, 6);
                String cloudflareTitle = StringResources_androidKt.stringResource(R.string.api_mode_cdn, composer, 0);
                String cloudflareDescription = StringResources_androidKt.stringResource(R.string.api_mode_cdn_desc, composer, 0);
                ImageVector cloudflareIcon = ProxyIcons.mirrorIcon();
                ProxyUiState cloudflareState = (ProxyUiState) uiState.getValue();
                // This row is checked when the mode is "cloudflare".
                boolean cloudflareChecked = cloudflareState.mode.equals("cloudflare");
                boolean cloudflareChanged = composer.changedInstance(proxyViewModel);
                Object onCloudflare = composer.rememberedValue();
                if (cloudflareChanged || onCloudflare == empty) {
                    onCloudflare = new ApiModeAction(proxyViewModel, 3);
                    composer.updateRememberedValue(onCloudflare);
                }
                ProxyRows.optionRow(cloudflareTitle, cloudflareDescription, cloudflareIcon, cloudflareChecked, (Function0) onCloudflare, null, composer, 0);
                Modifier mirrorsDivider = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(mirrorsDivider, ColorValues.withAlpha(0.2f, outlineColor), composer, 6);
                String mirrorsTitle = StringResources_androidKt.stringResource(R.string.api_mode_mirrors, composer, 0);
                String mirrorsDescription = StringResources_androidKt.stringResource(R.string.api_mode_mirrors_desc, composer, 0);
                ImageVector mirrorsIcon = ProxyIcons.mirrorIcon();
                ProxyUiState mirrorsState = (ProxyUiState) uiState.getValue();
                // This row is checked when the mode is exactly "proton_mirrors".
                boolean mirrorsChecked = mirrorsState.mode.equals("proton_mirrors");
                boolean mirrorsChanged = composer.changedInstance(proxyViewModel);
                Object onMirrors = composer.rememberedValue();
                if (mirrorsChanged || onMirrors == empty) {
                    onMirrors = new ApiModeAction(proxyViewModel, 4);
                    composer.updateRememberedValue(onMirrors);
                }
                ProxyRows.optionRow(mirrorsTitle, mirrorsDescription, mirrorsIcon, mirrorsChecked, (Function0) onMirrors, null, composer, 0);
                Modifier warpDivider = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(warpDivider, ColorValues.withAlpha(0.2f, outlineColor), composer, 6);
                String warpTitle = StringResources_androidKt.stringResource(R.string.api_mode_tunnel, composer, 0);
                String warpDescription = StringResources_androidKt.stringResource(R.string.api_mode_tunnel_desc, composer, 0);
                ImageVector warpIcon = ProxyIcons.proxyIcon();
                ProxyUiState warpState = (ProxyUiState) uiState.getValue();
                // This row is checked for "warp". Its action gets both state holders instead of
                // the view model, so it can read or set the proxy state and the warp step itself.
                boolean warpChecked = warpState.mode.equals("warp");
                // Unlike the other rows, this action is keyed only on the proxy state object. A
                // new warpStep alone keeps the action captured earlier.
                boolean warpChanged = composer.changed(uiState);
                Object onWarp = composer.rememberedValue();
                if (warpChanged || onWarp == empty) {
                    onWarp = new WarpRowAction(uiState, warpStep, 0);
                    composer.updateRememberedValue(onWarp);
                }
                ProxyRows.optionRow(warpTitle, warpDescription, warpIcon, warpChecked, (Function0) onWarp, null, composer, 0);
                Modifier customDivider = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(customDivider, ColorValues.withAlpha(0.2f, outlineColor), composer, 6);
                String customTitle = StringResources_androidKt.stringResource(R.string.api_mode_custom, composer, 0);
                String customDescription = StringResources_androidKt.stringResource(R.string.api_mode_custom_desc, composer, 0);
                ImageVector customIcon = ProxyIcons.proxyIcon();
                ProxyUiState customState = (ProxyUiState) uiState.getValue();
                // This row is checked for "custom_proxy", the same literal that shows the custom
                // section at the end of the column.
                boolean customChecked = customState.mode.equals("custom_proxy");
                boolean customChanged = composer.changedInstance(proxyViewModel);
                Object onCustom = composer.rememberedValue();
                if (customChanged || onCustom == empty) {
                    onCustom = new ApiModeAction(proxyViewModel, 5);
                    composer.updateRememberedValue(onCustom);
                }
                ProxyRows.optionRow(customTitle, customDescription, customIcon, customChecked, (Function0) onCustom, null, composer, 0);
                Modifier byedpiDivider = PaddingModifiers.paddingSymmetric(companion, 24.0f, 0.0f);
                ProxyRows.divider(byedpiDivider, ColorValues.withAlpha(0.2f, outlineColor), composer, 6);
                String byedpiTitle = StringResources_androidKt.stringResource(R.string.api_mode_dpi, composer, 0);
                String byedpiDescription = StringResources_androidKt.stringResource(R.string.api_mode_dpi_desc, composer, 0);
                ImageVector byedpiIcon = ProxyIcons.proxyIcon();
                ProxyUiState byedpiState = (ProxyUiState) uiState.getValue();
                // This row is checked for "byedpi", the same literal that opens the byedpi section
                // below it.
                boolean byedpiChecked = byedpiState.mode.equals("byedpi");
                boolean byedpiChanged = composer.changedInstance(proxyViewModel);
                Object onByedpi = composer.rememberedValue();
                if (byedpiChanged || onByedpi == empty) {
                    onByedpi = new ApiModeAction(proxyViewModel, 6);
                    composer.updateRememberedValue(onByedpi);
                }
                ProxyRows.optionRow(byedpiTitle, byedpiDescription, byedpiIcon, byedpiChecked, (Function0) onByedpi, null, composer, 0);
                ProxyUiState byedpiSectionState = (ProxyUiState) uiState.getValue();
                // The byedpi section is shown only while the mode is "byedpi". Its content enters
                // with fade plus expand and leaves with fade plus shrink, so picking another row
                // collapses it with an animation instead of removing it at once.
                boolean byedpiSectionShown = byedpiSectionState.mode.equals("byedpi");
                // The content lambda is remembered under a fixed key and captures colors, view
                // model, ui state and context. Its int tag 1 picks which body ComposeScreenLambda
                // draws.
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, byedpiSectionShown, null, ProxyTransitions.enterFade().plus(ProxyTransitions.enterExpand()), ProxyTransitions.exitFade().plus(ProxyTransitions.exitShrink()), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1717527816, true, new ComposeScreenLambda(appColors, proxyViewModel, uiState, context, 1), composer, 54), composer, 1600518, 18);
                ProxyUiState customSectionState = (ProxyUiState) uiState.getValue();
                // Same pattern as the byedpi section, shown only for "custom_proxy". Its content
                // gets colors, view model and ui state but no Context.
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, customSectionState.mode.equals("custom_proxy"), null, ProxyTransitions.enterFade().plus(ProxyTransitions.enterExpand()), ProxyTransitions.exitFade().plus(ProxyTransitions.exitShrink()), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1970210545, true, new CustomProxySection(appColors, proxyViewModel, uiState), composer, 54), composer, 1600518, 18);
                // Closes the column node opened before the option rows. Every row, divider and
                // animated section above becomes a child of that column.
                composer.endNode();
                return unit;
            case 1:
                ColumnScope presetScope = (ColumnScope) receiver;
                Composer presetComposer = (Composer) composerArg;
                // The flags are unboxed here and decide below whether the body runs.
                int presetFlags = ((Integer) changedArg).intValue();
                MutableState enabledState = (MutableState) stateValue;
                String defaultName = (String) colorsValue;
                State userPresets = (State) controllerValue;
                MutableState selectedId = (MutableState) selectionValue;
                MutableState pickerOpen = (MutableState) contextValue;
                presetScope.getClass();
                // The first argument is true when bit 0 is set or bit 4 is clear. With flags 16,
                // (16 & 17) is 16, so it is false, and the composer may skip the body. With flags
                // 0 or 17 the body always runs.
                if (presetComposer.shouldExecute((presetFlags & 17) != 16, presetFlags & 1)) {
                    String switchTitle = StringResources_androidKt.stringResource(R.string.proxy_preset_switch, presetComposer, 0);
                    String switchSubtitle = StringResources_androidKt.stringResource(R.string.proxy_preset_switch_desc, presetComposer, 0);
                    ImageVector switchIcon = VisibilityOffKt.getVisibilityOff(Icons.Rounded.INSTANCE);
                    // The switch shows the current value of the enabled state. Its toggle handler
                    // is rebuilt only when a different state object is passed in.
                    boolean enabled = ((Boolean) enabledState.getValue()).booleanValue();
                    boolean enabledChanged = presetComposer.changed(enabledState);
                    Object onEnabledChange = presetComposer.rememberedValue();
                    if (enabledChanged || onEnabledChange == empty) {
                        // The int tag 9 chooses the body CheckedStateSetter runs for this switch.
                        onEnabledChange = new CheckedStateSetter(enabledState, 9);
                        presetComposer.updateRememberedValue(onEnabledChange);
                    }
                    ProxyRows.switchRow(switchTitle, switchIcon, enabled, (Function1) onEnabledChange, null, switchSubtitle, presetComposer, 0);
                    // The state is read again here, so turning the switch on or off in the same
                    // frame decides whether the preset selector is drawn.
                    if (((Boolean) enabledState.getValue()).booleanValue()) {
                        // The two replace groups have different keys, so the composer keeps the
                        // selector's slots apart from the empty off-branch. Without them the
                        // remembered click action could be read from the wrong slot when the
                        // switch flips.
                        presetComposer.startReplaceGroup(647513687);
                        // The getClass call throws NullPointerException here if the default
                        // preset's name string is null, before it goes into the preset list.
                        defaultName.getClass();
                        // The built-in preset with id "standard_1" always comes first, and the
                        // user presets follow it. So the list has at least one element, and the
                        // fallback to its first element further down cannot fail on an empty list.
                        List presets = CollectionsKt.plus(CollectionsKt.listOf(new ProxyPreset(0, "standard_1", defaultName, true)), (List) userPresets.getValue());
                        // This is a linear search for the first preset whose id equals the
                        // selected id. Intrinsics.areEqual treats two nulls as equal, so a null
                        // selection matches only a preset whose id is null.
                        Iterator presetIterator = presets.iterator();
                        while (true) {
                            if (!presetIterator.hasNext()) {
                                // The contextValue local is reused as the loop cursor. pickerOpen was
                                // read from it before the loop, so the selector callback below
                                // still gets the original state.
                                contextValue = null;
                                break;
                            }
                            contextValue = presetIterator.next();
                            if (Intrinsics.areEqual(((ProxyPreset) contextValue).id, (String) selectedId.getValue())) {
                                break;
                            }
                        }
                        // Example: a selected id of "standard_1" finds the built-in preset at
                        // index 0, and an id missing from the list leaves the cursor null, so the
                        // built-in preset is shown.
                        ProxyPreset shownPreset = (ProxyPreset) contextValue;
                        if (shownPreset == null) {
                            shownPreset = (ProxyPreset) CollectionsKt.first(presets);
                        }
                        String presetTitle = StringResources_androidKt.stringResource(R.string.proxy_preset_label, presetComposer, 0);
                        // Only the preset's name is shown in the selector. Its id stays out of the
                        // UI.
                        String presetName = shownPreset.name;
                        ImageVector presetIcon = ProxyIcons.presetIcon();
                        Modifier presetModifier = PaddingModifiers.paddingEach(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                        Object onPresetClick = presetComposer.rememberedValue();
                        // There is no key here, so the selector's click action keeps the
                        // pickerOpen captured on the first composition.
                        if (onPresetClick == empty) {
                            onPresetClick = new PickerOpenAction(pickerOpen, 23);
                            presetComposer.updateRememberedValue(onPresetClick);
                        }
                        // The selector row takes the label, the preset icon and the chosen name.
                        // Its click action opens the picker through the captured state.
                        ProxyRows.selectorRow(presetTitle, presetModifier, presetIcon, null, presetName, (Function0) onPresetClick, null, presetComposer, 196656, 72);
                        presetComposer.endReplaceGroup();
                        // Returns straight after closing the selector group, so the empty
                        // off-branch group below runs only when the switch is off.
                        return unit;
                    }
                    // An empty group that keeps the group structure the same shape in both
                    // branches when the switch is off.
                    presetComposer.startReplaceGroup(648225788);
                    presetComposer.endReplaceGroup();
                } else {
                    // The flags allowed skipping, so the composer keeps the earlier output of this
                    // whole group as it is.
                    presetComposer.skipToGroupEnd();
                }
                return unit;
            case 2:
                ExposedDropdownMenuBoxScope dropdownScope = (ExposedDropdownMenuBoxScope) receiver;
                Composer dropdownComposer = (Composer) composerArg;
                int dropdownFlags = ((Integer) changedArg).intValue();
                ProxyPreset preset = (ProxyPreset) selectionValue;
                AppColors dropdownColors = (AppColors) colorsValue;
                long dropdownOutline = dropdownColors.outline;
                MutableState expandedState = (MutableState) stateValue;
                List presetList = (List) contextValue;
                ProxyViewModel presetViewModel = (ProxyViewModel) controllerValue;
                dropdownScope.getClass();
                // Bits 1 and 2 together hold the receiver's change state. When both are clear the
                // caller gave no information, so the scope is compared here: by value when bit 3
                // is clear, by instance when it is set. The result sets 4 for changed or 2 for
                // unchanged. Example: flags 0 with an unchanged scope become 2.
                if ((dropdownFlags & 6) == 0) {
                    dropdownFlags |= ((dropdownFlags & 8) == 0 ? dropdownComposer.changed(dropdownScope) : dropdownComposer.changedInstance(dropdownScope)) ? 4 : 2;
                }
                // The body is skipped only when bits 0, 1 and 4 read exactly 18, that is unchanged
                // receiver, bit 4 set and no forced run. For flags 2, (2 & 19) is 2, which is not
                // 18, so the body runs.
                if (dropdownComposer.shouldExecute((dropdownFlags & 19) != 18, dropdownFlags & 1)) {
                    // The field shows the current preset's name, taken from the preset passed to
                    // the constructor, not from the list.
                    String selectedName = preset.name;
                    // The anchor modifier of the dropdown box: focus, expand on press or key, and its semantics.
                    Modifier anchorModifier = ProxyDropdowns.menuAnchor(dropdownScope);
                    // The dropdown field has corners of radius 16.
                    RoundedCornerShape fieldShape = Shapes.rounded(16.0f);
                    long cursorColor = dropdownColors.accent;
                    long indicatorColor = dropdownColors.iconTint;
                    // Focused and unfocused containers use the same half-alpha outline, so the
                    // field's background does not change when it gains focus.
                    long focusedContainer = ColorValues.withAlpha(0.5f, dropdownOutline);
                    long unfocusedContainer = ColorValues.withAlpha(0.5f, dropdownOutline);
                    long menuTextColor = dropdownColors.textPrimary;
                    // The text color is passed twice, and the 0L leaves that color slot unset.
                    TextFieldColors menuFieldColors = ProxyFieldColors.menuFieldColors(menuTextColor, menuTextColor, 0L, focusedContainer, unfocusedContainer, cursorColor, indicatorColor, dropdownComposer, 0);
                    Object ignoreTyping = dropdownComposer.rememberedValue();
                    // There is no key here, so the handler is created on the first composition and
                    // kept for as long as this slot exists.
                    if (ignoreTyping == empty) {
                        ignoreTyping = new IgnoredValueChange(16);
                        dropdownComposer.updateRememberedValue(ignoreTyping);
                    }
                    // The trailing icon lambda gets the expanded state, so it can show whether the
                    // menu is open.
                    ProxyFields.dropdownField(selectedName, (Function1) ignoreTyping, anchorModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-548240025, true, new DropdownTrailingIcon(expandedState, 8), dropdownComposer, 54), fieldShape, menuFieldColors, dropdownComposer, 0);
                    // Read on every pass, so the menu opens and closes as the expanded state
                    // changes.
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    Object onDismiss = dropdownComposer.rememberedValue();
                    // There is no key here, so the dismiss action keeps the expandedState captured
                    // on the first composition, even if a later call passes a different one.
                    if (onDismiss == empty) {
                        onDismiss = new StateSetter(expandedState, 8);
                        dropdownComposer.updateRememberedValue(onDismiss);
                    }
                    // The menu content captures the preset list, view model, colors and expanded
                    // state. The flags move the receiver's change bits up by three into the menu's
                    // second-argument slot and OR in 6. Example: dropdownFlags 4 gives 4 << 3 =
                    // 32, 32 & 112 = 32, and 32 | 6 = 38.
                    ProxyDropdowns.dropdownMenu((Function3) ComposableLambdaKt.rememberComposableLambda(441792, true, new ComposeScreenLambda(presetList, presetViewModel, dropdownColors, expandedState, 10), dropdownComposer, 54), dropdownScope, expanded, (Function0) onDismiss, UiTokens.background(companion, dropdownOutline, RectangleShapeKt.getRectangleShape()), dropdownComposer, 6 | ((dropdownFlags << 3) & 112));
                    return unit;
                }
                dropdownComposer.skipToGroupEnd();
                return unit;
            case 3:
                PaddingValues contentPadding = (PaddingValues) receiver;
                Composer listComposer = (Composer) composerArg;
                int listFlags = ((Integer) changedArg).intValue();
                Function0 onRefreshMirrors = (Function0) controllerValue;
                List mirrorNodes = (List) stateValue;
                String heading = (String) selectionValue;
                Function1 onPick = (Function1) contextValue;
                AppColors listColors = (AppColors) colorsValue;
                contentPadding.getClass();
                // PaddingValues is checked only with changed(). Unlike case 2, there is no
                // instance branch here, and the result sets 4 for changed or 2 for the same.
                if ((listFlags & 6) == 0) {
                    listFlags |= listComposer.changed(contentPadding) ? 4 : 2;
                }
                if (listComposer.shouldExecute((listFlags & 19) != 18, listFlags & 1)) {
                    // The list fills the screen and then insets itself by the padding it received
                    // as the receiver, so its content stays clear of the surrounding bars.
                    Modifier listModifier = PaddingKt.padding(SizeKt.fillMaxSize(companion, 1.0f), contentPadding);
                    // Each edge gets another 16 of padding inside the list's scroll area, and
                    // items are spaced 12 apart.
                    PaddingValues listPadding = PaddingModifiers.paddingValues(16.0f, 16.0f, 16.0f, 16.0f);
                    Arrangement.HorizontalOrVertical arrangementSpacing = Arrangements.spacedBy(12.0f);
                    // Single | runs all five checks on every pass. Each changed call reads and
                    // updates its own remembered slot, so a short-circuit would leave later slots
                    // out of line. Any change among the five rebuilds the list content.
                    boolean contentChanged = listComposer.changed(onRefreshMirrors) | listComposer.changedInstance(mirrorNodes) | listComposer.changed(heading) | listComposer.changed(onPick) | listComposer.changed(listColors);
                    Object listContent = listComposer.rememberedValue();
                    if (contentChanged || listContent == empty) {
                        // The builder captures the mirror list, the refresh action, the heading, the
                        // pick callback and the colors. These are exactly the five values checked
                        // above.
                        ListContentBuilder listContentBuilder = new ListContentBuilder(mirrorNodes, onRefreshMirrors, heading, onPick, listColors, 5);
                        listComposer.updateRememberedValue(listContentBuilder);
                        listContent = listContentBuilder;
                    }
                    // The remembered builder is passed as the LazyColumn's content, so its items
                    // are rebuilt only when one of the five keyed values changes.
                    LazyDslKt.LazyColumn(listModifier, null, listPadding, false, arrangementSpacing, null, null, false, null, (Function1) listContent, listComposer, 24960, 490);
                    return unit;
                }
                listComposer.skipToGroupEnd();
                return unit;
            case 4:
                ColumnScope uriScope = (ColumnScope) receiver;
                Composer uriComposer = (Composer) composerArg;
                int uriFlags = ((Integer) changedArg).intValue();
                AppColors uriColors = (AppColors) colorsValue;
                long uriOutline = uriColors.outline;
                UriInputModel uriInputModel = (UriInputModel) controllerValue;
                FocusManager uriFocusManager = (FocusManager) contextValue;
                MutableState uriText = (MutableState) stateValue;
                MutableState uriError = (MutableState) selectionValue;
                uriScope.getClass();
                // Uses the same skip rule as case 1: the body is skipped only when bit 0 is clear
                // and bit 4 is set, and the composer allows skipping.
                if (uriComposer.shouldExecute((uriFlags & 17) != 16, uriFlags & 1)) {
                    // Full width with 16 of side padding frames the whole input block: the row
                    // first and the error line or spacer under it.
                    Modifier uriFullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier uriColumnPadding = PaddingModifiers.paddingSymmetric(uriFullWidth, 16.0f, 0.0f);
                    MeasurePolicy uriColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), uriComposer, 0);
                    int uriColumnHash = Long.hashCode(uriComposer.getCompositeKeyHashCode());
                    CompositionLocalMap uriColumnLocals = uriComposer.getCurrentCompositionLocalMap();
                    Modifier uriColumnModifier = ComposedModifierKt.materializeModifier(uriComposer, uriColumnPadding);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> uriNodeFactory = ComposeNodeFactories.nodeBlock;
                    // Opens the outer column node. Its endNode() is the last call before the
                    // return, after the error line or spacer has been added as its second child.
                    uriComposer.startReusableNode();
                    if (uriComposer.getInserting()) {
                        uriComposer.createNode(uriNodeFactory);
                    } else {
                        uriComposer.useNode();
                    }
                    Function2 uriSetMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    ComposeUpdaters.set(uriSetMeasurePolicy, uriComposer, uriColumnPolicy);
                    Function2 uriSetLocals = ComposeNodeFactories.setResolvedLocals;
                    ComposeUpdaters.set(uriSetLocals, uriComposer, uriColumnLocals);
                    Function2 uriSetKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    ComposeUpdaters.set(uriSetKeyHash, uriComposer, Integer.valueOf(uriColumnHash));
                    Function1 uriApplyKeyHash = NodeUpdaters.keyHashApplier;
                    ComposeUpdaters.applyKeyHash(uriComposer, uriApplyKeyHash);
                    Function2 uriSetModifier = ComposeNodeFactories.setModifier;
                    ComposeUpdaters.set(uriSetModifier, uriComposer, uriColumnModifier);
                    // The row padding is set on a full-width base, so the field and the button
                    // together span the column.
                    Modifier uriRowPadding = PaddingModifiers.paddingEach(uriFullWidth, 0.0f, 16.0f, 0.0f, 8.0f, 5);
                    Alignment.Vertical uriRowAlignment = SettingsUi.rowCenter;
                    // The row lays out from the start edge and centers the field and the button
                    // vertically.
                    MeasurePolicy uriRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), uriRowAlignment, uriComposer, 48);
                    int uriRowHash = Long.hashCode(uriComposer.getCompositeKeyHashCode());
                    CompositionLocalMap uriRowLocals = uriComposer.getCurrentCompositionLocalMap();
                    Modifier uriRowModifier = ComposedModifierKt.materializeModifier(uriComposer, uriRowPadding);
                    // Opens the row node nested in the column. It is closed by the second of the
                    // two back-to-back endNode() calls below.
                    uriComposer.startReusableNode();
                    if (uriComposer.getInserting()) {
                        uriComposer.createNode(uriNodeFactory);
                    } else {
                        uriComposer.useNode();
                    }
                    ComposeUpdaters.set(uriSetMeasurePolicy, uriComposer, uriRowPolicy);
                    ComposeUpdaters.set(uriSetLocals, uriComposer, uriRowLocals);
                    // The row's own key hash comes from the composer at this point, so it is not
                    // the same as the column's.
                    ComposeHelpers.updateKeyHash(uriRowHash, uriComposer, uriSetKeyHash, uriComposer, uriApplyKeyHash);
                    ComposeUpdaters.set(uriSetModifier, uriComposer, uriRowModifier);
                    String uriValue = (String) uriText.getValue();
                    // The weight of 1 with fill on makes the field take all the row width left
                    // after the spacer and the 56-wide button, and the clip rounds it to 12.
                    Modifier uriFieldModifier = ClipKt.clip(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), Shapes.rounded(12.0f));
                    KeyboardOptions uriKeyboardOptions = ProxyKeyboards.options(5, 7);
                    // Both changedInstance calls always run, because single | does not
                    // short-circuit. Either a new model or a new focus manager rebuilds the submit
                    // action.
                    boolean uriSubmitChanged = uriComposer.changedInstance(uriInputModel) | uriComposer.changedInstance(uriFocusManager);
                    Object uriSubmitValue = uriComposer.rememberedValue();
                    if (uriSubmitChanged || uriSubmitValue == empty) {
                        // The submit action gets the model, focus manager, text and error states,
                        // so pressing the keyboard action can check the input, set the error flag
                        // and release focus. Tag 11 picks its body.
                        uriSubmitValue = new AddEntryDoneAction(uriInputModel, uriFocusManager, uriText, uriError, 11);
                        uriComposer.updateRememberedValue(uriSubmitValue);
                    }
                    Function1 uriOnSubmit = (Function1) uriSubmitValue;
                    // The keyboard actions wrap the same submit callback, so the action key and
                    // this remembered action share one instance.
                    KeyboardActions uriKeyboardActions = ProxyKeyboards.actions(uriOnSubmit);
                    // All three container colors are the same 0.7-alpha outline, so focus and
                    // error do not change the field's background, and the error shows only through
                    // the text below the row.
                    long uriFocusedContainer = ColorValues.withAlpha(0.7f, uriOutline);
                    long uriUnfocusedContainer = ColorValues.withAlpha(0.7f, uriOutline);
                    long uriErrorContainer = ColorValues.withAlpha(0.7f, uriOutline);
                    // Transparent indicators hide every underline state of the field.
                    long uriIndicator = ColorValues.TRANSPARENT;
                    long uriTextColor = uriColors.textPrimary;
                    TextFieldColors uriFieldColors = ProxyFieldColors.textFieldColors(uriTextColor, uriTextColor, uriFocusedContainer, uriUnfocusedContainer, uriErrorContainer, uriIndicator, uriIndicator, uriIndicator, uriComposer, 0);
                    boolean uriHasError = ((Boolean) uriError.getValue()).booleanValue();
                    Object uriOnValueChange = uriComposer.rememberedValue();
                    // Keyed on nothing, so the change handler built on the first composition stays
                    // for the life of this slot, along with the text and error states it captured
                    // then.
                    if (uriOnValueChange == empty) {
                        uriOnValueChange = new AddEntryTextChange(uriText, uriError, 1);
                        uriComposer.updateRememberedValue(uriOnValueChange);
                    }
                    // The placeholder lambda is remembered under a fixed key. Its int tag 26 picks
                    // the placeholder AddEntryPlaceholder draws with these colors.
                    ProxyFields.textField(uriValue, (Function1) uriOnValueChange, uriFieldModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(1451732758, true, new AddEntryPlaceholder(26, uriColors), uriComposer, 54), uriHasError, uriKeyboardOptions, uriKeyboardActions, uriFieldColors, uriComposer, 0);
                    // A 12-wide spacer sits between the field and the square button.
                    SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 12.0f), uriComposer, 0);
                    Modifier.Companion uriCompanion = Modifier.Companion;
                    Modifier uriButtonSize = LayoutSizes.size(uriCompanion, 56.0f);
                    // The button's background is the accent color when the text has non-whitespace
                    // characters, and otherwise the outline at 0.3 alpha. Example: "   " is blank,
                    // so the button is dimmed.
                    Modifier uriButtonBackground = UiTokens.background(ClipKt.clip(uriButtonSize, Shapes.rounded(12.0f)), !StringsKt.isBlank((String) uriText.getValue()) ? uriColors.accent : ColorValues.withAlpha(0.3f, uriOutline), RectangleShapeKt.getRectangleShape());
                    // The same blank test sets whether the button is clickable, so the dim
                    // background and the disabled click always agree.
                    boolean uriCanAdd = !StringsKt.isBlank((String) uriText.getValue());
                    boolean uriAddChanged = uriComposer.changedInstance(uriInputModel) | uriComposer.changedInstance(uriFocusManager);
                    Object uriAddValue = uriComposer.rememberedValue();
                    if (uriAddChanged || uriAddValue == empty) {
                        // The button's action gets the model, focus manager and text, but not the
                        // error state. Tag 22 picks its body.
                        uriAddValue = new AddEntryAddAction(uriInputModel, uriFocusManager, uriText, 22);
                        uriComposer.updateRememberedValue(uriAddValue);
                    }
                    // The click handler is applied after the clip and background, so taps are
                    // limited to the rounded 56-wide square.
                    Modifier uriButtonModifier = ClickModifiers.clickable(uriButtonBackground, uriCanAdd, null, (Function0) uriAddValue, 14);
                    // The box centers the single icon inside the button.
                    MeasurePolicy uriBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int uriBoxHash = Long.hashCode(uriComposer.getCompositeKeyHashCode());
                    CompositionLocalMap uriBoxLocals = uriComposer.getCurrentCompositionLocalMap();
                    Modifier uriBoxModifier = ComposedModifierKt.materializeModifier(uriComposer, uriButtonModifier);
                    uriComposer.startReusableNode();
                    if (uriComposer.getInserting()) {
                        uriComposer.createNode(uriNodeFactory);
                    } else {
                        uriComposer.useNode();
                    }
                    ComposeUpdaters.set(uriSetMeasurePolicy, uriComposer, uriBoxPolicy);
                    ComposeUpdaters.set(uriSetLocals, uriComposer, uriBoxLocals);
                    ComposeHelpers.updateKeyHash(uriBoxHash, uriComposer, uriSetKeyHash, uriComposer, uriApplyKeyHash);
                    ComposeUpdaters.set(uriSetModifier, uriComposer, uriBoxModifier);
                    // The icon's content description is the add_url string. Its tint also follows
                    // the blank test on the current text.
                    IconViews.icon(ProxyIcons.actionIcon(), StringResources_androidKt.stringResource(R.string.add_url, uriComposer, 0), null, !StringsKt.isBlank((String) uriText.getValue()) ? uriColors.disabled : uriColors.mutedText, uriComposer, 0, 4);
                    // The first endNode closes the box and the second closes the row, so the error
                    // line below becomes the column's second child.
                    uriComposer.endNode();
                    uriComposer.endNode();
                    // The error text and the 16-high spacer sit in separate replace groups. The
                    // space under the row is kept when there is no error, and the composer does
                    // not mix their slots.
                    if (((Boolean) uriError.getValue()).booleanValue()) {
                        uriComposer.startReplaceGroup(1567269734);
                        String uriErrorText = StringResources_androidKt.stringResource(R.string.invalid_url, uriComposer, 0);
                        long uriErrorColor = uriColors.error;
                        TextStyle uriErrorStyle = MaterialTheme.INSTANCE.getTypography(uriComposer, 0).getBodySmall();
                        // The message uses the error color and the bodySmall style. It is read
                        // from invalid_url only while the error flag is true.
                        TextLabels.text(uriErrorText, PaddingModifiers.paddingEach(uriCompanion, 16.0f, 0.0f, 0.0f, 16.0f, 6), uriErrorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, uriErrorStyle, uriComposer, 48, 0, 4088);
                        uriComposer.endReplaceGroup();
                    } else {
                        uriComposer.startReplaceGroup(1567647562);
                        SpacerKt.Spacer(LayoutSizes.height(uriCompanion, 16.0f), uriComposer, 0);
                        uriComposer.endReplaceGroup();
                    }
                    // Closes the outer column opened at the start of this branch.
                    uriComposer.endNode();
                    return unit;
                }
                // The flags allowed skipping, so the composer keeps this block's earlier output.
                uriComposer.skipToGroupEnd();
                return unit;
            default:
                ColumnScope addressScope = (ColumnScope) receiver;
                Composer addressComposer = (Composer) composerArg;
                int addressFlags = ((Integer) changedArg).intValue();
                AppColors addressColors = (AppColors) colorsValue;
                long addressOutline = addressColors.outline;
                // The default branch builds the same layout as case 4, but expects a
                // NumberInputModel and uses the address strings. Any variant outside 0 to 4
                // reaches it.
                NumberInputModel numberInputModel = (NumberInputModel) controllerValue;
                FocusManager addressFocusManager = (FocusManager) contextValue;
                MutableState addressText = (MutableState) stateValue;
                MutableState addressError = (MutableState) selectionValue;
                addressScope.getClass();
                // Same skip rule: flags with bit 4 set and bit 0 clear let the composer skip the
                // body.
                if (addressComposer.shouldExecute((addressFlags & 17) != 16, addressFlags & 1)) {
                    Modifier addressFullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier addressColumnPadding = PaddingModifiers.paddingSymmetric(addressFullWidth, 16.0f, 0.0f);
                    MeasurePolicy addressColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), addressComposer, 0);
                    int addressColumnHash = Long.hashCode(addressComposer.getCompositeKeyHashCode());
                    CompositionLocalMap addressColumnLocals = addressComposer.getCurrentCompositionLocalMap();
                    Modifier addressColumnModifier = ComposedModifierKt.materializeModifier(addressComposer, addressColumnPadding);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> addressNodeFactory = ComposeNodeFactories.nodeBlock;
                    // Opens the outer column. Its endNode() is the last call before the return.
                    addressComposer.startReusableNode();
                    if (addressComposer.getInserting()) {
                        addressComposer.createNode(addressNodeFactory);
                    } else {
                        addressComposer.useNode();
                    }
                    Function2 addressSetMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    ComposeUpdaters.set(addressSetMeasurePolicy, addressComposer, addressColumnPolicy);
                    Function2 addressSetLocals = ComposeNodeFactories.setResolvedLocals;
                    ComposeUpdaters.set(addressSetLocals, addressComposer, addressColumnLocals);
                    Function2 addressSetKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    ComposeUpdaters.set(addressSetKeyHash, addressComposer, Integer.valueOf(addressColumnHash));
                    Function1 addressApplyKeyHash = NodeUpdaters.keyHashApplier;
                    ComposeUpdaters.applyKeyHash(addressComposer, addressApplyKeyHash);
                    Function2 addressSetModifier = ComposeNodeFactories.setModifier;
                    ComposeUpdaters.set(addressSetModifier, addressComposer, addressColumnModifier);
                    Modifier addressRowPadding = PaddingModifiers.paddingEach(addressFullWidth, 0.0f, 16.0f, 0.0f, 8.0f, 5);
                    Alignment.Vertical addressRowAlignment = SettingsUi.rowCenter;
                    MeasurePolicy addressRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), addressRowAlignment, addressComposer, 48);
                    int addressRowHash = Long.hashCode(addressComposer.getCompositeKeyHashCode());
                    CompositionLocalMap addressRowLocals = addressComposer.getCurrentCompositionLocalMap();
                    Modifier addressRowModifier = ComposedModifierKt.materializeModifier(addressComposer, addressRowPadding);
                    // Opens the row that holds the field and the button. It is closed by the
                    // second of the two endNode() calls further down.
                    addressComposer.startReusableNode();
                    if (addressComposer.getInserting()) {
                        addressComposer.createNode(addressNodeFactory);
                    } else {
                        addressComposer.useNode();
                    }
                    ComposeUpdaters.set(addressSetMeasurePolicy, addressComposer, addressRowPolicy);
                    ComposeUpdaters.set(addressSetLocals, addressComposer, addressRowLocals);
                    ComposeHelpers.updateKeyHash(addressRowHash, addressComposer, addressSetKeyHash, addressComposer, addressApplyKeyHash);
                    ComposeUpdaters.set(addressSetModifier, addressComposer, addressRowModifier);
                    String addressValue = (String) addressText.getValue();
                    Modifier addressFieldModifier = ClipKt.clip(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), Shapes.rounded(12.0f));
                    // This field gets its own keyboard option values, which differ from case 4
                    // only in the first argument.
                    KeyboardOptions addressKeyboardOptions = ProxyKeyboards.options(3, 7);
                    // Both changedInstance calls always run. Either a new model or a new focus manager
                    // rebuilds the submit action.
                    boolean addressSubmitChanged = addressComposer.changedInstance(numberInputModel) | addressComposer.changedInstance(addressFocusManager);
                    Object addressSubmitValue = addressComposer.rememberedValue();
                    if (addressSubmitChanged || addressSubmitValue == empty) {
                        // Built like case 4's submit action, but with tag 12 and the number model.
                        addressSubmitValue = new AddEntryDoneAction(numberInputModel, addressFocusManager, addressText, addressError, 12);
                        addressComposer.updateRememberedValue(addressSubmitValue);
                    }
                    Function1 addressOnSubmit = (Function1) addressSubmitValue;
                    KeyboardActions addressKeyboardActions = ProxyKeyboards.actions(addressOnSubmit);
                    long addressFocusedContainer = ColorValues.withAlpha(0.7f, addressOutline);
                    long addressUnfocusedContainer = ColorValues.withAlpha(0.7f, addressOutline);
                    long addressErrorContainer = ColorValues.withAlpha(0.7f, addressOutline);
                    long addressIndicator = ColorValues.TRANSPARENT;
                    long addressTextColor = addressColors.textPrimary;
                    TextFieldColors addressFieldColors = ProxyFieldColors.textFieldColors(addressTextColor, addressTextColor, addressFocusedContainer, addressUnfocusedContainer, addressErrorContainer, addressIndicator, addressIndicator, addressIndicator, addressComposer, 0);
                    boolean addressHasError = ((Boolean) addressError.getValue()).booleanValue();
                    Object addressOnValueChange = addressComposer.rememberedValue();
                    if (addressOnValueChange == empty) {
                        // Keyed on nothing, so this handler keeps the text and error states
                        // captured on the first composition. Tag 2 picks its body.
                        addressOnValueChange = new AddEntryTextChange(addressText, addressError, 2);
                        addressComposer.updateRememberedValue(addressOnValueChange);
                    }
                    // The placeholder lambda is remembered under its own fixed key, with tag 27.
                    ProxyFields.textField(addressValue, (Function1) addressOnValueChange, addressFieldModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1854144359, true, new AddEntryPlaceholder(27, addressColors), addressComposer, 54), addressHasError, addressKeyboardOptions, addressKeyboardActions, addressFieldColors, addressComposer, 0);
                    SpacerKt.Spacer(LayoutSizes.width(Modifier.Companion, 12.0f), addressComposer, 0);
                    Modifier.Companion addressCompanion = Modifier.Companion;
                    // Accent background when the text is not blank, otherwise the outline at 0.3
                    // alpha, as in case 4.
                    Modifier addressButtonBackground = UiTokens.background(ClipKt.clip(LayoutSizes.size(addressCompanion, 56.0f), Shapes.rounded(12.0f)), !StringsKt.isBlank((String) addressText.getValue()) ? addressColors.accent : ColorValues.withAlpha(0.3f, addressOutline), RectangleShapeKt.getRectangleShape());
                    // The button is clickable only while the address text has non-whitespace
                    // characters.
                    boolean addressCanAdd = !StringsKt.isBlank((String) addressText.getValue());
                    boolean addressAddChanged = addressComposer.changedInstance(numberInputModel) | addressComposer.changedInstance(addressFocusManager);
                    Object addressAddValue = addressComposer.rememberedValue();
                    if (addressAddChanged || addressAddValue == empty) {
                        // Gets the model, focus manager and text, with tag 23.
                        addressAddValue = new AddEntryAddAction(numberInputModel, addressFocusManager, addressText, 23);
                        addressComposer.updateRememberedValue(addressAddValue);
                    }
                    Modifier addressButtonModifier = ClickModifiers.clickable(addressButtonBackground, addressCanAdd, null, (Function0) addressAddValue, 14);
                    MeasurePolicy addressBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int addressBoxHash = Long.hashCode(addressComposer.getCompositeKeyHashCode());
                    CompositionLocalMap addressBoxLocals = addressComposer.getCurrentCompositionLocalMap();
                    Modifier addressBoxModifier = ComposedModifierKt.materializeModifier(addressComposer, addressButtonModifier);
                    addressComposer.startReusableNode();
                    if (addressComposer.getInserting()) {
                        addressComposer.createNode(addressNodeFactory);
                    } else {
                        addressComposer.useNode();
                    }
                    ComposeUpdaters.set(addressSetMeasurePolicy, addressComposer, addressBoxPolicy);
                    ComposeUpdaters.set(addressSetLocals, addressComposer, addressBoxLocals);
                    ComposeHelpers.updateKeyHash(addressBoxHash, addressComposer, addressSetKeyHash, addressComposer, addressApplyKeyHash);
                    ComposeUpdaters.set(addressSetModifier, addressComposer, addressBoxModifier);
                    // The icon's content description comes from the add_address string.
                    IconViews.icon(ProxyIcons.actionIcon(), StringResources_androidKt.stringResource(R.string.add_address, addressComposer, 0), null, !StringsKt.isBlank((String) addressText.getValue()) ? addressColors.disabled : addressColors.mutedText, addressComposer, 0, 4);
                    // Closes the box and then the row, so the error line joins the column under
                    // the row.
                    addressComposer.endNode();
                    addressComposer.endNode();
                    // Shows the invalid_address message while the error flag is true, and
                    // otherwise a 16-high spacer that keeps the same gap.
                    if (((Boolean) addressError.getValue()).booleanValue()) {
                        addressComposer.startReplaceGroup(1740151879);
                        String addressErrorText = StringResources_androidKt.stringResource(R.string.invalid_address, addressComposer, 0);
                        long addressErrorColor = addressColors.error;
                        TextStyle addressErrorStyle = MaterialTheme.INSTANCE.getTypography(addressComposer, 0).getBodySmall();
                        TextLabels.text(addressErrorText, PaddingModifiers.paddingEach(addressCompanion, 16.0f, 0.0f, 0.0f, 16.0f, 6), addressErrorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, addressErrorStyle, addressComposer, 48, 0, 4088);
                        addressComposer.endReplaceGroup();
                    } else {
                        addressComposer.startReplaceGroup(1740525863);
                        SpacerKt.Spacer(LayoutSizes.height(addressCompanion, 16.0f), addressComposer, 0);
                        addressComposer.endReplaceGroup();
                    }
                    // Closes the outer column opened at the start of the default branch.
                    addressComposer.endNode();
                    return unit;
                }
                // The flags allowed skipping, so this block's earlier output is kept.
                addressComposer.skipToGroupEnd();
                return unit;
        }
    }

    /**
     * This constructor sets up variant 1, the switch with its preset selector. The colors field
     * holds the default preset's name string and controller holds the user preset list state.
     */
    public ProxyOptionsScreen(MutableState enabledState, String defaultName, State userPresets, MutableState selectedId, MutableState pickerOpen) {
        this.variant = 1;
        this.state = enabledState;
        this.colors = defaultName;
        this.controller = userPresets;
        this.selection = selectedId;
        this.context = pickerOpen;
    }

    /**
     * Sets up variant 2, the preset dropdown. The preset goes in selection, the expanded flag in
     * state, the preset list in context and the view model in controller.
     */
    public ProxyOptionsScreen(ProxyPreset preset, AppColors colors, MutableState expandedState, List presets, ProxyViewModel viewModel) {
        this.variant = 2;
        this.selection = preset;
        this.colors = colors;
        this.state = expandedState;
        this.context = presets;
        this.controller = viewModel;
    }

    /**
     * This constructor sets up variant 0, the column of proxy mode rows. The first state holds the
     * ProxyUiState whose mode string picks the checked row.
     */
    public ProxyOptionsScreen(AppColors colors, ProxyViewModel viewModel, MutableState uiState, MutableState warpStep, Context context) {
        this.variant = 0;
        this.colors = colors;
        this.controller = viewModel;
        this.state = uiState;
        this.selection = warpStep;
        this.context = context;
    }

    /**
     * The caller picks the variant. It must be 4 for the input model to be cast to UriInputModel,
     * or a value outside 0 to 4 for the default branch, which casts it to NumberInputModel. The
     * text state goes in state, the error state in selection and the focus manager in context.
     */
    public ProxyOptionsScreen(AppColors colors, InputModel inputModel, FocusManager focusManager, MutableState text, MutableState error, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.controller = inputModel;
        this.context = focusManager;
        this.state = text;
        this.selection = error;
    }
}
