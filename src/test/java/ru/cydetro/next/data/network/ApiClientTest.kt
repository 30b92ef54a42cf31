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
import standin.ApiStandin

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {
    private val server = ApiStandin()
    private val api = Retrofit.Builder().baseUrl(server.url).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(ProtonVpnApi::class.java)

    @After
    fun stop() = server.close()

    @Test
    fun vpnCallsNeedASessionAndGetCitiesAndACertificateForTheSubmittedKey() = runBlocking {
        try {
            api.getServerCities("Bearer nobody", "none", "de")
            fail("a call without a session must be refused")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
        val (token, uid) = server.signIn("alice")
        assertEquals("Genf", api.getServerCities("Bearer $token", uid, "de-CH").cities["CH"]!!["Geneva"])
        assertEquals(2, api.getVpnInfo("Bearer $token", uid).vpnInfo!!.maxTier)

        val pem = KeyPair().publicKeyPKIXPem()
        val response = api.createCertificate("Bearer $token", uid, CreateCertificateRequest(pem))
        val cert = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(response.certificate!!.toByteArray())) as X509Certificate
        val der = Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString(""))
        assertTrue(cert.publicKey.encoded.contentEquals(der))
        assertEquals(listOf("10.2.0.1"), response.dns)
    }
}
