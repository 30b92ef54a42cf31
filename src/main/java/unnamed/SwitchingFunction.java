/*
 * Packs thirty unrelated one-argument callbacks into one Function1 class: each instance holds a
 * case number and two captured values, and invoke casts those values and its argument to the types
 * that case needs. The cases cover lazy list content, layout placement, navigation graph setup and
 * tab switching, a serialization descriptor, text selection, Compose snapshot bookkeeping,
 * disposable effect results, database inserts and a selection context menu. The fields are final,
 * so one instance can be invoked any number of times with the same captured values. The creator
 * must pair the case number with first and second values of the right types, because nothing is
 * checked until invoke casts them and a mismatch fails there with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntOffset;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.sqlite.SQLiteConnection;

import kotlin.ExceptionsKt;
import ru.cydetro.next.data.model.ota.ReleaseInfo;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import java.util.Collection;
import java.util.NoSuchElementException;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SwitchingFunction implements Function1 {
    /**
     * Selects the branch of invoke. It is not range-checked, so any value outside 0 to 28 runs the
     * default branch, which inserts a server record.
     */
    public final int caseId;
    /**
     * Captured operands whose meaning and type depend on caseId. Either may be null only where the
     * chosen branch tests for it, as case 20 does for second and case 23 does for first.
     */
    public final Object first, second;

    /**
     * The texts argument is ignored. This constructor always builds case 7, which takes a target and a
     * Selection.
     */
    public SwitchingFunction(SelectionTexts texts, Object first, Selection selection) {
        // The Selection is stored as second so that case 7 can read it back together with the
        // target kept in first.
        caseId = 7;
        this.first = first;
        this.second = selection;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch returns Unit.INSTANCE except cases 11, 12 and 16, which return a
        // DisposeActions as the effect result, and the null returns that follow
        // noWhenBranchMatched in case 4 and throwIllegalState in case 10.
        switch (caseId) {
            case 0: {
                List items = (List) first;
                Function0 onHeaderClick = (Function0) second;
                LazyListScope lazyListScope = (LazyListScope) p1;
                // getClass() here serves only as a null check: a null scope throws
                // NullPointerException before any item is added.
                lazyListScope.getClass();
                // The header is emitted before the rows within this content block, so it sits
                // ahead of every item in the list and uses the fixed key "Header".
                LazyItems.item(lazyListScope, "Header", new ComposableLambdaImpl(-1685466513, true, new ListHeaderLambda(2, onHeaderClick)));
                ConstantLambdas itemKey = new ConstantLambdas(9);
                ConstantLambdas itemType = new ConstantLambdas(10);
                // The row count comes from items.size(). The key and content-type lambdas each
                // capture the list with a ConstantLambdas selector, so a row's key is derived from
                // its item. Lazy list keys must be unique and must not collide with the "Header"
                // key.
                lazyListScope.items(items.size(), new ListLambdas(28, itemKey, items), new ListLambdas(29, itemType, items),
                        (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, new ListItemLambdas(0, items)));
                return Unit.INSTANCE;
            }
            case 1: {
                List measurables = (List) first;
                Function0 shouldMeasureLinks = (Function0) second;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
                // A null result places nothing. Otherwise every returned entry is placed, in list
                // order.
                List placeables = Placements.measureWithTextRangeMeasureConstraints(measurables, shouldMeasureLinks);
                if (placeables != null) {
                    int count = placeables.size();
                    for (int i = 0; i < count; i++) {
                        // Each entry pairs a Placeable with an optional lambda yielding its
                        // IntOffset. The lambda is called during placement, so it reads the
                        // position current at that moment.
                        Pair entry = (Pair) placeables.get(i);
                        Placeable placeable = (Placeable) entry.getFirst();
                        Function0 position = (Function0) entry.getSecond();
                        // A placeable with no position is placed at offset 0 rather than skipped.
                        long offset = position != null ? Placements.packed((IntOffset) position.invoke()) : 0L;
                        Placements.place(placementScope, placeable, offset);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenController navController = (ScreenController) first;
                UiState uiState = (UiState) second;
                String entry = (String) p1;
                entry.getClass();
                // The cast assumes the screen is in LoadedState. Any other UiState throws
                // ClassCastException here instead of being ignored.
                LoadedState loadedState = (LoadedState) uiState;
                loadedState.getClass();
                // isNew chooses between adding the entry and updating the existing one identified
                // by the stored group and key.
                if (loadedState.isNew) {
                    navController.add(entry);
                } else {
                    navController.update(loadedState.group, loadedState.key, entry);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UpdateNotifier updateNotifier = (UpdateNotifier) first;
                Context context = (Context) second;
                ReleaseInfo release = (ReleaseInfo) p1;
                // Both getClass() calls are null checks. The context is checked but not otherwise
                // used in this branch.
                release.getClass();
                context.getClass();
                MutableStateFlow state = updateNotifier.state;
                // The inProgress flag keeps a second task from starting while one is running. A
                // call made while the flag is set does nothing and still returns Unit.
                if (!((UpdateNotifierState) state.getValue()).inProgress) {
                    // The flag is written before the coroutine is launched, so a call that arrives
                    // right after sees inProgress set even if the IO work has not started yet.
                    state.setValue(UpdateNotifierState.copy((UpdateNotifierState) state.getValue(), null, true, 0.0f, null, null, 17));
                    // The task runs in the view model's scope, so it is cancelled when the view
                    // model is cleared and cannot outlive it.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(updateNotifier);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskContinuation(release, updateNotifier, null, 3));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String destination = (String) first;
                NavHostController navHostController = (NavHostController) second;
                NavigationTab tab = (NavigationTab) p1;
                tab.getClass();
                int ordinal = tab.ordinal();
                // Ordinals 0 to 3 map to home, countries, profiles and settings. Any other ordinal
                // falls through to noWhenBranchMatched() and never returns.
                String routePrefix = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : "settings" : "profiles" : "countries" : "home";
                // Example: a tab with ordinal 2 yields "profiles", which is then compared with the
                // current destination before navigating. An ordinal of 4 or more yields null and
                // takes this branch.
                if (routePrefix == null) {
                    CommonFunctions.noWhenBranchMatched();
                    return null;
                }
                // Navigation is skipped when Intrinsics.areEqual matches the current destination against the
                // prefix, so tapping the active tab does not push it again.
                if (!Intrinsics.areEqual(destination, routePrefix)) {
                    // The navigation target is the bare prefix string, which matches the tab
                    // routes registered in case 5.
                    navHostController.navigate(routePrefix, new ConstantLambdas(16));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // StringType is the fallback for every argument builder below whose type is still
                // null after setType.
                NavType stringType = NavType.StringType;
                NavHostController navHostController = (NavHostController) first;
                AppDependencies dependencies = (AppDependencies) second;
                NavGraphBuilder graphBuilder = (NavGraphBuilder) p1;
                graphBuilder.getClass();
                // Routes without arguments pass null and 254 to composable, while routes that
                // declare an argument list pass 252. Keep that pairing when adding a route.
                NavGraphs.composable(graphBuilder, "policy_acceptance", null, new ComposableLambdaImpl(-1936822570, true, new PolicyRouteLambda(3, dependencies)), 254);
                NavGraphs.composable(graphBuilder, "welcome", null, new ComposableLambdaImpl(1452138829, true, new DestinationLambdas(navHostController, 0)), 254);
                NavGraphs.composable(graphBuilder, "login", null, new ComposableLambdaImpl(-1679247282, true, new DestinationLambdas(navHostController, 1)), 254);
                // Home uses the shared ComposableLambdas.homeContent instead of a new
                // DestinationLambdas, so this route does not capture the NavHostController.
                NavGraphs.composable(graphBuilder, "home", null, ComposableLambdas.homeContent, 254);
                NavGraphs.composable(graphBuilder, "settings", null, new ComposableLambdaImpl(-716574254, true, new DestinationLambdas(navHostController, 2)), 254);
                NavGraphs.composable(graphBuilder, "api_bypass", null, new ComposableLambdaImpl(-1649928591, true, new DestinationLambdas(navHostController, 23)), 254);
                NavGraphs.composable(graphBuilder, "country_spoofing", null, new ComposableLambdaImpl(1711684368, true, new DestinationLambdas(navHostController, 9)), 254);
                NavGraphs.composable(graphBuilder, "protocol", null, new ComposableLambdaImpl(778330031, true, new DestinationLambdas(navHostController, 10)), 254);
                NavGraphs.composable(graphBuilder, "obfuscation_settings", null, new ComposableLambdaImpl(-155024306, true, new DestinationLambdas(navHostController, 11)), 254);
                NavGraphs.composable(graphBuilder, "kill_switch", null, new ComposableLambdaImpl(-1088378643, true, new DestinationLambdas(navHostController, 12)), 254);
                NavGraphs.composable(graphBuilder, "error_reporting", null, new ComposableLambdaImpl(-2021732980, true, new DestinationLambdas(navHostController, 14)), 254);
                NavGraphs.composable(graphBuilder, "theme_selection", null, new ComposableLambdaImpl(1339879979, true, new DestinationLambdas(navHostController, 15)), 254);
                NavGraphs.composable(graphBuilder, "load_display_mode_selection", null, new ComposableLambdaImpl(406525642, true, new DestinationLambdas(navHostController, 16)), 254);
                NavGraphs.composable(graphBuilder, "debug_settings", null, new ComposableLambdaImpl(896375390, true, new DestinationLambdas(navHostController, 17)), 254);
                NavGraphs.composable(graphBuilder, "about_app", null, new ComposableLambdaImpl(-36978947, true, new DestinationLambdas(navHostController, 13)), 254);
                NavGraphs.composable(graphBuilder, "licenses", null, new ComposableLambdaImpl(-970333284, true, new DestinationLambdas(navHostController, 18)), 254);
                NavGraphs.composable(graphBuilder, "privacy_policy", null, new ComposableLambdaImpl(-1903687621, true, new DestinationLambdas(navHostController, 19)), 254);
                NavGraphs.composable(graphBuilder, "custom_dns", null, new ComposableLambdaImpl(1457925338, true, new DestinationLambdas(navHostController, 20)), 254);
                // The port argument is built with type IntType and keeps the builder's default
                // flags.
                NavArgumentBuilder portBuilder = new NavArgumentBuilder();
                NavType intType = NavType.IntType;
                portBuilder.setType(intType);
                Unit unit = Unit.INSTANCE;
                // The null check applies only if the type is still unset. With IntType already
                // set, portType stays IntType, and the same holds for each builder below.
                NavType portType = portBuilder.getType();
                if (portType == null) {
                    portType = stringType;
                }
                portBuilder.setType(portType);
                NavArgument portNavArgument = portBuilder.build();
                NamedNavArgument portNamedArgument = new NamedNavArgument("currentPort", portNavArgument);
                NavArgumentBuilder globalBuilder = new NavArgumentBuilder();
                // isGlobal uses type NavType.BoolType, unlike the string-typed arguments below.
                globalBuilder.setType(NavType.BoolType);
                NavType globalType = globalBuilder.getType();
                if (globalType == null) {
                    globalType = stringType;
                }
                globalBuilder.setType(globalType);
                NavArgument globalNavArgument = globalBuilder.build();
                List portArguments = CollectionsKt.listOf(new NamedNavArgument[]{portNamedArgument, new NamedNavArgument("isGlobal", globalNavArgument)});
                DestinationLambdas portContent = new DestinationLambdas(navHostController, 21);
                // The placeholders {currentPort} and {isGlobal} must match the NamedNavArgument
                // names exactly, or Navigation cannot fill the arguments from the query string.
                NavGraphs.composable(graphBuilder, "port_selection?currentPort={currentPort}&isGlobal={isGlobal}", portArguments,
                        new ComposableLambdaImpl(524571001, true, portContent), 252);
                NavArgumentBuilder protocolBuilder = new NavArgumentBuilder();
                protocolBuilder.setType(stringType);
                NavType protocolType = protocolBuilder.getType();
                if (protocolType == null) {
                    protocolType = stringType;
                }
                protocolBuilder.setType(protocolType);
                NavArgument protocolNavArgument = protocolBuilder.build();
                // currentProtocol gets no default and is not marked nullable, unlike profileId
                // further down.
                List protocolArguments = CollectionsKt.listOf(new NamedNavArgument("currentProtocol", protocolNavArgument));
                DestinationLambdas protocolContent = new DestinationLambdas(navHostController, 22);
                // The placeholder {currentProtocol} must keep the same spelling as the argument
                // name above.
                NavGraphs.composable(graphBuilder, "protocol_selection?currentProtocol={currentProtocol}", protocolArguments,
                        new ComposableLambdaImpl(-408783336, true, protocolContent), 252);
                NavArgumentBuilder urlBuilder = new NavArgumentBuilder();
                urlBuilder.setType(stringType);
                NavType urlType = urlBuilder.getType();
                if (urlType == null) {
                    urlType = stringType;
                }
                urlBuilder.setType(urlType);
                NavArgument urlNavArgument = urlBuilder.build();
                List urlArguments = CollectionsKt.listOf(new NamedNavArgument("currentUrl", urlNavArgument));
                DestinationLambdas urlContent = new DestinationLambdas(navHostController, 24);
                // As with the other query routes, {currentUrl} must match the name given to its
                // NamedNavArgument.
                NavGraphs.composable(graphBuilder, "auto_open_url?currentUrl={currentUrl}", urlArguments, new ComposableLambdaImpl(-1342137673, true, urlContent), 252);
                NavGraphs.composable(graphBuilder, "split_tunneling_main", null, new ComposableLambdaImpl(2019475286, true, new DestinationLambdas(navHostController, 25)), 254);
                NavGraphs.composable(graphBuilder, "split_tunneling_apps", null, new ComposableLambdaImpl(1086120949, true, new DestinationLambdas(navHostController, 3)), 254);
                NavGraphs.composable(graphBuilder, "split_tunneling_ips", null, new ComposableLambdaImpl(2027162015, true, new DestinationLambdas(navHostController, 4)), 254);
                NavGraphs.composable(graphBuilder, "split_tunneling_domains", null, new ComposableLambdaImpl(1093807678, true, new DestinationLambdas(navHostController, 5)), 254);
                NavGraphs.composable(graphBuilder, "countries", null, new ComposableLambdaImpl(160453341, true, new DestinationLambdas(navHostController, 6)), 254);
                NavGraphs.composable(graphBuilder, "profiles", null, new ComposableLambdaImpl(-772900996, true, new DestinationLambdas(navHostController, 7)), 254);
                // profileId is nullable with a null default, so "edit_profile" can be reached
                // without a profileId, for example to create a profile instead of editing one. The
                // other string arguments set no default.
                NavArgumentBuilder profileBuilder = new NavArgumentBuilder();
                profileBuilder.setType(stringType);
                profileBuilder.setNullable(true);
                profileBuilder.setDefaultValue(null);
                NavType profileType = profileBuilder.getType();
                if (profileType == null) {
                    profileType = stringType;
                }
                profileBuilder.setType(profileType);
                NavArgument profileNavArgument = profileBuilder.build();
                List profileArguments = CollectionsKt.listOf(new NamedNavArgument("profileId", profileNavArgument));
                DestinationLambdas profileContent = new DestinationLambdas(navHostController, 8);
                NavGraphs.composable(graphBuilder, "edit_profile?profileId={profileId}", profileArguments, new ComposableLambdaImpl(-1706255333, true, profileContent), 252);
                // unit is the same Unit.INSTANCE captured above, so this branch returns the same
                // value as the others.
                return unit;
            }
            case 6: {
                KSerializer kSerializer = (KSerializer) first;
                KSerializer kSerializer2 = (KSerializer) second;
                ClassSerialDescriptorBuilder it = (ClassSerialDescriptorBuilder) p1;
                it.getClass();
                // The element names "key" and "value" and their order define the descriptor.
                // Changing either changes the serial form that encoders and decoders rely on.
                Descriptors.element(it, "key", kSerializer.getDescriptor());
                Descriptors.element(it, "value", kSerializer2.getDescriptor());
                return Unit.INSTANCE;
            }
            case 7: {
                SelectionTexts.Target target = (SelectionTexts.Target) first;
                Selection selection = (Selection) second;
                TextLayoutResult layoutResult = (TextLayoutResult) p1;
                // The end offset is the full length of the layout's annotated text, and the start
                // is 0. For a 12-character text, select receives the range 0 to 12.
                int textLength = layoutResult.getMultiParagraph().getIntrinsics().getAnnotatedString().getText().length();
                SelectionTexts.select(target, selection, layoutResult, 0, textLength);
                return Unit.INSTANCE;
            }
            case 8: {
                ScopeRecords records = (ScopeRecords) first;
                Object scope = second;
                // Each call appends one Pair with the invoked value first and the captured scope
                // second.
                records.pairs.add(new Pair(p1, scope));
                return Unit.INSTANCE;
            }
            case 9: {
                Set keysToRemove = (Set) first;
                ScopeRecords records = (ScopeRecords) second;
                // Values not in keysToRemove are ignored, and so is a value with no entry in
                // valueToScopes.
                if (keysToRemove.contains(p1)) {
                    MutableScatterMap valueToScopes = records.valueToScopes;
                    MutableScatterSet invalidated = records.invalidated;
                    // A stored entry is either a single scope or a MutableScatterSet of scopes,
                    // and the branches below handle the two forms.
                    Object scopes = valueToScopes.get(p1);
                    if (scopes != null) {
                        // A stored value is either a MutableScatterSet holding several elements or a single
                        // element, and both reach invalidated.add.
                        if (scopes instanceof MutableScatterSet) {
                            Object[] elements = ((MutableScatterSet) scopes).elements;
                            long[] metadata = ((MutableScatterSet) scopes).metadata;
                            // lastGroup is the index of the last long the loop reads. With a
                            // three-long metadata array, groups 0 and 1 are visited, and an array
                            // shorter than two longs visits nothing.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // walk the metadata words and visit every occupied slot
                                while (true) {
                                    long word = metadata[group];
                                    // Groups that fail this mask test are skipped without reading
                                    // any of their slots.
                                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                        // The sign bit of group - lastGroup sets the slot count.
                                        // For group 0 with lastGroup 1 it gives 8 - 0 = 8, and for
                                        // group 1 it gives 8 - 1 = 7.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // Only slots whose low metadata byte is below 128
                                            // yield an element. The shift after each slot brings
                                            // the next slot's byte into the low position.
                                            if ((255 & word) < 128) {
                                                // Each group covers eight element indexes, so group
                                                // 2 slot 5 reads elements[21].
                                                Object element = elements[(group << 3) + slot];
                                                invalidated.add(element);
                                            }
                                            word >>= 8;
                                        }
                                        // A group with fewer than eight slots can only be the last
                                        // one, so the walk ends there.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    // This ends the walk once the last group has been checked,
                                    // including when its mask test skipped it.
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // A single stored scope is added directly, with no set to iterate.
                            invalidated.add(scopes);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                NavDestination destination = (NavDestination) first;
                NavHostController controller = (NavHostController) second;
                NavOptionsBuilder options = (NavOptionsBuilder) p1;
                options.getClass();
                // Both animation values are reset to 0 before the pop target is chosen.
                options.anim(anim -> {
                    anim.setEnter(0);
                    anim.setExit(0);
                    return Unit.INSTANCE;
                });
                // Only a NavGraph destination triggers a popUpTo. Any other destination receives
                // only the zeroed animations.
                if (destination instanceof NavGraph) {
                    NavDestination.Companion destinations = NavDestination.Companion;
                    // The hierarchy starts at the destination itself and moves up through its
                    // parents.
                    Iterator hierarchy = destinations.getHierarchy(destination).iterator();
                    NavDestination ancestor;
                    NavDestination current;
                    // pop up to the graph's start destination unless the current one already belongs to this graph
                    do {
                        if (!hierarchy.hasNext()) {
                            NavGraph graph = controller.getGraph();
                            if (graph != null) {
                                // Starting from the root graph, the sequence follows startChild
                                // until it returns null, so its last element is the innermost
                                // start destination.
                                Iterator graphDestinations = SequencesKt.generateSequence(graph, NavGraphs::startChild).iterator();
                                if (graphDestinations.hasNext()) {
                                    Object last = graphDestinations.next();
                                    while (graphDestinations.hasNext()) {
                                        last = graphDestinations.next();
                                    }
                                    // The pop target is the last destination of the graph
                                    // sequence, reached by walking it to its end.
                                    // The two flags are set only on this path. A matching ancestor
                                    // leaves them untouched.
                                    options.popUpTo(((NavDestination) last).getId(), popUpTo -> {
                                        popUpTo.setInclusive(false);
                                        popUpTo.setSaveState(true);
                                        return Unit.INSTANCE;
                                    });
                                    break;
                                }
                                // This throw runs only if the sequence yields no elements.
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            // The controller must already have a graph set. Without one, this
                            // branch fails instead of choosing a pop target.
                            CommonFunctions.throwIllegalState("You must call setGraph() before calling getGraph()");
                            // The null return is reached only if throwIllegalState returns
                            // normally.
                            return null;
                        }
                        ancestor = (NavDestination) hierarchy.next();
                        // The current destination is read again on every step. When it is null,
                        // its parent counts as null, and the loop stops only at a null ancestor.
                        current = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(ancestor, current != null ? current.getParent() : null));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Object leftState = first;
                Object rightState = second;
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                // The effect scope is not used. The returned DisposeActions captures both states
                // and becomes the effect's result.
                return new DisposeActions(4, leftState, rightState);
            }
            case 12: {
                NavHostController navHostController = (NavHostController) first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                // getClass() is a null check, so a null owner fails before setLifecycleOwner is
                // reached.
                lifecycleOwner.getClass();
                // Re-registering with the same owner is skipped, so the observer is never added
                // twice.
                // The observer is removed from the previous owner's lifecycle before
                // it is moved, so only one lifecycle drives it.
                navHostController.setLifecycleOwner(lifecycleOwner);
                // The returned DisposeActions(2) is handed back to the effect as its result.
                return new DisposeActions(2, null, null);
            }
            case 13: {
                Job job = (Job) first;
                Function1 target = (Function1) second;
                Object argument = p1;
                // cancel only requests cancellation and does not wait, so target can run while the
                // cancelled job is still finishing.
                job.cancel(null);
                // target receives the same argument this function was invoked with.
                target.invoke(argument);
                return Unit.INSTANCE;
            }
            case 14: {
                Placements.Offset node = (Placements.Offset) first;
                Placeable placeable = (Placeable) second;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
                // The flag picks placeRelative or place. Both take the two values converted through
                // roundToPx.
                if (node.rtlAware) {
                    // roundToPx converts the stored x and y for the scope's density. placeRelative
                    // mirrors the x position in right-to-left layouts, and place keeps it as
                    // given.
                    scope.placeRelative(placeable, Placements.roundToPx(scope, node.x), Placements.roundToPx(scope, node.y), 0.0f);
                } else {
                    scope.place(placeable, Placements.roundToPx(scope, node.x), Placements.roundToPx(scope, node.y), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                PaddingNode paddingNode = (PaddingNode) first;
                Placeable placeable = (Placeable) second;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
                // Only start and top offset the child here. As in case 14, rtlAware chooses
                // between mirrored and absolute placement.
                if (paddingNode.rtlAware) {
                    scope.placeRelative(placeable, Placements.roundToPx(scope, paddingNode.start), Placements.roundToPx(scope, paddingNode.top), 0.0f);
                } else {
                    scope.place(placeable, Placements.roundToPx(scope, paddingNode.start), Placements.roundToPx(scope, paddingNode.top), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // The item is added when the effect is set up, before the effect's result exists.
                Collection collection = (Collection) first;
                Object item = second;
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                // The item is added to the owner at once. The returned DisposeActions(5) keeps both for
                // later.
                collection.add(item);
                return new DisposeActions(5, collection, item);
            }
            case 17: {
                SessionDao sessionDao = (SessionDao) first;
                SessionEntity session = (SessionEntity) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                // The caller supplies the connection, so any transaction around this insert
                // belongs to the caller.
                connection.getClass();
                sessionDao.insertAdapter.insert(connection, session);
                return Unit.INSTANCE;
            }
            case 18: {
                ProfileDao profileDao = (ProfileDao) first;
                ConnectionProfile profile = (ConnectionProfile) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                // The caller owns the connection here too, and the profile is written with a
                // single insert call.
                profileDao.insertAdapter.insert(connection, profile);
                return Unit.INSTANCE;
            }
            case 19: {
                RecentConnectionDao recentConnectionDao = (RecentConnectionDao) first;
                RecentConnection recentConnection = (RecentConnection) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                // Like the two branches above, this writes one record through the given
                // connection.
                recentConnectionDao.insertAdapter.insert(connection, recentConnection);
                return Unit.INSTANCE;
            }
            case 20: {
                ControlledComposition target = (ControlledComposition) first;
                MutableScatterSet observed = (MutableScatterSet) second;
                // recordWriteOf runs on every call. The observed set is optional, and when it is
                // null only the extra bookkeeping is skipped.
                target.recordWriteOf(p1);
                if (observed != null) {
                    observed.add(p1);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Recomposer recomposer = (Recomposer) first;
                Throwable cause = (Throwable) second;
                Throwable closeCause = (Throwable) p1;
                // The close cause and the ShutDown state are both set while holding the
                // recomposer's state lock, so a reader holding that lock sees them change
                // together.
                synchronized (RecomposerState.stateLock(recomposer)) {
                    if (cause != null) {
                        if (closeCause != null) {
                            // A CancellationException close cause is treated as absent, so it is
                            // neither attached nor stored.
                            if (closeCause instanceof CancellationException) {
                                closeCause = null;
                            }
                            if (closeCause != null) {
                                // Any other close cause is attached to the cause through ExceptionsKt.addSuppressed
                                // before it is stored.
                                ExceptionsKt.addSuppressed(cause, closeCause);
                            }
                        }
                    } else {
                        // With no cause, the stored close cause is null even when closeCause is a
                        // real failure. Only a non-null cause carries one as a suppressed
                        // exception.
                        cause = null;
                    }
                    RecomposerState.setCloseCause(recomposer, cause);
                    MutableStateFlow stateFlow = RecomposerState.state(recomposer);
                    Recomposer.State shutDown = Recomposer.State.ShutDown;
                    stateFlow.getClass();
                    // ShutDown is set whatever the causes were, so every call through this branch
                    // ends in that state.
                    stateFlow.setValue(shutDown);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                MutableState holder = (MutableState) first;
                Object sizeValue = second;
                Object sizeValue2 = p1;
                // Both values go into one Pair, so a reader of the state sees them change in a
                // single write.
                holder.setValue(new Pair(sizeValue, sizeValue2));
                return Unit.INSTANCE;
            }
            case 23: {
                String str = (String) first;
                Function0 actionCallback = (Function0) second;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p1;
                // A traversal index of 1.0 places this node after siblings that keep the default
                // index 0 in accessibility traversal.
                SemanticsPropertiesKt.setTraversalIndex(semantics, 1.0F);
                // A null description is skipped, so the node keeps whatever content description it
                // already had.
                if (str != null) {
                    SemanticsPropertiesKt.setContentDescription(semantics, str);
                }
                Function0 clickLambda = () -> {
                    actionCallback.invoke();
                    // Returning true reports the click action as handled.
                    return true;
                };
                // The null label leaves the click action without a custom accessibility label.
                semantics.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, clickLambda));
                return Unit.INSTANCE;
            }
            case 24: {
                NestedScrollScope nestedScrollScope = (NestedScrollScope) first;
                Orientation orientation = (Orientation) second;
                Scrolls.Drag drag = (Scrolls.Drag) p1;
                // A reversed drag has sign -1, so a delta of 10 along the axis becomes -10 when
                // Scrolls.times applies the sign.
                float sign = drag.reverse ? -1.0f : 1.0f;
                long delta = drag.delta;
                // Orientation picks the copy variant: 1 for horizontal and 2 for any other
                // orientation.
                long axisDelta = orientation == Orientation.Horizontal ? Scrolls.copy(0.0f, 1, delta) : Scrolls.copy(0.0f, 2, delta);
                Scrolls.scrollByWithOverscroll(nestedScrollScope, Scrolls.times(axisDelta, sign), 1);
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineScope scope = (CoroutineScope) first;
                Clipboard clipboard = (Clipboard) second;
                AnnotatedString text = (AnnotatedString) p1;
                // UNDISPATCHED runs the copy coroutine on the calling thread up to its first
                // suspension, so the clipboard work starts before invoke returns.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ClipboardCopy(clipboard, text, null));
                return Unit.INSTANCE;
            }
            case 26: {
                SelectionManager manager = (SelectionManager) first;
                Function1 action = (Function1) second;
                Selection value = (Selection) p1;
                // The manager is updated before action runs, so action can read the new selection
                // back from the manager.
                manager.setSelection(value);
                action.invoke(value);
                return Unit.INSTANCE;
            }
            case 27: {
                SelectionManager manager = (SelectionManager) first;
                Context context = (Context) second;
                TextContextMenuBuilderScope menuBuilder = (TextContextMenuBuilderScope) p1;
                menuBuilder.separator();
                // Copy is offered only when the selection is not empty. Its handler is built
                // either way but attached only in that case.
                boolean canCopy = manager.isNonEmptySelection$foundation_release();
                Function0 copyAction = new SelectionMenuActions(manager, 5);
                Resources resources = context.getResources();
                Function1 copyHandler = new SelectionMenuItems(copyAction, null, 1);
                if (canCopy) {
                    Object copyKey = TextContextMenuKeys.INSTANCE.getCopyKey();
                    String copyLabel = resources.getString(android.R.string.copy);
                    TextContextMenuBuilderScope_androidKt.item(menuBuilder, copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyHandler);
                }
                SelectionRegistrarImpl registrar = Selections.registrar(manager);
                // Ranges are sorted against the container coordinates, which
                // requireContainerCoordinates expects to be available.
                List ranges = registrar.sort(manager.requireContainerCoordinates$foundation_release());
                boolean containsAll = false;
                // set only when every non-empty range is already fully selected
                rangesCheck: {
                    if (!ranges.isEmpty()) {
                        int size = ranges.size();
                        for (int index = 0; index < size; index++) {
                            Selectable range = (Selectable) ranges.get(index);
                            AnnotatedString rangeText = range.getText();
                            // Empty texts are skipped, so a registrar with no selectables, or only
                            // empty ones, counts as fully selected and Select all is hidden.
                            if (rangeText.getText().length() != 0) {
                                Selection subselection = (Selection) registrar.getSubselections().get(range.getSelectableId());
                                // A text counts as fully selected when the distance between its
                                // start and end offsets equals its length. Math.abs makes
                                // direction irrelevant, so for a 20-character text a selection
                                // from 20 back to 0 also matches.
                                if (subselection == null || Math.abs(subselection.getStart().getOffset() - subselection.getEnd().getOffset()) != rangeText.getText().length()) {
                                    break rangesCheck;
                                }
                            }
                        }
                    }
                    containsAll = true;
                }
                Function0 selectAllSecondary = new SelectionMenuActions(manager, 6);
                Function0 selectAllAction = new SelectionMenuActions(manager, 7);
                Resources resources2 = context.getResources();
                Function1 selectAllHandler = new SelectionMenuItems(selectAllAction, selectAllSecondary, 1);
                // Select all is shown only while some non-empty text is not yet fully selected.
                if (!containsAll) {
                    Object selectAllKey = TextContextMenuKeys.INSTANCE.getSelectAllKey();
                    String selectAllLabel = resources2.getString(android.R.string.selectAll);
                    TextContextMenuBuilderScope_androidKt.item(menuBuilder, selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllHandler);
                }
                // The separators before and after surround the copy and select-all items with
                // dividers.
                menuBuilder.separator();
                return Unit.INSTANCE;
            }
            case 28: {
                ServerCacheDao serverCacheDao = (ServerCacheDao) first;
                List servers = (List) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                // getClass() is a null check on the connection supplied by the caller.
                connection.getClass();
                // Here a whole list is inserted in one call per list, unlike the single-record
                // inserts per row.
                serverCacheDao.insertAdapter.insert(connection, servers);
                return Unit.INSTANCE;
            }
            // Reached for caseId 29 and for any other value the cases above do not match,
            // including negative ones.
            default: {
                ServerDao serverDao = (ServerDao) first;
                ServerRecord server = (ServerRecord) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                serverDao.insertAdapter.insert(connection, server);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The general constructor. caseId is stored unchecked, and first and second must have the
     * types the chosen branch casts them to.
     */
    public SwitchingFunction(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }
}
