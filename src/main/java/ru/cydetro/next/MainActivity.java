package ru.cydetro.next;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ItemProvider;
import unnamed.ResultObserver;
import unnamed.CompositionCallback;
import unnamed.ResultRegistry;
import unnamed.ObserverContainer;
import unnamed.LifecycleState;
import unnamed.BaseComponentActivity;
import unnamed.ResultLauncher;
import unnamed.SpacerUi;
import unnamed.SystemBarsWatcherView;
import unnamed.ContentDefaults;
import unnamed.ComponentManagerOwner;
import unnamed.EdgeToEdgeDefaults;
import unnamed.RoomBuilderFactory;
import unnamed.ViewModelOwnerLookup;
import unnamed.SystemBarsHandler;
import unnamed.ViewModelFactory;
import unnamed.DefaultSystemBarsHandler;
import unnamed.Api30SystemBarsHandler;
import unnamed.CacheMetadata;
import unnamed.ContextInjectionListener;
import unnamed.Api35SystemBarsHandler;
import unnamed.DeferredRunnable;
import unnamed.LifecycleRegistry;
import unnamed.ContentLambda;
import unnamed.BarStyle;
import unnamed.ComposeContentView;
import unnamed.ContextListenerRegistry;
import unnamed.ButtonHelpers;

/**
 * Activity that owns its Hilt component manager. The constructor wires context injection and
 * registers the single result launcher, because both must exist before the activity starts.
 */
public final class MainActivity extends BaseComponentActivity implements ComponentManagerOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public final ResultLauncher launcher;

    public MainActivity() {
        // The listener is called at once if the context helper already holds a context. It is then
        // added to the listener set so it also runs on later context availability.
        final ContextInjectionListener listener = new ContextInjectionListener(this);
        final ContextListenerRegistry helper = this.contextHelper;
        helper.getClass();
        final BaseComponentActivity context = (BaseComponentActivity) helper.context;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        ((CopyOnWriteArraySet) helper.listeners).add(listener);

        // Register the activity result launcher; this must happen before the activity is started.
        final ButtonHelpers contract = new ButtonHelpers(0);
        final CompositionCallback callback = new CompositionCallback(27);
        final ResultRegistry registry = this.resultRegistry;
        // Each registration gets a fresh key from the counter, e.g. "activity_rq#0" and then
        // "activity_rq#1", so launchers never share a key.
        final String key = "activity_rq#" + this.nextRequestCode.getAndIncrement();
        final LinkedHashMap containers = registry.lifecycleContainers;
        final LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // Registration is only legal before STARTED. It works here because the constructor runs
        // before any lifecycle event; moving this block to onStart or later makes it throw.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            final String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.registerKey(key);
        // An existing container for the key is reused so its observers accumulate. It is stored
        // back under the same key below.
        ObserverContainer container = (ObserverContainer) containers.get(key);
        if (container == null) {
            container = new ObserverContainer(lifecycle);
        }
        final ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        this.launcher = new ResultLauncher(registry, key, contract, 0);
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, (ViewModelFactory) this.defaultFactory.getValue());
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        keyEvent.getClass();
        // The call key (keycode 5) is consumed here and never dispatched.
        if (keyEvent.getKeyCode() == 5) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Double-checked creation: the volatile field makes a manager built on one thread visible to
     * others, and the lock ensures at most one is created.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * super.onCreate must run before the saved-state holders are initialised. onDestroy clears
     * them in the reverse order.
     */
    public final void onCreateWithHolders(final Bundle bundle) {
        super.onCreate(bundle);
        this.getComponentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.onCreateWithHolders(bundle);

        // Edge-to-edge setup of the system bars.
        final BarStyle statusBarStyle = new BarStyle(0, 0, new ItemProvider(20));
        final int lightScrim = EdgeToEdgeDefaults.lightScrim;
        final int darkScrim = EdgeToEdgeDefaults.darkScrim;
        final BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, new ItemProvider(20));
        final View content = this.getWindow().getDecorView();
        content.getClass();
        // The bar handler is picked once per process by SDK level and cached in a static field, so
        // later activities reuse the same instance.
        DefaultSystemBarsHandler handler = EdgeToEdgeDefaults.handler;
        if (handler == null) {
            final int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                handler = new Api35SystemBarsHandler();
            } else if (sdk >= 30) {
                handler = new Api30SystemBarsHandler();
            } else {
                handler = new DefaultSystemBarsHandler();
            }
            EdgeToEdgeDefaults.handler = handler;
        }
        final SystemBarsHandler barsHandler = handler;
        final DeferredRunnable runnable = new DeferredRunnable(barsHandler, statusBarStyle, navigationBarStyle, this, content, 1);
        final ViewGroup view = (ViewGroup) content;
        boolean attached = false;
        // Looks for a child tagged with a SystemBarsHandler, which marks a watcher added by an
        // earlier call on this decor view.
        for (int i = 0; i < view.getChildCount(); ++i) {
            final View child = view.getChildAt(i);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof SystemBarsHandler) {
                attached = true;
                break;
            }
        }
        // A hidden marker view is added only once per decor view.
        if (!attached) {
            final Context context = view.getContext();
            final View watcher = new SystemBarsWatcherView(runnable, context);
            watcher.setTag(barsHandler);
            watcher.setVisibility(View.GONE);
            watcher.setWillNotDraw(true);
            view.addView(watcher);
        }
        // The styles are applied now whether or not a watcher was just added. The watcher holds
        // the same runnable.
        runnable.run();
        final Window window = this.getWindow();
        barsHandler.adjustWindow(window);

        // Compose content: reuse an existing compose view if present.
        final ContentLambda contentLambda = new ContentLambda(14, this);
        final CacheMetadata composable = new CacheMetadata(709519784, true, contentLambda);
        // If the content frame has no children, getChildAt returns null and a new compose view is
        // created.
        final View existing = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeContentView composeView;
        if (existing instanceof ComposeContentView) {
            composeView = (ComposeContentView) existing;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            // The reuse path returns early and skips the owner tags and setContentView, since that
            // view is already attached.
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            return;
        }
        final ComposeContentView newView = new ComposeContentView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(composable);
        final View decorView = this.getWindow().getDecorView();
        // Owner tags are set only where none is found on the decor view, so existing owners are
        // never overwritten. They are set before setContentView so the attached view can find
        // them.
        if (RoomBuilderFactory.findLifecycleOwner(decorView) == null) {
            decorView.setTag(2131296793, this);
        }
        if (ViewModelOwnerLookup.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(2131296797, this);
        }
        if (SpacerUi.findSavedStateOwner(decorView) == null) {
            decorView.setTag(2131296796, this);
        }
        this.setContentView(newView, ContentDefaults.layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getComponentManager().clearSavedStateHandleHolders();
    }

}
