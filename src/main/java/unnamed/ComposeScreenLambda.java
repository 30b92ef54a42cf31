/*
 * Renders the content of several unrelated screens behind one three-argument function, picking the
 * body from an integer kind fixed at construction and four untyped slots that each kind casts to
 * its own types. invoke switches on kind: some kinds emit their layout inline, and others hand off
 * to private render methods that read the same four fields. Most bodies first decide from the
 * changed flags whether to run or to skip to the group end. They then read remembered slots in a
 * fixed order to reuse callbacks, and open and close layout nodes in matched pairs. Every kind
 * returns the unit value except the default, which returns a text-field cursor Modifier.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AutorenewKt;
import androidx.compose.material.icons.rounded.NumbersKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchStateKt;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import ru.cydetro.next.R;
import ru.cydetro.next.data.network.byedpi.ByeDpiStrategyTester;

/**
 * Composable content lambdas of several screens, dispatched by {@link #kind}.
 */
public final class ComposeScreenLambda implements Function3 {
    /**
     * Selects the branch in invoke. Kinds 0 to 15 have their own code, and any other value falls
     * to the default branch, which reads the four slots as a cursor fill, field state, field value
     * and offset mapping.
     */
    public final int kind;
    /**
     * The four slots hold each kind's captured values, and their meaning changes with kind. The
     * owning branch casts them without checks, so a slot holding the wrong type for its kind
     * throws ClassCastException on invoke. A null gets past the cast and fails only where the
     * branch first uses it.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 9, read by renderToggleCard. viewModel goes to first, modifier to second, colors
     * to third and the state to fourth, which matches the casts there, including the cast of
     * fourth to State.
     */
    public ComposeScreenLambda(Modifier modifier, ProxyViewModel viewModel, MutableState state, AppColors colors) {
        kind = 9;
        this.second = modifier;
        this.first = viewModel;
        this.fourth = state;
        this.third = colors;
    }

