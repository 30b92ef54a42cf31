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
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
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

    /** Refresh tokens to (uid, account). */
    private val refreshTokens = ConcurrentHashMap<String, Pair<String, JsonObject>>()

    /** Sessions waiting for their second factor: access token to (uid, account). */
    private val pendingSecondFactor = ConcurrentHashMap<String, Pair<String, JsonObject>>()

    /** CAPTCHA challenges: pending session id to the token the solved CAPTCHA hands back. */
    private val challenges = ConcurrentHashMap<String, String>()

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

    private fun account(username: String?) = (data("accounts.json") as JsonArray).map { it.jsonObject }
        .firstOrNull { it["username"]!!.jsonPrimitive.content == username }

    /** Opens a session for an account of the data file, as a full sign-in does; returns (token, uid). */
    fun signIn(username: String): Pair<String, String> {
        val token = UUID.randomUUID().toString()
        val uid = UUID.randomUUID().toString()
        sessions[token] = uid to account(username)!!
        return token to uid
    }

    /** Ends the validity of every access token, as time does; refresh tokens stay good. */
    fun expireAccessTokens() = sessions.clear()

    private fun openSession(uid: String, account: JsonObject, secondFactor: Boolean): JsonElement {
        val token = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        (if (secondFactor) pendingSecondFactor else sessions)[token] = uid to account
        refreshTokens[refresh] = uid to account
        return buildJsonObject {
            put("code", 1000)
            put("accessToken", token)
            put("refreshToken", refresh)
            put("uid", uid)
            put("twoFactorRequired", secondFactor)
        }
    }

    /** The password step, with the CAPTCHA an account may be marked for. */
    private fun authenticate(exchange: HttpExchange, body: String): Pair<Int, JsonElement> {
        val request = json.parseToJsonElement(body).jsonObject
        val account = account(request["username"]?.jsonPrimitive?.content)
        if (account == null || account["password"]!!.jsonPrimitive.content != request["password"]?.jsonPrimitive?.content) {
            return 422 to error(8002, "Incorrect login credentials")
        }
        var uid = UUID.randomUUID().toString()
        if (account["captcha"]?.jsonPrimitive?.content == "true") {
            val hvToken = request["hvToken"]?.jsonPrimitive?.content
            if (hvToken == null) {
                // A request that carries its session id is challenged in that session
                uid = exchange.requestHeaders.getFirst("X-PM-Session-ID") ?: uid
                val challenge = UUID.randomUUID().toString()
                challenges[uid] = challenge
                exchange.responseHeaders.add("X-PM-Session-ID", uid)
                return 422 to buildJsonObject {
                    put("code", 9001)
                    putJsonObject("details") {
                        put("token", challenge)
                        put("message", "Human verification required")
                    }
                }
            }
            uid = exchange.requestHeaders.getFirst("X-PM-Session-ID") ?: ""
            val challenge = challenges.remove(uid) ?: return 422 to error(12087, "Human verification session expired")
            if (challenge != hvToken) return 422 to error(12087, "Human verification failed")
        }
        return 200 to openSession(uid, account, account["totpSecret"] != null)
    }

    private fun secondFactor(bearer: String?, body: String): Pair<Int, JsonElement> {
        val (uid, account) = bearer?.let { pendingSecondFactor[it] } ?: return 401 to error(401, "Invalid access token")
        val code = json.parseToJsonElement(body).jsonObject["twoFactorCode"]?.jsonPrimitive?.content
        if (code != totp(account["totpSecret"]!!.jsonPrimitive.content, System.currentTimeMillis())) {
            return 422 to error(8002, "Incorrect two-factor code")
        }
        pendingSecondFactor.remove(bearer)
        return 200 to openSession(uid, account, false)
    }

    private fun refresh(body: String): Pair<Int, JsonElement> {
        val request = json.parseToJsonElement(body).jsonObject
        val (uid, account) = refreshTokens.remove(request["refreshToken"]?.jsonPrimitive?.content ?: "")
            ?.takeIf { it.first == request["uid"]?.jsonPrimitive?.content } ?: return 422 to error(10013, "Invalid refresh token")
        return 200 to openSession(uid, account, false)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        hits.merge(path, 1, Int::plus)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString()
        if (path.startsWith("updates/files/")) return updateFile(exchange, path.removePrefix("updates/files/"))
        if (path == "dns-query") return dnsQuery(exchange, query)
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val session = bearer?.let { sessions[it] }?.takeIf { it.first == exchange.requestHeaders.getFirst("X-Uid") }
        val (status, reply) = when {
            path == "auth" -> authenticate(exchange, body)
            path == "auth/2fa" -> secondFactor(bearer, body)
            path == "auth/refresh" -> refresh(body)
            (path.startsWith("vpn/") || path == "users") && session == null -> 401 to error(401, "Invalid access token")
            path == "users" -> 200 to buildJsonObject {
                putJsonObject("user") { put("id", session!!.second["userId"]!!) }
            }
            path == "vpn/cities" -> 200 to buildJsonObject {
                put("cities", (data("cities.json") as JsonObject)[query["lang"]?.substringBefore('-')] ?: JsonObject(emptyMap()))
            }
            path == "vpn/logicals" -> 200 to buildJsonObject {
                // The servers of the plan asked for and of the plans below it.
                put("servers", JsonArray((data("servers.json") as JsonArray).filter {
                    it.jsonObject["tier"]!!.jsonPrimitive.int <= (query["tier"]?.toIntOrNull() ?: 0)
                }))
            }
            path == "vpn/info" -> 200 to buildJsonObject {
                putJsonObject("vpnInfo") { put("maxTier", session!!.second["maxTier"]!!) }
            }
            path == "vpn/certificate" -> certificate(body)
            path == "warp/config" -> 200 to warpRegistration()
            path == "updates" -> 200 to updates()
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

    /** The release of each channel from the data file, with its APK's address made absolute. */
    private fun updates() = JsonObject((data("updates.json") as JsonObject).mapValues { (_, release) ->
        if (release !is JsonObject) release
        else JsonObject(release + ("url" to JsonPrimitive(url + release["url"]!!.jsonPrimitive.content)))
    })

    /** An update's APK: a file of the data folder. */
    private fun updateFile(exchange: HttpExchange, name: String) {
        val file = File(dataDir, name).takeIf { it.isFile && it.name == name && name.endsWith(".apk") }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
        exchange.sendResponseHeaders(200, file.length())
        file.inputStream().use { it.copyTo(exchange.responseBody) }
    }

    /**
     * DNS-over-HTTPS: the addresses the data file holds for a name, asked for in the JSON form
     * (`name`, `type`) or as a DNS message in base64url (`dns`), and answered in the same form.
     */
    private fun dnsQuery(exchange: HttpExchange, query: Map<String, String>) {
        fun records(name: String, type: Int) = (data("dns.json") as JsonObject)[name.trimEnd('.').lowercase()]
            ?.let { hosts -> (hosts as JsonArray).map { InetAddress.getByName(it.jsonPrimitive.content) } }
            ?.filter { it.address.size == if (type == 28) 16 else 4 }
        val message = query["dns"]?.let { Base64.getUrlDecoder().decode(it) }
        val reply = if (message == null) {
            val name = query["name"] ?: ""
            val type = if (query["type"] == "AAAA") 28 else 1
            val found = records(name, type)
            buildJsonObject {
                put("Status", if (found == null) 3 else 0)
                put("Answer", JsonArray(found.orEmpty().map { address ->
                    buildJsonObject {
                        put("name", name)
                        put("type", type)
                        put("TTL", 300)
                        put("data", address.hostAddress)
                    }
                }))
            }.toString().encodeToByteArray()
        } else {
            // The question: the name's labels from byte 12, then its type and class.
            var end = 12
            val labels = mutableListOf<String>()
            while (message[end].toInt() != 0) {
                labels += message.copyOfRange(end + 1, end + 1 + message[end]).decodeToString()
                end += 1 + message[end]
            }
            val type = (message[end + 1].toInt() and 0xFF shl 8) or (message[end + 2].toInt() and 0xFF)
            val found = records(labels.joinToString("."), type)
            val out = java.io.ByteArrayOutputStream()
            java.io.DataOutputStream(out).run {
                write(message, 0, 2)
                // A response, recursion desired and available; NXDOMAIN for a name the file lacks.
                writeShort(0x8180 or if (found == null) 3 else 0)
                writeShort(1)
                writeShort(found.orEmpty().size)
                writeInt(0)
                write(message, 12, end + 5 - 12)
                for (address in found.orEmpty()) {
                    // The name points back at the question's.
                    writeShort(0xC00C)
                    writeShort(type)
                    writeShort(1)
                    writeInt(300)
                    writeShort(address.address.size)
                    write(address.address)
                }
            }
            out.toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (message == null) "application/dns-json" else "application/dns-message")
        exchange.sendResponseHeaders(200, reply.size.toLong())
        exchange.responseBody.write(reply)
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

    companion object {
        /** The time-based one-time code (RFC 6238: HMAC-SHA1, 30 s, 6 digits) of a base32 secret. */
        fun totp(secret: String, timeMillis: Long): String {
            val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
            var bits = 0L
            var count = 0
            val key = java.io.ByteArrayOutputStream()
            for (c in secret.uppercase().filter { it != '=' }) {
                bits = (bits shl 5) or alphabet.indexOf(c).toLong()
                count += 5
                if (count >= 8) {
                    key.write((bits shr (count - 8)).toInt() and 0xFF)
                    count -= 8
                }
            }
            val mac = javax.crypto.Mac.getInstance("HmacSHA1")
            mac.init(javax.crypto.spec.SecretKeySpec(key.toByteArray(), "HmacSHA1"))
            val hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(timeMillis / 30_000).array())
            val offset = hash[hash.size - 1].toInt() and 0x0F
            val value = java.nio.ByteBuffer.wrap(hash, offset, 4).int and 0x7FFFFFFF
            return (value % 1_000_000).toString().padStart(6, '0')
        }
    }
}
