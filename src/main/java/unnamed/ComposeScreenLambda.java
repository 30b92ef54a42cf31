package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import ru.cydetro.next.data.network.byedpi.ByeDpiStrategyTester;

/**
 * Composable content lambdas of several screens, dispatched by {@link #kind}.
 */
public final class ComposeScreenLambda implements ActionHandler {
    /**
     * Selects the branch in invoke. Kinds 0 to 15 have their own code, and any other value falls
     * to the default branch, which reads the four slots as a cursor fill, input focus, field value
     * and menu state.
     */
    public final int kind;
    /**
     * The four slots are untyped. Each kind casts them to its own types on every invoke, so an
     * instance built for one kind and dispatched as another fails with ClassCastException.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 9, read by renderToggleCard. first holds the view model, second the modifier,
     * third the colours and fourth the UI state.
     */
    public ComposeScreenLambda(Modifier modifier, ProxyViewModel viewModel, MutableState state, AppColors colors) {
        kind = 9;
        this.second = modifier;
        this.first = viewModel;
        this.fourth = state;
        this.third = colors;
    }

    /**
     * Builds kind 3. The label provider, row UI, content and click callback go to first through
     * fourth, in that order.
     */
    public ComposeScreenLambda(Function2 labelProvider, SettingsRowUi rowUi, ActionHandler content, ActionCallback onClick) {
        kind = 3;
        this.first = labelProvider;
        this.second = rowUi;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Kinds 6, 7 and 13 read their modifier from second, which is where this constructor stores
     * it.
     */
    public ComposeScreenLambda(Modifier modifier, Object firstValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        second = modifier;
        first = firstValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    /**
     * Builds kind 4. The state goes to fourth and the resolver to second, matching the casts in
     * that branch.
     */
    public ComposeScreenLambda(AppColors colors, MutableState state, RouteResolver resolver, MutableState otherState) {
        kind = 4;
        this.first = colors;
        this.fourth = state;
        this.second = resolver;
        this.third = otherState;
    }

    /**
     * Stores the state in fourth; the other values keep their positional slots.
     */
    public ComposeScreenLambda(Object firstValue, Object secondValue, MutableState state, Object thirdValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        fourth = state;
        third = thirdValue;
    }

    public ComposeScreenLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    /**
     * o is the branch's scope, padding, content or modifier, o1 is the composer, and o2 is the
     * boxed changed-flags Integer. o2 must not be null in any branch. Every branch returns the
     * unit value except the default branch, which returns a Modifier.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        VerticalArrangement topArrangement = Arrangements.top;
        Modifier baseModifier = EmptyModifier.INSTANCE;
        EmptyMarker emptyMarker = ComposeDefaults.defaults;
        UnitValue unit = UnitValue.instance;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean defaultFlag = false;
        switch (kind) {
            case 0:
                {
                    // Stays null unless the view already carries a tag of the right type. A null
                    // owner causes a new tagged owner to be created below.
                    ViewScopedOwner owner = null;
                    SessionOwner session = (SessionOwner) first;
                    Modifier modifier = (Modifier) second;
                    ContentRenderer renderer = (ContentRenderer) third;
                    MutableState state = (MutableState) fourth;
                    ContentScope scope = (ContentScope) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    ((Integer) o2).getClass();
                    // Remembered with no key, so the controller and the scope it captures are
                    // fixed at first composition. A later scope instance is not picked up.
                    Object rememberedController = composer.rememberedValue();
                    if (rememberedController == emptyMarker) {
                        StateToggleLambda toggle = new StateToggleLambda(state, 0);
                        rememberedController = new ScreenController(scope, toggle);
                        composer.updateRememberedValue(rememberedController);
                    }
                    ScreenController controller = (ScreenController) rememberedController;
                    // Also keyless: the holder wraps a new config with its own registry and lives
                    // as long as this slot.
                    Object rememberedHolder = composer.rememberedValue();
                    if (rememberedHolder == emptyMarker) {
                        ControllerConfig config = new ControllerConfig();
                        config.controller = controller;
                        KeyRegistry emptyRegistry = EmptyRegistries.EMPTY;
                        config.registry = new KeyRegistry();
                        rememberedHolder = new ControllerHolder(config);
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    ControllerHolder holder = (ControllerHolder) rememberedHolder;
                    // Without a session, an empty group with a different key is emitted instead.
                    // The two branches then never share remembered slots, and no disposable effect
                    // is registered.
                    if (session != null) {
                        composer.startGroup(1743490539);
                        composer.startGroup(887527095);
                        // A provided owner wins. Only when none is provided is an owner looked up
                        // on the host view, or attached to it.
                        ViewScopedOwner viewOwner = ViewOwnerLocal.current;
                        if (viewOwner != null) {
                            composer.startGroup(1345554384);
                        } else {
                            composer.startGroup(1345603457);
                            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
                            // Re-resolved when the host view changes; otherwise the remembered
                            // owner is reused.
                            boolean viewChanged = composer.changed(view);
                            Object rememberedOwner = composer.rememberedValue();
                            if (viewChanged || rememberedOwner == emptyMarker) {
                                // The owner is cached on the view itself so it survives recomposition
                                Object tag = view.getTag(2131296387);
                                if (tag instanceof ViewScopedOwner) {
                                    owner = (ViewScopedOwner) tag;
                                }
                                if (owner == null) {
                                    owner = new TaggedViewOwner(view);
                                    view.setTag(2131296387, owner);
                                }
                                rememberedOwner = owner;
                                composer.updateRememberedValue(rememberedOwner);
                            }
                            viewOwner = (ViewScopedOwner) rememberedOwner;
                        }
                        composer.end(false);
                        composer.end(false);
                        // The effect is disposed and restarted whenever any of these four changes.
                        // The same set decides whether the effect lambda is rebuilt.
                        Object[] keys = {session, controller, holder, viewOwner};
                        boolean keysChanged = composer.changed(session) | composer.changedInstance(controller) | composer.changedInstance(holder) | composer.changedInstance(viewOwner);
                        Object rememberedEffect = composer.rememberedValue();
                        if (keysChanged || rememberedEffect == emptyMarker) {
                            rememberedEffect = new QuadLambda(session, controller, holder, viewOwner, 7);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        EffectUtils.disposableEffect(keys, (ValueCallback) rememberedEffect, composer);
                        composer.end(false);
                    } else {
                        composer.startGroup(1744076749);
                        composer.end(false);
                    }
                    int sessionVersion = SessionDefaults.version;
                    if (session != null) {
                        // The bound element is chained only when a session exists. With a null
                        // session, the caller's modifier passes through unchanged.
                        Modifier bound = modifier.then(new BoundElement(session));
                        if (bound != null) {
                            modifier = bound;
                        }
                    }
                    // Rebuilt only when the controller or renderer differ. The state reaches the
                    // content only through the controller's toggle.
                    boolean contentChanged = composer.changed(controller) | composer.changed(renderer);
                    Object rememberedContent = composer.rememberedValue();
                    if (contentChanged || rememberedContent == emptyMarker) {
                        rememberedContent = new ContentPairLambda(18, controller, renderer);
                        composer.updateRememberedValue(rememberedContent);
                    }
                    ControllerHost.host(holder, modifier, (Function2) rememberedContent, composer, 8);
                    return unit;
                }
            case 1:
                {
                    // Kind 1 renders the test card: domain and site fields, a run or stop button,
                    // and a list of results. The card uses surfaceVariant at 30% alpha and each
                    // result row uses it at 50%.
                    AppColors colors = (AppColors) first;
                    ProxyViewModel viewModel = (ProxyViewModel) second;
                    MutableState uiState = (MutableState) fourth;
                    Context context = (Context) third;
                    CardScope scope = (CardScope) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    ((Integer) o2).getClass();
                    scope.getClass();
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    Modifier padded = ModifierUtils.paddingHorizontalVertical(empty, 24.0F, 8.0F);
                    long cardColor = colors.surfaceVariant;
                    Modifier cardModifier = ModifierUtils.paddingAll(EffectUtils.background(padded, ColorValue.withAlpha(0.3F, cardColor), Shapes.rounded(12.0F)), 12.0F);
                    HorizontalAlignment start = Alignments.startHorizontally;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocals();
                    Modifier columnModifier = ComposeNodes.materialize(composer, cardModifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor factory = NodeOps.factory;
                    // A node is created on first insertion and reused on recomposition. The
                    // setters run in the same order on both paths, and each node opened this way
                    // is closed by one end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = NodeOps.setLocalMap;
                    NodeUpdater.set(setLocalMap, composer, columnLocals);
                    Integer columnHashValue = columnHash;
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, columnHashValue);
                    KeyHashSetter keyHashUpdate = NodeOps.keyHashUpdate;
                    NodeUpdater.applyKeyHash(composer, keyHashUpdate);
                    NodeSetter setModifier = NodeOps.setModifier;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    String domainLabel = StringResources.get(2131820635, composer);
                    String domain = ((ProxyUiState) uiState.getValue()).testDomain;
                    // Both field callbacks are keyed only on the view model, so the same lambda
                    // survives text changes.
                    boolean domainChanged = composer.changedInstance(viewModel);
                    Object onDomainChange = composer.rememberedValue();
                    if (domainChanged || onDomainChange == emptyMarker) {
                        onDomainChange = new ViewModelValueLambda(viewModel, 5);
                        composer.updateRememberedValue(onDomainChange);
                    }
                    TextInputs.labeledField(domainLabel, domain, (ValueCallback) onDomainChange, "google.com", false, composer, 3072, 16);
                    InputComponents.spacer(composer, androidx.compose.foundation.layout.b.e(empty, 12.0F));
                    String sitesLabel = StringResources.get(2131820631, composer);
                    String sites = ((ProxyUiState) uiState.getValue()).testSites;
                    boolean sitesChanged = composer.changedInstance(viewModel);
                    Object onSitesChange = composer.rememberedValue();
                    if (sitesChanged || onSitesChange == emptyMarker) {
                        onSitesChange = new ViewModelValueLambda(viewModel, 6);
                        composer.updateRememberedValue(onSitesChange);
                    }
                    TextInputs.labeledField(sitesLabel, sites, (ValueCallback) onSitesChange, StringResources.get(2131820632, composer), false, composer, 0, 16);
                    InputComponents.spacer(composer, androidx.compose.foundation.layout.b.e(empty, 12.0F));
                    // While testing, a progress column and a warning-coloured button are shown;
                    // otherwise only a primary button is shown. Each branch has its own group key,
                    // so their remembered lambdas never collide.
                    if (((ProxyUiState) uiState.getValue()).testing) {
                        composer.startGroup(-1625296789);
                        ColumnMeasurePolicy progressPolicy = ColumnLayout.measurePolicy(topArrangement, Alignments.centerHorizontally, composer, 48);
                        int progressHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap progressLocals = composer.currentLocals();
                        Modifier progressModifier = ComposeNodes.materialize(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, progressPolicy);
                        NodeUpdater.set(setLocalMap, composer, progressLocals);
                        NodeUpdater.set(setKeyHash, composer, progressHash);
                        NodeUpdater.applyKeyHash(composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, progressModifier);
                        boolean stateChanged = composer.changed(uiState);
                        Object progress = composer.rememberedValue();
                        if (stateChanged || progress == emptyMarker) {
                            progress = new StateClickLambda(uiState, 2);
                            composer.updateRememberedValue(progress);
                        }
                        ProgressIndicators.linear((ActionCallback) progress, androidx.compose.foundation.layout.b.a, colors.primary, colors.track, 0, 0.0F, null, composer, 48, 112);
                        String progressText = ((ProxyUiState) uiState.getValue()).testProgress;
                        TextStyleSpec caption = ((ThemeValues) composer.consume(ThemeLocals.theme)).typography.caption;
                        long secondaryText = colors.textSecondary;
                        TextComponents.text(progressText, ModifierUtils.paddingEdges(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 48, 0, 131064);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onButtonClick = composer.rememberedValue();
                        if (viewModelChanged || onButtonClick == emptyMarker) {
                            onButtonClick = new ViewModelActionLambda(viewModel, 1);
                            composer.updateRememberedValue(onButtonClick);
                        }
                        ActionCallback onClick = (ActionCallback) onButtonClick;
                        Modifier buttonModifier = ModifierUtils.paddingEdges(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        FixedPadding buttonPadding = ButtonColorDefaults.contentPadding;
                        Buttons.filled(onClick, buttonModifier, false, null, ButtonColorDefaults.colors(colors.warning, 0L, composer, 14), null, null, null, ScreenSingletons.runningButtonContent, composer, 805306416, 492);
                        // Closes the progress column node first, then the testing group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1623638165);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onButtonClick = composer.rememberedValue();
                        if (viewModelChanged || onButtonClick == emptyMarker) {
                            onButtonClick = new ViewModelActionLambda(viewModel, 2);
                            composer.updateRememberedValue(onButtonClick);
                        }
                        ActionCallback onClick = (ActionCallback) onButtonClick;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.a;
                        FixedPadding buttonPadding = ButtonColorDefaults.contentPadding;
                        Buttons.filled(onClick, fillMaxSize, false, null, ButtonColorDefaults.colors(colors.primary, 0L, composer, 14), null, null, null, ScreenSingletons.idleButtonContent, composer, 805306416, 492);
                        composer.end(false);
                    }
                    // The results header and rows appear only when testResults is non-empty.
                    // Otherwise an empty group keeps the slot layout the same size.
                    if (!((ProxyUiState) uiState.getValue()).testResults.isEmpty()) {
                        composer.startGroup(-1622806373);
                        InputComponents.spacer(composer, androidx.compose.foundation.layout.b.e(empty, 16.0F));
                        String resultsTitle = StringResources.get(2131820636, composer);
                        TextStyleSpec label = ((ThemeValues) composer.consume(ThemeLocals.theme)).typography.label;
                        TextComponents.text(resultsTitle, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, label, composer, 0, 0, 131066);
                        InputComponents.spacer(composer, androidx.compose.foundation.layout.b.e(empty, 8.0F));
                        // Each result emits three nested nodes: the item column, the header row
                        // and the actions row. The three end(true) calls below close them
                        // innermost first.
                        for (ByeDpiStrategyTester.TestResult result : (List<ByeDpiStrategyTester.TestResult>) CollectionUtils.toList(((ProxyUiState) uiState.getValue()).testResults)) {
                            FillElement fillMaxSize = androidx.compose.foundation.layout.b.a;
                            Modifier itemModifier = ModifierUtils.paddingAll(EffectUtils.background(ModifierUtils.paddingSymmetric(fillMaxSize, 0.0F, 4.0F, 1), ColorValue.withAlpha(0.5F, cardColor), Shapes.rounded(8.0F)), 8.0F);
                            ColumnMeasurePolicy itemPolicy = ColumnLayout.measurePolicy(topArrangement, start, composer, 0);
                            int itemHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap itemLocals = composer.currentLocals();
                            Modifier itemNodeModifier = ComposeNodes.materialize(composer, itemModifier);
                            UiNode.COMPANION.getClass();
                            NodeConstructor itemFactory = NodeOps.factory;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter itemSetMeasurePolicy = NodeOps.setMeasurePolicy;
                            NodeUpdater.set(itemSetMeasurePolicy, composer, itemPolicy);
                            NodeSetter itemSetLocalMap = NodeOps.setLocalMap;
                            NodeUpdater.set(itemSetLocalMap, composer, itemLocals);
                            Integer itemHashValue = itemHash;
                            NodeSetter itemSetKeyHash = NodeOps.setKeyHash;
                            NodeUpdater.set(itemSetKeyHash, composer, itemHashValue);
                            KeyHashSetter itemKeyHashUpdate = NodeOps.keyHashUpdate;
                            NodeUpdater.applyKeyHash(composer, itemKeyHashUpdate);
                            NodeSetter itemSetModifier = NodeOps.setModifier;
                            NodeUpdater.set(itemSetModifier, composer, itemNodeModifier);
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
                            int headerHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap headerLocals = composer.currentLocals();
                            Modifier headerModifier = ComposeNodes.materialize(composer, fillMaxSize);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(itemSetMeasurePolicy, composer, headerPolicy);
                            NodeUpdater.set(itemSetLocalMap, composer, headerLocals);
                            NodeUpdater.set(itemSetKeyHash, composer, headerHash);
                            NodeUpdater.applyKeyHash(composer, itemKeyHashUpdate);
                            NodeUpdater.set(itemSetModifier, composer, headerModifier);
                            // Shown as successes over total; for example, 3 of 5 sites gives
                            // "3/5".
                            String score = result.getSuccessCount() + "/" + result.getTotalSites();
                            LocalKey themeKey = ThemeLocals.theme;
                            TextStyleSpec scoreStyle = TextStyleSpec.copy(((ThemeValues) composer.consume(themeKey)).typography.bodyLarge, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211);
                            // The success colour is used only when every site passed. A result
                            // with 0 of 0 also matches and is coloured as a success.
                            TextComponents.text(score, null, result.getSuccessCount() == result.getTotalSites() ? colors.success : colors.textPrimary, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, scoreStyle, composer, 0, 0, 131066);
                            RowMeasurePolicy actionsPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.topVertically, composer, 0);
                            int actionsHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap actionsLocals = composer.currentLocals();
                            Modifier actionsModifier = ComposeNodes.materialize(composer, empty);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(itemSetMeasurePolicy, composer, actionsPolicy);
                            NodeUpdater.set(itemSetLocalMap, composer, actionsLocals);
                            NodeUpdater.set(itemSetKeyHash, composer, actionsHash);
                            NodeUpdater.applyKeyHash(composer, itemKeyHashUpdate);
                            NodeUpdater.set(itemSetModifier, composer, actionsModifier);
                            // Both action lambdas are also keyed on the result, so a row slot
                            // reused for a different result gets fresh callbacks.
                            boolean contextChanged = composer.changedInstance(context) | composer.changed(result);
                            Object onContextAction = composer.rememberedValue();
                            if (contextChanged || onContextAction == emptyMarker) {
                                onContextAction = new ClickPairLambda(3, context, result);
                                composer.updateRememberedValue(onContextAction);
                            }
                            Buttons.icon((ActionCallback) onContextAction, null, false, null, null, null, ScreenSingletons.contextActionContent, composer, 805306368, 510);
                            boolean applyChanged = composer.changedInstance(viewModel) | composer.changed(result);
                            Object onApply = composer.rememberedValue();
                            if (applyChanged || onApply == emptyMarker) {
                                onApply = new ClickPairLambda(4, viewModel, result);
                                composer.updateRememberedValue(onApply);
                            }
                            Buttons.icon((ActionCallback) onApply, null, false, null, null, null, ScreenSingletons.viewModelActionContent, composer, 805306368, 510);
                            composer.end(true);
                            composer.end(true);
                            String strategy = result.getStrategy();
                            TextStyleSpec strategyStyle = ((ThemeValues) composer.consume(themeKey)).typography.caption;
                            TextComponents.text(strategy, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, strategyStyle, composer, 0, 0, 131066);
                            composer.end(true);
                        }
                        composer.end(false);
                    } else {
                        composer.startGroup(-1618726928);
                        composer.end(false);
                    }
                    // Closes the outer card column opened at the top of this branch.
                    composer.end(true);
                    return unit;
                }
            case 2:
                {
                    ActionCallback onBack = (ActionCallback) first;
                    AppColors colors = (AppColors) second;
                    ValueCallback onSubmit = (ValueCallback) third;
                    MutableState input = (MutableState) fourth;
                    InnerPadding padding = (InnerPadding) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    int flags = (Integer) o2;
                    padding.getClass();
                    // When the caller gave no verdict on the padding (bits 1 and 2 both clear), it
                    // is computed here. 4 marks the padding as changed and 2 marks it as the same.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    // The composer may skip only when the masked bits equal exactly 18: padding
                    // reported as same (2) plus bit 4, with bit 0 clear. For example, flags 18
                    // allows a skip, while 20 (padding changed, 20 & 0x13 = 16) or 19 (bit 0 set)
                    // forces the body to run.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        EmptyModifier empty = EmptyModifier.INSTANCE;
                        Modifier scrollModifier = ModifierUtils.paddingAll(ScrollUtils.verticalScroll(ModifierUtils.paddingValues(androidx.compose.foundation.layout.b.d(empty, 1.0F), padding), ScrollUtils.rememberScrollState(composer)),
                                16.0F);
                        ColumnMeasurePolicy outerPolicy = ColumnLayout.measurePolicy(topArrangement, Alignments.centerHorizontally, composer, 48);
                        int outerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap outerLocals = composer.currentLocals();
                        Modifier outerModifier = ComposeNodes.materialize(composer, scrollModifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor factory = NodeOps.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
                        NodeSetter setLocalMap = NodeOps.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, outerLocals);
                        Integer outerHashValue = outerHash;
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, outerHashValue);
                        KeyHashSetter keyHashUpdate = NodeOps.keyHashUpdate;
                        NodeUpdater.applyKeyHash(composer, keyHashUpdate);
                        NodeSetter setModifier = NodeOps.setModifier;
                        NodeUpdater.set(setModifier, composer, outerModifier);
                        HeaderComponents.titleBar(StringResources.get(2131820664, composer), onBack, ModifierUtils.paddingEdges(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), null, composer, 384, 8);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b.a;
                        Modifier cardModifier = SurfaceEffects.frosted(fillMaxSize, Shapes.rounded(24.0F), 0.4F, 0.0F, composer, 4);
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocals();
                        Modifier boxModifier = ComposeNodes.materialize(composer, cardModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, boxLocals);
                        ComposeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, boxModifier);
                        Modifier innerPadding = ModifierUtils.paddingAll(empty, 24.0F);
                        ColumnMeasurePolicy innerPolicy = ColumnLayout.measurePolicy(topArrangement, Alignments.startHorizontally, composer, 0);
                        int innerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap innerLocals = composer.currentLocals();
                        Modifier innerModifier = ComposeNodes.materialize(composer, innerPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                        NodeUpdater.set(setLocalMap, composer, innerLocals);
                        ComposeHelpers.setKeyHash(innerHash, composer, setKeyHash, composer, keyHashUpdate);
                        NodeUpdater.set(setModifier, composer, innerModifier);
                        String title = StringResources.get(2131820664, composer);
                        LocalKey themeKey = ThemeLocals.theme;
                        TextStyleSpec headline = ((ThemeValues) composer.consume(themeKey)).typography.headline;
                        long titleColor = colors.textPrimary;
                        TextComponents.text(title, ModifierUtils.paddingEdges(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline,
                                composer, 48, 0, 131064);
                        String description = StringResources.get(2131820663, composer);
                        TextStyleSpec bodyLarge = ((ThemeValues) composer.consume(themeKey)).typography.bodyLarge;
                        long descriptionColor = colors.textSecondary;
                        TextComponents.text(description, ModifierUtils.paddingEdges(empty, 0.0F, 0.0F, 0.0F, 24.0F, 7), descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge,
                                composer, 48, 0, 131064);
                        String value = (String) input.getValue();
                        RoundedShape fieldShape = Shapes.rounded(16.0F);
                        long focusedBorder = colors.primary;
                        long unfocusedBorder = colors.outline;
                        long textColor = colors.textPrimary;
                        FieldColors fieldColors = FieldDefaults.colors(textColor, textColor, 0L, 0L, 0L, 0L, focusedBorder, unfocusedBorder, 0L, 0L, 0L, composer, 2147477500);
                        // Remembered with no key, so the lambda keeps writing to the first input
                        // state instance even if a different one is passed later.
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == emptyMarker) {
                            onValueChange = new TextChangeLambda(input, 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        InputComponents.outlinedField(value, (ValueCallback) onValueChange, fillMaxSize, false, null, null, null, null, true, 0, 0, fieldShape, fieldColors, EffectUtils.keyboardOptions, EffectUtils.keyboardActions,
                                null, composer, 432, 14155782, 8141816);
                        InputComponents.spacer(composer, androidx.compose.foundation.layout.b.e(empty, 32.0F));
                        // Keyed on onSubmit only; the input state is captured when the lambda is
                        // created.
                        boolean submitChanged = composer.changed(onSubmit);
                        Object onSubmitClick = composer.rememberedValue();
                        if (submitChanged || onSubmitClick == emptyMarker) {
                            onSubmitClick = new SubmitLambda(onSubmit, input, 2);
                            composer.updateRememberedValue(onSubmitClick);
                        }
                        ActionCallback onClick = (ActionCallback) onSubmitClick;
                        Modifier buttonModifier = androidx.compose.foundation.layout.b.e(fillMaxSize, 56.0F);
                        RoundedShape buttonShape = Shapes.rounded(16.0F);
                        FixedPadding buttonPadding = ButtonColorDefaults.contentPadding;
                        Buttons.filled(onClick, buttonModifier, false, buttonShape, ButtonColorDefaults.colors(colors.primary, 0L, composer, 14), null, null, null,
                                Buttons.composableLambda(-1364461598, new ColoredContentLambda(1, colors), composer), composer, 805306416, 484);
                        // Closes the inner column, the card box and the outer scrolling column, in
                        // that order.
                        composer.end(true);
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function2 labelProvider = (Function2) first;
                    SettingsRowUi rowUi = (SettingsRowUi) second;
                    ActionHandler content = (ActionHandler) third;
                    ActionCallback onClick = (ActionCallback) fourth;
                    ItemRowScope scope = (ItemRowScope) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    int flags = (Integer) o2;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        String label = (String) labelProvider.invoke(composer, 0);
                        // A blank label fails the precondition before anything is rendered.
                        if (StringUtils.isBlank(label)) {
                            Preconditions.fail("Label must not be blank");
                        }
                        rowUi.getClass();
                        // Moves the scope's change bits from bits 1-3 up to bits 10-12. For
                        // example, flags 4 becomes 4 << 9 = 2048 (0x800), and the mask 0x1c00
                        // drops every other bit.
                        ComposeFactories.labelledItem.render(label, Boolean.TRUE, scope, content, onClick, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    AppColors colors = (AppColors) first;
                    MutableState state = (MutableState) fourth;
                    RouteResolver resolver = (RouteResolver) second;
                    MutableState otherState = (MutableState) third;
                    ColumnContentScope scope = (ColumnContentScope) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    // Only bits 0 and 4 are tested, and the scope is never compared. The composer
                    // may skip when flags & 0x11 is 16 (for example flags 16), but never when bit
                    // 0 is set (17).
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifier columnPadding = ModifierUtils.paddingEdges(androidx.compose.foundation.layout.b.a, 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, Alignments.startHorizontally, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocals();
                        Modifier columnModifier = ComposeNodes.materialize(composer, columnPadding);
                        UiNode.COMPANION.getClass();
                        NodeConstructor factory = NodeOps.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeOps.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(NodeOps.setLocalMap, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        NodeUpdater.set(NodeOps.setKeyHash, composer, columnHashValue);
                        NodeUpdater.applyKeyHash(composer, NodeOps.keyHashUpdate);
                        NodeUpdater.set(NodeOps.setModifier, composer, columnModifier);
                        String title = StringResources.get(2131820697, composer);
                        TextStyleSpec titleStyle = ((ThemeValues) composer.consume(ThemeLocals.theme)).typography.title;
                        long titleColor = colors.textPrimary;
                        TextComponents.text(title, ModifierUtils.paddingAll(baseModifier, 16.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
                        Modifier listModifier = androidx.compose.foundation.layout.b.c(baseModifier, 0.6F);
                        // otherState is captured but is not a key, so a different otherState
                        // instance alone does not rebuild the list content.
                        boolean changed = composer.changed(state) | composer.changedInstance(resolver) | composer.changed(colors);
                        Object listContent = composer.rememberedValue();
                        if (changed || listContent == emptyMarker) {
                            QuadLambda content = new QuadLambda(state, resolver, otherState, colors, 3);
                            composer.updateRememberedValue(content);
                            listContent = content;
                        }
                        LazyLists.column(6, 510, null, null, null, null, (ValueCallback) listContent, composer, null, listModifier, null, false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                return renderInputDialog(o, o1, o2);
            case 6:
                {
                    Modifier modifier = (Modifier) second;
                    AppColors colors = (AppColors) first;
                    ValueCallback onSelect = (ValueCallback) third;
                    MutableState state = (MutableState) fourth;
                    VisibilityScope scope = (VisibilityScope) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        SectionComponents.section(StringResources.get(2131820648, composer), ModifierUtils.paddingSymmetric(modifier, 16.0F, 0.0F, 2),
                                Buttons.composableLambda(2127867591, new ActionContentLambda(4, onSelect, state), composer), composer, 384);
                        String hint = StringResources.get(2131820604, composer);
                        TextStyleSpec body = ((ThemeValues) composer.consume(ThemeLocals.theme)).typography.body;
                        long hintColor = colors.textSecondary;
                        TextComponents.text(hint, ModifierUtils.paddingEdges(modifier, 28.0F, 8.0F, 28.0F, 0.0F, 8), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, body,
                                composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) second;
                    ExitController exitController = (ExitController) first;
                    String target = (String) third;
                    ActionCallback onDone = (ActionCallback) fourth;
                    VisibilityScope scope = (VisibilityScope) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        InputComponents.spacer(composer, androidx.compose.foundation.layout.b.e(baseModifier, 24.0F));
                        Modifier buttonModifier = androidx.compose.foundation.layout.b.e(ModifierUtils.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 56.0F);
                        FixedPadding buttonPadding = ButtonColorDefaults.contentPadding;
                        ButtonColorSet buttonColors = ButtonColorDefaults.colors(ColorValue.withAlpha(0.1F, ColorValue.glassTint), 0L, composer, 14);
                        RoundedShape buttonShape = Shapes.rounded(16.0F);
                        // Keyed on all three values, so a new target or callback rebuilds the
                        // click lambda.
                        boolean changed = composer.changedInstance(exitController) | composer.changed(target) | composer.changed(onDone);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == emptyMarker) {
                            onClick = new ClickTripleLambda(exitController, target, onDone, 13);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.filled((ActionCallback) onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, UiShortcuts.buttonContent, composer, 805306368, 484);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    AppColors colors = (AppColors) first;
                    long background = colors.background;
                    ActionCallback onClick = (ActionCallback) second;
                    ReadableState state = (ReadableState) third;
                    ProxyViewModel viewModel = (ProxyViewModel) fourth;
                    InnerPadding padding = (InnerPadding) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    int flags = (Integer) o2;
                    // A null padding throws NullPointerException before anything is emitted.
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        Modifier paddedModifier = ModifierUtils.paddingValues(androidx.compose.foundation.layout.b.d(baseModifier, 1.0F), padding);
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocals();
                        Modifier boxModifier = ComposeNodes.materialize(composer, paddedModifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor factory = NodeOps.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(NodeOps.setLocalMap, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        NodeUpdater.set(NodeOps.setKeyHash, composer, boxHashValue);
                        NodeUpdater.applyKeyHash(composer, NodeOps.keyHashUpdate);
                        NodeUpdater.set(NodeOps.setModifier, composer, boxModifier);
                        Modifier gradientModifier = androidx.compose.foundation.layout.b.d(baseModifier, 1.0F);
                        // Three stops: primary at 25% alpha, background at 10% alpha, then the
                        // background colour unchanged.
                        ColorValue[] gradient = new ColorValue[3];
                        long topColor = ColorValue.withAlpha(0.25F, colors.primary);
                        gradient[0] = new ColorValue(topColor);
                        long middleColor = ColorValue.withAlpha(0.1F, background);
                        gradient[1] = new ColorValue(middleColor);
                        gradient[2] = new ColorValue(background);
                        Gradients.box(gradient, gradientModifier, composer, 0);
                        Modifier listModifier = androidx.compose.foundation.layout.b.d(baseModifier, 1.0F);
                        FixedPadding listPadding = ModifierUtils.paddingValuesOf(0.0F, 0.0F, 16.0F, 7);
                        // Any change in the click callback, colours, state or view model instance
                        // rebuilds the list content.
                        boolean changed = composer.changed(onClick) | composer.changed(colors) | composer.changed(state) | composer.changedInstance(viewModel);
                        Object listContent = composer.rememberedValue();
                        if (changed || listContent == emptyMarker) {
                            listContent = new QuadLambda(onClick, colors, viewModel, state, 4);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyLists.column(390, 506, null, null, null, null, (ValueCallback) listContent, composer, null, listModifier, listPadding, false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                return renderToggleCard(o, o1, o2);
            case 10:
                return renderMenuItems(o, o1, o2);
            case 11:
                return renderConnectionSettings(o, o1, o2);
            case 12:
                return renderUpdateSettings(o, o1, o2);
            case 13:
                {
                    ActionCallback onCheck = (ActionCallback) first;
                    Modifier modifier = (Modifier) second;
                    ActionCallback onInstall = (ActionCallback) third;
                    ActionCallback onDismiss = (ActionCallback) fourth;
                    VisibilityScope scope = (VisibilityScope) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    // defaultFlag is always false, so this is the same test as the other kinds:
                    // run unless flags & 0x11 equals 16.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                        UpdateComponents.content(onCheck, modifier, onInstall, onDismiss, composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return renderAnimatedItem(o, o1, o2);
            case 15:
                return renderGradientList(o, o1, o2);
            default:
                {
                    SolidFill cursorFill = (SolidFill) first;
                    InputFocus focus = (InputFocus) second;
                    FieldValue fieldValue = (FieldValue) third;
                    MenuStateHolder menuState = (MenuStateHolder) fourth;
                    Modifier modifier = (Modifier) o;
                    RecompositionContext composer = (RecompositionContext) o1;
                    ((Integer) o2).getClass();
                    composer.startGroup(-84507373);
                    // The handle state is recreated whenever the platform flag flips, and state
                    // held by the old instance is dropped.
                    boolean flag = (Boolean) composer.consume(PlatformLocals.handwritingFlag);
                    boolean flagChanged = composer.changedBoolean(flag);
                    Object rememberedHandle = composer.rememberedValue();
                    if (flagChanged || rememberedHandle == emptyMarker) {
                        rememberedHandle = new HandleState(flag);
                        composer.updateRememberedValue(rememberedHandle);
                    }
                    HandleState handle = (HandleState) rememberedHandle;
                    // 16L marks an unspecified cursor colour
                    int hasCursorFill = cursorFill.value == 16L ? 0 : 1;
                    // The pointer handler is attached only when the window is focused, the field
                    // has focus, the selection is collapsed and a cursor colour is set. If any of
                    // these fails, the empty modifier is returned rather than the incoming
                    // modifier.
                    if ((Boolean) ((WindowInfo) (WindowInfoProvider) composer.consume(PlatformLocals.windowInfo)).focused.getValue() && focus.hasFocus() && TextSelection.isCollapsed(fieldValue.selection) && hasCursorFill != 0) {
                        composer.startGroup(-707487962);
                        AnnotatedText text = fieldValue.text;
                        long selection = fieldValue.selection;
                        TextSelection textSelection = new TextSelection(selection);
                        boolean handleChanged = composer.changedInstance(handle);
                        Object effect = composer.rememberedValue();
                        if (handleChanged || effect == emptyMarker) {
                            effect = new SuspendEffectLambda(18, null, handle);
                            composer.updateRememberedValue(effect);
                        }
                        // Restarted whenever the text or the selection changes.
                        EffectUtils.launchedEffectPair(text, textSelection, (Function2) effect, composer);
                        boolean changed = composer.changedInstance(handle) | composer.changedInstance(menuState) | composer.changed(fieldValue) | composer.changedInstance(focus) | composer.changed(cursorFill);
                        Object pointerHandler = composer.rememberedValue();
                        if (changed || pointerHandler == emptyMarker) {
                            pointerHandler = new PointerInputLambda(handle, menuState, fieldValue, focus, cursorFill, 6);
                            composer.updateRememberedValue(pointerHandler);
                        }
                        baseModifier = UiShortcuts.withPointerHandler(modifier, (ValueCallback) pointerHandler);
                        composer.end(false);
                    } else {
                        composer.startGroup(-705473241);
                        composer.end(false);
                    }
                    // Closes the group opened at the start of this branch. The inner branch group
                    // is always closed before it.
                    composer.end(false);
                    return baseModifier;
                }
        }
    }

    /**
     * Kind 5 renders a form with a title bar, a card, a text field and a cancel and confirm row.
     * Four nodes are opened (outer column, card box, inner column, button row) and closed by the
     * four end(true) calls at the end.
     */
    private final Object renderInputDialog(Object o, Object o1, Object o2) {
        ActionCallback onDismiss = (ActionCallback) this.first;
        AppColors colors = (AppColors) this.second;
        MutableState input = (MutableState) this.fourth;
        ProxyViewModel viewModel = (ProxyViewModel) this.third;
        InnerPadding padding = (InnerPadding) o;
        RecompositionContext composer = (RecompositionContext) o1;
        int flags = (Integer) o2;
        padding.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier scrollModifier = ModifierUtils.paddingAll(ScrollUtils.verticalScroll(ModifierUtils.paddingValues(androidx.compose.foundation.layout.b.d(empty, 1.0F), padding), ScrollUtils.rememberScrollState(composer)), 16.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement topArrangement = Arrangements.top;
            ColumnMeasurePolicy outerPolicy = ColumnLayout.measurePolicy(topArrangement, centerHorizontally, composer, 48);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentLocals();
            Modifier outerModifier = ComposeNodes.materialize(composer, scrollModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, outerLocals);
            Integer outerHashValue = outerHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, outerHashValue);
            KeyHashSetter keyHashUpdate = NodeOps.keyHashUpdate;
            NodeUpdater.applyKeyHash(composer, keyHashUpdate);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, outerModifier);
            HeaderComponents.titleBar(StringResources.get(2131821088, composer), onDismiss, ModifierUtils.paddingEdges(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), null, composer, 384, 8);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.a;
            Modifier cardModifier = SurfaceEffects.frosted(fillMaxSize, Shapes.rounded(24.0F), 0.4F, 0.0F, composer, 4);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier boxModifier = ComposeNodes.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocals);
            ComposeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(setModifier, composer, boxModifier);
            Modifier innerPadding = ModifierUtils.paddingAll(empty, 24.0F);
            ColumnMeasurePolicy innerPolicy = ColumnLayout.measurePolicy(topArrangement, Alignments.startHorizontally, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocals = composer.currentLocals();
            Modifier innerModifier = ComposeNodes.materialize(composer, innerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocalMap, composer, innerLocals);
            ComposeHelpers.setKeyHash(innerHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(setModifier, composer, innerModifier);
            String title = StringResources.get(2131821093, composer);
            LocalKey themeKey = ThemeLocals.theme;
            TextStyleSpec headline = ((ThemeValues) composer.consume(themeKey)).typography.headline;
            long titleColor = colors.textPrimary;
            TextComponents.text(title, ModifierUtils.paddingEdges(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 48, 0,
                    131064);
            String description = StringResources.get(2131821090, composer);
            TextStyleSpec bodyLarge = ((ThemeValues) composer.consume(themeKey)).typography.bodyLarge;
            long descriptionColor = colors.textSecondary;
            TextComponents.text(description, ModifierUtils.paddingEdges(empty, 0.0F, 0.0F, 0.0F, 24.0F, 7), descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 48, 0,
                    131064);
            String value = (String) input.getValue();
            RoundedShape fieldShape = Shapes.rounded(16.0F);
            long focusedBorder = colors.primary;
            long unfocusedBorder = colors.outline;
            long textColor = colors.textPrimary;
            FieldColors fieldColors = FieldDefaults.colors(textColor, textColor, 0L, 0L, 0L, 0L, focusedBorder, unfocusedBorder, 0L, 0L, 0L, composer, 2147477500);
            // Unlike kind 2, this lambda is keyed on the input state and rebuilt when that state
            // changes.
            boolean inputChanged = composer.changed(input);
            Object onValueChange = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeDefaults.defaults;
            if (inputChanged || onValueChange == emptyMarker) {
                onValueChange = new TextChangeLambda(input, 8);
                composer.updateRememberedValue(onValueChange);
            }
            InputComponents.outlinedField(value, (ValueCallback) onValueChange, fillMaxSize, false, null, null, null, null, true, 0, 0, fieldShape, fieldColors, null, ScreenSingletons.fieldPlaceholder, null, composer, 384,
                    12582918, 8207352);
            InputComponents.spacer(composer, androidx.compose.foundation.layout.b.e(empty, 32.0F));
            // Children are spaced 12 apart. Both buttons carry weight 1, so they split the
            // remaining width equally, and each is 56 high.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, new ArrangementAlignment(3)), Alignments.topVertically, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            Modifier rowModifier = ComposeNodes.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // Cancel is keyed on the view model and onDismiss only.
            boolean cancelChanged = composer.changedInstance(viewModel) | composer.changed(onDismiss);
            Object onCancel = composer.rememberedValue();
            if (cancelChanged || onCancel == emptyMarker) {
                onCancel = new ClickPairLambda(18, viewModel, onDismiss);
                composer.updateRememberedValue(onCancel);
            }
            Buttons.outlined((ActionCallback) onCancel, androidx.compose.foundation.layout.b.e(new WeightElement(1.0F, true), 56.0F), false, Shapes.rounded(16.0F),
                    null, ComposeFactories.border(1.0F, colors.outline), null, Buttons.composableLambda(-1535872429, new ColoredContentLambda(7, colors), composer), composer, 805306368, 436);
            // Confirm also captures the input state, so it is rebuilt when that state changes too.
            boolean confirmChanged = composer.changedInstance(viewModel) | composer.changed(input) | composer.changed(onDismiss);
            Object onConfirm = composer.rememberedValue();
            if (confirmChanged || onConfirm == emptyMarker) {
                onConfirm = new ClickTripleLambda(viewModel, onDismiss, input, 12);
                composer.updateRememberedValue(onConfirm);
            }
            ActionCallback onClick = (ActionCallback) onConfirm;
            Modifier confirmModifier = androidx.compose.foundation.layout.b.e(new WeightElement(1.0F, true), 56.0F);
            RoundedShape confirmShape = Shapes.rounded(16.0F);
            FixedPadding buttonPadding = ButtonColorDefaults.contentPadding;
            Buttons.filled(onClick, confirmModifier, false, confirmShape, ButtonColorDefaults.colors(colors.primary, 0L, composer, 14), null, null, null, Buttons.composableLambda(-912411371, new ColoredContentLambda(8, colors), composer),
                    composer, 805306368, 484);
            composer.end(true);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 9 renders a clickable frosted card with a title, a description and a switch, all driven
     * by the same UI state.
     */
    private final Object renderToggleCard(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) this.second;
        ProxyViewModel viewModel = (ProxyViewModel) this.first;
        ReadableState uiState = (MutableState) this.fourth;
        AppColors colors = (AppColors) this.third;
        VisibilityScope scope = (VisibilityScope) o;
        RecompositionContext composer = (RecompositionContext) o1;
        int flags = (Integer) o2;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Card alpha is 0.3 when the toggle is on and 0.5 when it is off, read from the
            // current UI state on every composition.
            Modifier cardModifier = SurfaceEffects.frosted(ModifierUtils.paddingSymmetric(modifier, 16.0F, 0.0F, 2), Shapes.rounded(20.0F), ((ProxyUiState) uiState.getValue()).toggleEnabled ? 0.3F : 0.5F, 0.0F, composer, 12);
            boolean changed = composer.changedInstance(viewModel) | composer.changed(uiState);
            Object onCardClick = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeDefaults.defaults;
            if (changed || onCardClick == emptyMarker) {
                onCardClick = new ActionPairLambda(2, viewModel, uiState);
                composer.updateRememberedValue(onCardClick);
            }
            // The whole card fires the pair lambda, while the switch has its own callback below.
            Modifier clickableModifier = androidx.compose.foundation.b.b(cardModifier, false, null, (ActionCallback) onCardClick, 15);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier boxModifier = ComposeNodes.materialize(composer, clickableModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, boxLocals);
            Integer boxHashValue = boxHash;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxHashValue);
            KeyHashSetter keyHashUpdate = NodeOps.keyHashUpdate;
            NodeUpdater.applyKeyHash(composer, keyHashUpdate);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            Modifier rowPadding = ModifierUtils.paddingAll(androidx.compose.foundation.layout.b.a, 16.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            Modifier rowModifier = ComposeNodes.materialize(composer, rowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(setModifier, composer, rowModifier);
            WeightElement weight = new WeightElement(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.startHorizontally, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            Modifier columnModifier = ComposeNodes.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String title = StringResources.get(2131820984, composer);
            LocalKey themeKey = ThemeLocals.theme;
            TextStyleSpec titleStyle = TextStyleSpec.copy(((ThemeValues) composer.consume(themeKey)).typography.title, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211);
            TextComponents.text(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            InputComponents.spacer(composer, androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 4.0F));
            String description = StringResources.get(2131820985, composer);
            TextStyleSpec body = ((ThemeValues) composer.consume(themeKey)).typography.body;
            TextComponents.text(description, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
            // Closes the text column. The switch follows as the row's second child, and
            // spaceBetween with the column's weight pushes it to the end.
            composer.end(true);
            boolean checked = ((ProxyUiState) uiState.getValue()).toggleEnabled;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onCheckedChange = composer.rememberedValue();
            if (viewModelChanged || onCheckedChange == emptyMarker) {
                onCheckedChange = new ViewModelValueLambda(viewModel, 19);
                composer.updateRememberedValue(onCheckedChange);
            }
            Switches.toggle(checked, (ValueCallback) onCheckedChange, null, false, SwitchDefaults.colors(colors.thumbChecked, colors.primary, colors.thumbUnchecked, colors.outline, ColorValue.switchBorder, composer, 65420), composer, 0, 92);
            // Closes the row, then the card box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 10 emits one menu item per entry, in list order, and an empty list emits nothing.
     * Remembered slots are positional, so each click lambda is rebuilt when the entry at its
     * position changes.
     */
    private final Object renderMenuItems(Object o, Object o1, Object o2) {
        // first must be a List of ListEntry; any other type fails at this cast or in the loop.
        Iterable entries = (List) this.first;
        ProxyViewModel viewModel = (ProxyViewModel) this.second;
        AppColors colors = (AppColors) this.third;
        MutableState expanded = (MutableState) this.fourth;
        ColumnContentScope scope = (ColumnContentScope) o;
        RecompositionContext composer = (RecompositionContext) o1;
        int flags = (Integer) o2;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            for (ListEntry entry : (Iterable<ListEntry>) entries) {
                ComposableContent label = Buttons.composableLambda(-1588893045, new ContentPairLambda(29, entry, colors), composer);
                boolean changed = composer.changedInstance(viewModel) | composer.changed(entry);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposeDefaults.defaults) {
                    onClick = new ItemSelectLambda(viewModel, entry, expanded);
                    composer.updateRememberedValue(onClick);
                }
                MenuItems.item(label, (ActionCallback) onClick, null, false, null, MenuDefaults.itemPadding, composer, 6, 380);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 11 renders three setting rows: auto-renew, mode and count.
     */
    private final Object renderConnectionSettings(Object o, Object o1, Object o2) {
        ProxyUiState state = (ProxyUiState) this.first;
        ValueCallback onAutoRenewChange = (ValueCallback) this.second;
        ActionCallback onModeClick = (ActionCallback) this.third;
        ValueCallback onCountSelect = (ValueCallback) this.fourth;
        ColumnContentScope scope = (ColumnContentScope) o;
        RecompositionContext composer = (RecompositionContext) o1;
        int flags = (Integer) o2;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Icons are built once and cached in static fields
            VectorIcon autorenewIcon = HeaderComponents.autorenewIcon;
            // Built on first use and stored in a static field, so later compositions reuse the
            // same vector. The path takes no input.
            if (autorenewIcon == null) {
                IconBuilder builder = new IconBuilder("Rounded.Autorenew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorValue.defaultFill);
                IconPathBuilder path = new IconPathBuilder(1);
                path.moveTo(12.0F, 6.0F);
                path.verticalLineToRelative(1.79F);
                path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
                path.lineToRelative(2.79F, -2.79F);
                path.curveToRelative(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
                path.lineToRelative(-2.79F, -2.79F);
                path.curveToRelative(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
                path.lineTo(12.0F, 4.0F);
                path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                path.curveToRelative(0.0F, 1.04F, 0.2F, 2.04F, 0.57F, 2.95F);
                path.curveToRelative(0.27F, 0.67F, 1.13F, 0.85F, 1.64F, 0.34F);
                path.curveToRelative(0.27F, -0.27F, 0.38F, -0.68F, 0.23F, -1.04F);
                path.curveTo(6.15F, 13.56F, 6.0F, 12.79F, 6.0F, 12.0F);
                path.curveToRelative(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
                path.close();
                path.moveTo(17.79F, 8.71F);
                path.curveToRelative(-0.27F, 0.27F, -0.38F, 0.69F, -0.23F, 1.04F);
                path.curveToRelative(0.28F, 0.7F, 0.44F, 1.46F, 0.44F, 2.25F);
                path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                path.verticalLineToRelative(-1.79F);
                path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
                path.lineToRelative(-2.79F, 2.79F);
                path.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
                path.lineToRelative(2.79F, 2.79F);
                path.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.35F);
                path.lineTo(12.0F, 20.0F);
                path.curveToRelative(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
                path.curveToRelative(0.0F, -1.04F, -0.2F, -2.04F, -0.57F, -2.95F);
                path.curveToRelative(-0.27F, -0.67F, -1.13F, -0.85F, -1.64F, -0.34F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                autorenewIcon = builder.build();
                HeaderComponents.autorenewIcon = autorenewIcon;
            }
            String autoRenewTitle = StringResources.get(2131821076, composer);
            String autoRenewSubtitle = StringResources.get(2131821077, composer);
            boolean autoRenew = state.autoRenew;
            int count = state.count;
            SettingRows.switchRow(autoRenewTitle, autoRenew, onAutoRenewChange, null, autoRenewSubtitle, autorenewIcon, false, composer, 0, 72);
            VectorIcon modeIcon = UiShortcuts.settingIcon();
            String modeTitle = StringResources.get(2131821073, composer);
            int groupKey;
            int resId;
            // Each mode choice has its own group key, so the two string lookups never share a
            // group.
            if (state.alternateMode) {
                groupKey = -1188280210;
                resId = 2131821114;
            } else {
                groupKey = -1188278865;
                resId = 2131821113;
            }
            String modeValue = ComposeHelpers.groupedString(composer, groupKey, resId, composer, false);
            boolean modeChanged = composer.changed(onModeClick);
            Object onModeRowClick = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeDefaults.defaults;
            if (modeChanged || onModeRowClick == emptyMarker) {
                onModeRowClick = new ForwardingLambda(12, onModeClick);
                composer.updateRememberedValue(onModeRowClick);
            }
            SettingRows.clickRow(modeTitle, null, modeIcon, modeValue, false, 0L, (ActionCallback) onModeRowClick, null, composer, 0, 178);
            VectorIcon numbersIcon = IconCache.numbersIcon;
            if (numbersIcon == null) {
                IconBuilder builder = new IconBuilder("Rounded.Numbers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorValue.defaultFill);
                IconPathBuilder path = new IconPathBuilder(1);
                path.moveTo(20.68F, 9.27F);
                path.lineToRelative(0.01F, -0.06F);
                path.curveTo(20.85F, 8.59F, 20.39F, 8.0F, 19.76F, 8.0F);
                path.horizontalLineTo(17.0F);
                path.lineToRelative(0.7F, -2.79F);
                path.curveTo(17.85F, 4.59F, 17.39F, 4.0F, 16.76F, 4.0F);
                path.horizontalLineToRelative(0.0F);
                path.curveToRelative(-0.45F, 0.0F, -0.83F, 0.3F, -0.94F, 0.73F);
                path.lineTo(15.0F, 8.0F);
                path.horizontalLineToRelative(-4.0F);
                path.lineToRelative(0.7F, -2.79F);
                path.curveTo(11.85F, 4.59F, 11.39F, 4.0F, 10.76F, 4.0F);
                path.horizontalLineToRelative(0.0F);
                path.curveToRelative(-0.45F, 0.0F, -0.83F, 0.3F, -0.94F, 0.73F);
                path.lineTo(9.0F, 8.0F);
                path.horizontalLineTo(5.76F);
                path.curveTo(5.31F, 8.0F, 4.92F, 8.3F, 4.82F, 8.73F);
                path.lineTo(4.8F, 8.79F);
                path.curveTo(4.65F, 9.41F, 5.11F, 10.0F, 5.74F, 10.0F);
                path.horizontalLineTo(8.5F);
                path.lineToRelative(-1.0F, 4.0F);
                path.horizontalLineTo(4.26F);
                path.curveToRelative(-0.45F, 0.0F, -0.83F, 0.3F, -0.94F, 0.73F);
                path.lineTo(3.3F, 14.79F);
                path.curveTo(3.15F, 15.41F, 3.61F, 16.0F, 4.24F, 16.0F);
                path.horizontalLineTo(7.0F);
                path.lineToRelative(-0.7F, 2.79F);
                path.curveTo(6.15F, 19.41F, 6.61F, 20.0F, 7.24F, 20.0F);
                path.horizontalLineToRelative(0.0F);
                path.curveToRelative(0.45F, 0.0F, 0.83F, -0.3F, 0.94F, -0.73F);
                path.lineTo(9.0F, 16.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineToRelative(-0.7F, 2.79F);
                path.curveTo(12.15F, 19.41F, 12.61F, 20.0F, 13.24F, 20.0F);
                path.horizontalLineToRelative(0.0F);
                path.curveToRelative(0.45F, 0.0F, 0.83F, -0.3F, 0.94F, -0.73F);
                path.lineTo(15.0F, 16.0F);
                path.horizontalLineToRelative(3.24F);
                path.curveToRelative(0.45F, 0.0F, 0.83F, -0.3F, 0.94F, -0.73F);
                path.lineToRelative(0.01F, -0.06F);
                path.curveToRelative(0.15F, -0.61F, -0.31F, -1.21F, -0.94F, -1.21F);
                path.horizontalLineTo(15.5F);
                path.lineToRelative(1.0F, -4.0F);
                path.horizontalLineToRelative(3.24F);
                path.curveTo(20.19F, 10.0F, 20.58F, 9.7F, 20.68F, 9.27F);
                path.close();
                path.moveTo(13.5F, 14.0F);
                path.horizontalLineToRelative(-4.0F);
                path.lineToRelative(1.0F, -4.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineTo(13.5F, 14.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill);
                numbersIcon = builder.build();
                IconCache.numbersIcon = numbersIcon;
            }
            String countTitle = StringResources.get(2131821115, composer);
            String countValue;
            // A count of 0 gets its own label; any other count shows its decimal value, for
            // example 3 gives "3". The empty group keeps both branches at exactly one group.
            if (count == 0) {
                countValue = ComposeHelpers.groupedString(composer, -1188269739, 2131821116, composer, false);
            } else {
                composer.startGroup(-1188267756);
                composer.end(false);
                countValue = String.valueOf(count);
            }
            // Keyed on the state instance, so the lambda sees the state current at its creation.
            boolean countChanged = composer.changed(onCountSelect) | composer.changedInstance(state);
            Object onCountClick = composer.rememberedValue();
            if (countChanged || onCountClick == emptyMarker) {
                onCountClick = new ActionPairLambda(7, onCountSelect, state);
                composer.updateRememberedValue(onCountClick);
            }
            SettingRows.clickRow(countTitle, null, numbersIcon, countValue, false, 0L, (ActionCallback) onCountClick, null, composer, 0, 178);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 12 renders the interval, channel and update status rows.
     */
    private final Object renderUpdateSettings(Object o, Object o1, Object o2) {
        ProxyUiState state = (ProxyUiState) this.first;
        ActionCallback onCheckUpdate = (ActionCallback) this.second;
        MutableState intervalDialog = (MutableState) this.fourth;
        MutableState channelDialog = (MutableState) this.third;
        ColumnContentScope scope = (ColumnContentScope) o;
        RecompositionContext composer = (RecompositionContext) o1;
        int flags = (Integer) o2;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String interval = state.updateInterval;
            boolean checking = state.updateChecking;
            String channel = state.updateChannel;
            int groupKey;
            int resId;
            String intervalLabel;
            // interval must not be null, because a switch on a null String throws
            // NullPointerException. Known values map to their labels, and any other value is shown
            // as is.
            switch (interval) {
                case "hourly":
                    groupKey = 1119173739;
                    resId = 2131821029;
                    intervalLabel = ComposeHelpers.groupedString(composer, groupKey, resId, composer, false);
                    break;
                case "weekly":
                    groupKey = 1119177835;
                    resId = 2131821031;
                    intervalLabel = ComposeHelpers.groupedString(composer, groupKey, resId, composer, false);
                    break;
                case "daily":
                    groupKey = 1119175786;
                    resId = 2131821027;
                    intervalLabel = ComposeHelpers.groupedString(composer, groupKey, resId, composer, false);
                    break;
                case "disabled":
                    groupKey = 1119182125;
                    resId = 2131821028;
                    intervalLabel = ComposeHelpers.groupedString(composer, groupKey, resId, composer, false);
                    break;
                case "monthly":
                    groupKey = 1119179948;
                    resId = 2131821030;
                    intervalLabel = ComposeHelpers.groupedString(composer, groupKey, resId, composer, false);
                    break;
                default:
                    composer.startGroup(1119184309);
                    composer.end(false);
                    intervalLabel = state.updateInterval;
                    break;
            }
            VectorIcon intervalIcon = ScheduleIcons.icon();
            String intervalTitle = StringResources.get(2131821023, composer);
            Object onIntervalClick = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeDefaults.defaults;
            // Remembered with no key, so the lambda keeps the first dialog state it saw. The
            // channel lambda below follows the same rule.
            if (onIntervalClick == emptyMarker) {
                onIntervalClick = new StateToggleLambda(intervalDialog, 17);
                composer.updateRememberedValue(onIntervalClick);
            }
            SettingRows.clickRow(intervalTitle, null, intervalIcon, intervalLabel, false, 0L, (ActionCallback) onIntervalClick, null, composer, 1572864, 178);
            int channelGroupKey;
            int channelResId;
            // The same rule applies to the channel: stable and nightly get labels, any other value
            // is shown as is, and null throws at equals.
            if (channel.equals("stable")) {
                channelGroupKey = 1119196142;
                channelResId = 2131821021;
                channel = ComposeHelpers.groupedString(composer, channelGroupKey, channelResId, composer, false);
            } else if (!channel.equals("nightly")) {
                composer.startGroup(1119200595);
                composer.end(false);
            } else {
                channelGroupKey = 1119198351;
                channelResId = 2131821020;
                channel = ComposeHelpers.groupedString(composer, channelGroupKey, channelResId, composer, false);
            }
            VectorIcon channelIcon = ChannelIcons.icon();
            String channelTitle = StringResources.get(2131821019, composer);
            Object onChannelClick = composer.rememberedValue();
            if (onChannelClick == emptyMarker) {
                onChannelClick = new StateToggleLambda(channelDialog, 18);
                composer.updateRememberedValue(onChannelClick);
            }
            SettingRows.clickRow(channelTitle, null, channelIcon, channel, false, 0L, (ActionCallback) onChannelClick, null, composer, 1572864, 178);
            int statusGroupKey;
            int statusResId;
            String statusLabel;
            // checking takes priority over updateAvailable. The row's boolean argument is
            // !checking, so it is false only while a check runs.
            if (checking) {
                statusGroupKey = 1119211855;
                statusResId = 2131821033;
                statusLabel = ComposeHelpers.groupedString(composer, statusGroupKey, statusResId, composer, false);
            } else if (state.updateAvailable) {
                composer.startGroup(1119214543);
                statusLabel = StringResources.format(2131821032, new Object[]{""}, composer);
                composer.end(false);
            } else {
                statusGroupKey = 1119219185;
                statusResId = 2131821034;
                statusLabel = ComposeHelpers.groupedString(composer, statusGroupKey, statusResId, composer, false);
            }
            VectorIcon updateIcon = UpdateComponents.icon();
            SettingRows.clickRow(StringResources.get(2131821014, composer), null, updateIcon, statusLabel, !checking, 0L, onCheckUpdate, null, composer, 0, 162);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 14 renders a navigation item that fades and scales with its selection and exposes
     * selection semantics.
     */
    private final Object renderAnimatedItem(Object o, Object o1, Object o2) {
        NavDestination destination = (NavDestination) this.first;
        NavDestination current = (NavDestination) this.second;
        NavigationHandler handler = (NavigationHandler) this.third;
        String label = (String) this.fourth;
        Function2 content = (Function2) o;
        RecompositionContext composer = (RecompositionContext) o1;
        int flags = (Integer) o2;
        // Here bits 1-3 track the content lambda by instance rather than by equality.
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            boolean selected = EffectUtils.areEqual(destination, current);
            MotionSpec fadeSpec = MotionTokens.spec(MotionScheme.FastEffects, composer);
            boolean clickChanged = composer.changed(destination) | composer.changedInstance(handler);
            Object rememberedClick = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposeDefaults.defaults;
            if (clickChanged || rememberedClick == emptyMarker) {
                rememberedClick = new ActionPairLambda(10, destination, handler);
                composer.updateRememberedValue(rememberedClick);
            }
            ActionCallback onClick = (ActionCallback) rememberedClick;
            Object rememberedAlpha = composer.rememberedValue();
            float fullScale = 1.0F;
            if (rememberedAlpha == emptyMarker) {
                // Initial values apply only at first composition. Alpha starts at 1 when
                // unselected and 0 when selected; scale starts at 0.8 when selected and 1
                // otherwise. After that, the effects keyed on selected animate them.
                rememberedAlpha = ComposeFactories.animatable(!selected ? 1.0F : 0.0F);
                composer.updateRememberedValue(rememberedAlpha);
            }
            AnimatableFloat alpha = (AnimatableFloat) rememberedAlpha;
            Boolean alphaKey = selected;
            // The alpha effect also takes onClick and is rebuilt when onClick changes.
            boolean alphaChanged = composer.changedInstance(alpha) | composer.changedBoolean(selected) | composer.changedInstance(fadeSpec) | composer.changed(onClick);
            Object alphaEffect = composer.rememberedValue();
            if (alphaChanged || alphaEffect == emptyMarker) {
                alphaEffect = new AlphaAnimationEffect(alpha, selected, fadeSpec, onClick, null);
                composer.updateRememberedValue(alphaEffect);
            }
            // Restarted whenever selected changes.
            EffectUtils.launchedEffect((Function2) alphaEffect, composer, alphaKey);
            AnimationState alphaState = alpha.state;
            MotionSpec scaleSpec = MotionTokens.spec(MotionScheme.FastSpatial, composer);
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == emptyMarker) {
                rememberedScale = ComposeFactories.animatable(selected ? 0.8F : fullScale);
                composer.updateRememberedValue(rememberedScale);
            }
            AnimatableFloat scale = (AnimatableFloat) rememberedScale;
            Boolean scaleKey = selected;
            boolean scaleChanged = composer.changedInstance(scale) | composer.changedBoolean(selected) | composer.changedInstance(scaleSpec);
            Object scaleEffect = composer.rememberedValue();
            if (scaleChanged || scaleEffect == emptyMarker) {
                scaleEffect = new ScaleAnimationEffect(scale, selected, scaleSpec, null, 1);
                composer.updateRememberedValue(scaleEffect);
            }
            EffectUtils.launchedEffect((Function2) scaleEffect, composer, scaleKey);
            AnimationState scaleState = scale.state;
            // x and y read the same animated value, so the scale is always uniform.
            float scaleX = ((Number) scaleState.value.getValue()).floatValue();
            float scaleY = ((Number) scaleState.value.getValue()).floatValue();
            float alphaValue = ((Number) alphaState.value.getValue()).floatValue();
            Modifier layerModifier = ModifierUtils.graphicsLayer(EmptyModifier.INSTANCE, scaleX, scaleY, alphaValue, 0.0F, 0.0F, null, false, 524280);
            boolean semanticsChanged = composer.changedBoolean(selected) | composer.changed(destination) | composer.changed(label);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == emptyMarker) {
                semantics = new SemanticsLambda(selected, label, destination, 3);
                composer.updateRememberedValue(semantics);
            }
            Modifier itemModifier = Semantics.apply(layerModifier, false, (ValueCallback) semantics);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier boxModifier = ComposeNodes.materialize(composer, itemModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, boxLocals);
            Integer boxHashValue = boxHash;
            NodeUpdater.set(NodeOps.setKeyHash, composer, boxHashValue);
            NodeUpdater.applyKeyHash(composer, NodeOps.keyHashUpdate);
            NodeUpdater.set(NodeOps.setModifier, composer, boxModifier);
            // Passes only bits 1-3 of flags on to content. For example, flags 20 becomes 20 & 0xe
            // = 4, so the force bit 0 and higher bits are not forwarded.
            content.invoke(composer, flags & 0xe);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    /**
     * Kind 15 renders a gradient backdrop under a lazy list.
     */
    private final Object renderGradientList(Object o, Object o1, Object o2) {
        AppColors colors = (AppColors) this.first;
        ReadableState state = (ReadableState) this.second;
        ActionCallback onClick = (ActionCallback) this.third;
        ListState listState = (ListState) this.fourth;
        InnerPadding padding = (InnerPadding) o;
        RecompositionContext composer = (RecompositionContext) o1;
        int flags = (Integer) o2;
        padding.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier paddedModifier = ModifierUtils.paddingValues(androidx.compose.foundation.layout.b.d(empty, 1.0F), padding);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier boxModifier = ComposeNodes.materialize(composer, paddedModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor factory = NodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeOps.setLocalMap, composer, boxLocals);
            Integer boxHashValue = boxHash;
            NodeUpdater.set(NodeOps.setKeyHash, composer, boxHashValue);
            NodeUpdater.applyKeyHash(composer, NodeOps.keyHashUpdate);
            NodeUpdater.set(NodeOps.setModifier, composer, boxModifier);
            // Two stops: primary at 20% alpha, fading to the background colour.
            Modifier gradientModifier = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.a, 0.4F);
            ColorValue[] gradient = new ColorValue[2];
            long topColor = ColorValue.withAlpha(0.2F, colors.primary);
            gradient[0] = new ColorValue(topColor);
            long background = colors.background;
            gradient[1] = new ColorValue(background);
            Gradients.box(gradient, gradientModifier, composer, 0);
            Modifier listModifier = androidx.compose.foundation.layout.b.d(empty, 1.0F);
            // Any change in the state, click callback, list state instance or colours rebuilds the
            // list content.
            boolean changed = composer.changed(state) | composer.changed(onClick) | composer.changedInstance(listState) | composer.changed(colors);
            Object listContent = composer.rememberedValue();
            if (changed || listContent == ComposeDefaults.defaults) {
                QuadLambda content = new QuadLambda(onClick, state, listState, colors, 10);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyLists.column(6, 510, null, null, null, null, (ValueCallback) listContent, composer, null, listModifier, null, false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