    /**
     * Builds kind 3. The label provider, row modifier, content and click callback go to first through
     * fourth, in that order.
     */
    public ComposeScreenLambda(Function2 labelProvider, Modifier modifier, Function3 content, Function0 onClick) {
        kind = 3;
        this.first = labelProvider;
        this.second = modifier;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Places the modifier in second and lets the caller choose kind. It fits only kinds whose
     * branch casts second to Modifier, such as 6 and 7, and the other three values must match that
     * branch's casts for first, third and fourth.
     */
    public ComposeScreenLambda(Modifier modifier, Object firstValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        second = modifier;
        first = firstValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    /**
     * Builds kind 4. colors goes to first, the resolver to second, otherState to third and state
     * to fourth, which is the order case 4 casts them in.
     */
    public ComposeScreenLambda(AppColors colors, MutableState state, RouteResolver resolver, MutableState otherState) {
        kind = 4;
        this.first = colors;
        this.fourth = state;
        this.second = resolver;
        this.third = otherState;
    }

    /**
     * Places the MutableState in fourth, the slot that kinds such as 0, 1, 2 and 6 cast to
     * MutableState. The other values keep their given order in first, second and third.
     */
    public ComposeScreenLambda(Object firstValue, Object secondValue, MutableState state, Object thirdValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        fourth = state;
        third = thirdValue;
    }

    /**
     * Stores all four values in order with a caller-chosen kind. It is the only constructor that
     * can build kinds without a more specific constructor, such as 0, 8, 13, 14, 15 or the
     * default.
     */
    public ComposeScreenLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    /**
     * receiver is the branch's scope, padding, content or modifier, composerArg is the composer, and flagsArg is the
     * boxed changed-flags Integer. flagsArg must not be null in any branch. Every branch returns the
     * unit value except the default branch, which returns a Modifier.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // kind is read once into a local, so the switch and every branch see the same value for
        // the whole call.
        int kind = this.kind;
        Arrangement.Vertical topArrangement = SettingsUi.top;
        // Starts as the bare Modifier.Companion. Kinds 4, 7 and 8 build their modifiers on it. The
        // default branch either replaces it with the cursor-drawing chain or returns it as it is.
        Modifier baseModifier = Modifier.Companion;
        // Compared against composer.rememberedValue() throughout. A slot that still returns this
        // marker has never been written, so the object is built and stored with
        // updateRememberedValue. Each read takes the next remembered slot in order, so moving,
        // adding or dropping one outside a group shifts every later slot.
        Object emptyMarker = SettingsUi.empty;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Stays false in every path. Only kind 13 reads it, as the false arm of its execute
        // condition.
        boolean defaultFlag = false;
        switch (kind) {
            case 0:
                {
                    // Stays null unless the view already carries a tag of the right type. A null
                    // scheduler causes a new tagged scheduler to be created below.
                    PrefetchScheduler scheduler = null;
                    // prefetchState may be null, and that selects the empty-group path below. The
                    // modifier, renderer and state are used whether or not it is null.
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) first;
                    Modifier modifier = (Modifier) second;
                    Function2 renderer = (Function2) third;
                    MutableState state = (MutableState) fourth;
                    SaveableStateHolder stateHolder = (SaveableStateHolder) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Remembered with no key, so the itemContentFactory and the stateHolder it captures are
                    // fixed at first composition. A later stateHolder instance is not picked up.
                    Object rememberedFactory = composer.rememberedValue();
                    if (rememberedFactory == emptyMarker) {
                        // The item provider wraps the fourth slot's MutableState. It is built only
                        // on the first pass, together with the factory that captures it.
                        StateToggleLambda itemProvider = new StateToggleLambda(state, 0);
                        rememberedFactory = new LazyLayoutItemContentFactory(stateHolder, (Function0) itemProvider);
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    LazyLayoutItemContentFactory itemContentFactory = (LazyLayoutItemContentFactory) rememberedFactory;
                    // Also keyless: the layoutState wraps a new reusePolicy with its own registry and lives
                    // as long as this slot.
                    Object rememberedLayoutState = composer.rememberedValue();
                    if (rememberedLayoutState == emptyMarker) {
                        SubcomposeSlotReusePolicy reusePolicy = LazyLayouts.reusePolicy(itemContentFactory);
                        rememberedLayoutState = new SubcomposeLayoutState(reusePolicy);
                        composer.updateRememberedValue(rememberedLayoutState);
                    }
                    SubcomposeLayoutState layoutState = (SubcomposeLayoutState) rememberedLayoutState;
                    // Without a prefetchState, an empty group with a different key is emitted instead.
                    // The two branches then never share remembered slots, and no disposable effect
                    // is registered.
                    if (prefetchState != null) {
                        // Two nested replace groups open here and both close once the scheduler is
                        // chosen. This keeps the scheduler's own remembered slot inside a group,
                        // apart from the DisposableEffect slots that follow.
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        // A provided scheduler wins. Only when none is provided is a scheduler looked up
                        // on the host view, or attached to it.
                        PrefetchScheduler prefetchScheduler = LazyLayouts.robolectricScheduler();
                        if (prefetchScheduler != null) {
                            // This branch reads no remembered slot, so the view scheduler's slot
                            // exists only under the other group key and never collides with it.
                            composer.startReplaceGroup(1345554384);
                        } else {
                            composer.startReplaceGroup(1345603457);
                            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                            // Re-resolved when the host view changes; otherwise the remembered
                            // scheduler is reused.
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (viewChanged || rememberedScheduler == emptyMarker) {
                                // The scheduler is cached on the view itself so it survives recomposition
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof PrefetchScheduler) {
                                    scheduler = (PrefetchScheduler) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new AndroidPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                rememberedScheduler = scheduler;
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            prefetchScheduler = (PrefetchScheduler) rememberedScheduler;
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        // The keys are the same four objects the effect lambda captures.
                        // DisposableEffect disposes the running effect and starts the new one
                        // whenever any key differs from the previous pass.
                        Object[] keys = {prefetchState, itemContentFactory, layoutState, prefetchScheduler};
                        // prefetchState is compared with changed and the other three with
                        // changedInstance. The effect lambda is rebuilt whenever any of them
                        // reports a change, so the remembered lambda and the effect keys stay in
                        // step.
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(itemContentFactory) | composer.changedInstance(layoutState) | composer.changedInstance(prefetchScheduler);
                        Object rememberedEffect = composer.rememberedValue();
                        if (keysChanged || rememberedEffect == emptyMarker) {
                            rememberedEffect = new QuadLambda(prefetchState, itemContentFactory, layoutState, prefetchScheduler, 7);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        EffectsKt.DisposableEffect(keys, (Function1) rememberedEffect, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup();
                    }
                    int layoutStateStable = SubcomposeLayoutState.$stable;
                    if (prefetchState != null) {
                        // The bound element is chained only when a prefetchState exists. With a null
                        // prefetchState, the caller's modifier passes through unchanged.
                        Modifier bound = modifier.then(LazyLayoutPrefetchStateKt.traversablePrefetchState(Modifier.Companion, prefetchState));
                        if (bound != null) {
                            modifier = bound;
                        }
                    }
                    // Rebuilt only when the itemContentFactory or renderer differ. The state reaches the
                    // content only through the itemContentFactory's itemProvider.
                    boolean contentChanged = composer.changed(itemContentFactory) | composer.changed(renderer);
                    Object rememberedContent = composer.rememberedValue();
                    if (contentChanged || rememberedContent == emptyMarker) {
                        rememberedContent = new ContentPairLambda(18, itemContentFactory, renderer);
                        composer.updateRememberedValue(rememberedContent);
                    }
                    // The remembered layoutState, the modifier (bound to the prefetch state or
                    // passed through) and the remembered content come together here. layoutState
                    // was remembered with no key, so the same subcomposition state serves every
                    // recomposition of this position.
                    SubcomposeLayoutKt.SubcomposeLayout(layoutState, modifier, (Function2) rememberedContent, composer, 8, 0);
                    return unit;
                }
            case 1:
                {
                    // Kind 1 reads colours from first, the view model from second, a Context from
                    // third and the UI state from fourth. The state's value is read again at each
                    // use below, so each read sees the current ProxyUiState.
                    AppColors colors = (AppColors) first;
                    ProxyViewModel viewModel = (ProxyViewModel) second;
                    MutableState uiState = (MutableState) fourth;
                    Context context = (Context) third;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The AnimatedVisibilityScope receiver is only null-checked, and a null throws
                    // here. The body never reads it and runs on every call without consulting the
                    // flags.
                    scope.getClass();
                    Modifier.Companion empty = Modifier.Companion;
                    Modifier padded = PaddingModifiers.paddingSymmetric(empty, 24.0F, 8.0F);
                    long cardColor = colors.surfaceVariant;
                    // The card colour is surfaceVariant at alpha 0.3 in a 12-radius rounded shape.
                    // Result rows further down reuse the same cardColor at alpha 0.5.
                    Modifier cardModifier = PaddingModifiers.paddingAll(UiTokens.background(padded, ColorValues.withAlpha(0.3F, cardColor), Shapes.rounded(12.0F)), 12.0F);
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                    // The column node is emitted inline. The measure policy, composition locals,
                    // composite key hash and materialised modifier are computed first, then pushed
                    // through their setters once the node exists. The matching endNode is the last
                    // call of the branch, after the optional results list, so everything between
                    // lands inside this card.
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
                    composer.startReusableNode();
                    // getInserting is true only when this position is being composed for the first
                    // time, so createNode runs once. Later passes call useNode and update the
                    // existing node through the setters below.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    ComposeUpdaters.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocalMap = ComposeNodeFactories.setResolvedLocals;
                    ComposeUpdaters.set(setLocalMap, composer, columnLocals);
                    Integer columnHashValue = columnHash;
                    Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    ComposeUpdaters.set(setKeyHash, composer, columnHashValue);
                    Function1 keyHashUpdate = NodeUpdaters.keyHashApplier;
                    ComposeUpdaters.applyKeyHash(composer, keyHashUpdate);
                    Function2 setModifier = ComposeNodeFactories.setModifier;
                    ComposeUpdaters.set(setModifier, composer, columnModifier);
                    String domainLabel = StringResources_androidKt.stringResource(R.string.byedpi_test_domain, composer, 0);
                    String domain = ((ProxyUiState) uiState.getValue()).testDomain;
                    // The domain field's change handler is keyed only on the view model instance.
                    // The field text itself comes from uiState on every pass.
                    boolean domainChanged = composer.changedInstance(viewModel);
                    Object onDomainChange = composer.rememberedValue();
                    if (domainChanged || onDomainChange == emptyMarker) {
                        onDomainChange = new ViewModelValueLambda(viewModel, 5);
                        composer.updateRememberedValue(onDomainChange);
                    }
                    // The placeholder here is a literal string, while the sites field below takes
                    // its hint from a string resource.
                    TextInputs.labeledField(domainLabel, domain, (Function1) onDomainChange, "google.com", false, composer, 3072, 16);
                    SpacerKt.Spacer(LayoutSizes.height(empty, 12.0F), composer, 0);
                    String sitesLabel = StringResources_androidKt.stringResource(R.string.byedpi_test_sites, composer, 0);
                    String sites = ((ProxyUiState) uiState.getValue()).testSites;
                    boolean sitesChanged = composer.changedInstance(viewModel);
                    Object onSitesChange = composer.rememberedValue();
                    if (sitesChanged || onSitesChange == emptyMarker) {
                        onSitesChange = new ViewModelValueLambda(viewModel, 6);
                        composer.updateRememberedValue(onSitesChange);
                    }
                    TextInputs.labeledField(sitesLabel, sites, (Function1) onSitesChange, StringResources_androidKt.stringResource(R.string.byedpi_test_sites_hint, composer, 0), false, composer, 0, 16);
                    SpacerKt.Spacer(LayoutSizes.height(empty, 12.0F), composer, 0);
                    // While testing is true, a progress column with a warning-coloured button
                    // replaces the accent button. Each branch sits under its own replace group
                    // key, so their remembered slots never mix when testing flips.
                    if (((ProxyUiState) uiState.getValue()).testing) {
                        composer.startReplaceGroup(-1625296789);
                        MeasurePolicy progressPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int progressHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                        Modifier progressModifier = ComposedModifierKt.materializeModifier(composer, empty);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdaters.set(setMeasurePolicy, composer, progressPolicy);
                        ComposeUpdaters.set(setLocalMap, composer, progressLocals);
                        ComposeUpdaters.set(setKeyHash, composer, progressHash);
                        ComposeUpdaters.applyKeyHash(composer, keyHashUpdate);
                        ComposeUpdaters.set(setModifier, composer, progressModifier);
                        // The progress callback is keyed with changed on uiState, while the
                        // view-model callbacks in this branch are keyed with changedInstance on
                        // the view model.
                        boolean stateChanged = composer.changed(uiState);
                        Object progress = composer.rememberedValue();
                        if (stateChanged || progress == emptyMarker) {
                            progress = new TestProgressLambda(uiState, 2);
                            composer.updateRememberedValue(progress);
                        }
                        // The bar takes its progress from the remembered callback and fills the
                        // column's width, using the accent colour and the track colour from
                        // colors.
                        ProgressBars.linear((Function0) progress, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), colors.accent, colors.track, composer, 48);
                        String progressText = ((ProxyUiState) uiState.getValue()).testProgress;
                        TextStyle caption = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        long secondaryText = colors.mutedText;
                        // Shows testProgress as given, in the muted colour and the small body
                        // style, under the bar.
                        TextLabels.text(progressText, PaddingModifiers.paddingEach(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption,
                                composer, 48, 0, 4088);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onButtonClick = composer.rememberedValue();
                        if (viewModelChanged || onButtonClick == emptyMarker) {
                            onButtonClick = new ViewModelActionLambda(viewModel, 1);
                            composer.updateRememberedValue(onButtonClick);
                        }
                        Function0 onClick = (Function0) onButtonClick;
                        Modifier buttonModifier = PaddingModifiers.paddingEach(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // The button's content is a shared static lambda, and its container colour
                        // is colors.warning. It lies inside the progress column, whose endNode
                        // follows directly.
                        ButtonKt.Button(onClick, buttonModifier, false, null, ButtonDefaultsKit.containerColors(colors.warning, composer, 0), null, null, null, null, (Function3) ScreenSingletons.runningButtonContent, composer, 805306416, 492);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1623638165);
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object onButtonClick = composer.rememberedValue();
                        if (viewModelChanged || onButtonClick == emptyMarker) {
                            onButtonClick = new ViewModelActionLambda(viewModel, 2);
                            composer.updateRememberedValue(onButtonClick);
                        }
                        Function0 onClick = (Function0) onButtonClick;
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // In the idle state the button fills the card's width and uses the accent
                        // colour. It has no node of its own, so only the replace group has to be
                        // closed.
                        ButtonKt.Button(onClick, fillMaxWidth, false, null, ButtonDefaultsKit.containerColors(colors.accent, composer, 0), null, null, null, null, (Function3) ScreenSingletons.idleButtonContent, composer, 805306416, 492);
                        composer.endReplaceGroup();
                    }
                    // The results block appears only when testResults is non-empty. An empty list
                    // still opens and closes a replace group with its own key, so the slots after
                    // it stay aligned.
                    if (!((ProxyUiState) uiState.getValue()).testResults.isEmpty()) {
                        composer.startReplaceGroup(-1622806373);
                        SpacerKt.Spacer(LayoutSizes.height(empty, 16.0F), composer, 0);
                        String resultsTitle = StringResources_androidKt.stringResource(R.string.byedpi_test_results, composer, 0);
                        TextStyle label = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge();
                        TextLabels.text(resultsTitle, null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, label, composer, 0, 0, 4090);
                        SpacerKt.Spacer(LayoutSizes.height(empty, 8.0F), composer, 0);
                        // Iterates a list built by toList from testResults, one card per result in
                        // list order. No key group wraps an item, so remembered slots match by
                        // position. If results reorder, the changed(result) checks below rebuild
                        // the affected callbacks.
                        for (ByeDpiStrategyTester.TestResult result : (List<ByeDpiStrategyTester.TestResult>) CollectionsKt.toList(((ProxyUiState) uiState.getValue()).testResults)) {
                            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                            // Each item's modifier chains full width, symmetric padding, a
                            // background at alpha 0.5 of the card colour in an 8-radius shape,
                            // then 8 of inner padding.
                            Modifier itemModifier = PaddingModifiers.paddingAll(UiTokens.background(PaddingModifiers.paddingSymmetric(fillMaxWidth, 0.0F, 4.0F), ColorValues.withAlpha(0.5F, cardColor), Shapes.rounded(8.0F)), 8.0F);
                            MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
                            int itemHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                            Modifier itemNodeModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 itemFactory = ComposeNodeFactories.nodeBlock;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 itemSetMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                            ComposeUpdaters.set(itemSetMeasurePolicy, composer, itemPolicy);
                            Function2 itemSetLocalMap = ComposeNodeFactories.setResolvedLocals;
                            ComposeUpdaters.set(itemSetLocalMap, composer, itemLocals);
                            Integer itemHashValue = itemHash;
                            Function2 itemSetKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                            ComposeUpdaters.set(itemSetKeyHash, composer, itemHashValue);
                            Function1 itemKeyHashUpdate = NodeUpdaters.keyHashApplier;
                            ComposeUpdaters.applyKeyHash(composer, itemKeyHashUpdate);
                            Function2 itemSetModifier = ComposeNodeFactories.setModifier;
                            ComposeUpdaters.set(itemSetModifier, composer, itemNodeModifier);
                            Alignment.Vertical centerVertically = SettingsUi.rowCenter;
                            // The header row spreads its children with space-between and centres
                            // them vertically: the score on one side, the two text buttons on the
                            // other.
                            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
                            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdaters.set(itemSetMeasurePolicy, composer, headerPolicy);
                            ComposeUpdaters.set(itemSetLocalMap, composer, headerLocals);
                            ComposeUpdaters.set(itemSetKeyHash, composer, headerHash);
                            ComposeUpdaters.applyKeyHash(composer, itemKeyHashUpdate);
                            ComposeUpdaters.set(itemSetModifier, composer, headerModifier);
                            // Builds text such as 3/5 for 3 successes out of 5 sites. The success
                            // colour is used only when both counts are equal, as in 5/5; any other
                            // pair gets textPrimary.
                            String score = result.getSuccessCount() + "/" + result.getTotalSites();
                            // A copy of the large body style with only the font weight set to
                            // bold. The remaining arguments keep the style's own values.
                            TextStyle scoreStyle = TextAppearance.copy(MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211);
                            TextLabels.text(score, null, result.getSuccessCount() == result.getTotalSites() ? colors.success : colors.textPrimary, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, scoreStyle, composer, 0, 0, 4090);
                            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                            int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, empty);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdaters.set(itemSetMeasurePolicy, composer, actionsPolicy);
                            ComposeUpdaters.set(itemSetLocalMap, composer, actionsLocals);
                            ComposeUpdaters.set(itemSetKeyHash, composer, actionsHash);
                            ComposeUpdaters.applyKeyHash(composer, itemKeyHashUpdate);
                            ComposeUpdaters.set(itemSetModifier, composer, actionsModifier);
                            // The first text button's handler captures the Context and the result.
                            // It is rebuilt when the Context instance or the result changes.
                            boolean contextChanged = composer.changedInstance(context) | composer.changed(result);
                            Object onContextAction = composer.rememberedValue();
                            if (contextChanged || onContextAction == emptyMarker) {
                                onContextAction = new ClickPairLambda(3, context, result);
                                composer.updateRememberedValue(onContextAction);
                            }
                            ButtonKt.TextButton((Function0) onContextAction, null, false, null, null, null, null, null, null, (Function3) ScreenSingletons.copyButtonContent, composer, 805306368, 510);
                            // The second text button's handler captures the view model and the
                            // result, with the same rebuild rule keyed on the view model instance.
                            boolean applyChanged = composer.changedInstance(viewModel) | composer.changed(result);
                            Object onApply = composer.rememberedValue();
                            if (applyChanged || onApply == emptyMarker) {
                                onApply = new ClickPairLambda(4, viewModel, result);
                                composer.updateRememberedValue(onApply);
                            }
                            ButtonKt.TextButton((Function0) onApply, null, false, null, null, null, null, null, null, (Function3) ScreenSingletons.applyButtonContent, composer, 805306368, 510);
                            // This endNode and the next close the actions row and then the header
                            // row. The strategy text below therefore lands in the item column,
                            // which closes after it.
                            composer.endNode();
                            composer.endNode();
                            String strategy = result.getStrategy();
                            TextStyle strategyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                            TextLabels.text(strategy, null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, strategyStyle, composer, 0, 0, 4090);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1618726928);
                        composer.endReplaceGroup();
                    }
                    // Closes the card column opened at the start of the branch. It must stay after
                    // the results block so the results render inside the card.
                    composer.endNode();
                    return unit;
                }
            case 2:
                {
                    Function0 onBack = (Function0) first;
                    AppColors colors = (AppColors) second;
                    Function1 onSubmit = (Function1) third;
                    MutableState input = (MutableState) fourth;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerArg;
                    // The flags' receiver bits describe the PaddingValues receiver, which this
                    // branch compares itself when the caller has not.
                    int flags = (Integer) flagsArg;
                    padding.getClass();
                    // When the receiver's two low change bits are zero, the caller did not say
                    // whether padding changed. It is compared here and the answer recorded: 4 if
                    // it changed, 2 if not. Example: flags 16 with unchanged padding becomes 18.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    // (flags & 0x13) equals 18 only when bit 0x10 is set, the receiver bits read 2
                    // (unchanged) and the force bit 1 is clear. Then the body is skipped. Example:
                    // 18 skips, while 20 (padding changed) and 19 (forced) both run.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier.Companion empty = Modifier.Companion;
                        // Fills the available size, applies the caller's padding, makes the column
                        // scroll vertically with a remembered scroll state, then adds 16 of
                        // padding inside the scrolling area.
                        Modifier scrollModifier = PaddingModifiers.paddingAll(ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(empty, 1.0F), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                                16.0F);
                        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        ComposeUpdaters.set(setMeasurePolicy, composer, outerPolicy);
                        Function2 setLocalMap = ComposeNodeFactories.setResolvedLocals;
                        ComposeUpdaters.set(setLocalMap, composer, outerLocals);
                        Integer outerHashValue = outerHash;
                        Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        ComposeUpdaters.set(setKeyHash, composer, outerHashValue);
                        Function1 keyHashUpdate = NodeUpdaters.keyHashApplier;
                        ComposeUpdaters.applyKeyHash(composer, keyHashUpdate);
                        Function2 setModifier = ComposeNodeFactories.setModifier;
                        ComposeUpdaters.set(setModifier, composer, outerModifier);
                        // The title bar shows the same title string as the card heading below, and
                        // it calls onBack from its own control.
                        HeaderComponents.titleBar(StringResources_androidKt.stringResource(R.string.custom_input_title, composer, 0), onBack, PaddingModifiers.paddingEach(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), null, composer, 384, 8);
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        Modifier cardModifier = SurfaceEffects.frosted(fillMaxWidth, Shapes.rounded(24.0F), 0.4F, 0.0F, composer, 4);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdaters.set(setMeasurePolicy, composer, boxPolicy);
                        ComposeUpdaters.set(setLocalMap, composer, boxLocals);
                        // The box and the inner column record their composite key hash through
                        // ComposeHelpers.updateKeyHash. The outer column does the same with a set
                        // call followed by applyKeyHash.
                        ComposeHelpers.updateKeyHash(boxHash, composer, setKeyHash, composer, keyHashUpdate);
                        ComposeUpdaters.set(setModifier, composer, boxModifier);
                        Modifier innerPadding = PaddingModifiers.paddingAll(empty, 24.0F);
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, innerPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdaters.set(setMeasurePolicy, composer, innerPolicy);
                        ComposeUpdaters.set(setLocalMap, composer, innerLocals);
                        ComposeHelpers.updateKeyHash(innerHash, composer, setKeyHash, composer, keyHashUpdate);
                        ComposeUpdaters.set(setModifier, composer, innerModifier);
                        String title = StringResources_androidKt.stringResource(R.string.custom_input_title, composer, 0);
                        TextStyle headline = MaterialTheme.INSTANCE.getTypography(composer, 0).getHeadlineSmall();
                        long titleColor = colors.textPrimary;
                        TextLabels.text(title, PaddingModifiers.paddingEach(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline,
                                composer, 48, 0, 4088);
                        String description = StringResources_androidKt.stringResource(R.string.custom_input_description, composer, 0);
                        TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge();
                        long descriptionColor = colors.mutedText;
                        TextLabels.text(description, PaddingModifiers.paddingEach(empty, 0.0F, 0.0F, 0.0F, 24.0F, 7), descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge,
                                composer, 48, 0, 4088);
                        // The field shows input's current value. Its change handler is remembered
                        // with no key, so it stays bound to the input captured at first
                        // composition even if a later pass passes a different state.
                        String value = (String) input.getValue();
                        RoundedCornerShape fieldShape = Shapes.rounded(16.0F);
                        long focusedBorder = colors.accent;
                        long unfocusedBorder = colors.outline;
                        long textColor = colors.textPrimary;
                        TextFieldColors fieldColors = FieldDefaults.colors(textColor, textColor, focusedBorder, unfocusedBorder, composer, 0);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == emptyMarker) {
                            onValueChange = new TextChangeLambda(input, 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        InputComponents.outlinedField(value, (Function1) onValueChange, fillMaxWidth, false, null, null, null, null, true, 0, 0, fieldShape, fieldColors, OneFieldForm.keyboardOptions, OneFieldForm.placeholder,
                                null, composer, 432, 0);
                        SpacerKt.Spacer(LayoutSizes.height(empty, 32.0F), composer, 0);
                        // The submit handler captures onSubmit and input but is keyed only on
                        // onSubmit. A new input instance is picked up only when onSubmit changes
                        // as well.
                        boolean submitChanged = composer.changed(onSubmit);
                        Object onSubmitClick = composer.rememberedValue();
                        if (submitChanged || onSubmitClick == emptyMarker) {
                            onSubmitClick = new SubmitLambda(onSubmit, input, 2);
                            composer.updateRememberedValue(onSubmitClick);
                        }
                        Function0 onClick = (Function0) onSubmitClick;
                        Modifier buttonModifier = LayoutSizes.height(fillMaxWidth, 56.0F);
                        RoundedCornerShape buttonShape = Shapes.rounded(16.0F);
                        PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // The button fills the width at a height of 56 with a 16-radius shape. Its
                        // content is a composable lambda that captures colors and is remembered
                        // under a fixed key.
                        ButtonKt.Button(onClick, buttonModifier, false, buttonShape, ButtonDefaultsKit.containerColors(colors.accent, composer, 0), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1364461598, true, new ColoredContentLambda(1, colors), composer, 54), composer, 805306416, 484);
                        // These three endNode calls close the inner column, the frosted box and
                        // the scrolling column, in that order.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // When skipped, the nodes and remembered values from the last run stay as
                        // they were, and none of the reads above happen.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function2 labelProvider = (Function2) first;
                    Modifier modifier = (Modifier) second;
                    Function3 content = (Function3) third;
                    Function0 onClick = (Function0) fourth;
                    ContextMenuColors menuColors = (ContextMenuColors) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(menuColors) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The label is recomputed by invoking the provider on every executed pass.
                        // A blank result, either empty or whitespace only such as "  ", throws
                        // IllegalStateException before any item is emitted.
                        String label = (String) labelProvider.invoke(composer, 0);
                        if (StringsKt.isBlank(label)) {
                            InlineClassHelperKt.throwIllegalStateException("Label must not be blank");
                        }
                        // The row modifier is only null-checked and is then handed on unchanged.
                        modifier.getClass();
                        // Moves the colours' change bits from bits 1-3 up to bits 7-9, the colours
                        // slot. For example, flags 4 becomes 4 << 6 = 256 (0x100), and the mask
                        // 0x380 drops every other bit.
                        ContextMenuUi_androidKt.ContextMenuItem(label, true, menuColors, modifier, content, onClick, composer, flags << 6 & 896, 0);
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
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // Only mask 0x11 is tested, because the ColumnScope receiver is never
                    // compared. Skipping therefore depends on bit 0x10 and the force bit alone.
                    // Example: flags 16 skips, while 17 or 0 runs.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier columnPadding = PaddingModifiers.paddingEach(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
                        ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, columnHashValue);
                        ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
                        ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, columnModifier);
                        String title = StringResources_androidKt.stringResource(R.string.picker_title, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                        long titleColor = colors.textPrimary;
                        // The title uses baseModifier with 16 of padding on all sides and the
                        // medium title style.
                        TextLabels.text(title, PaddingModifiers.paddingAll(baseModifier, 16.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 4088);
                        // The list takes 0.6 of the available maximum height, leaving room for the
                        // title above it.
                        Modifier listModifier = SizeKt.fillMaxHeight(baseModifier, 0.6F);
                        // The list content is rebuilt when state, the resolver instance or colors
                        // change. otherState is captured but is not a key, so a new otherState
                        // instance is seen only after one of those three changes.
                        boolean changed = composer.changed(state) | composer.changedInstance(resolver) | composer.changed(colors);
                        Object listContent = composer.rememberedValue();
                        if (changed || listContent == emptyMarker) {
                            QuadLambda content = new QuadLambda(state, resolver, otherState, colors, 3);
                            composer.updateRememberedValue(content);
                            listContent = content;
                        }
                        LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                // Kind 5 shares kind 2's outer layout but adds cancel and confirm buttons, so it
                // lives in its own method.
                return renderInputDialog(receiver, composerArg, flagsArg);
            case 6:
                {
                    Modifier modifier = (Modifier) second;
                    AppColors colors = (AppColors) first;
                    Function1 onSelect = (Function1) third;
                    MutableState state = (MutableState) fourth;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The AnimatedVisibilityScope receiver is only null-checked, and skipping
                    // follows the same 0x11 rule as kind 4.
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The section title comes from resources, and the caller's modifier gets
                        // symmetric padding. The section body is a remembered composable lambda
                        // built over onSelect and state.
                        SectionComponents.section(StringResources_androidKt.stringResource(R.string.byedpi_section_title, composer, 0), PaddingModifiers.paddingSymmetric(modifier, 16.0F, 0.0F),
                                ComposableLambdaKt.rememberComposableLambda(2127867591, true, new SectionSwitchLambda(4, onSelect, state), composer, 54), composer, 384);
                        String hint = StringResources_androidKt.stringResource(R.string.byedpi_mode_hint, composer, 0);
                        TextStyle body = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                        long hintColor = colors.mutedText;
                        // The hint text reuses the caller's modifier with its own padding, in the
                        // muted colour and the medium body style.
                        TextLabels.text(hint, PaddingModifiers.paddingEach(modifier, 28.0F, 8.0F, 28.0F, 0.0F, 8), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, body,
                                composer, 0, 0, 4088);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Modifier modifier = (Modifier) second;
                    UriHandler uriHandler = (UriHandler) first;
                    String target = (String) third;
                    Function0 onDone = (Function0) fourth;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // As in kind 6, the receiver is only null-checked and the 0x11 rule decides
                    // skipping.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        SpacerKt.Spacer(LayoutSizes.height(baseModifier, 24.0F), composer, 0);
                        Modifier buttonModifier = LayoutSizes.height(PaddingModifiers.paddingSymmetric(modifier, 16.0F, 0.0F), 56.0F);
                        PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // The container colour is white at alpha 0.1, and the button has a height
                        // of 56 and a 16-radius shape.
                        ButtonColors buttonColors = ButtonDefaultsKit.containerColors(ColorValues.withAlpha(0.1F, ColorValues.WHITE), composer, 0);
                        RoundedCornerShape buttonShape = Shapes.rounded(16.0F);
                        // The click handler is built from uriHandler, target and onDone. It is
                        // rebuilt when the handler instance, the target string or onDone changes.
                        boolean changed = composer.changedInstance(uriHandler) | composer.changed(target) | composer.changed(onDone);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == emptyMarker) {
                            onClick = new ClickTripleLambda(uriHandler, target, onDone, 13);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.Button((Function0) onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, (Function3) UiShortcuts.buttonContent, composer, 805306368, 484);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    AppColors colors = (AppColors) first;
                    // background is read before the flags check and is used only for two of the
                    // gradient stops.
                    long background = colors.background;
                    Function0 onClick = (Function0) second;
                    State state = (State) third;
                    ProxyViewModel viewModel = (ProxyViewModel) fourth;
                    PaddingValues padding = (PaddingValues) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    padding.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(baseModifier, 1.0F), padding);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, composer, boxPolicy);
                        ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, boxHashValue);
                        ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
                        ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, boxModifier);
                        Modifier gradientModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
                        // Three vertical gradient stops: accent at alpha 0.25, background at alpha
                        // 0.1, then the opaque background. The gradient fills the box behind the
                        // list.
                        Color[] gradient = new Color[3];
                        long topColor = ColorValues.withAlpha(0.25F, colors.accent);
                        gradient[0] = ColorValues.box(topColor);
                        long middleColor = ColorValues.withAlpha(0.1F, background);
                        gradient[1] = ColorValues.box(middleColor);
                        gradient[2] = ColorValues.box(background);
                        Gradients.verticalGradient(gradient, gradientModifier, composer, 0);
                        Modifier listModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
                        PaddingValues listPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 16.0F);
                        // The list content captures onClick, colors, viewModel and state. It is
                        // rebuilt when any of them changes, with the view model compared by
                        // instance.
                        boolean changed = composer.changed(onClick) | composer.changed(colors) | composer.changed(state) | composer.changedInstance(viewModel);
                        Object listContent = composer.rememberedValue();
                        if (changed || listContent == emptyMarker) {
                            listContent = new QuadLambda(onClick, colors, viewModel, state, 4);
                            composer.updateRememberedValue(listContent);
                        }
                        // The list fills the box and gets extra content padding through
                        // PaddingModifiers.paddingValues.
                        LazyDslKt.LazyColumn(listModifier, null, listPadding, false, null, null, null, false, null, (Function1) listContent, composer, 390, 506);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                return renderToggleCard(receiver, composerArg, flagsArg);
            case 10:
                return renderMenuItems(receiver, composerArg, flagsArg);
            case 11:
                return renderConnectionSettings(receiver, composerArg, flagsArg);
            case 12:
                return renderUpdateSettings(receiver, composerArg, flagsArg);
            case 13:
                {
                    Function0 onCheck = (Function0) first;
                    Modifier modifier = (Modifier) second;
                    Function0 onInstall = (Function0) third;
                    Function0 onDismiss = (Function0) fourth;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // Because defaultFlag is always false, this condition is the same as (flags &
                    // 0x11) != 16.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : defaultFlag, flags & 1)) {
                        // All four slots go straight to UpdateComponents.content, with the
                        // modifier second as the slot order gives it.
                        UpdateComponents.content(onCheck, modifier, onInstall, onDismiss, composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return renderAnimatedItem(receiver, composerArg, flagsArg);
            case 15:
                return renderGradientList(receiver, composerArg, flagsArg);
            default:
                {
                    SolidColor cursorFill = (SolidColor) first;
                    LegacyTextFieldState textFieldState = (LegacyTextFieldState) second;
                    TextFieldValue fieldValue = (TextFieldValue) third;
                    OffsetMapping offsetMapping = (OffsetMapping) fourth;
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The outer replace group wraps the whole cursor setup, so the cursor state
                    // and the two inner branches keep their slots together at this call site.
                    composer.startReplaceGroup(-84507373);
                    // The cursor animation is recreated whenever the blink setting flips, and state
                    // held by the old instance is dropped.
                    boolean blinkEnabled = (Boolean) composer.consume(CompositionLocalsKt.getLocalCursorBlinkEnabled());
                    boolean blinkChanged = composer.changed(blinkEnabled);
                    Object rememberedCursor = composer.rememberedValue();
                    if (blinkChanged || rememberedCursor == emptyMarker) {
                        rememberedCursor = new CursorAnimationState(blinkEnabled);
                        composer.updateRememberedValue(rememberedCursor);
                    }
                    CursorAnimationState cursorAnimation = (CursorAnimationState) rememberedCursor;
                    // 16L marks an unspecified cursor colour
                    int hasCursorFill = BrushWrapper.value(cursorFill) == 16L ? 0 : 1;
                    // The cursor drawer is attached only when the window is focused, the field
                    // has focus, the selection is collapsed and a cursor colour is set. If any of
                    // these fails, the empty modifier is returned rather than the incoming
                    // modifier.
                    if (((WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused() && textFieldState.getHasFocus() && TextRanges.collapsed(TextRanges.selection(fieldValue)) && hasCursorFill != 0) {
                        // The effect body is rebuilt only when cursorAnimation changes.
                        // LaunchedEffect is keyed on text and selection, so the effect restarts
                        // after every edit or caret move.
                        composer.startReplaceGroup(-707487962);
                        AnnotatedString text = fieldValue.getAnnotatedString();
                        long selection = TextRanges.selection(fieldValue);
                        TextRange textSelection = TextRanges.box(selection);
                        boolean cursorChanged = composer.changedInstance(cursorAnimation);
                        Object blinkEffect = composer.rememberedValue();
                        if (cursorChanged || blinkEffect == emptyMarker) {
                            blinkEffect = new CursorBlinkEffect(18, null, cursorAnimation);
                            composer.updateRememberedValue(blinkEffect);
                        }
                        EffectsKt.LaunchedEffect(text, textSelection, (Function2) blinkEffect, composer, 0);
                        // The draw lambda is rebuilt when any of its five captured values changes.
                        // fieldValue and cursorFill are compared with changed, and the rest by
                        // instance.
                        boolean changed = composer.changedInstance(cursorAnimation) | composer.changedInstance(offsetMapping) | composer.changed(fieldValue) | composer.changedInstance(textFieldState) | composer.changed(cursorFill);
                        Object drawCursor = composer.rememberedValue();
                        if (changed || drawCursor == emptyMarker) {
                            drawCursor = new CursorDrawLambda(cursorAnimation, offsetMapping, fieldValue, textFieldState, cursorFill, 6);
                            composer.updateRememberedValue(drawCursor);
                        }
                        // drawWithContent is applied to the incoming modifier, so whatever the
                        // caller chained before is kept and the cursor drawing is added on top.
                        baseModifier = DrawModifierKt.drawWithContent(modifier, (Function1) drawCursor);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // Returns either the cursor-drawing chain or the bare Modifier.Companion from
                    // the start of invoke.
                    return baseModifier;
                }
        }
    }

    /**
     * Kind 5 reads onDismiss from first, colours from second, the view model from third and the
     * input state from fourth. It emits four nested nodes: the scrolling column, the frosted box,
     * the inner column and the button row.
     */
    private final Object renderInputDialog(Object receiver, Object composerArg, Object flagsArg) {
        Function0 onDismiss = (Function0) this.first;
        AppColors colors = (AppColors) this.second;
        MutableState input = (MutableState) this.fourth;
        ProxyViewModel viewModel = (ProxyViewModel) this.third;
        PaddingValues padding = (PaddingValues) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        padding.getClass();
        // Same receiver handling as kind 2: an unknown change state for padding is resolved here
        // to 4 (changed) or 2 (unchanged).
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier.Companion empty = Modifier.Companion;
            Modifier scrollModifier = PaddingModifiers.paddingAll(ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(empty, 1.0F), padding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F);
            Alignment.Horizontal centerHorizontally = SettingsUi.centerHorizontally;
            Arrangement.Vertical topArrangement = SettingsUi.top;
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocalMap = ComposeNodeFactories.setResolvedLocals;
            ComposeUpdaters.set(setLocalMap, composer, outerLocals);
            Integer outerHashValue = outerHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, outerHashValue);
            Function1 keyHashUpdate = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashUpdate);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUpdaters.set(setModifier, composer, outerModifier);
            HeaderComponents.titleBar(StringResources_androidKt.stringResource(R.string.notification_title, composer, 0), onDismiss, PaddingModifiers.paddingEach(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), null, composer, 384, 8);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier cardModifier = SurfaceEffects.frosted(fillMaxWidth, Shapes.rounded(24.0F), 0.4F, 0.0F, composer, 4);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, boxPolicy);
            ComposeUpdaters.set(setLocalMap, composer, boxLocals);
            ComposeHelpers.updateKeyHash(boxHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUpdaters.set(setModifier, composer, boxModifier);
            Modifier innerPadding = PaddingModifiers.paddingAll(empty, 24.0F);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, innerPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, innerPolicy);
            ComposeUpdaters.set(setLocalMap, composer, innerLocals);
            ComposeHelpers.updateKeyHash(innerHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUpdaters.set(setModifier, composer, innerModifier);
            String title = StringResources_androidKt.stringResource(R.string.notification_title_heading, composer, 0);
            TextStyle headline = MaterialTheme.INSTANCE.getTypography(composer, 0).getHeadlineSmall();
            long titleColor = colors.textPrimary;
            TextLabels.text(title, PaddingModifiers.paddingEach(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 48, 0,
                    4088);
            String description = StringResources_androidKt.stringResource(R.string.notification_title_description, composer, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyLarge();
            long descriptionColor = colors.mutedText;
            TextLabels.text(description, PaddingModifiers.paddingEach(empty, 0.0F, 0.0F, 0.0F, 24.0F, 7), descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 48, 0,
                    4088);
            String value = (String) input.getValue();
            RoundedCornerShape fieldShape = Shapes.rounded(16.0F);
            long focusedBorder = colors.accent;
            long unfocusedBorder = colors.outline;
            long textColor = colors.textPrimary;
            TextFieldColors fieldColors = FieldDefaults.colors(textColor, textColor, focusedBorder, unfocusedBorder, composer, 0);
            // Unlike kind 2, the change handler is keyed on input, so a new input state replaces
            // the remembered handler on the next pass.
            boolean inputChanged = composer.changed(input);
            Object onValueChange = composer.rememberedValue();
            Object emptyMarker = SettingsUi.empty;
            if (inputChanged || onValueChange == emptyMarker) {
                onValueChange = new TextChangeLambda(input, 8);
                composer.updateRememberedValue(onValueChange);
            }
            // The placeholder comes from a shared static lambda, and no keyboard options are
            // passed.
            InputComponents.outlinedField(value, (Function1) onValueChange, fillMaxWidth, false, null, null, null, null, true, 0, 0, fieldShape, fieldColors, null, ScreenSingletons.fieldPlaceholder, null, composer, 384, 0);
            SpacerKt.Spacer(LayoutSizes.height(empty, 32.0F), composer, 0);
            // The button row spaces its children 12 apart and aligns them to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUpdaters.set(setLocalMap, composer, rowLocals);
            ComposeHelpers.updateKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUpdaters.set(setModifier, composer, rowModifier);
            // The cancel handler captures the view model and onDismiss and is rebuilt when either
            // changes.
            boolean cancelChanged = composer.changedInstance(viewModel) | composer.changed(onDismiss);
            Object onCancel = composer.rememberedValue();
            if (cancelChanged || onCancel == emptyMarker) {
                onCancel = new ClickPairLambda(18, viewModel, onDismiss);
                composer.updateRememberedValue(onCancel);
            }
            // Both buttons get weight 1 with fill, so they split the row evenly after spacing. In
            // a 312-wide row with 12 of spacing, each button is (312 - 12) / 2 = 150 wide.
            ButtonKt.OutlinedButton((Function0) onCancel, LayoutSizes.height(new LayoutWeightElement(1.0F, true), 56.0F), false, Shapes.rounded(16.0F), null, null, BorderSpec.of(1.0F, BrushWrapper.of(colors.outline)), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1535872429, true, new ColoredContentLambda(7, colors), composer, 54), composer, 805306368, 436);
            // The confirm handler also captures input, so it is rebuilt when the input state, the
            // view model or onDismiss changes.
            boolean confirmChanged = composer.changedInstance(viewModel) | composer.changed(input) | composer.changed(onDismiss);
            Object onConfirm = composer.rememberedValue();
            if (confirmChanged || onConfirm == emptyMarker) {
                onConfirm = new ClickTripleLambda(viewModel, onDismiss, input, 12);
                composer.updateRememberedValue(onConfirm);
            }
            Function0 onClick = (Function0) onConfirm;
            Modifier confirmModifier = LayoutSizes.height(new LayoutWeightElement(1.0F, true), 56.0F);
            RoundedCornerShape confirmShape = Shapes.rounded(16.0F);
            PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonKt.Button(onClick, confirmModifier, false, confirmShape, ButtonDefaultsKit.containerColors(colors.accent, composer, 0), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-912411371, true, new ColoredContentLambda(8, colors), composer, 54), composer, 805306368, 484);
            // These four endNode calls close the row, the inner column, the box and the scrolling
            // column, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9 lays out a clickable frosted card holding a title and description column next to a
     * Switch. The card's appearance and the switch's checked state both come from toggleEnabled.
     */
    private final Object renderToggleCard(Object receiver, Object composerArg, Object flagsArg) {
        Modifier modifier = (Modifier) this.second;
        ProxyViewModel viewModel = (ProxyViewModel) this.first;
        State uiState = (State) this.fourth;
        AppColors colors = (AppColors) this.third;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // The third argument to the frosted effect is 0.3 while toggleEnabled is true and 0.5
            // otherwise, so the card's look follows the toggle on each recomposition.
            Modifier cardModifier = SurfaceEffects.frosted(PaddingModifiers.paddingSymmetric(modifier, 16.0F, 0.0F), Shapes.rounded(20.0F), ((ProxyUiState) uiState.getValue()).toggleEnabled ? 0.3F : 0.5F, 0.0F, composer, 12);
            // The card click captures the view model and uiState and is rebuilt when either
            // changes. The Switch has its own separate handler.
            boolean changed = composer.changedInstance(viewModel) | composer.changed(uiState);
            Object onCardClick = composer.rememberedValue();
            Object emptyMarker = SettingsUi.empty;
            if (changed || onCardClick == emptyMarker) {
                onCardClick = new ActionPairLambda(2, viewModel, uiState);
                composer.updateRememberedValue(onCardClick);
            }
            // The click handler is chained after the frosted card modifier, so the whole card
            // surface, padding included, reacts to taps.
            Modifier clickableModifier = ClickModifiers.clickable(cardModifier, false, null, (Function0) onCardClick, 15);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeUpdaters.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeNodeFactories.setResolvedLocals;
            ComposeUpdaters.set(setLocalMap, composer, boxLocals);
            Integer boxHashValue = boxHash;
            Function2 setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            ComposeUpdaters.set(setKeyHash, composer, boxHashValue);
            Function1 keyHashUpdate = NodeUpdaters.keyHashApplier;
            ComposeUpdaters.applyKeyHash(composer, keyHashUpdate);
            Function2 setModifier = ComposeNodeFactories.setModifier;
            ComposeUpdaters.set(setModifier, composer, boxModifier);
            Modifier rowPadding = PaddingModifiers.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
            Alignment.Vertical centerVertically = SettingsUi.rowCenter;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUpdaters.set(setLocalMap, composer, rowLocals);
            ComposeHelpers.updateKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUpdaters.set(setModifier, composer, rowModifier);
            // The text column gets weight 1 with fill, so it takes the row's remaining width after
            // the Switch is measured.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUpdaters.set(setLocalMap, composer, columnLocals);
            ComposeHelpers.updateKeyHash(columnHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposeUpdaters.set(setModifier, composer, columnModifier);
            String title = StringResources_androidKt.stringResource(R.string.feature_toggle_title, composer, 0);
            TextStyle titleStyle = TextAppearance.copy(MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211);
            TextLabels.text(title, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 4090);
            SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 4.0F), composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.feature_toggle_description, composer, 0);
            TextStyle body = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            TextLabels.text(description, null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 4090);
            // Closes the text column so that the Switch is emitted into the row, beside the
            // column.
            composer.endNode();
            boolean checked = ((ProxyUiState) uiState.getValue()).toggleEnabled;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onCheckedChange = composer.rememberedValue();
            if (viewModelChanged || onCheckedChange == emptyMarker) {
                // The checked-change handler is keyed only on the view model instance. The checked
                // value itself is read from uiState on every pass.
                onCheckedChange = new ViewModelValueLambda(viewModel, 19);
                composer.updateRememberedValue(onCheckedChange);
            }
            SwitchKt.Switch(checked, (Function1) onCheckedChange, null, null, false, SwitchPalette.colors(colors.thumbChecked, colors.accent, colors.thumbUnchecked, colors.outline, ColorValues.TRANSPARENT, composer, 0), null, composer, 0, 92);
            // Closes the row and then the card box. Both must follow the Switch so it stays inside
            // the card.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderMenuItems(Object receiver, Object composerArg, Object flagsArg) {
        // first must be a List of ProxyPreset; any other type fails at this cast or in the loop.
        Iterable entries = (List) this.first;
        ProxyViewModel viewModel = (ProxyViewModel) this.second;
        AppColors colors = (AppColors) this.third;
        MutableState expanded = (MutableState) this.fourth;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // Emits one DropdownMenuItem per preset in list order, and none for an empty list. No
            // key group wraps an item, so label and click slots are matched by position.
            for (ProxyPreset entry : (Iterable<ProxyPreset>) entries) {
                // The label lambda captures the entry and colors and is remembered at each
                // position under the same fixed key.
                ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1588893045, true, new ContentPairLambda(29, entry, colors), composer, 54);
                boolean changed = composer.changedInstance(viewModel) | composer.changed(entry);
                Object onClick = composer.rememberedValue();
                // This method compares against Composer.Companion.getEmpty(), while most other
                // branches use the marker held in SettingsUi.empty.
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    // The click handler captures the view model, the entry and the expanded state.
                    // It is rebuilt when the view model instance or the entry changes.
                    onClick = new ItemSelectLambda(viewModel, entry, expanded);
                    composer.updateRememberedValue(onClick);
                }
                AndroidMenu_androidKt.DropdownMenuItem((Function2) label, (Function0) onClick, null, null, null, false, null, ExposedDropdownMenuDefaults.INSTANCE.getItemContentPadding(), null, composer, 6, 380);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderConnectionSettings(Object receiver, Object composerArg, Object flagsArg) {
        // first holds a ProxyUiState value, not a State. Every row here shows the snapshot this
        // instance was built with, until a new instance arrives.
        ProxyUiState state = (ProxyUiState) this.first;
        Function1 onAutoRenewChange = (Function1) this.second;
        Function0 onModeClick = (Function0) this.third;
        Function1 onCountSelect = (Function1) this.fourth;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // Icons are built once and cached in static fields
            ImageVector autorenewIcon = AutorenewKt.getAutorenew(Icons.Rounded.INSTANCE);
            String autoRenewTitle = StringResources_androidKt.stringResource(R.string.auto_renew, composer, 0);
            String autoRenewSubtitle = StringResources_androidKt.stringResource(R.string.auto_renew_summary, composer, 0);
            boolean autoRenew = state.autoRenew;
            int count = state.count;
            // The auto-renew switch row calls onAutoRenewChange directly, and the caller's
            // function is not wrapped in a remembered lambda.
            SettingRows.switchRow(autoRenewTitle, autoRenew, onAutoRenewChange, null, autoRenewSubtitle, autorenewIcon, false, composer, 0, 72);
            ImageVector modeIcon = UiShortcuts.settingIcon();
            String modeTitle = StringResources_androidKt.stringResource(R.string.connection_mode, composer, 0);
            int groupKey;
            int resId;
            // Each branch gets its own group key, so the string resource lookup for on and for off
            // sits in a different group, and flipping alternateMode never reuses the other
            // branch's slots.
            if (state.alternateMode) {
                groupKey = -1188280210;
                resId = R.string.value_on;
            } else {
                groupKey = -1188278865;
                resId = R.string.value_off;
            }
            String modeValue = ComposeHelpers.groupedString(groupKey, resId, composer, 0);
            boolean modeChanged = composer.changed(onModeClick);
            Object onModeRowClick = composer.rememberedValue();
            Object emptyMarker = SettingsUi.empty;
            if (modeChanged || onModeRowClick == emptyMarker) {
                // onModeClick is wrapped in a remembered forwarding lambda that is rebuilt only
                // when onModeClick changes.
                onModeRowClick = new ForwardingLambda(12, onModeClick);
                composer.updateRememberedValue(onModeRowClick);
            }
            SettingRows.clickRow(modeTitle, null, modeIcon, modeValue, false, 0L, (Function0) onModeRowClick, null, composer, 0, 178);
            ImageVector numbersIcon = NumbersKt.getNumbers(Icons.Rounded.INSTANCE);
            String countTitle = StringResources_androidKt.stringResource(R.string.connection_count, composer, 0);
            String countValue;
            // A count of 0 shows the auto string. Any other count is printed as a number: 3 shows
            // "3", and a negative count such as -1 shows "-1". The else branch opens an empty
            // group so that both branches emit one group.
            if (count == 0) {
                countValue = ComposeHelpers.groupedString(-1188269739, R.string.connection_count_auto, composer, 0);
            } else {
                composer.startReplaceGroup(-1188267756);
                composer.endReplaceGroup();
                countValue = String.valueOf(count);
            }
            // The count click captures onCountSelect and the state snapshot. It is rebuilt when
            // either changes, with the state compared by instance.
            boolean countChanged = composer.changed(onCountSelect) | composer.changedInstance(state);
            Object onCountClick = composer.rememberedValue();
            if (countChanged || onCountClick == emptyMarker) {
                onCountClick = new ActionPairLambda(7, onCountSelect, state);
                composer.updateRememberedValue(onCountClick);
            }
            SettingRows.clickRow(countTitle, null, numbersIcon, countValue, false, 0L, (Function0) onCountClick, null, composer, 0, 178);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderUpdateSettings(Object receiver, Object composerArg, Object flagsArg) {
        ProxyUiState state = (ProxyUiState) this.first;
        Function0 onCheckUpdate = (Function0) this.second;
        MutableState intervalDialog = (MutableState) this.fourth;
        MutableState channelDialog = (MutableState) this.third;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String interval = state.updateInterval;
            boolean checking = state.updateChecking;
            String channel = state.updateChannel;
            int groupKey;
            int resId;
            String intervalLabel;
            // A Java switch on a String throws NullPointerException for null, so updateInterval
            // must not be null. An unmatched value, such as "biweekly", is shown as its raw text
            // after an empty group that keeps the group count stable.
            switch (interval) {
                case "hourly":
                    groupKey = 1119173739;
                    resId = R.string.update_interval_hourly;
                    intervalLabel = ComposeHelpers.groupedString(groupKey, resId, composer, 0);
                    break;
                case "weekly":
                    groupKey = 1119177835;
                    resId = R.string.update_interval_weekly;
                    intervalLabel = ComposeHelpers.groupedString(groupKey, resId, composer, 0);
                    break;
                case "daily":
                    groupKey = 1119175786;
                    resId = R.string.update_interval_daily;
                    intervalLabel = ComposeHelpers.groupedString(groupKey, resId, composer, 0);
                    break;
                case "disabled":
                    groupKey = 1119182125;
                    resId = R.string.update_interval_disabled;
                    intervalLabel = ComposeHelpers.groupedString(groupKey, resId, composer, 0);
                    break;
                case "monthly":
                    groupKey = 1119179948;
                    resId = R.string.update_interval_monthly;
                    intervalLabel = ComposeHelpers.groupedString(groupKey, resId, composer, 0);
                    break;
                default:
                    composer.startReplaceGroup(1119184309);
                    composer.endReplaceGroup();
                    intervalLabel = state.updateInterval;
                    break;
            }
            ImageVector intervalIcon = ScheduleIcons.icon();
            String intervalTitle = StringResources_androidKt.stringResource(R.string.update_interval, composer, 0);
            // The interval click handler is remembered with no key, so it stays bound to the
            // intervalDialog state captured at first composition.
            Object onIntervalClick = composer.rememberedValue();
            Object emptyMarker = SettingsUi.empty;
            if (onIntervalClick == emptyMarker) {
                onIntervalClick = new StateToggleLambda(intervalDialog, 17);
                composer.updateRememberedValue(onIntervalClick);
            }
            SettingRows.clickRow(intervalTitle, null, intervalIcon, intervalLabel, false, 0L, (Function0) onIntervalClick, null, composer, 1572864, 178);
            int channelGroupKey;
            int channelResId;
            // equals is called on channel, so a null updateChannel throws here. A value other than
            // stable or nightly is shown unchanged after an empty group.
            if (channel.equals("stable")) {
                channelGroupKey = 1119196142;
                channelResId = R.string.update_channel_stable;
                channel = ComposeHelpers.groupedString(channelGroupKey, channelResId, composer, 0);
            } else if (!channel.equals("nightly")) {
                composer.startReplaceGroup(1119200595);
                composer.endReplaceGroup();
            } else {
                channelGroupKey = 1119198351;
                channelResId = R.string.update_channel_nightly;
                channel = ComposeHelpers.groupedString(channelGroupKey, channelResId, composer, 0);
            }
            ImageVector channelIcon = ChannelIcons.icon();
            String channelTitle = StringResources_androidKt.stringResource(R.string.update_channel, composer, 0);
            Object onChannelClick = composer.rememberedValue();
            // Like the interval handler, this one is keyless and stays bound to the first
            // channelDialog state.
            if (onChannelClick == emptyMarker) {
                onChannelClick = new StateToggleLambda(channelDialog, 18);
                composer.updateRememberedValue(onChannelClick);
            }
            SettingRows.clickRow(channelTitle, null, channelIcon, channel, false, 0L, (Function0) onChannelClick, null, composer, 1572864, 178);
            int statusGroupKey;
            int statusResId;
            String statusLabel;
            // checking takes precedence: while a check runs, the checking label is shown even if
            // updateAvailable is also true. Otherwise an available update wins over the up-to-date
            // label.
            if (checking) {
                statusGroupKey = 1119211855;
                statusResId = R.string.update_checking;
                statusLabel = ComposeHelpers.groupedString(statusGroupKey, statusResId, composer, 0);
            } else if (state.updateAvailable) {
                composer.startReplaceGroup(1119214543);
                // The available label is formatted with one empty-string argument, so its
                // placeholder is filled with nothing.
                statusLabel = StringResources_androidKt.stringResource(R.string.update_available, new Object[]{""}, composer, 0);
                composer.endReplaceGroup();
            } else {
                statusGroupKey = 1119219185;
                statusResId = R.string.update_up_to_date;
                statusLabel = ComposeHelpers.groupedString(statusGroupKey, statusResId, composer, 0);
            }
            ImageVector updateIcon = UpdateComponents.icon();
            // The check-now row is enabled only while no check is running. onCheckUpdate is passed
            // through as given, without a remembered wrapper.
            SettingRows.clickRow(StringResources_androidKt.stringResource(R.string.update_check_now, composer, 0), null, updateIcon, statusLabel, !checking, 0L, onCheckUpdate, null, composer, 0, 162);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14 wraps the content receiver in a box that animates scale and alpha depending on
     * whether destination equals current, and attaches semantics built from selection, label and
     * destination.
     */
    private final Object renderAnimatedItem(Object receiver, Object composerArg, Object flagsArg) {
        NavDestination destination = (NavDestination) this.first;
        NavDestination current = (NavDestination) this.second;
        NavigationHandler handler = (NavigationHandler) this.third;
        String label = (String) this.fourth;
        Function2 content = (Function2) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Here the receiver is the content function, so its change state is found by instance,
        // using 4 when it changed and 2 when not.
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(content) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // Uses Intrinsics.areEqual, so two null destinations also count as selected.
            boolean selected = Intrinsics.areEqual(destination, current);
            FiniteAnimationSpec fadeSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastEffects, composer, 6);
            boolean clickChanged = composer.changed(destination) | composer.changedInstance(handler);
            Object rememberedClick = composer.rememberedValue();
            Object emptyMarker = SettingsUi.empty;
            if (clickChanged || rememberedClick == emptyMarker) {
                // The click handler captures destination and handler. It is passed only into the
                // alpha effect below, not onto a clickable modifier.
                rememberedClick = new ActionPairLambda(10, destination, handler);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            Object rememberedAlpha = composer.rememberedValue();
            float fullScale = 1.0F;
            if (rememberedAlpha == emptyMarker) {
                // Remembered with no key, so the start value is fixed at first composition: 0 if
                // selected then, 1 otherwise, with a visibility threshold of 0.01. Later changes
                // reach it only through the effect below.
                rememberedAlpha = AnimatableKt.Animatable(!selected ? 1.0F : 0.0F, 0.01F);
                composer.updateRememberedValue(rememberedAlpha);
            }
            Animatable<Float, AnimationVector1D> alpha = (Animatable<Float, AnimationVector1D>) rememberedAlpha;
            Boolean alphaKey = selected;
            // The alpha effect is rebuilt when the animatable, selected, the fade spec or onClick
            // changes.
            boolean alphaChanged = composer.changedInstance(alpha) | composer.changed(selected) | composer.changedInstance(fadeSpec) | composer.changed(onClick);
            Object alphaEffect = composer.rememberedValue();
            if (alphaChanged || alphaEffect == emptyMarker) {
                alphaEffect = new AlphaAnimationEffect(alpha, selected, fadeSpec, onClick, null);
                composer.updateRememberedValue(alphaEffect);
            }
            // The effect is keyed only on selected, so a rebuilt lambda with the same selected
            // value does not restart a running animation.
            EffectsKt.LaunchedEffect(alphaKey, (Function2) alphaEffect, composer, 0);
            State<Float> alphaState = alpha.asState();
            FiniteAnimationSpec scaleSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastSpatial, composer, 6);
            Object rememberedScale = composer.rememberedValue();
            if (rememberedScale == emptyMarker) {
                // Also keyless: the scale starts at 0.8 if selected at first composition and at
                // 1.0 otherwise, and then follows the scale effect.
                rememberedScale = AnimatableKt.Animatable(selected ? 0.8F : fullScale, 0.01F);
                composer.updateRememberedValue(rememberedScale);
            }
            Animatable<Float, AnimationVector1D> scale = (Animatable<Float, AnimationVector1D>) rememberedScale;
            Boolean scaleKey = selected;
            boolean scaleChanged = composer.changedInstance(scale) | composer.changed(selected) | composer.changedInstance(scaleSpec);
            Object scaleEffect = composer.rememberedValue();
            if (scaleChanged || scaleEffect == emptyMarker) {
                scaleEffect = new ScaleAnimationEffect(scale, selected, scaleSpec, null, 1);
                composer.updateRememberedValue(scaleEffect);
            }
            EffectsKt.LaunchedEffect(scaleKey, (Function2) scaleEffect, composer, 0);
            State<Float> scaleState = scale.asState();
            // The same animated value feeds both axes, so the item always scales uniformly.
            float scaleX = ((Number) scaleState.getValue()).floatValue();
            float scaleY = ((Number) scaleState.getValue()).floatValue();
            float alphaValue = ((Number) alphaState.getValue()).floatValue();
            Modifier layerModifier = GraphicsLayers.scaleAndAlpha(Modifier.Companion, scaleX, scaleY, alphaValue);
            // The semantics block captures selected, label and destination and is rebuilt when any
            // of them changes.
            boolean semanticsChanged = composer.changed(selected) | composer.changed(destination) | composer.changed(label);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == emptyMarker) {
                semantics = new SemanticsLambda(selected, label, destination, 3);
                composer.updateRememberedValue(semantics);
            }
            Modifier itemModifier = SemanticsModifierKt.semantics(layerModifier, false, (Function1) semantics);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, composer, boxPolicy);
            ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, boxHashValue);
            ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
            ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, boxModifier);
            // Passes only the receiver's change bits through to the content. Example: flags 0x14
            // becomes 0x14 & 0xe = 0x4, which tells the content its function changed.
            content.invoke(composer, flags & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 15 draws a two-stop gradient behind a full-size lazy list, inside a box that applies
     * the caller's padding.
     */
    private final Object renderGradientList(Object receiver, Object composerArg, Object flagsArg) {
        AppColors colors = (AppColors) this.first;
        State state = (State) this.second;
        Function0 onClick = (Function0) this.third;
        LazyListState listState = (LazyListState) this.fourth;
        PaddingValues padding = (PaddingValues) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        padding.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier.Companion empty = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(empty, 1.0F), padding);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeNodeFactories.nodeBlock;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdaters.set(ComposeNodeFactories.setMeasurePolicy, composer, boxPolicy);
            ComposeUpdaters.set(ComposeNodeFactories.setResolvedLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            ComposeUpdaters.set(ComposeNodeFactories.setCompositeKeyHash, composer, boxHashValue);
            ComposeUpdaters.applyKeyHash(composer, NodeUpdaters.keyHashApplier);
            ComposeUpdaters.set(ComposeNodeFactories.setModifier, composer, boxModifier);
            // The gradient covers the full width and the top 0.4 of the box's height, fading from
            // accent at alpha 0.2 to the background colour.
            Modifier gradientModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.4F);
            Color[] gradient = new Color[2];
            long topColor = ColorValues.withAlpha(0.2F, colors.accent);
            gradient[0] = ColorValues.box(topColor);
            long background = colors.background;
            gradient[1] = ColorValues.box(background);
            Gradients.verticalGradient(gradient, gradientModifier, composer, 0);
            Modifier listModifier = SizeKt.fillMaxSize(empty, 1.0F);
            // The list content captures state, onClick, listState and colors and is rebuilt when
            // any of them changes, with the list state compared by instance.
            boolean changed = composer.changed(state) | composer.changed(onClick) | composer.changedInstance(listState) | composer.changed(colors);
            Object listContent = composer.rememberedValue();
            // Like renderMenuItems, this compares against Composer.Companion.getEmpty() rather
            // than the marker from SettingsUi.empty.
            if (changed || listContent == Composer.Companion.getEmpty()) {
                QuadLambda content = new QuadLambda(onClick, state, listState, colors, 10);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
            // Closes the box, so the gradient and the list both render inside the padded area.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
