/*
 * Checks the Retrofit API interface against a local ApiStandin server in two ways. The first test
 * uses a bare OkHttpClient aimed straight at the server. There, a call with an unknown bearer
 * token gets HTTP 401, and after sign-in the test reads city translations, VPN info and a
 * certificate issued for a freshly generated public key. componentClient assembles the client the
 * way the app's DI wiring does, with all its parts reading one AppPreferences. The second test
 * uses it to show two things: a call to the API host lands on a working mirror after a dead one,
 * and the pins refuse a foreign key on a pinned host.
 */
package ru.cydetro.next.data.network

import com.torvolio.gopenpgp.ed25519.KeyPair
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.dnsoverhttps.DnsOverHttps
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.ServerSocket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import standin.ApiStandin
import unnamed.AppPreferences
import unnamed.AppProxySelector
import unnamed.AppSocketFactory
import unnamed.FallbackDns
import unnamed.MirrorHostnameVerifier
import unnamed.MirrorInterceptor
import unnamed.VpnConnectionManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {
    private val server = ApiStandin()
    /**
     * The client is built once per test instance and points at the server's own URL;
     * ignoreUnknownKeys lets response types skip fields they do not declare.
     */
    private val api = Retrofit.Builder().baseUrl(server.url).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(ProtonVpnApi::class.java)

    @After
    fun stop() = server.close()

    @Test
    fun vpnCallsNeedASessionAndGetCitiesAndACertificateForTheSubmittedKey() = runBlocking {
        // A Retrofit suspend call throws HttpException for a non-2xx status, so the 401 shows up
        // in the catch block.
        try {
            api.getServerCities("Bearer nobody", "none", "de")
            fail("a call without a session must be refused")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        val (token, uid) = server.signIn("alice")
        // The de-CH locale still yields the de translation, here Genf for Geneva.
        assertEquals("Genf", api.getServerCities("Bearer $token", uid, "de-CH").cities["CH"]!!["Geneva"])
        assertEquals(2, api.getVpnInfo("Bearer $token", uid).vpnInfo!!.maxTier)

        // A new key pair is made on each run, so the certificate can only match if it was issued
        // for this exact key.
        val pem = KeyPair().publicKeyPKIXPem()
        val response = api.createCertificate("Bearer $token", uid, CreateCertificateRequest(pem))
        val cert = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(response.certificate!!.toByteArray())) as X509Certificate
        // Dropping the PEM armour lines and MIME-decoding the rest gives the DER
        // SubjectPublicKeyInfo, which is also what the certificate key's encoded form returns, so
        // equal bytes prove the certificate carries the submitted key.
        val der = Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString(""))
        assertTrue(cert.publicKey.encoded.contentEquals(der))
        assertEquals(listOf("10.2.0.1"), response.dns)
    }

    /** The API client as the DI component builds it (case 4), less the token refresh. */
    private fun componentClient(preferences: AppPreferences): OkHttpClient {
        val context = RuntimeEnvironment.getApplication()
        // This provider throws on get, so any code path that reaches the VPN manager fails the
        // test.
        val vpnManager = javax.inject.Provider<VpnConnectionManager> { error("not needed") }
        val pins = CertificatePinner.Builder()
        // Each of the three host patterns gets both pin sets, so a key from either set passes on
        // any host those patterns match.
        for (pattern in listOf("vpn-api.proton.me", "*.proton.me", "*.netlify.app")) {
            for (pin in NetworkConstants.DEFAULT_SPKI_PINS + NetworkConstants.ALTERNATIVE_API_SPKI_PINS) pins.add(pattern, "sha256/$pin")
        }
        // The DNS-over-HTTPS resolver is bootstrapped from a fixed address, so resolving the
        // resolver's own host needs no system DNS.
        val doh = DnsOverHttps.Builder().client(OkHttpClient()).url("https://cloudflare-dns.com/dns-query".toHttpUrl())
            .bootstrapDnsHosts(InetAddress.getByName("1.1.1.1")).build()
        // The same trust manager goes into both the SSLContext and OkHttp, because OkHttp needs
        // the one that backs the socket factory.
        val trustManager = MirrorTrustManager()
        val ssl = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val store = DohFallbackStore()
        return OkHttpClient.Builder()
            .addInterceptor(MirrorInterceptor("vpn-api.proton.me", "mirror-primary.example", "mirror-secondary.example", context,
                vpnManager, { preferences }))
            .socketFactory(AppSocketFactory(vpnManager, { preferences }, context))
            .dns(FallbackDns(store, context, vpnManager, { preferences }, doh))
            .proxySelector(AppProxySelector(vpnManager, { preferences }, context))
            .certificatePinner(pins.build())
            .sslSocketFactory(ssl.socketFactory, trustManager)
            .hostnameVerifier(MirrorHostnameVerifier())
            .build()
    }

    @Test
    fun callsGoThroughTheNextMirrorWhenOneFailsAndPinnedHostsRefuseOtherKeys() = runBlocking {
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the first mirror refuses the connection.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Mirrors are separated by newlines and tried in order: first the closed port, then the
        // ApiStandin server.
        preferences.preferences.edit().putBoolean("api_bypass_enabled", true).putString("api_bypass_mode", "proton_mirrors")
            .putString("api_mirrors", "http://127.0.0.1:$closedPort/\n${server.url}").commit()
        val client = componentClient(preferences)
        // The base URL names the API host over https, yet the answer comes from the local server,
        // because the interceptor sends the call to the mirrors.
        val api = Retrofit.Builder().baseUrl("https://vpn-api.proton.me/").client(client)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(ProtonVpnApi::class.java)
        val (token, uid) = server.signIn("alice")
        assertEquals("Zürich", api.getServerCities("Bearer $token", uid, "de").cities["CH"]!!["Zurich"])
        // The server saw exactly one cities request, so the failed first mirror did not lead to a
        // repeated call on the working one.
        assertEquals(1, server.hits["vpn/cities"])

        // The certificate is self-signed, and its key is in neither pin set.
        val other = okhttp3.tls.HeldCertificate.Builder().commonName("mirror.netlify.app").build()
        try {
            // The host matches a wildcard pattern, so its pins apply and check throws
            // SSLPeerUnverifiedException.
            client.certificatePinner.check("mirror.netlify.app", listOf(other.certificate))
            fail("an unpinned key must be refused on a pinned host")
        } catch (expected: SSLPeerUnverifiedException) {
        }
        // No pattern covers this host, so it has no pins and the same certificate passes without
        // throwing.
        client.certificatePinner.check("example.org", listOf(other.certificate))
    }
}
