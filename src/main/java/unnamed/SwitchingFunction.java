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

/**
 * Runs one of 29 behaviours picked by caseId, with first and second cast to that case's types.
 * Each case expects particular types and throws ClassCastException on others. Any caseId outside 0
 * to 28 runs the default branch.
 */
public final class SwitchingFunction implements Function1 {
    public final int caseId;
    public final Object first, second;

    /**
     * The qr argument is ignored. This constructor always builds case 7, which takes a target and a
     * Selection.
     */
    public SwitchingFunction(SelectionTexts qr, Object first, Selection emptyValue) {
        caseId = 7;
        this.first = first;
        this.second = emptyValue;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseId) {
            case 0: {
                List items = (List) first;
                Function0 contentType = (Function0) second;
                LazyListScope LazyColumn = (LazyListScope) p1;
                LazyColumn.getClass();
                // The header is added before the items, so it always stays at index 0 above them.
                LazyItems.item(LazyColumn, "Header", new ComposableLambdaImpl(-1685466513, true, new ListHeaderLambda(2, contentType)));
                ConstantLambdas itemKey = new ConstantLambdas(9);
                ConstantLambdas itemType = new ConstantLambdas(10);
                // Item keys and content types come from per-index lambdas over the same list, so
                // the count passed here must stay equal to items.size().
                LazyColumn.items(items.size(), new ListLambdas(28, itemKey, items), new ListLambdas(29, itemType, items),
                        (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, new ListItemLambdas(0, items)));
                return Unit.INSTANCE;
            }
            case 1: {
                List items2 = (List) first;
                Function0 timeProfileData = (Function0) second;
                Placeable.PlacementScope Canvas = (Placeable.PlacementScope) p1;
                List weightedPoints = Placements.measureWithTextRangeMeasureConstraints(items2, (Function0) timeProfileData);
                if (weightedPoints != null) {
                    int N = weightedPoints.size();
                    for (int i = 0; i < N; i++) {
                        Pair entry = (Pair) weightedPoints.get(i);
                        Placeable centerPoint = (Placeable) entry.getFirst();
                        Function0 actionCallback = (Function0) entry.getSecond();
                        // A point with no callback is drawn with radius 0 rather than skipped.
                        long radius = actionCallback != null ? Placements.packed((IntOffset) actionCallback.invoke()) : 0L;
                        Placements.place(Canvas, centerPoint, radius);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenController navController = (ScreenController) first;
                UiState up = (UiState) second;
                String user = (String) p1;
                user.getClass();
                // The cast requires the state to be a LoadedState; any other UiState throws here.
                LoadedState Main = (LoadedState) up;
                Main.getClass();
                // New entries are added by value alone, while existing ones are updated under
                // their group and key.
                if (Main.isNew) {
                    navController.add(user);
                } else {
                    navController.update(Main.group, Main.key, user);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UpdateNotifier updateNotifier = (UpdateNotifier) first;
                Context context = (Context) second;
                ReleaseInfo payment = (ReleaseInfo) p1;
                payment.getClass();
                context.getClass();
                MutableStateFlow _state = updateNotifier.state;
                // The guard stops a second task from starting while one is in progress.
                if (!((UpdateNotifierState) _state.getValue()).inProgress) {
                    // The state is replaced before the task is launched, so a repeat call in
                    // between already sees the new state.
                    _state.setValue(UpdateNotifierState.copy((UpdateNotifierState) _state.getValue(), null, true, 0.0f, null, null, 17));
                    CoroutineScope scope = ViewModelKt.getViewModelScope(updateNotifier);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskContinuation(payment, updateNotifier, null, 3));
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
                if (routePrefix == null) {
                    CommonFunctions.noWhenBranchMatched();
                    return null;
                }
                // Navigation is skipped when Intrinsics.areEqual matches the current destination against the
                // prefix, so tapping the active tab does not push it again.
                if (!Intrinsics.areEqual(destination, routePrefix)) {
                    navHostController.navigate(routePrefix, new ConstantLambdas(16));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NavType stringType = NavType.StringType;
                NavHostController navHostController = (NavHostController) first;
                AppDependencies dependencies = (AppDependencies) second;
                NavGraphBuilder NavHost = (NavGraphBuilder) p1;
                NavHost.getClass();
                // Plain routes pass a null argument list with 254. Routes that carry arguments
                // pass a list with 252.
                NavGraphs.composable(NavHost, "policy_acceptance", null, new ComposableLambdaImpl(-1936822570, true, new PolicyRouteLambda(3, dependencies)), 254);
                NavGraphs.composable(NavHost, "welcome", null, new ComposableLambdaImpl(1452138829, true, new DestinationLambdas(navHostController, 0)), 254);
                NavGraphs.composable(NavHost, "login", null, new ComposableLambdaImpl(-1679247282, true, new DestinationLambdas(navHostController, 1)), 254);
                NavGraphs.composable(NavHost, "home", null, ComposableLambdas.homeContent, 254);
                NavGraphs.composable(NavHost, "settings", null, new ComposableLambdaImpl(-716574254, true, new DestinationLambdas(navHostController, 2)), 254);
                NavGraphs.composable(NavHost, "api_bypass", null, new ComposableLambdaImpl(-1649928591, true, new DestinationLambdas(navHostController, 23)), 254);
                NavGraphs.composable(NavHost, "country_spoofing", null, new ComposableLambdaImpl(1711684368, true, new DestinationLambdas(navHostController, 9)), 254);
                NavGraphs.composable(NavHost, "protocol", null, new ComposableLambdaImpl(778330031, true, new DestinationLambdas(navHostController, 10)), 254);
                NavGraphs.composable(NavHost, "obfuscation_settings", null, new ComposableLambdaImpl(-155024306, true, new DestinationLambdas(navHostController, 11)), 254);
                NavGraphs.composable(NavHost, "kill_switch", null, new ComposableLambdaImpl(-1088378643, true, new DestinationLambdas(navHostController, 12)), 254);
                NavGraphs.composable(NavHost, "error_reporting", null, new ComposableLambdaImpl(-2021732980, true, new DestinationLambdas(navHostController, 14)), 254);
                NavGraphs.composable(NavHost, "theme_selection", null, new ComposableLambdaImpl(1339879979, true, new DestinationLambdas(navHostController, 15)), 254);
                NavGraphs.composable(NavHost, "load_display_mode_selection", null, new ComposableLambdaImpl(406525642, true, new DestinationLambdas(navHostController, 16)), 254);
                NavGraphs.composable(NavHost, "debug_settings", null, new ComposableLambdaImpl(896375390, true, new DestinationLambdas(navHostController, 17)), 254);
                NavGraphs.composable(NavHost, "about_app", null, new ComposableLambdaImpl(-36978947, true, new DestinationLambdas(navHostController, 13)), 254);
                NavGraphs.composable(NavHost, "licenses", null, new ComposableLambdaImpl(-970333284, true, new DestinationLambdas(navHostController, 18)), 254);
                NavGraphs.composable(NavHost, "privacy_policy", null, new ComposableLambdaImpl(-1903687621, true, new DestinationLambdas(navHostController, 19)), 254);
                NavGraphs.composable(NavHost, "custom_dns", null, new ComposableLambdaImpl(1457925338, true, new DestinationLambdas(navHostController, 20)), 254);
                // The port argument is built with type IntType and keeps the builder's default
                // flags.
                NavArgumentBuilder portArgument = new NavArgumentBuilder();
                NavType intType = NavType.IntType;
                NavArgumentBuilder portBuilder = (NavArgumentBuilder) portArgument;
                portBuilder.setType(intType);
                Unit unit = Unit.INSTANCE;
                NavType portType = portBuilder.getType();
                // A builder left without a type falls back to the string type.
                if (portType == null) {
                    portType = stringType;
                }
                portBuilder.setType(portType);
                NavArgument portNavArgument = portBuilder.build();
                NamedNavArgument portNamedArgument = new NamedNavArgument("currentPort", portNavArgument);
                NavArgumentBuilder globalArgument = new NavArgumentBuilder();
                NavArgumentBuilder globalBuilder = (NavArgumentBuilder) globalArgument;
                // isGlobal uses type NavType.BoolType, unlike the string-typed arguments below.
                globalBuilder.setType(NavType.BoolType);
                NavType globalType = globalBuilder.getType();
                if (globalType == null) {
                    globalType = stringType;
                }
                globalBuilder.setType(globalType);
                NavArgument globalNavArgument = globalBuilder.build();
                List arguments = CollectionsKt.listOf(new NamedNavArgument[]{portNamedArgument, new NamedNavArgument("isGlobal", globalNavArgument)});
                DestinationLambdas portContent = new DestinationLambdas(navHostController, 21);
                // The placeholder names in the route must match the argument names in the list
                // built above.
                NavGraphs.composable(NavHost, "port_selection?currentPort={currentPort}&isGlobal={isGlobal}", arguments,
                        new ComposableLambdaImpl(524571001, true, portContent), 252);
                NavArgumentBuilder protocolArgument = new NavArgumentBuilder();
                NavArgumentBuilder protocolBuilder = (NavArgumentBuilder) protocolArgument;
                protocolBuilder.setType(stringType);
                NavType protocolType = protocolBuilder.getType();
                if (protocolType == null) {
                    protocolType = stringType;
                }
                protocolBuilder.setType(protocolType);
                NavArgument protocolNavArgument = protocolBuilder.build();
                List list = CollectionsKt.listOf(new NamedNavArgument("currentProtocol", protocolNavArgument));
                DestinationLambdas protocolContent = new DestinationLambdas(navHostController, 22);
                NavGraphs.composable(NavHost, "protocol_selection?currentProtocol={currentProtocol}", list,
                        new ComposableLambdaImpl(-408783336, true, protocolContent), 252);
                NavArgumentBuilder urlArgument = new NavArgumentBuilder();
                NavArgumentBuilder urlBuilder = (NavArgumentBuilder) urlArgument;
                urlBuilder.setType(stringType);
                NavType urlType = urlBuilder.getType();
                if (urlType == null) {
                    urlType = stringType;
                }
                urlBuilder.setType(urlType);
                NavArgument urlNavArgument = urlBuilder.build();
                List list2 = CollectionsKt.listOf(new NamedNavArgument("currentUrl", urlNavArgument));
                DestinationLambdas urlContent = new DestinationLambdas(navHostController, 24);
                NavGraphs.composable(NavHost, "auto_open_url?currentUrl={currentUrl}", list2, new ComposableLambdaImpl(-1342137673, true, urlContent), 252);
                NavGraphs.composable(NavHost, "split_tunneling_main", null, new ComposableLambdaImpl(2019475286, true, new DestinationLambdas(navHostController, 25)), 254);
                NavGraphs.composable(NavHost, "split_tunneling_apps", null, new ComposableLambdaImpl(1086120949, true, new DestinationLambdas(navHostController, 3)), 254);
                NavGraphs.composable(NavHost, "split_tunneling_ips", null, new ComposableLambdaImpl(2027162015, true, new DestinationLambdas(navHostController, 4)), 254);
                NavGraphs.composable(NavHost, "split_tunneling_domains", null, new ComposableLambdaImpl(1093807678, true, new DestinationLambdas(navHostController, 5)), 254);
                NavGraphs.composable(NavHost, "countries", null, new ComposableLambdaImpl(160453341, true, new DestinationLambdas(navHostController, 6)), 254);
                NavGraphs.composable(NavHost, "profiles", null, new ComposableLambdaImpl(-772900996, true, new DestinationLambdas(navHostController, 7)), 254);
                NavArgumentBuilder profileArgument = new NavArgumentBuilder();
                NavArgumentBuilder profileBuilder = (NavArgumentBuilder) profileArgument;
                profileBuilder.setType(stringType);
                // Only profileId sets both builder flags to true. Every other argument keeps the
                // defaults.
                profileBuilder.setNullable(true);
                profileBuilder.setDefaultValue(null);
                NavType profileType = profileBuilder.getType();
                if (profileType == null) {
                    profileType = stringType;
                }
                profileBuilder.setType(profileType);
                NavArgument profileNavArgument = profileBuilder.build();
                List list3 = CollectionsKt.listOf(new NamedNavArgument("profileId", profileNavArgument));
                DestinationLambdas profileContent = new DestinationLambdas(navHostController, 8);
                NavGraphs.composable(NavHost, "edit_profile?profileId={profileId}", list3, new ComposableLambdaImpl(-1706255333, true, profileContent), 252);
                return unit;
            }
            case 6: {
                KSerializer kSerializer = (KSerializer) first;
                KSerializer kSerializer2 = (KSerializer) second;
                ClassSerialDescriptorBuilder it = (ClassSerialDescriptorBuilder) p1;
                it.getClass();
                // Descriptors are added in order, key first and value second.
                Descriptors.element(it, "key", kSerializer.getDescriptor());
                Descriptors.element(it, "value", kSerializer2.getDescriptor());
                return Unit.INSTANCE;
            }
            case 7: {
                SelectionTexts.Target annotatedString = (SelectionTexts.Target) first;
                Selection empty = (Selection) second;
                TextLayoutResult layoutResult = (TextLayoutResult) p1;
                int textLength = layoutResult.getMultiParagraph().getIntrinsics().getAnnotatedString().getText().length();
                // The range covers the whole laid-out text, 0 to its length; for 12 characters
                // that is 0 to 12.
                SelectionTexts.select(annotatedString, empty, layoutResult, 0, textLength);
                return Unit.INSTANCE;
            }
            case 8: {
                ScopeRecords owner = (ScopeRecords) first;
                Object scope = second;
                // Each call records the value together with the scope it was seen in.
                owner.c.add(new Pair(p1, scope));
                return Unit.INSTANCE;
            }
            case 9: {
                Set keysToRemove = (Set) first;
                ScopeRecords dpls = (ScopeRecords) second;
                // Only keys listed in keysToRemove are looked up; every other key is ignored.
                if (keysToRemove.contains(p1)) {
                    MutableScatterMap keepOnlyUsedElements = dpls.b;
                    MutableScatterSet tracker = dpls.d;
                    Object g = keepOnlyUsedElements.get(p1);
                    if (g != null) {
                        // A stored value is either a MutableScatterSet holding several elements or a single
                        // element, and both reach tracker.add.
                        if (g instanceof MutableScatterSet) {
                            Object[] keys = ((MutableScatterSet) g).elements;
                            long[] metadata = ((MutableScatterSet) g).metadata;
                            // Only words 0 to length - 2 are scanned. For a metadata array of
                            // length 3, groups 0 and 1 are read.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // walk the metadata words and visit every occupied slot
                                while (true) {
                                    long word = metadata[group];
                                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                        // Groups before the last give 8 slots. The last group
                                        // gives 7, because ~0 >>> 31 is 1.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((255 & word) < 128) {
                                                // Each word covers 8 slots, so group 2, slot 3 reads
                                                // keys[19].
                                                Object element = keys[(group << 3) + slot];
                                                tracker.add(element);
                                            }
                                            word >>= 8;
                                        }
                                        // A group with fewer than 8 slots is the last one, so the
                                        // scan stops there.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            tracker.add(g);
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
                if (destination instanceof NavGraph) {
                    NavDestination.Companion destinations = NavDestination.Companion;
                    Iterator hierarchy = destinations.getHierarchy(destination).iterator();
                    NavDestination ancestor;
                    NavDestination current;
                    // pop up to the graph's start destination unless the current one already belongs to this graph
                    do {
                        if (!hierarchy.hasNext()) {
                            NavGraph graph = controller.getGraph();
                            if (graph != null) {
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
                                // A graph whose sequence yields nothing cannot give a pop target,
                                // so this fails instead of navigating.
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            CommonFunctions.throwIllegalState("You must call setGraph() before calling getGraph()");
                            return null;
                        }
                        ancestor = (NavDestination) hierarchy.next();
                        current = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(ancestor, current != null ? current.getParent() : null));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Object leftState = first;
                Object rightState = second;
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                // effectScope is unused. The result only captures the two states.
                return new DisposeActions(4, leftState, rightState);
            }
            case 12: {
                NavHostController navHostController = (NavHostController) first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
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
                // The job is acted on with null before the argument reaches the target.
                job.cancel(null);
                target.invoke(argument);
                return Unit.INSTANCE;
            }
            case 14: {
                Placements.Offset node = (Placements.Offset) first;
                Placeable path = (Placeable) second;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
                // The flag picks placeRelative or place. Both take the two values converted through
                // roundToPx.
                if (node.rtlAware) {
                    scope.placeRelative(path, Placements.roundToPx(scope, node.x), Placements.roundToPx(scope, node.y), 0.0f);
                } else {
                    scope.place(path, Placements.roundToPx(scope, node.x), Placements.roundToPx(scope, node.y), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                PaddingNode paddingNode = (PaddingNode) first;
                Placeable path = (Placeable) second;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
                if (paddingNode.rtlAware) {
                    scope.placeRelative(path, Placements.roundToPx(scope, paddingNode.left), Placements.roundToPx(scope, paddingNode.top), 0.0f);
                } else {
                    scope.place(path, Placements.roundToPx(scope, paddingNode.left), Placements.roundToPx(scope, paddingNode.top), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Collection owner = (Collection) first;
                Object item = second;
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                // The item is added to the owner at once. The returned DisposeActions(5) keeps both for
                // later.
                owner.add(item);
                return new DisposeActions(5, owner, item);
            }
            case 17: {
                ConfigSource entryStore = (ConfigSource) first;
                ConfigResponse record = (ConfigResponse) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                // Each store inserts one record through its adapter on the connection it is given.
                entryStore.insertAdapter.insert(connection, record);
                return Unit.INSTANCE;
            }
            case 18: {
                ProfileStore profileStore = (ProfileStore) first;
                ConnectionProfile setting = (ConnectionProfile) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                profileStore.insertAdapter.insert(connection, setting);
                return Unit.INSTANCE;
            }
            case 19: {
                LogStore logStore = (LogStore) first;
                LogRecord setting2 = (LogRecord) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                logStore.insertAdapter.insert(connection, setting2);
                return Unit.INSTANCE;
            }
            case 20: {
                ControlledComposition target = (ControlledComposition) first;
                MutableScatterSet observed = (MutableScatterSet) second;
                // The target always gets the value. observed is optional and gets it only when
                // non-null.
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
                // The cause, the stored error and the ShutDown state are all updated under one
                // lock, so readers never see them out of step.
                synchronized (RecomposerState.stateLock(recomposer)) {
                    if (cause != null) {
                        if (closeCause != null) {
                            // A cancellation close cause is dropped instead of being attached to
                            // the main cause.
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
                        cause = null;
                    }
                    RecomposerState.setCloseCause(recomposer, cause);
                    MutableStateFlow stateFlow = RecomposerState.state(recomposer);
                    Recomposer.State shutDown = Recomposer.State.ShutDown;
                    stateFlow.getClass();
                    stateFlow.setValue(shutDown);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                MutableState holder = (MutableState) first;
                Object sizeValue = second;
                Object sizeValue2 = p1;
                // The pair keeps the order of the previous value, then the new one.
                holder.setValue(new Pair(sizeValue, sizeValue2));
                return Unit.INSTANCE;
            }
            case 23: {
                String str = (String) first;
                Function0 actionCallback = (Function0) second;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p1;
                // The property is set to 1.0F before the optional text and the click action are
                // added.
                SemanticsPropertiesKt.setTraversalIndex(semantics, 1.0F);
                // A null str leaves the text unset.
                if (str != null) {
                    SemanticsPropertiesKt.setContentDescription(semantics, str);
                }
                Function0 clickLambda = () -> {
                    actionCallback.invoke();
                    return true;
                };
                semantics.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, clickLambda));
                return Unit.INSTANCE;
            }
            case 24: {
                NestedScrollScope scrollable = (NestedScrollScope) first;
                Orientation orientation = (Orientation) second;
                Scrolls.Drag drag = (Scrolls.Drag) p1;
                // Reversed drags flip the sign, so a delta of 30 becomes -30.
                float sign = drag.reverse ? -1.0f : 1.0f;
                long deltaAxis = drag.delta;
                // Horizontal scrolling reads axis 1 of the delta, and any other orientation reads
                // axis 2.
                long f = orientation == Orientation.Horizontal ? Scrolls.copy(0.0f, 1, deltaAxis) : Scrolls.copy(0.0f, 2, deltaAxis);
                Scrolls.scrollByWithOverscroll(scrollable, Scrolls.times(f, sign), 1);
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineScope scope = (CoroutineScope) first;
                Clipboard block = (Clipboard) second;
                AnnotatedString text = (AnnotatedString) p1;
                // UNDISPATCHED starts the coroutine on the calling thread, where it runs until its
                // first suspension.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ClipboardCopy(block, text, null));
                return Unit.INSTANCE;
            }
            case 26: {
                SelectionManager state = (SelectionManager) first;
                Function1 action = (Function1) second;
                Selection value = (Selection) p1;
                // The state is updated before the action runs, so the action sees the new value.
                state.setSelection(value);
                action.invoke(value);
                return Unit.INSTANCE;
            }
            case 27: {
                SelectionManager state2 = (SelectionManager) first;
                Context context2 = (Context) second;
                TextContextMenuBuilderScope showMenu = (TextContextMenuBuilderScope) p1;
                showMenu.separator();
                TextContextMenuBuilderScope menuItems = showMenu;
                boolean canCopy = state2.isNonEmptySelection$foundation_release();
                Function0 copyAction = new SelectionMenuActions(state2, 5);
                Resources resources = context2.getResources();
                Function1 copyHandler = new SelectionMenuItems(copyAction, null, 1);
                // Copy is offered only while the state reports something that can be copied.
                if (canCopy) {
                    Object selectionMenuItem = TextContextMenuKeys.INSTANCE.getCopyKey();
                    String string = resources.getString(android.R.string.copy);
                    TextContextMenuBuilderScope_androidKt.item(menuItems, selectionMenuItem, string, android.R.attr.actionModeCopyDrawable, copyHandler);
                }
                SelectionRegistrarImpl offsetMapping = Selections.registrar(state2);
                List ranges = offsetMapping.sort(state2.requireContainerCoordinates$foundation_release());
                boolean containsAll = false;
                // set only when every non-empty range is already fully selected
                rangesCheck: {
                    // An empty range list also counts as all selected, so "select all" is not
                    // offered.
                    if (!ranges.isEmpty()) {
                        int size = ranges.size();
                        for (int index = 0; index < size; index++) {
                            Selectable range = (Selectable) ranges.get(index);
                            AnnotatedString rangeText = range.getText();
                            // Ranges with empty text are skipped and never block "all selected".
                            if (rangeText.getText().length() != 0) {
                                Selection buildSubString = (Selection) offsetMapping.getSubselections().get(range.getSelectableId());
                                // A range counts as fully selected when its selection span equals
                                // its text length, so a span from 2 to 7 covers 5 characters. A
                                // missing substring counts as not selected.
                                if (buildSubString == null || Math.abs(buildSubString.getStart().getOffset() - buildSubString.getEnd().getOffset()) != rangeText.getText().length()) {
                                    break rangesCheck;
                                }
                            }
                        }
                    }
                    containsAll = true;
                }
                Function0 selectAllSecondary = new SelectionMenuActions(state2, 6);
                Function0 selectAllAction = new SelectionMenuActions(state2, 7);
                Resources resources2 = context2.getResources();
                Function1 selectAllHandler = new SelectionMenuItems(selectAllAction, selectAllSecondary, 1);
                // "Select all" is offered only when some non-empty range is not fully selected.
                if (!containsAll) {
                    Object selectionMenuItem2 = TextContextMenuKeys.INSTANCE.getSelectAllKey();
                    String string2 = resources2.getString(android.R.string.selectAll);
                    TextContextMenuBuilderScope_androidKt.item(menuItems, selectionMenuItem2, string2, android.R.attr.actionModeSelectAllDrawable, selectAllHandler);
                }
                showMenu.separator();
                return Unit.INSTANCE;
            }
            case 28: {
                SessionManager sessionManager = (SessionManager) first;
                List cookies = (List) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                // Here a whole list is inserted in one call per list, unlike the single-record
                // inserts per row.
                sessionManager.insertAdapter.insert(connection, cookies);
                return Unit.INSTANCE;
            }
            default: {
                ServerCache serverCache = (ServerCache) first;
                ServerRecord setting3 = (ServerRecord) second;
                SQLiteConnection connection = (SQLiteConnection) p1;
                connection.getClass();
                serverCache.insertAdapter.insert(connection, setting3);
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchingFunction(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }
}
