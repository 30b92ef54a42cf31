package ru.cydetro.next.data.network

import kotlinx.serialization.Serializable
import retrofit2.http.GET

/** A WARP device registration: the peer's key, this device's key and its tunnel address. */
@Serializable
data class WarpResponse(
    val success: Boolean = false,
    val peerPublicKey: String = "",
    val privateKey: String = "",
    val clientIpv4: String = "",
)

/** The WARP registration the API hands out for the API bypass tunnel. */
interface WarpApi {
    @GET("warp/config")
    suspend fun getConfig(): WarpResponse
}
