package unnamed

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.cydetro.next.data.local.AppDatabase
import ru.cydetro.next.data.network.ProtonVpnApi
import ru.cydetro.next.data.network.WarpApi
import standin.ApiStandin

/**
 * The VPN part of the app's object graph, wired the way the DI component wires it, against the
 * stand-in API server.
 */
class VpnGraph(val context: Application, client: OkHttpClient = OkHttpClient()) : AutoCloseable {
    val server = ApiStandin()
    val json = Json { ignoreUnknownKeys = true }
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.url).client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    val scope = CoroutineScope(SupervisorJob())
    val dispatchers = DispatcherProvider()
    val preferences = AppPreferences(context)
    val tunnelHost = TunnelHost(context)
    val configBuilder = AwgConfigGenerator()
    lateinit var vpnManager: VpnConnectionManager
    lateinit var warpSession: WarpSession
    val repository = ServerRepository(
        retrofit.create(ProtonVpnApi::class.java), db.serverCacheDao(), db.sessionDao(), db.serverDao(),
        db.translationDao(), db.profileDao(), db.recentConnectionDao(), CityNameResolver(db.translationDao(), dispatchers),
        preferences, { vpnManager }, { warpSession }, dispatchers, scope,
    )

    init {
        warpSession = WarpSession(context, retrofit.create(WarpApi::class.java), dispatchers, tunnelHost, { vpnManager }, configBuilder, json)
        vpnManager = VpnConnectionManager(
            context, preferences, { repository }, db.sessionDao(), RouteStore(), tunnelHost, StatusStore(), configBuilder,
            ServiceRegistry(context), { warpSession }, dispatchers, scope,
        )
    }

    override fun close() {
        scope.cancel()
        db.close()
        server.close()
    }
}
