/*
 * Hosts Compose content in an activity whose dependencies come from a Hilt component. The
 * constructor registers a context listener and a permission-request launcher. onCreate first calls
 * onCreateWithHolders, which runs super.onCreate and fetches the saved-state holder from the
 * lazily created component manager; it then turns on edge-to-edge system bars and installs the
 * composable. componentManager() is the only place the manager is created, and generatedComponent,
 * inject and onCreateWithHolders all reach it through that method. The holder stored in onCreate
 * is the one cleared in onDestroy.
 */
package ru.cydetro.next;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function2;

import unnamed.ContentDefaults;
import unnamed.ContextInjectionListener;
import unnamed.ContentLambda;
import unnamed.PermissionResultCallback;

public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until the first componentManager() call. It is volatile so that the unlocked null check
     * there sees a fully built manager once another thread has stored it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Final, so it must be assigned in the constructor; it holds the launcher for the
     * RequestPermission contract registered there.
     */
    public final ActivityResultLauncher launcher;
    public SavedStateHandleHolder savedStateHandleHolder;

    public MainActivity() {
        // The listener is given this activity and registered before any context exists.
        // ComponentActivity runs it once the context becomes available, which is ahead of
        // onCreate.
        final ContextInjectionListener listener = new ContextInjectionListener(this);
        this.addOnContextAvailableListener(listener);

        // Register the activity result launcher; this must happen before the activity is started.
        final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        final PermissionResultCallback callback = new PermissionResultCallback(27);
        final ActivityResultRegistry registry = this.getActivityResultRegistry();
        // Each registration gets a fresh key from the counter, e.g. "activity_rq#0" and then
        // "activity_rq#1", so launchers never share a key.
        // Registration is only legal before STARTED. It works here because the constructor runs
        // before any lifecycle event; moving this block to onStart or later makes it throw.
        this.launcher = this.registerForActivityResult(contract, registry, callback);
    }

    /**
     * Hilt's activity factory wraps the default factory from super, so view models that Hilt knows
     * are built by it and all others fall back to the default.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        // The call key is consumed here and never dispatched.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_CALL) {
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /** The activity has no injected members: injecting builds its component once. */
    public final void inject() {
        // The flag is set before the component is built, so a re-entrant call during that build
        // returns at once.
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
        }
    }

    public final ActivityComponentManager componentManager() {
        // The first null check skips the lock once the manager exists. The second check, inside
        // the lock, keeps two racing threads from each creating a manager.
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
     * super.onCreate must run before the saved-state holder is initialised. onDestroy clears
     * it in the reverse order.
     */
    public final void onCreateWithHolders(final Bundle bundle) {
        super.onCreate(bundle);
        // This componentManager() call may be the one that creates the manager. The returned
        // holder is kept in a field so onDestroy clears the same instance.
        this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.onCreateWithHolders(bundle);

        // Edge-to-edge setup of the system bars.
        final SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0);
        final int lightScrim = EdgeToEdge.getDefaultLightScrim();
        final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
        final SystemBarStyle navigationBarStyle = SystemBarStyle.auto(lightScrim, darkScrim);
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);

        // Compose content: reuse an existing compose view if present.
        final ContentLambda contentLambda = new ContentLambda(14, this);
        final Function2 composable = ComposableLambdaKt.composableLambdaInstance(709519784, true, contentLambda);
        // getChildAt returns null when the content frame is empty, and null fails the instanceof
        // test, so the first creation always takes the new-view path.
        final View existing = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeView composeView;
        if (existing instanceof ComposeView) {
            composeView = (ComposeView) existing;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            // A reused view is already in the content frame, so the owner tags and setContentView
            // below are skipped.
            return;
        }
        final ComposeView newView = new ComposeView(this);
        newView.setParentCompositionContext(null);
        newView.setContent(composable);
        final View decorView = this.getWindow().getDecorView();
        // Each tag is written only when the matching owner lookup on the decor view finds nothing,
        // so an owner set elsewhere is kept. Doing this before setContentView puts the tags in
        // place before the new view joins the hierarchy.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(2131296793, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(2131296797, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(2131296796, this);
        }
        this.setContentView(newView, ContentDefaults.layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.savedStateHandleHolder.clear();
    }

}
