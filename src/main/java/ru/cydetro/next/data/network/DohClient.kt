package ru.cydetro.next.data.network

import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** Looks up a host's IPv4 addresses over DNS-over-HTTPS (the JSON form). */
class DohClient(private val json: Json) {
    private val client = OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build()

    /** [resolver] is the DNS-over-HTTPS URL to ask; null for the built-in one. */
    fun resolve(host: String, resolver: String? = null): List<String> {
        val url = (resolver ?: "https://cloudflare-dns.com/dns-query").toHttpUrl().newBuilder()
            .addQueryParameter("name", host).addQueryParameter("type", "A").build()
        val request = Request.Builder().url(url).header("Accept", "application/dns-json").build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return emptyList()
            val answers = json.parseToJsonElement(response.body.string()).jsonObject["Answer"]?.jsonArray ?: return emptyList()
            // Type 1 is an A record.
            return answers.map { it.jsonObject }.filter { it["type"]?.jsonPrimitive?.int == 1 }
                .mapNotNull { it["data"]?.jsonPrimitive?.content }
        }
    }
}
