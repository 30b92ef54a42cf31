package unnamed

import android.app.Application
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.managers.ComponentSupplier as HiltComponentSupplier

/** Builds the application's DI component for its component manager. */
class ComponentSupplier(private val kind: Int, private val application: Application) : HiltComponentSupplier {
    override fun get(): Any = ProviderComponent(ApplicationContextModule(application))
}
