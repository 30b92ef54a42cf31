/*
 * Builds every singleton binding of the app lazily. Each field wraps a ComponentProvider for one
 * index in DoubleCheck, so the first get builds the object and later gets return that same object.
 * The VPN connection manager is the exception: its field is a DelegateFactory that the init block
 * points at index 5. Bindings that take the manager can therefore hold the delegate before the
 * real provider exists.
 */
package unnamed

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The app's singleton DI component: one provider a binding, each a [ComponentProvider] case of
 * the singleton table, kept once built. The VPN manager goes through a [DelegateFactory], as the
 * repository, the WARP session and the sign-in take it as a provider.
 */
class ProviderComponent(@JvmField val applicationContext: ApplicationContextModule) : GeneratedComponent {
    /**
     * The cast is unchecked: T comes only from the caller, so a T that does not match what the
     * index builds fails at the point of use, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> binding(index: Int): Provider<T> = DoubleCheck.provider<T>(ComponentProvider(this, index, 0) as Provider<T>)

    /**
     * Declared empty so other bindings can reference it. It must get its delegate before any get
     * on it, which the init block does during construction.
     */
    @JvmField val vpnConnectionManager = DelegateFactory<VpnConnectionManager>()
    @JvmField val serversCacheUpdateWorkerFactory = binding<Any>(0)
    @JvmField val serverRepository = binding<ServerRepository>(1)
    @JvmField val vpnApi = binding<Any>(2)
    @JvmField val retrofit = binding<Any>(3)
    @JvmField val httpClient = binding<Any>(4)
    @JvmField val appPreferences = binding<AppPreferences>(6)
    @JvmField val sessionDao = binding<Any>(7)
    @JvmField val appDatabase = binding<Any>(8)
    @JvmField val routeStore = binding<Any>(9)
    @JvmField val tunnelHost = binding<Any>(10)
    @JvmField val statusStore = binding<Any>(11)
    @JvmField val configBuilder = binding<Any>(12)
    @JvmField val serviceRegistry = binding<Any>(13)
    @JvmField val warpSession = binding<WarpSession>(14)
    @JvmField val warpApi = binding<Any>(15)
    @JvmField val dispatchers = binding<Any>(16)
    @JvmField val jsonCodec = binding<Any>(17)
    @JvmField val scope = binding<Any>(18)
    @JvmField val tokenAuthenticator = binding<Any>(19)
    @JvmField val authRepository = binding<AuthRepository>(20)
    @JvmField val protonAuthApi = binding<Any>(21)
    @JvmField val recentHosts = binding<Any>(22)
    @JvmField val dohClient = binding<Any>(23)
    @JvmField val dohFallbackStore = binding<Any>(24)
    @JvmField val dohStore = binding<Any>(25)
    @JvmField val serverCacheDao = binding<Any>(26)
    @JvmField val serverDao = binding<Any>(27)
    @JvmField val cityTranslationDao = binding<Any>(28)
    @JvmField val profileDao = binding<Any>(29)
    @JvmField val recentConnectionDao = binding<Any>(30)
    @JvmField val cityNameResolver = binding<Any>(31)
    @JvmField val updateWorkerFactory = binding<Any>(32)
    @JvmField val updateInstaller = binding<Any>(33)
    @JvmField val updateRepository = binding<Any>(34)
    @JvmField val updateApi = binding<Any>(35)
    @JvmField val byeDpiManager = binding<Any>(36)
    @JvmField val byeDpiStrategyTester = binding<Any>(37)

    init {
        // Index 5 appears only here, never among the fields, so every consumer of the manager goes
        // through this delegate and shares one instance.
        DelegateFactory.setDelegate(vpnConnectionManager, binding<VpnConnectionManager>(5))
    }
}

/** The component of the application, as the component manager hands it out. */
interface GeneratedComponent : SingletonEntryPoints
