package unnamed

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.config.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.cydetro.next.data.local.AppDatabase
import ru.cydetro.next.data.network.ProtonAuthApi
import ru.cydetro.next.data.network.ProtonVpnApi
import ru.cydetro.next.data.network.TokenAuthenticator
import ru.cydetro.next.data.network.byedpi.ByeDpiManager
import ru.cydetro.next.data.network.byedpi.ByeDpiStrategyTester
import ru.cydetro.next.data.network.WarpApi
import ru.cydetro.next.data.network.ota.UpdateApi
import standin.ApiStandin

/** The config the AmneziaWG stand-in backend runs [TunnelHost]'s tunnel with, printed; null while it is down. */
val TunnelHost.backendConfig: String?
    get() {
        val backend = TunnelHost::class.java.getDeclaredField("backend").apply { isAccessible = true }.get(this)
        val running = GoBackend::class.java.getDeclaredField("running").apply { isAccessible = true }.get(backend) as Map<*, *>
        return (running.values.singleOrNull() as Config?)?.toAwgQuickString(false, false)
    }

/** The Compose view at or under [view], searched depth first. */
fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

/** [node] and the nodes under it, depth first. */
fun semanticsNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { semanticsNodes(it) }

/** The semantics nodes the activity shows, from the merged or the unmerged tree. */
fun semanticsNodes(activity: Activity, merged: Boolean = false): List<SemanticsNode> =
    composeRoot(activity.window.decorView)!!.semanticsOwner.let { semanticsNodes(if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode) }

/**
 * Runs the main looper, where broadcasts and view-model work are delivered, until [done] holds;
 * the looper's clock moves on as it runs, so delays there end.
 */
fun awaitMain(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/**
 * The VPN part of the app's object graph, wired the way the DI component wires it, against the
 * stand-in API server.
 */
class VpnGraph(val context: Application, signedIn: Boolean = false, interceptor: Interceptor? = null) : AutoCloseable {
    val server = ApiStandin()
    val json = Json { ignoreUnknownKeys = true }
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    lateinit var authRepository: AuthRepository
    val client: OkHttpClient = OkHttpClient.Builder().authenticator(TokenAuthenticator(db.sessionDao()) { authRepository })
        .apply { interceptor?.let { addInterceptor(it) } }.build()
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.url).client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    val scope = CoroutineScope(SupervisorJob())
    val dispatchers = DispatcherProvider()
    val preferences = AppPreferences(context)
    val tunnelHost = TunnelHost(context)
    val configBuilder = AwgConfigGenerator()
    val repository = ServerRepository(
        retrofit.create(ProtonVpnApi::class.java), db.serverCacheDao(), db.sessionDao(), db.serverDao(),
        db.translationDao(), db.profileDao(), db.recentConnectionDao(), CityNameResolver(db.translationDao(), dispatchers),
        preferences, { vpnManager }, { warpSession }, dispatchers, scope,
    )

    val updateRepository = UpdateRepository(retrofit.create(UpdateApi::class.java), preferences, context)
    val updateInstaller = UpdateInstaller(context, preferences, updateRepository)

    val warpSession: WarpSession by lazy {
        WarpSession(context, retrofit.create(WarpApi::class.java), dispatchers, tunnelHost, { vpnManager }, configBuilder, json)
    }

    /** Built on first use: it starts its certificate refresh loop at once. */
    val vpnManager: VpnConnectionManager by lazy {
        VpnConnectionManager(
            context, preferences, { repository }, db.sessionDao(), RouteStore(), tunnelHost, StatusStore(), configBuilder,
            ServiceRegistry(context), { warpSession }, dispatchers, scope,
        )
    }

    /** With [signedIn], a session of the stand-in's account "alice", stored before anything starts. */
    val session: SessionEntity? = if (!signedIn) null else runBlocking {
        val (token, uid) = server.signIn("alice")
        SessionEntity(1, token, null, uid, "user-alice", 2, null, null, null, 0L, 0L, "10.2.0.2", null, "10.2.0.1")
            .also { db.sessionDao().save(it) }
    }

    init {
        authRepository = AuthRepository(
            retrofit.create(ProtonAuthApi::class.java), repository, db.sessionDao(), RecentHosts(context), StatusStore(),
            dispatchers, { vpnManager },
        )
    }

    /** A dashboard view model wired as the DI component wires it. */
    fun dashboard() = DashboardViewModel(
        context, repository, db.sessionDao(), preferences, vpnManager, warpSession, RouteStore(), db.profileDao(),
        db.recentConnectionDao(),
    )

    /** The settings view model wired as the DI component wires it, with its own ByeDPI manager. */
    fun proxyViewModel(): ProxyViewModel {
        val byeDpi = ByeDpiManager(preferences, DohStore(context)) { vpnManager }
        return ProxyViewModel(
            context, vpnManager, repository, db.sessionDao(), preferences, authRepository, updateRepository, warpSession,
            updateInstaller, byeDpi, ByeDpiStrategyTester(context, byeDpi, preferences),
        )
    }

    override fun close() {
        scope.cancel()
        db.close()
        server.close()
    }
}
