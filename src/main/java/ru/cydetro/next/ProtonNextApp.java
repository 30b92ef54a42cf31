/*
 * Starts the application process: it builds the Hilt application component, fills four fields from
 * it, configures Sentry from stored preferences and launches the startup coroutines. onCreate
 * hands off to initDependencies, which injects once, builds the worker factory from a class-name
 * map and only then calls Application.onCreate. Back in onCreate, it sets a per-process WebView
 * directory, sets up OkHttp, initialises Sentry, runs the serializer initialisers, copies three
 * log flags from boot_settings and starts the VPN job on the server repository. That job is stored
 * on the repository so onTerminate can cancel it.
 */
package ru.cydetro.next;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.internal.MapBuilder;

import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.performance.AppStartMetrics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import okhttp3.OkHttp;

import java.util.Collections;
import java.util.Map;

import unnamed.ComponentSupplier;
import unnamed.DohStore;
import unnamed.ConnectVpnAction;
import unnamed.ProviderComponent;
import unnamed.AmneziaLog;
import unnamed.AppWorkerTask;
import unnamed.SerializerAdapter;
import unnamed.SerializerHolder;
import unnamed.UpdateInstaller;
import unnamed.AppPreferences;
import unnamed.AppServices;
import unnamed.ServerRepository;
import unnamed.SentryConfig;

public final class ProtonNextApp extends Application implements GeneratedComponentManagerHolder {

