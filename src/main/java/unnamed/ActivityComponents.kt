/*
 * Wires Hilt's retained, activity and view-model components by hand, all sharing one
 * ProviderComponent. Hilt's managers reach the retained component through SingletonEntryPoints.
 * The retained component builds an ActivityC, and ActivityC builds a fresh ViewModelC for each
 * view model. ViewModelC pairs each class in VIEW_MODELS with a ComponentProvider chosen by that
 * class's index, so the list order and the provider's table must stay in step. Every builder
 * ignores the activity, saved-state handle or lifecycle it is handed.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import javax.inject.Provider

// The activity side of the app's DI graph, as Hilt generates it beside the singleton component
// (ProviderComponent): each activity's retained component, its activity component, and the view
// model component whose map builds the app's view models from ComponentProvider's second table.

/** What Hilt's activity managers ask of the singleton component. */
interface SingletonEntryPoints : dagger.hilt.internal.GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        // The cast needs the object implementing this interface to be a ProviderComponent. Any
        // other implementer throws ClassCastException here.
        override fun build(): ActivityRetainedComponent = ActivityRetainedC(this@SingletonEntryPoints as ProviderComponent)
    }
}

/** Lives as long as the activity across configuration changes. */
class ActivityRetainedC(private val singleton: ProviderComponent) : ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * There is one retained lifecycle per retained component, and getActivityRetainedLifecycle
     * returns it.
     */
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        override fun activity(activity: Activity) = this
        // Each build gives a new ActivityC on the same singleton. The activity passed to the
        // builder is not kept.
        override fun build(): ActivityComponent = ActivityC(singleton)
    }
}

/** The activity's component: hands out the view model factories. */
class ActivityC(private val singleton: ProviderComponent) : ActivityComponent, dagger.hilt.internal.GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder)

    /**
     * Marks every class in VIEW_MODELS as a Hilt view model, building a new map on each call.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = VIEW_MODELS.associateWith { true }

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        // Each build gives a new ViewModelC. The saved-state handle and lifecycle passed in are
        // dropped.
        override fun build(): ViewModelComponent = ViewModelC(singleton)
    }
}

/** One view model's component: a provider for each of the app's view models. */
class ViewModelC(private val singleton: ProviderComponent) : ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * A provider's index is its class's place in VIEW_MODELS, with 1 as the last argument. For
     * example, DashboardViewModel at index 1 gets ComponentProvider(singleton, 1, 1). The cast is
     * unchecked, so a mismatched entry is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        VIEW_MODELS.withIndex().associate { (index, type) -> type to (ComponentProvider(singleton, index, 1) as Provider<ViewModel>) }

    /**
     * None of these view models uses assisted injection.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}

// In the order of ComponentProvider's second table
private val VIEW_MODELS: List<Class<out ViewModel>> = listOf(
    ProxyRunner::class.java, DashboardViewModel::class.java, RouteResolver::class.java, NavigationViewModel::class.java,
    StartViewModel::class.java, UpdateNotifier::class.java, ProfilesViewModel::class.java, ProxyViewModel::class.java,
    SharedPrefsStore::class.java, NotificationStore::class.java, ThemeStore::class.java,
)
