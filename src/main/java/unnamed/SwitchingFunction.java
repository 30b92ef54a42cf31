package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Runs one of 29 behaviours picked by caseId, with first and second cast to that case's types.
 * Each case expects particular types and throws ClassCastException on others. Any caseId outside 0
 * to 28 runs the default branch.
 */
public final class SwitchingFunction implements cx0 {
    public final int caseId;
    public final Object first, second;

    /**
     * The qr argument is ignored. This constructor always builds case 7, which takes an ms1 and an
     * ht2.
     */
    public SwitchingFunction(qr1 qr, ms1 first, ht2 emptyValue) {
        caseId = 7;
        this.first = first;
        this.second = emptyValue;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseId) {
            case 0: {
                List items = (List) first;
                rw0 contentType = (rw0) second;
                yf1 LazyColumn = (yf1) p1;
                LazyColumn.getClass();
                // The header is added before the items, so it always stays at index 0 above them.
                yf1.O(LazyColumn, "Header", new ky(-1685466513, true, new CallbackLambdas(2, contentType)));
                ConstantLambdas itemKey = new ConstantLambdas(9);
                ConstantLambdas itemType = new ConstantLambdas(10);
                // Item keys and content types come from per-index lambdas over the same list, so
                // the count passed here must stay equal to items.size().
                LazyColumn.P(items.size(), new ListLambdas(28, itemKey, items), new ListLambdas(29, itemType, items),
                        new ky(802480018, true, new ListItemLambdas(0, items)));
                return xl3.a;
            }
            case 1: {
                List items2 = (List) first;
                l80 timeProfileData = (l80) second;
                f72 Canvas = (f72) p1;
                ArrayList weightedPoints = DimensionTokens.buildPaths(items2, (rw0) timeProfileData.b);
                if (weightedPoints != null) {
                    int N = weightedPoints.size();
                    for (int i = 0; i < N; i++) {
                        x32 entry = (x32) weightedPoints.get(i);
                        g72 centerPoint = (g72) entry.h;
                        rw0 actionCallback = (rw0) entry.i;
                        // A point with no callback is drawn with radius 0 rather than skipped.
                        long radius = actionCallback != null ? ((w61) actionCallback.invoke()).a : 0L;
                        f72.h(Canvas, centerPoint, radius);
                    }
                }
                return xl3.a;
            }
            case 2: {
                NavController navController = (NavController) first;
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
                return xl3.a;
            }
            case 3: {
                UpdateNotifier updateNotifier = (UpdateNotifier) first;
                Context context = (Context) second;
                Payment payment = (Payment) p1;
                payment.getClass();
                context.getClass();
                f73 _state = updateNotifier.state;
                // The guard stops a second task from starting while one is in progress.
                if (!((UpdateNotifierState) _state.getValue()).inProgress) {
                    // The state is replaced before the task is launched, so a repeat call in
                    // between already sees the new state.
                    _state.j(null, UpdateNotifierState.copy((UpdateNotifierState) _state.getValue(), null, true, 0.0f, null, null, 17));
                    rv scope = ep3.a(updateNotifier);
                    ic0 ioDispatcher = kf0.a;
                    bo.u(scope, dc0.j, null, new TaskContinuation(payment, updateNotifier, null, 3), 2);
                }
                return xl3.a;
            }
            case 4: {
                String destination = (String) first;
                hv1 navHostController = (hv1) second;
                NavigationTab tab = (NavigationTab) p1;
                tab.getClass();
                int ordinal = tab.ordinal();
                // Ordinals 0 to 3 map to home, countries, profiles and settings. Any other ordinal
                // falls through to c.q() and returns null.
                String routePrefix = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : "settings" : "profiles" : "countries" : "home";
                if (routePrefix == null) {
                    c.q();
                    return null;
                }
                // Navigation is skipped when f81.n matches the current destination against the
                // prefix, so tapping the active tab does not push it again.
                if (!f81.n(destination, routePrefix)) {
                    navHostController.b(routePrefix, new ConstantLambdas(16));
                }
                return xl3.a;
            }
            case 5: {
                sv1 stringType = sv1.e;
                hv1 navHostController = (hv1) first;
                AppDependencies dependencies = (AppDependencies) second;
                av1 NavHost = (av1) p1;
                NavHost.getClass();
                // Plain routes pass a null argument list with 254. Routes that carry arguments
                // pass a list with 252.
                f40.n(NavHost, "policy_acceptance", null, new ky(-1936822570, true, new DependencyLambdas(3, dependencies)), 254);
                f40.n(NavHost, "welcome", null, new ky(1452138829, true, new DestinationLambdas(navHostController, 0)), 254);
                f40.n(NavHost, "login", null, new ky(-1679247282, true, new DestinationLambdas(navHostController, 1)), 254);
                f40.n(NavHost, "home", null, ComposableLambdas.homeContent, 254);
                f40.n(NavHost, "settings", null, new ky(-716574254, true, new DestinationLambdas(navHostController, 2)), 254);
                f40.n(NavHost, "api_bypass", null, new ky(-1649928591, true, new DestinationLambdas(navHostController, 23)), 254);
                f40.n(NavHost, "country_spoofing", null, new ky(1711684368, true, new DestinationLambdas(navHostController, 9)), 254);
                f40.n(NavHost, "protocol", null, new ky(778330031, true, new DestinationLambdas(navHostController, 10)), 254);
                f40.n(NavHost, "obfuscation_settings", null, new ky(-155024306, true, new DestinationLambdas(navHostController, 11)), 254);
                f40.n(NavHost, "kill_switch", null, new ky(-1088378643, true, new DestinationLambdas(navHostController, 12)), 254);
                f40.n(NavHost, "error_reporting", null, new ky(-2021732980, true, new DestinationLambdas(navHostController, 14)), 254);
                f40.n(NavHost, "theme_selection", null, new ky(1339879979, true, new DestinationLambdas(navHostController, 15)), 254);
                f40.n(NavHost, "load_display_mode_selection", null, new ky(406525642, true, new DestinationLambdas(navHostController, 16)), 254);
                f40.n(NavHost, "debug_settings", null, new ky(896375390, true, new DestinationLambdas(navHostController, 17)), 254);
                f40.n(NavHost, "about_app", null, new ky(-36978947, true, new DestinationLambdas(navHostController, 13)), 254);
                f40.n(NavHost, "licenses", null, new ky(-970333284, true, new DestinationLambdas(navHostController, 18)), 254);
                f40.n(NavHost, "privacy_policy", null, new ky(-1903687621, true, new DestinationLambdas(navHostController, 19)), 254);
                f40.n(NavHost, "custom_dns", null, new ky(1457925338, true, new DestinationLambdas(navHostController, 20)), 254);
                // The port argument is built with type sv1.b and keeps the builder's default
                // flags.
                oh1 portArgument = new oh1(2);
                qm intType = sv1.b;
                eu1 portBuilder = (eu1) portArgument.i;
                portBuilder.a = intType;
                xl3 unit = xl3.a;
                sv1 portType = portBuilder.a;
                // A builder left without a type falls back to the string type.
                if (portType == null) {
                    portType = stringType;
                }
                boolean portFlag = portBuilder.b;
                boolean portFlag2 = portBuilder.c;
                fu1 portNavArgument = new fu1(portType, portFlag, portFlag2);
                bu1 portNamedArgument = new bu1("currentPort", portNavArgument);
                oh1 globalArgument = new oh1(2);
                eu1 globalBuilder = (eu1) globalArgument.i;
                // isGlobal uses type sv1.d, unlike the string-typed arguments below.
                globalBuilder.a = sv1.d;
                sv1 globalType = globalBuilder.a;
                if (globalType == null) {
                    globalType = stringType;
                }
                boolean globalFlag = globalBuilder.b;
                boolean globalFlag2 = globalBuilder.c;
                fu1 globalNavArgument = new fu1(globalType, globalFlag, globalFlag2);
                List arguments = mo1.k0(new bu1[]{portNamedArgument, new bu1("isGlobal", globalNavArgument)});
                DestinationLambdas portContent = new DestinationLambdas(navHostController, 21);
                // The placeholder names in the route must match the argument names in the list
                // built above.
                f40.n(NavHost, "port_selection?currentPort={currentPort}&isGlobal={isGlobal}", arguments,
                        new ky(524571001, true, portContent), 252);
                oh1 protocolArgument = new oh1(2);
                eu1 protocolBuilder = (eu1) protocolArgument.i;
                protocolBuilder.a = stringType;
                sv1 protocolType = protocolBuilder.a;
                if (protocolType == null) {
                    protocolType = stringType;
                }
                boolean protocolFlag = protocolBuilder.b;
                boolean protocolFlag2 = protocolBuilder.c;
                fu1 protocolNavArgument = new fu1(protocolType, protocolFlag, protocolFlag2);
                List list = mo1.j0(new bu1("currentProtocol", protocolNavArgument));
                DestinationLambdas protocolContent = new DestinationLambdas(navHostController, 22);
                f40.n(NavHost, "protocol_selection?currentProtocol={currentProtocol}", list,
                        new ky(-408783336, true, protocolContent), 252);
                oh1 urlArgument = new oh1(2);
                eu1 urlBuilder = (eu1) urlArgument.i;
                urlBuilder.a = stringType;
                sv1 urlType = urlBuilder.a;
                if (urlType == null) {
                    urlType = stringType;
                }
                boolean urlFlag = urlBuilder.b;
                boolean urlFlag2 = urlBuilder.c;
                fu1 urlNavArgument = new fu1(urlType, urlFlag, urlFlag2);
                List list2 = mo1.j0(new bu1("currentUrl", urlNavArgument));
                DestinationLambdas urlContent = new DestinationLambdas(navHostController, 24);
                f40.n(NavHost, "auto_open_url?currentUrl={currentUrl}", list2, new ky(-1342137673, true, urlContent), 252);
                f40.n(NavHost, "split_tunneling_main", null, new ky(2019475286, true, new DestinationLambdas(navHostController, 25)), 254);
                f40.n(NavHost, "split_tunneling_apps", null, new ky(1086120949, true, new DestinationLambdas(navHostController, 3)), 254);
                f40.n(NavHost, "split_tunneling_ips", null, new ky(2027162015, true, new DestinationLambdas(navHostController, 4)), 254);
                f40.n(NavHost, "split_tunneling_domains", null, new ky(1093807678, true, new DestinationLambdas(navHostController, 5)), 254);
                f40.n(NavHost, "countries", null, new ky(160453341, true, new DestinationLambdas(navHostController, 6)), 254);
                f40.n(NavHost, "profiles", null, new ky(-772900996, true, new DestinationLambdas(navHostController, 7)), 254);
                oh1 profileArgument = new oh1(2);
                eu1 profileBuilder = (eu1) profileArgument.i;
                profileBuilder.a = stringType;
                // Only profileId sets both builder flags to true. Every other argument keeps the
                // defaults.
                profileBuilder.b = true;
                profileBuilder.c = true;
                sv1 profileType = profileBuilder.a;
                if (profileType == null) {
                    profileType = stringType;
                }
                boolean profileFlag = profileBuilder.b;
                boolean profileFlag2 = profileBuilder.c;
                fu1 profileNavArgument = new fu1(profileType, profileFlag, profileFlag2);
                List list3 = mo1.j0(new bu1("profileId", profileNavArgument));
                DestinationLambdas profileContent = new DestinationLambdas(navHostController, 8);
                f40.n(NavHost, "edit_profile?profileId={profileId}", list3, new ky(-1706255333, true, profileContent), 252);
                return unit;
            }
            case 6: {
                cb1 kSerializer = (cb1) first;
                cb1 kSerializer2 = (cb1) second;
                dv it = (dv) p1;
                it.getClass();
                // Descriptors are added in order, key first and value second.
                dv.a(it, "key", kSerializer.getDescriptor());
                dv.a(it, "value", kSerializer2.getDescriptor());
                return xl3.a;
            }
            case 7: {
                ms1 annotatedString = (ms1) first;
                ht2 empty = (ht2) second;
                bt2 layoutResult = (bt2) p1;
                int textLength = layoutResult.f.a.a.i.length();
                // The range covers the whole laid-out text, 0 to its length; for 12 characters
                // that is 0 to 12.
                qr1.n(annotatedString, empty, layoutResult, 0, textLength);
                return xl3.a;
            }
            case 8: {
                ur1 owner = (ur1) first;
                jv2 scope = (jv2) second;
                // Each call records the value together with the scope it was seen in.
                owner.c.add(new rr1(p1, scope));
                return xl3.a;
            }
            case 9: {
                Set keysToRemove = (Set) first;
                ur1 dpls = (ur1) second;
                // Only keys listed in keysToRemove are looked up; every other key is ignored.
                if (keysToRemove.contains(p1)) {
                    ct1 keepOnlyUsedElements = dpls.b;
                    dt1 tracker = dpls.d;
                    Object g = keepOnlyUsedElements.g(p1);
                    if (g != null) {
                        // A stored value is either a dt1 holding several elements or a single
                        // element, and both reach tracker.a.
                        if (g instanceof dt1) {
                            Object[] keys = ((dt1) g).b;
                            long[] metadata = ((dt1) g).a;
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
                                                tracker.a(element);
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
                            tracker.a(g);
                        }
                    }
                }
                return xl3.a;
            }
            case 10: {
                wu1 destination = (wu1) first;
                ou1 controller = ((hv1) second).b;
                rv1 options = (rv1) p1;
                options.getClass();
                pv1 builder = options.a;
                // Both builder values are reset to 0 before the pop target is chosen.
                builder.e = 0;
                builder.f = 0;
                if (destination instanceof zu1) {
                    int destinationId = wu1.l;
                    Iterator hierarchy = e40.d0(destination).iterator();
                    wu1 ancestor;
                    wu1 current;
                    // pop up to the graph's start destination unless the current one already belongs to this graph
                    do {
                        if (!hierarchy.hasNext()) {
                            int graphId = zu1.n;
                            zu1 graph = controller.c_2;
                            if (graph != null) {
                                Iterator graphDestinations = nv2.O(graph, new hu1(8)).iterator();
                                if (graphDestinations.hasNext()) {
                                    Object last = graphDestinations.next();
                                    while (graphDestinations.hasNext()) {
                                        last = graphDestinations.next();
                                    }
                                    // The pop target is the last destination of the graph
                                    // sequence, reached by walking it to its end.
                                    options.a(((wu1) last).i.b);
                                    // The two flags are set only on this path. A matching ancestor
                                    // leaves them untouched.
                                    options.f = false;
                                    options.g = true;
                                    break;
                                }
                                // A graph whose sequence yields nothing cannot give a pop target,
                                // so this fails instead of navigating.
                                du1.y("Sequence is empty.");
                                return null;
                            }
                            c.s("You must call setGraph() before calling getGraph()");
                            return null;
                        }
                        ancestor = (wu1) hierarchy.next();
                        current = controller.g();
                    } while (!f81.n(ancestor, current != null ? current.j : null));
                }
                return xl3.a;
            }
            case 11: {
                c73 leftState = (c73) first;
                dz rightState = (dz) second;
                qf0 effectScope = (qf0) p1;
                // effectScope is unused. The result only captures the two states.
                return new gk(4, leftState, rightState);
            }
            case 12: {
                hv1 navHostController = (hv1) first;
                lh1 lifecycleOwner = (lh1) second;
                qf0 effectScope = (qf0) p1;
                lifecycleOwner.getClass();
                ou1 controller = navHostController.b;
                e2 observer = controller.r;
                // Re-registering with the same owner is skipped, so the observer is never added
                // twice.
                if (!lifecycleOwner.equals(controller.n)) {
                    lh1 previousOwner = controller.n;
                    if (previousOwner != null) {
                        nh1 lifecycle = previousOwner.g();
                        if (lifecycle != null) {
                            // The observer is removed from the previous owner's lifecycle before
                            // it is moved, so only one lifecycle drives it.
                            lifecycle.f(observer);
                        }
                    }
                    controller.n = lifecycleOwner;
                    lifecycleOwner.g().a(observer);
                }
                // The returned hb(2) is handed back to the effect as its result.
                return new hb(2);
            }
            case 13: {
                f91 job = (v63) first;
                zb2 target = (zb2) second;
                h20 argument = (h20) p1;
                // The job is acted on with null before the argument reaches the target.
                job.j(null);
                target.e(argument);
                return xl3.a;
            }
            case 14: {
                vz1 node = (vz1) first;
                g72 path = (g72) second;
                f72 scope = (f72) p1;
                // The flag picks f72.i or scope.f. Both take the two values converted through
                // scope.S.
                if (node.x) {
                    f72.i(scope, path, scope.S(node.v), scope.S(node.w));
                } else {
                    scope.f(path, scope.S(node.v), scope.S(node.w), 0.0f);
                }
                return xl3.a;
            }
            case 15: {
                r32 paddingNode = (r32) first;
                g72 path = (g72) second;
                f72 scope = (f72) p1;
                if (paddingNode.z) {
                    f72.i(scope, path, scope.S(paddingNode.v), scope.S(paddingNode.w));
                } else {
                    scope.f(path, scope.S(paddingNode.v), scope.S(paddingNode.w), 0.0f);
                }
                return xl3.a;
            }
            case 16: {
                bk owner = (bk) first;
                jz item = (jz) second;
                qf0 effectScope = (qf0) p1;
                // The item is applied to the owner at once. The returned gk(5) keeps both for
                // later.
                owner.a(item);
                return new gk(5, owner, item);
            }
            case 17: {
                EntryStore entryStore = (EntryStore) first;
                EntryRecord record = (EntryRecord) second;
                yl2 connection = (yl2) p1;
                connection.getClass();
                // Each store inserts one record through its adapter on the connection it is given.
                entryStore.insertAdapter.F(connection, record);
                return xl3.a;
            }
            case 18: {
                ProfileStore profileStore = (ProfileStore) first;
                ProfileRecord setting = (ProfileRecord) second;
                yl2 connection = (yl2) p1;
                connection.getClass();
                profileStore.insertAdapter.F(connection, setting);
                return xl3.a;
            }
            case 19: {
                LogStore logStore = (LogStore) first;
                LogRecord setting2 = (LogRecord) second;
                yl2 connection = (yl2) p1;
                connection.getClass();
                logStore.insertAdapter.F(connection, setting2);
                return xl3.a;
            }
            case 20: {
                m00 target = (m00) first;
                dt1 observed = (dt1) second;
                // The target always gets the value. observed is optional and gets it only when
                // non-null.
                target.z(p1);
                if (observed != null) {
                    observed.a(p1);
                }
                return xl3.a;
            }
            case 21: {
                ng2 recomposer = (ng2) first;
                Throwable cause = (Throwable) second;
                Throwable closeCause = (Throwable) p1;
                // The cause, the stored error and the ShutDown state are all updated under one
                // lock, so readers never see them out of step.
                synchronized (recomposer.c_2) {
                    if (cause != null) {
                        if (closeCause != null) {
                            // A cancellation close cause is dropped instead of being attached to
                            // the main cause.
                            if (closeCause instanceof CancellationException) {
                                closeCause = null;
                            }
                            if (closeCause != null) {
                                // Any other close cause is attached to the cause through o40.o
                                // before it is stored.
                                o40.o(cause, closeCause);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    recomposer.e = cause;
                    f73 stateFlow = recomposer.u;
                    lg2 shutDown = lg2.ShutDown;
                    stateFlow.getClass();
                    stateFlow.j(null, shutDown);
                }
                return xl3.a;
            }
            case 22: {
                pt1 holder = (pt1) first;
                xr3 sizeValue = (xr3) second;
                xr3 sizeValue2 = (xr3) p1;
                // The pair keeps the order of the previous value, then the new one.
                holder.a.setValue(new lo0(sizeValue, sizeValue2));
                return xl3.a;
            }
            case 23: {
                String str = (String) first;
                rw0 actionCallback = (rw0) second;
                bv2 semantics = (bv2) p1;
                bb1[] properties = zu2.a;
                av2 property = xu2.u;
                bb1 propertyReference = zu2.a[11];
                // The property is set to 1.0F before the optional text and the click action are
                // added.
                semantics.a(property, 1.0F);
                // A null str leaves the text unset.
                if (str != null) {
                    zu2.b(semantics, str);
                }
                pn clickLambda = new pn(9, actionCallback);
                semantics.a(nu2.b, new h1(null, clickLambda));
                return xl3.a;
            }
            case 24: {
                zr2 scrollable = (zr2) first;
                bs2 orientation = (bs2) second;
                ch0 drag = (ch0) p1;
                // Reversed drags flip the sign, so a delta of 30 becomes -30.
                float sign = drag.b ? -1.0f : 1.0f;
                long deltaAxis = drag.a;
                // Horizontal scrolling reads axis 1 of the delta, and any other orientation reads
                // axis 2.
                float f = orientation.d == l22.Horizontal ? rz1.a(0.0f, 1, deltaAxis) : rz1.a(0.0f, 2, deltaAxis);
                scrollable.a(1, rz1.f(sign, f));
                return xl3.a;
            }
            case 25: {
                t40 scope = (t40) first;
                ov block = (ov) second;
                ff text = (ff) p1;
                // UNDISPATCHED starts the coroutine on the calling thread, where it runs until its
                // first suspension.
                bo.u(scope, null, w40.UNDISPATCHED, new ot0(block, text, null, 16), 1);
                return xl3.a;
            }
            case 26: {
                iu2 state = (iu2) first;
                cx0 action = (cx0) second;
                ht2 value = (ht2) p1;
                // The state is updated before the action runs, so the action sees the new value.
                state.l(value);
                action.invoke(value);
                return xl3.a;
            }
            case 27: {
                iu2 state2 = (iu2) first;
                Context context2 = (Context) second;
                kc3 showMenu = (kc3) p1;
                showMenu.a();
                us1 menuItems = showMenu.a;
                uc3[] itemTypes = uc3.$VALUES;
                boolean canCopy = state2.h();
                kt2 copyAction = new kt2(state2, 5);
                Resources resources = context2.getResources();
                cd2 copyHandler = new cd2(copyAction, null, 1);
                // Copy is offered only while the state reports something that can be copied.
                if (canCopy) {
                    Object selectionMenuItem = pu3.q;
                    String string = resources.getString(android.R.string.copy);
                    menuItems.a(new tc3(selectionMenuItem, string, android.R.attr.actionModeCopyDrawable, copyHandler));
                }
                uc3[] itemTypes2 = uc3.$VALUES;
                lu2 offsetMapping = state2.a;
                ArrayList ranges = offsetMapping.c(state2.j());
                boolean containsAll = false;
                // set only when every non-empty range is already fully selected
                rangesCheck: {
                    // An empty range list also counts as all selected, so "select all" is not
                    // offered.
                    if (!ranges.isEmpty()) {
                        int size = ranges.size();
                        for (int index = 0; index < size; index++) {
                            wr1 range = (wr1) ranges.get(index);
                            ff rangeText = range.d();
                            // Ranges with empty text are skipped and never block "all selected".
                            if (rangeText.i.length() != 0) {
                                ht2 buildSubString = (ht2) offsetMapping.a().e(range.a);
                                // A range counts as fully selected when its selection span equals
                                // its text length, so a span from 2 to 7 covers 5 characters. A
                                // missing substring counts as not selected.
                                if (buildSubString == null || Math.abs(buildSubString.a.b - buildSubString.b.b) != rangeText.i.length()) {
                                    break rangesCheck;
                                }
                            }
                        }
                    }
                    containsAll = true;
                }
                kt2 selectAllSecondary = new kt2(state2, 6);
                kt2 selectAllAction = new kt2(state2, 7);
                Resources resources2 = context2.getResources();
                cd2 selectAllHandler = new cd2(selectAllAction, selectAllSecondary, 1);
                // "Select all" is offered only when some non-empty range is not fully selected.
                if (!containsAll) {
                    Object selectionMenuItem2 = pu3.s;
                    String string2 = resources2.getString(android.R.string.selectAll);
                    menuItems.a(new tc3(selectionMenuItem2, string2, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                }
                showMenu.a();
                return xl3.a;
            }
            case 28: {
                SessionManager sessionManager = (SessionManager) first;
                ArrayList cookies = (ArrayList) second;
                yl2 connection = (yl2) p1;
                connection.getClass();
                // Here a whole list is inserted in one call through E, unlike the single-record
                // inserts through F.
                sessionManager.insertAdapter.E(connection, cookies);
                return xl3.a;
            }
            default: {
                ServerCache serverCache = (ServerCache) first;
                ServerRecord setting3 = (ServerRecord) second;
                yl2 connection = (yl2) p1;
                connection.getClass();
                serverCache.insertAdapter.F(connection, setting3);
                return xl3.a;
            }
        }
    }

    public SwitchingFunction(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }
}