    /**
     * The supplier is given this application. The manager builds the component through it only
     * when generatedComponent() is first called, and returns that same component afterwards.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier(25, this));

    /**
     * Read and set only in initDependencies; once it is true, repeat calls skip injection.
     */
    public boolean componentInjected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    /**
     * A second call skips the injection block but still repeats the start-metrics markers and
     * super.onCreate, because those sit outside the guard.
     */
    public final void initDependencies() {
        // Marks the start of application creation for Sentry's start metrics.
        AppStartMetrics.onApplicationCreate(this);
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The cast requires the built component to be a ProviderComponent. Its provider fields
            // supply both worker factories and the three services injected below.
            ProviderComponent providerComponent = (ProviderComponent) this.componentManager.generatedComponent();
            // Keys are the fully qualified worker class names, and the Hilt worker factory matches
            // the class name WorkManager requests against them. Moving or renaming one of those
            // worker classes without changing its key here leaves that worker without its factory.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
            mapBuilder.put("ru.cydetro.next.data.cache.ServersCacheUpdateWorker", providerComponent.serversCacheUpdateWorkerFactory);
            mapBuilder.put("ru.cydetro.next.ota.UpdateWorker", providerComponent.updateWorkerFactory);
            Map workers = mapBuilder.build();
            // An empty map is replaced by the shared empty map. Otherwise HiltWorkerFactory gets an
            // unmodifiable view, so it cannot change the entries.
            Map workerMap = workers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(workers);
            // Built once per process because of the componentInjected guard; the field stays null
            // until this line runs.
            this.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerMap);
            // onCreate and onTerminate read serverRepository without a null check, so this injection
            // must run before them.
            this.serverRepository = (ServerRepository) providerComponent.serverRepository.get();
            this.updateInstaller = (UpdateInstaller) providerComponent.updateInstaller.get();
            this.dohStore = (DohStore) providerComponent.dohStore.get();
        }
        // The platform's Application.onCreate is reached only through this call, after the fields
        // above are set, not from onCreate directly.
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }

    @Override
    public final void onCreate() {
        // Same guarded call as at the top of initDependencies, placed here so it runs before
        // injection starts.
        AppStartMetrics.onApplicationCreate(this);
        initDependencies();
        // Secondary processes need their own WebView data directory.
        try {
            // Comparing this name with the package name separates the main process, whose name
            // normally equals the package name, from the others.
            String currentProcess = Application.getProcessName();
            if (!Intrinsics.areEqual(getPackageName(), currentProcess)) {
                // The suffix is the text after the first colon, so ru.cydetro.next:remote gives
                // remote; a name with no colon is used whole. Any exception, such as the one
                // WebView raises when the directory is set after WebView was first used in the
                // process, is dropped so startup continues.
                WebView.setDataDirectorySuffix(StringsKt.substringAfter(currentProcess, ':', currentProcess));
            }
        } catch (Exception ignored) {
        }
        try {
            // Hands the application context to the HTTP platform if it has none yet.
            OkHttp.INSTANCE.initialize(getApplicationContext());
        } catch (Exception ignored) {
        }
        AppPreferences appPref = new AppPreferences(this);
        SharedPreferences preferences = appPref.preferences;
        // Each getBoolean defaults to true, so a key that was never written counts as enabled, and
        // a fresh install starts with analytics and every Sentry feature on.
        boolean analyticsEnabled = preferences.getBoolean("analytics_enabled", true);
        boolean performanceEnabled = preferences.getBoolean("sentry_performance_enabled", true);
        boolean sessionReplayEnabled = preferences.getBoolean("sentry_session_replay_enabled", true);
        boolean anrEnabled = preferences.getBoolean("sentry_anr_enabled", true);
        boolean metricsEnabled = preferences.getBoolean("sentry_metrics_enabled", true);
        boolean logsEnabled = preferences.getBoolean("sentry_logs_enabled", true);

        // The constructor takes the flags in a different order from the reads above, with
        // performance first and session replay last. Check positions when adding or moving a flag.
        // The preferences object is passed along as well.
        SentryConfig config = new SentryConfig(performanceEnabled, analyticsEnabled, anrEnabled, metricsEnabled, logsEnabled, sessionReplayEnabled, appPref);
        // Sentry starts before the serializer setup, the log flags and the coroutines that follow.
        SentryAndroid.init(this, config);

        // This file is separate from the AppPreferences store, so analytics_enabled and
        // sentry_logs_enabled read below can differ from the values that were passed
        // to Sentry above.
        SharedPreferences bootSettings = getSharedPreferences("boot_settings", Context.MODE_PRIVATE);
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerAdapter) AppServices.get(this)).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        ((SerializerHolder) ((SerializerAdapter) AppServices.get(this)).serializerHolder).initialize();
        // These flags come from boot_settings, not from the preferences passed to Sentry. They are
        // stored statically on the log class, so they hold for the whole process.
        // sentry_non_fatal_enabled is read only here and, like the other two, counts as true when
        // absent.
        AmneziaLog.nonFatalEnabled = bootSettings.getBoolean("sentry_non_fatal_enabled", true);
        AmneziaLog.analyticsEnabled = bootSettings.getBoolean("analytics_enabled", true);
        AmneziaLog.logsEnabled = bootSettings.getBoolean("sentry_logs_enabled", true);
        ServerRepository repository = this.serverRepository;
        Job vpnJob = repository.vpnJob;
        // A new job starts when none is stored or the stored one is no longer active, for example
        // after it completed or was cancelled. An active job is left running, so running this code
        // again does not start a second job.
        if (vpnJob == null || !vpnJob.isActive()) {
            // The job runs in the repository's own scope and is written back to repository.vpnJob,
            // the field that onTerminate cancels.
            repository.vpnJob = BuildersKt.launch(repository.repositoryScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectVpnAction(repository));
        }
        // The two tasks differ only in their int argument. They run in GlobalScope and their Jobs
        // are discarded, so onTerminate does not cancel them.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppWorkerTask(this, 0));
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppWorkerTask(this, 1));
        // launch returns without waiting, so this end marker is recorded while the jobs started
        // above may still be running.
        AppStartMetrics.onApplicationPostCreate(this);
    }

    /**
     * All four fields are assigned in initDependencies and stay null until it has run.
     */
    public HiltWorkerFactory workerFactory;
    public ServerRepository serverRepository;
    public UpdateInstaller updateInstaller;
    public DohStore dohStore;

    @Override
    public final void onTerminate() {
        // Android calls onTerminate only in emulated process environments and never on production
        // devices, so this cleanup does not run there.
        super.onTerminate();
        ServerRepository repository = this.serverRepository;
        Job vpnJob = repository.vpnJob;
        // cancel(null) uses the default cancellation cause. The field is cleared even when no job
        // was stored, so the check in onCreate would start a new one.
        if (vpnJob != null) vpnJob.cancel(null);
        repository.vpnJob = null;
    }
}
