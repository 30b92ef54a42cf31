package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import ru.cydetro.next.data.local.AppDatabase

// The view models the DI component builds for screens whose parts hold their members; each keeps
// the dependencies the component hands it.

class ProxyRunner(
    private val context: Context,
    private val serverRepository: ServerRepository,
    private val configSource: ConfigSource,
    private val vpnManager: VpnConnectionManager,
    private val routeStore: RouteStore,
    private val preferences: AppPreferences,
) : ViewModel()

class RouteResolver(
    private val context: Context,
    private val configSource: ConfigSource,
    private val serverCacheDao: SessionManager,
    private val preferences: AppPreferences,
    private val vpnManager: VpnConnectionManager,
    private val configBuilder: AwgConfigBuilder,
    private val authRepository: AuthRepository,
    private val database: AppDatabase,
) : ViewModel()

class NavigationViewModel(
    private val authRepository: AuthRepository,
    private val preferences: AppPreferences,
    private val warpSession: WarpSession,
) : ViewModel()

class TunnelProbe(private val configSource: ConfigSource, private val preferences: AppPreferences) : ViewModel()

class ApiService(
    private val context: Context,
    private val serverRepository: ServerRepository,
    private val configSource: ConfigSource,
    private val vpnManager: VpnConnectionManager,
    private val routeStore: RouteStore,
    private val profileStore: ProfileStore,
    private val preferences: AppPreferences,
) : ViewModel()

class SharedPrefsStore(private val context: Context, private val preferences: AppPreferences) : ViewModel()
