/*
 * Acts as a single dependency provider whose get() builds one object of the app's graph, picked by
 * kind and index. Kind 0 covers the database, DAOs, HTTP client, API services, repositories and
 * connection managers, and any other kind covers view models and stores. Each case reads its
 * inputs from the component's providers, so one call may build other objects first. Where two
 * objects need each other, at least one side receives the provider instead of the instance, so
 * neither has to be finished before the other is built. Anything thrown on the way, checked or
 * not, leaves get() unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttp;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import ru.cydetro.next.data.local.AppDatabase;
import ru.cydetro.next.data.network.DohClient;
import ru.cydetro.next.data.network.DohFallbackInterceptor;
import ru.cydetro.next.data.network.DohFallbackStore;
import ru.cydetro.next.data.network.MirrorTrustManager;
import ru.cydetro.next.data.network.NetworkConstants;
import ru.cydetro.next.data.network.ProtonAuthApi;
import ru.cydetro.next.data.network.ProtonVpnApi;
import ru.cydetro.next.data.network.TokenAuthenticator;
import ru.cydetro.next.data.network.WarpApi;
import ru.cydetro.next.data.network.byedpi.ByeDpiManager;
import ru.cydetro.next.data.network.byedpi.ByeDpiStrategyTester;
import ru.cydetro.next.data.network.ota.UpdateApi;

public final class ComponentProvider implements Provider {

    /**
     * Selects the table: 0 for the data and network entries, any other value for the view model
     * and store entries.
     */
    public final int kind;
    /**
     * Graph that each case reads its inputs from; this class keeps no reference to anything it
     * builds.
     */
    public final ProviderComponent component;
    /**
     * Entry within the table picked by kind: 0 to 37 are valid for kind 0 and 0 to 10 for any
     * other kind, and anything else ends in an AssertionError.
     */
    public final int index;

    /**
     * Stores the three values with no check, so an index out of range is only noticed when get()
     * runs.
     */
    public ComponentProvider(ProviderComponent component, int index, int kind) {
        this.kind = kind;
        this.component = component;
        this.index = index;
    }

    /**
     * Builds a new object for the kind and index pair on every call. For example, kind 0 with
     * index 6 gives an AppPreferences over the application context, while kind 1 with index 6
     * gives a ProfilesViewModel.
     */
    @Override
    public final Object get() {
        // Everything thrown inside reaches the catch below, including checked exceptions from
        // address parsing and TLS setup in case 4 and the AssertionError for an unknown index.
        try {
            switch (this.kind) {
                case 0:
                    switch (this.index) {
                        // Same factory type as case 32, told apart only by the second argument;
                        // both hold this provider.
                        case 0:
                            return new AppWorkerFactory(this, 0);
                        case 1:
                            // vpnConnectionManager and warpSession are passed as providers, not resolved.
                            // VpnConnectionManager, built in case 5 from component.vpnConnectionManager, takes
                            // component.serverRepository the same way. That breaks the cycle: if
                            // both resolved each other here, construction would recurse without
                            // end.
                            return new ServerRepository(
                                    (ProtonVpnApi) component.vpnApi.get(),
                                    (ServerCacheDao) component.serverCacheDao.get(),
                                    (SessionDao) component.sessionDao.get(),
                                    (ServerDao) component.serverDao.get(),
                                    (CityTranslationDao) component.cityTranslationDao.get(),
                                    (ProfileDao) component.profileDao.get(),
                                    (RecentConnectionDao) component.recentConnectionDao.get(),
                                    (CityNameResolver) component.cityNameResolver.get(),
                                    (AppPreferences) component.appPreferences.get(),
                                    component.vpnConnectionManager,
                                    component.warpSession,
                                    (DispatcherProvider) component.dispatchers.get(),
                                    (CoroutineScope) component.scope.get());
                        // Generates the service implementation from the shared Retrofit instance;
                        // cases 15, 21 and 35 do the same for their interfaces, so all four share
                        // one base URL, client and JSON converter.
                        case 2:
                            Retrofit retrofit = (Retrofit) component.retrofit.get();
                            // These null checks throw a NullPointerException at once if the
                            // provider or create() gives null, instead of failing later at the
                            // first use.
                            Objects.requireNonNull(retrofit);
                            Object api = retrofit.create(ProtonVpnApi.class);
                            Objects.requireNonNull(api);
                            return (ProtonVpnApi) api;
                        case 3:
                            // Resolving the client may run case 4, with all of its network setup,
                            // before Retrofit is built.
                            OkHttpClient httpClient = (OkHttpClient) component.httpClient.get();
                            Json jsonCodec = (Json) component.jsonCodec.get();
                            Objects.requireNonNull(httpClient);
                            Objects.requireNonNull(jsonCodec);
                            // Request and response bodies are converted with the shared Json codec
                            // under this media type.
                            MediaType mediaType = MediaType.get("application/json");
                            // Retrofit requires the base URL to end in a slash and resolves
                            // relative endpoint paths against it.
                            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://vpn-api.proton.me/");
                            Retrofit build = retrofitBuilder.client(httpClient)
                                    .addConverterFactory(KotlinSerializationConverterFactory.create(jsonCodec, mediaType))
                                    .build();
                            Objects.requireNonNull(build);
                            return build;
                        case 4: {
                            // The context goes to the platform initializer and to the interceptor,
                            // DNS, proxy selector and socket factory built below.
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext);
                            // The connection manager and the preferences are handed on as
                            // providers to the mirror interceptor, DNS, proxy selector and socket
                            // factory, not as built instances.
                            DelegateFactory vpnManager = component.vpnConnectionManager;
                            Provider appPreferences = component.appPreferences;
                            // Resolving the authenticator builds it with only a provider for the
                            // auth repository, because that repository's API service needs the
                            // very client built here.
                            TokenAuthenticator authenticator = (TokenAuthenticator) component.tokenAuthenticator.get();
                            DohClient dohClient = (DohClient) component.dohClient.get();
                            SessionDao sessionDao = (SessionDao) component.sessionDao.get();
                            DohFallbackStore fallbackStore = (DohFallbackStore) component.dohFallbackStore.get();
                            // This resolved preferences object is used only by the DoH fallback
                            // interceptor.
                            AppPreferences preferences = (AppPreferences) component.appPreferences.get();
                            // Unlike the mirror interceptor, this interceptor receives resolved
                            // instances of everything it takes.
                            DohFallbackInterceptor interceptor = new DohFallbackInterceptor(dohClient, sessionDao, fallbackStore, preferences);
                            // Read a second time from the same provider, here for the fallback
                            // DNS; whether it is the same object as fallbackStore depends on how
                            // that provider is scoped.
                            DohFallbackStore dohFallbackStore = (DohFallbackStore) component.dohFallbackStore.get();
                            // Only resolved here so the store is created; the value itself is not used.
                            component.dohStore.get();
                            // Hands the application context to the HTTP platform if it has none yet.
                            try {
                                // Any failure in this block is swallowed, so client construction
                                // goes on without the context.
                                OkHttp.INSTANCE.initialize(context);
                            } catch (Throwable ignored) {
                            }
                            // Only the host part of each of the three URLs is kept; they go to the
                            // mirror interceptor as the API host and the primary and secondary
                            // mirror hosts.
                            HttpUrl apiUrl = HttpUrl.get("https://vpn-api.proton.me/");
                            String apiHost = apiUrl.host();
                            // HttpUrl.get throws IllegalArgumentException for a malformed URL,
                            // which would leave get() through the catch at the end.
                            HttpUrl primaryMirrorUrl = HttpUrl.get("https://mirror-primary.example/");
                            String primaryMirrorHost = primaryMirrorUrl.host();
                            HttpUrl secondaryMirrorUrl = HttpUrl.get("https://mirror-secondary.example/");
                            String secondaryMirrorHost = secondaryMirrorUrl.host();
                            // One pin per pattern and hash pair: with 10 patterns and, say, 3
                            // hashes, that is 30 entries.
                            CertificatePinner.Builder pins = new CertificatePinner.Builder();
                            // Both hash lists come from this constants object.
                            NetworkConstants constants = NetworkConstants.INSTANCE;
                            // Joins the two hash lists into one, default pins first; if both were
                            // empty the builder would hold no pins and the pinner would check no
                            // host.
                            List spkiPins = CollectionsKt.plus((java.util.Collection) constants.getDEFAULT_SPKI_PINS(),
                                    (Iterable) constants.getALTERNATIVE_API_SPKI_PINS());
                            // Every host pattern is pinned to every known SPKI hash.
                            for (String pattern : (List<String>) CollectionsKt.listOf(new String[]{"vpn-api.proton.me",
                                    "api.protonmail.ch", "api.protonvpn.ch", "*.proton.me", "*.protonmail.ch",
                                    "*.protonvpn.ch", "*.protonvpn.com", "*.protonmail.com", "*.qzz.io",
                                    "*.netlify.app"})) {
                                // Restarts the hash list for each pattern.
                                Iterator iterator = spkiPins.iterator();
                                while (iterator.hasNext()) {
                                    // Each hash is stored with its algorithm prefix; the builder
                                    // throws IllegalArgumentException for a hash it cannot decode.
                                    pins.add(pattern, "sha256/" + (String) iterator.next());
                                }
                            }
                            // The pinner keeps its pins as a set, which drops duplicate entries when
                            // both pin lists share a hash.
                            CertificatePinner pinningPolicy = pins.build();
                            MirrorInterceptor mirrorInterceptor = new MirrorInterceptor(apiHost, primaryMirrorHost,
                                    secondaryMirrorHost, context, vpnManager, appPreferences);
                            // A separate plain client, with 60 s connect and read timeouts only,
                            // serves the DoH resolver, so lookups made by that resolver skip the
                            // interceptors, proxy, socket factory and DNS of the client built
                            // below, whose DNS itself relies on the resolver.
                            OkHttpClient.Builder bootstrapBuilder = new OkHttpClient.Builder();
                            bootstrapBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                            bootstrapBuilder.readTimeout(60L, TimeUnit.SECONDS);
                            OkHttpClient bootstrapClient = bootstrapBuilder.build();
                            // The DoH resolver sends its queries to this fixed endpoint through
                            // the bootstrap client.
                            HttpUrl dohUrl = HttpUrl.get("https://cloudflare-dns.com/dns-query");
                            InetAddress[] bootstrapAddresses = new InetAddress[2];
                            // getByName with a literal IP address only checks its format and does
                            // no lookup, so these two entries never depend on the system resolver.
                            bootstrapAddresses[0] = InetAddress.getByName("1.1.1.1");
                            bootstrapAddresses[1] = InetAddress.getByName("1.0.0.1");
                            // Wraps the two-element array as a fixed-size list for the resolver
                            // builder.
                            List bootstrapAddressList = ArraysKt.asList(bootstrapAddresses);
                            // The DoH host itself is resolved from fixed addresses.
                            DnsOverHttps dohResolver = new DnsOverHttps.Builder().client(bootstrapClient).url(dohUrl)
                                    .bootstrapDnsHosts(bootstrapAddressList).build();
                            // One trust manager instance serves both the TLS context and the
                            // client builder.
                            MirrorTrustManager trustManager = new MirrorTrustManager();
                            // getInstance throws a checked exception if no security provider
                            // offers this protocol; the catch at the end passes it on.
                            SSLContext sslContext = SSLContext.getInstance("TLS");
                            // Null key managers mean no client certificate is offered, and a null
                            // random source makes the context use its default one.
                            sslContext.init(null, new TrustManager[]{trustManager}, null);
                            // This verifier replaces the default hostname check for every TLS
                            // connection of the client below.
                            MirrorHostnameVerifier hostnameVerifier = new MirrorHostnameVerifier();
                            // FallbackDns receives the DoH resolver built above, the fallback
                            // store and the same providers as the interceptor.
                            FallbackDns fallbackDns = new FallbackDns(dohFallbackStore, context, vpnManager, appPreferences, dohResolver);
                            // The proxy selector and the socket factory both take the connection
                            // manager and preferences as providers.
                            AppProxySelector proxySelector = new AppProxySelector(vpnManager, appPreferences, context);
                            AppSocketFactory socketFactory = new AppSocketFactory(vpnManager, appPreferences, context);
                            // Builder for the client this case returns; nothing set on it affects
                            // the bootstrap client.
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            // Application interceptors run in the order they are added, so the
                            // mirror interceptor sees each request first and the DoH fallback
                            // interceptor sees what the mirror interceptor passes on.
                            builder.addInterceptor(mirrorInterceptor);
                            builder.addInterceptor(interceptor);
                            // OkHttp calls this authenticator when a server answers 401, to obtain
                            // a retried request or give up.
                            builder.authenticator(authenticator);
                            builder.socketFactory(socketFactory);
                            // Host lookups for this client go to FallbackDns instead of the system
                            // resolver.
                            builder.dns(fallbackDns);
                            builder.proxySelector(proxySelector);
                            // The ByeDPI manager, built with the client at the start, empties its
                            // pool on each change of route.
                            builder.connectionPool(((ByeDpiManager) component.byeDpiManager.get()).getConnections());
                            // The pinner checks the chain after the handshake and hostname check
                            // have passed; a host that matches no pattern is not pinned at all.
                            builder.certificatePinner(pinningPolicy);
                            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                            // The socket factory and the trust manager are set as a pair; the chain
                            // cleaner is built from the same trust manager, so both agree on which
                            // roots are trusted.
                            builder.sslSocketFactory(sslSocketFactory, trustManager);
                            builder.hostnameVerifier(hostnameVerifier);
                            // The final client uses a 30 s connect timeout, but keeps 60 s for read
                            // and write.
                            builder.connectTimeout(30L, TimeUnit.SECONDS);
                            // The read timeout is set again on this builder because the bootstrap
                            // builder's settings do not carry over.
                            builder.readTimeout(60L, TimeUnit.SECONDS);
                            builder.writeTimeout(60L, TimeUnit.SECONDS);
                            // Retrofit in case 3, UpdateNotifier and any other reader of
                            // component.httpClient receive this client.
                            return builder.build();
                        }
                        case 5:
                            // Takes the server repository and the session of case 14 as providers;
                            // case 1 and case 14 in turn hold this manager only as a provider, so
                            // none of the three needs another finished in order to be built.
                            return new VpnConnectionManager(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (AppPreferences) component.appPreferences.get(),
                                    component.serverRepository,
                                    (SessionDao) component.sessionDao.get(),
                                    (RouteStore) component.routeStore.get(),
                                    (TunnelHost) component.tunnelHost.get(),
                                    (StatusStore) component.statusStore.get(),
                                    (AwgConfigBuilder) component.configBuilder.get(),
                                    (ServiceRegistry) component.serviceRegistry.get(),
                                    component.warpSession,
                                    (DispatcherProvider) component.dispatchers.get(),
                                    (CoroutineScope) component.scope.get());
                        case 6:
                            // Preferences are built over the application context only; many cases
                            // below read them.
                            return new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));
                        case 7:
                            // The DAO cases 7 and 26 to 30 all follow this pattern: resolve the
                            // database of case 8, then ask it for one DAO.
                            AppDatabase appDatabase = (AppDatabase) component.appDatabase.get();
                            Objects.requireNonNull(appDatabase);
                            Object sessionDao = appDatabase.sessionDao();
                            // Dagger's check throws a NullPointerException if a provides method
                            // gives null, so a null DAO fails here instead of in a consumer.
                            Preconditions.checkNotNullFromProvides(sessionDao);
                            return sessionDao;
                        case 8:
                            Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext);
                            Objects.requireNonNull(context2);
                            // The database file name must stay the same; another name would open a
                            // new, empty database instead of the existing one.
                            RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context2, AppDatabase.class, "proton_next_db");
                            // Room applies migrations step by step from the stored schema version
                            // to the current one; if a needed step is absent, opening throws,
                            // since no destructive fallback is set on this builder.
                            databaseBuilder.addMigrations(DatabaseMigrations.migration1);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration2);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration3);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration4);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration5);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration6);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration7);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration8);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration9);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration10);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration11);
                            databaseBuilder.addMigrations(DatabaseMigrations.migration12);
                            // build() returns the database object; Room opens the file on first
                            // use, not here.
                            return databaseBuilder.build();
                        case 9:
                            // Cases 9, 11 and 12 take no inputs.
                            return new RouteStore();
                        case 10:
                            return new TunnelHost(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));
                        case 11:
                            return new StatusStore();
                        case 12:
                            return new AwgConfigGenerator();
                        case 13:
                            return new ServiceRegistry(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));
                        case 14:
                            // The session takes the connection manager as a provider but resolves
                            // its API, dispatchers, tunnel host, config builder and codec at once.
                            return new WarpSession(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (WarpApi) component.warpApi.get(),
                                    (DispatcherProvider) component.dispatchers.get(),
                                    (TunnelHost) component.tunnelHost.get(),
                                    component.vpnConnectionManager,
                                    (AwgConfigBuilder) component.configBuilder.get(),
                                    (Json) component.jsonCodec.get());
                        case 15:
                            Retrofit retrofit2 = (Retrofit) component.retrofit.get();
                            Objects.requireNonNull(retrofit2);
                            Object api2 = retrofit2.create(WarpApi.class);
                            Objects.requireNonNull(api2);
                            return (WarpApi) api2;
                        case 16:
                            return new DispatcherProvider();
                        case 17:
                            // Unknown keys in decoded JSON are skipped instead of failing the
                            // decode; this codec is shared by the Retrofit converter, the DoH
                            // client and case 14.
                            return JsonKt.Json(Json.Default, builder -> {
                                builder.setIgnoreUnknownKeys(true);
                                return Unit.INSTANCE;
                            });

                        case 18:
                            // A SupervisorJob with no parent keeps one failing child from
                            // cancelling its siblings or the scope, and children run on the
                            // default dispatcher unless they choose another.
                            return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                        case 19:
                            // The auth repository goes in as a provider: building it needs its API
                            // service, which needs Retrofit, which needs the client of case 4,
                            // which needs this authenticator, so resolving it here would loop.
                            return new TokenAuthenticator(
                                    (SessionDao) component.sessionDao.get(),
                                    component.authRepository);
                        case 20:
                            // The server repository can be resolved directly here because case 1
                            // takes no auth repository, while the connection manager stays a
                            // provider.
                            return new AuthRepository(
                                    (ProtonAuthApi) component.protonAuthApi.get(),
                                    (ServerRepository) component.serverRepository.get(),
                                    (SessionDao) component.sessionDao.get(),
                                    (RecentHosts) component.recentHosts.get(),
                                    (StatusStore) component.statusStore.get(),
                                    (DispatcherProvider) component.dispatchers.get(),
                                    component.vpnConnectionManager);
                        case 21:
                            Retrofit retrofit3 = (Retrofit) component.retrofit.get();
                            Objects.requireNonNull(retrofit3);
                            Object api3 = retrofit3.create(ProtonAuthApi.class);
                            Objects.requireNonNull(api3);
                            return (ProtonAuthApi) api3;
                        case 22:
                            return new RecentHosts(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));
                        case 23:
                            // The DoH client decodes its answers with the shared codec, so unknown
                            // keys in them are ignored.
                            return new DohClient((Json) component.jsonCodec.get());
                        case 24:
                            return new DohFallbackStore();
                        case 25:
                            return new DohStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));
                        case 26:
                            AppDatabase appDatabase2 = (AppDatabase) component.appDatabase.get();
                            Objects.requireNonNull(appDatabase2);
                            Object serverCacheDao = appDatabase2.serverCacheDao();
                            Preconditions.checkNotNullFromProvides(serverCacheDao);
                            return serverCacheDao;
                        case 27:
                            AppDatabase appDatabase3 = (AppDatabase) component.appDatabase.get();
                            Objects.requireNonNull(appDatabase3);
                            Object serverDao = appDatabase3.serverDao();
                            Preconditions.checkNotNullFromProvides(serverDao);
                            return serverDao;
                        case 28:
                            AppDatabase appDatabase4 = (AppDatabase) component.appDatabase.get();
                            Objects.requireNonNull(appDatabase4);
                            Object translationDao = appDatabase4.translationDao();
                            Preconditions.checkNotNullFromProvides(translationDao);
                            return translationDao;
                        case 29:
                            AppDatabase appDatabase5 = (AppDatabase) component.appDatabase.get();
                            Objects.requireNonNull(appDatabase5);
                            Object profileDao = appDatabase5.profileDao();
                            Preconditions.checkNotNullFromProvides(profileDao);
                            return profileDao;
                        case 30:
                            AppDatabase appDatabase6 = (AppDatabase) component.appDatabase.get();
                            Objects.requireNonNull(appDatabase6);
                            Object recentConnectionDao = appDatabase6.recentConnectionDao();
                            Preconditions.checkNotNullFromProvides(recentConnectionDao);
                            return recentConnectionDao;
                        case 31:
                            // The resolver reads city names through the translation DAO of case
                            // 28.
                            return new CityNameResolver(
                                    (CityTranslationDao) component.cityTranslationDao.get(),
                                    (DispatcherProvider) component.dispatchers.get());
                        case 32:
                            // Same factory type as case 0, with 1 as the second argument.
                            return new AppWorkerFactory(this, 1);
                        case 33:
                            // Building the installer pulls in the update repository of case 34,
                            // which in turn builds the update API from the shared Retrofit
                            // instance.
                            return new UpdateInstaller(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (AppPreferences) component.appPreferences.get(),
                                    (UpdateRepository) component.updateRepository.get());
                        case 34:
                            return new UpdateRepository(
                                    (UpdateApi) component.updateApi.get(),
                                    (AppPreferences) component.appPreferences.get(),
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));
                        case 35:
                            Retrofit retrofit4 = (Retrofit) component.retrofit.get();
                            Objects.requireNonNull(retrofit4);
                            Object api4 = retrofit4.create(UpdateApi.class);
                            Objects.requireNonNull(api4);
                            return (UpdateApi) api4;
                        case 36:
                            // The connection manager stays a provider here; case 4 resolves this
                            // manager while building the client, so building the client also
                            // builds the DoH store and preferences it needs.
                            return new ByeDpiManager(
                                    (AppPreferences) component.appPreferences.get(),
                                    (DohStore) component.dohStore.get(),
                                    component.vpnConnectionManager);
                        case 37:
                            // The tester resolves the manager of case 36, so the same inputs are
                            // built first.
                            return new ByeDpiStrategyTester(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (ByeDpiManager) component.byeDpiManager.get(),
                                    (AppPreferences) component.appPreferences.get());
                        default:
                            // The AssertionError carries the unknown index and leaves through the
                            // catch unchanged.
                            throw new AssertionError(this.index);
                    }

                default:
                    // Nothing in the first table takes any of these objects, so resolving
                    // first-table objects directly here cannot loop back into this table.
                    switch (this.index) {
                        case 0:
                            // In this table, the VpnConnectionManager is always obtained through
                            // component.vpnConnectionManager.
                            return new ProxyRunner(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (ServerRepository) component.serverRepository.get(),
                                    (SessionDao) component.sessionDao.get(),
                                    (VpnConnectionManager) component.vpnConnectionManager.get(),
                                    (RouteStore) component.routeStore.get(),
                                    (AppPreferences) component.appPreferences.get());
                        case 1:
                            // Resolves nine inputs, among them the connection manager and the
                            // session of case 14.
                            return new DashboardViewModel(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (ServerRepository) component.serverRepository.get(),
                                    (SessionDao) component.sessionDao.get(),
                                    (AppPreferences) component.appPreferences.get(),
                                    (VpnConnectionManager) component.vpnConnectionManager.get(),
                                    (WarpSession) component.warpSession.get(),
                                    (RouteStore) component.routeStore.get(),
                                    (ProfileDao) component.profileDao.get(),
                                    (RecentConnectionDao) component.recentConnectionDao.get());
                        case 2:
                            // Resolving the auth repository here also builds its API service and
                            // so the full HTTP client of case 4.
                            return new RouteResolver(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (SessionDao) component.sessionDao.get(),
                                    (ServerCacheDao) component.serverCacheDao.get(),
                                    (AppPreferences) component.appPreferences.get(),
                                    (VpnConnectionManager) component.vpnConnectionManager.get(),
                                    (AwgConfigBuilder) component.configBuilder.get(),
                                    (AuthRepository) component.authRepository.get(),
                                    (AppDatabase) component.appDatabase.get());
                        case 3:
                            return new NavigationViewModel(
                                    (AuthRepository) component.authRepository.get(),
                                    (AppPreferences) component.appPreferences.get(),
                                    (WarpSession) component.warpSession.get());
                        case 4:
                            return new StartViewModel(
                                    (SessionDao) component.sessionDao.get(),
                                    (AppPreferences) component.appPreferences.get());
                        case 5:
                            // The notifier receives the full client of case 4, with its
                            // interceptors, DNS, proxy and pinning.
                            return new UpdateNotifier(
                                    (UpdateInstaller) component.updateInstaller.get(),
                                    (OkHttpClient) component.httpClient.get(),
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext));
                        case 6:
                            return new ProfilesViewModel(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (ServerRepository) component.serverRepository.get(),
                                    (SessionDao) component.sessionDao.get(),
                                    (VpnConnectionManager) component.vpnConnectionManager.get(),
                                    (RouteStore) component.routeStore.get(),
                                    (ProfileDao) component.profileDao.get(),
                                    (AppPreferences) component.appPreferences.get());
                        case 7:
                            // Resolves eleven inputs, so one call can build most of the first
                            // table, including the HTTP client through the auth repository and the
                            // ByeDPI manager.
                            return new ProxyViewModel(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (VpnConnectionManager) component.vpnConnectionManager.get(),
                                    (ServerRepository) component.serverRepository.get(),
                                    (SessionDao) component.sessionDao.get(),
                                    (AppPreferences) component.appPreferences.get(),
                                    (AuthRepository) component.authRepository.get(),
                                    (UpdateRepository) component.updateRepository.get(),
                                    (WarpSession) component.warpSession.get(),
                                    (UpdateInstaller) component.updateInstaller.get(),
                                    (ByeDpiManager) component.byeDpiManager.get(),
                                    (ByeDpiStrategyTester) component.byeDpiStrategyTester.get());
                        case 8:
                            // These three stores all read the shared preferences; only this one
                            // also takes the context.
                            return new SharedPrefsStore(
                                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContext),
                                    (AppPreferences) component.appPreferences.get());
                        case 9:
                            return new NotificationStore((AppPreferences) component.appPreferences.get());
                        case 10:
                            return new ThemeStore((AppPreferences) component.appPreferences.get());
                        default:
                            throw new AssertionError(this.index);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw never runs; it only tells the compiler that
            // the path ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unchanged whatever its type; at the call site T is inferred as RuntimeException, so
        // get() needs no throws clause.
        throw (T) thrown;
    }
}
