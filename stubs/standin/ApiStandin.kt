// Stand-in for the remote VPN API the app calls, for runs and tests on this machine only: a small
// HTTP server on loopback that answers from the data files beside it (stubs/standin/data) and does
// the work the calls ask for, such as signing a certificate for the submitted public key. The app
// reaches it through its own mirror / API URL setting, never through the hosts the code names.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.tls.HeldCertificate

class ApiStandin(private val dataDir: File = File("stubs/standin/data")) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val json = Json { ignoreUnknownKeys = true }
    private val ca = HeldCertificate.Builder().commonName("stand-in CA").certificateAuthority(0).build()

    /** Signed-in sessions: access token to (uid, account). */
    private val sessions = ConcurrentHashMap<String, Pair<String, JsonObject>>()

    /** Requests served, by path, for tests that check where a call went. */
    val hits = ConcurrentHashMap<String, Int>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                try {
                    handle(it)
                } catch (e: Exception) {
                    System.err.println("stand-in: ${it.requestURI}: $e")
                    it.sendResponseHeaders(500, -1)
                }
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun data(name: String): JsonElement = json.parseToJsonElement(File(dataDir, name).readText())

    /** Opens a session for an account of the data file, as a sign-in does; returns (token, uid). */
    fun signIn(username: String): Pair<String, String> {
        val account = (data("accounts.json") as JsonArray).map { it.jsonObject }
            .first { it["username"]!!.jsonPrimitive.content == username }
        val token = UUID.randomUUID().toString()
        val uid = UUID.randomUUID().toString()
        sessions[token] = uid to account
        return token to uid
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        hits.merge(path, 1, Int::plus)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString()
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val session = bearer?.let { sessions[it] }?.takeIf { it.first == exchange.requestHeaders.getFirst("X-Uid") }
        val (status, reply) = when {
            path.startsWith("vpn/") && session == null -> 401 to error(401, "Invalid access token")
            path == "vpn/cities" -> 200 to buildJsonObject {
                put("cities", (data("cities.json") as JsonObject)[query["lang"]?.substringBefore('-')] ?: JsonObject(emptyMap()))
            }
            path == "vpn/servers" -> 200 to buildJsonObject {
                put("servers", JsonArray((data("servers.json") as JsonArray).filter {
                    it.jsonObject["city"]?.jsonPrimitive?.content == query["city"]
                }))
            }
            path == "vpn/info" -> 200 to buildJsonObject {
                putJsonObject("vpnInfo") { put("maxTier", session!!.second["maxTier"]!!) }
            }
            path == "vpn/certificate" -> certificate(body)
            path == "warp/config" -> 200 to warpRegistration()
            else -> 404 to error(404, "Not found: $path")
        }
        val bytes = reply.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Signs a one-day certificate for the submitted PEM public key. */
    private fun certificate(body: String): Pair<Int, JsonElement> {
        val pem = json.parseToJsonElement(body).jsonObject["clientPublicKey"]?.jsonPrimitive?.content
            ?: return 422 to error(2000, "clientPublicKey is required")
        val der = Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString(""))
        val publicKey = try {
            KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(der))
        } catch (e: Exception) {
            return 422 to error(2001, "Not an Ed25519 public key")
        }
        val unused = KeyPairGenerator.getInstance("Ed25519").generateKeyPair().private
        val now = System.currentTimeMillis()
        val cert = HeldCertificate.Builder()
            .keyPair(publicKey, unused)
            .commonName("vpn client")
            .validityInterval(now, now + TimeUnit.DAYS.toMillis(1))
            .signedBy(ca)
            .build()
        return 200 to buildJsonObject {
            put("certificate", cert.certificatePem())
            put("expirationTime", (now + TimeUnit.DAYS.toMillis(1)) / 1000)
            put("refreshTime", (now + TimeUnit.HOURS.toMillis(12)) / 1000)
            put("ipv4", "10.2.0.2")
            put("ipv6", JsonNull)
            put("dns", buildJsonArray { add(kotlinx.serialization.json.JsonPrimitive("10.2.0.1")) })
        }
    }

    /** Registers a WARP device: a fresh key pair for it and an address from the data file's range. */
    private fun warpRegistration(): JsonElement {
        val generator = KeyPairGenerator.getInstance("X25519")
        val device = generator.generateKeyPair()
        val peer = generator.generateKeyPair()
        // The raw 32-byte keys are the last bytes of their encodings.
        fun raw(encoded: ByteArray) = Base64.getEncoder().encodeToString(encoded.copyOfRange(encoded.size - 32, encoded.size))
        return buildJsonObject {
            put("success", true)
            put("peerPublicKey", raw(peer.public.encoded))
            put("privateKey", raw(device.private.encoded))
            put("clientIpv4", "172.16.0.${2 + warpDevices.incrementAndGet()}")
        }
    }

    private val warpDevices = java.util.concurrent.atomic.AtomicInteger()

    private fun error(code: Int, message: String) = buildJsonObject {
        put("code", code)
        put("error", message)
    }
}
