package ru.cydetro.next.data.network

/**
 * The SHA-256 hashes (base64) of the API's public keys that the client pins on the API host
 * patterns. These are placeholders: a pinned host accepts no certificate until they are set.
 */
object NetworkConstants {
    val DEFAULT_SPKI_PINS: List<String> = listOf("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=")
    val ALTERNATIVE_API_SPKI_PINS: List<String> = listOf("AQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQE=")
}
