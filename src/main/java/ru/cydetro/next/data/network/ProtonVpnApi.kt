/*
 * Declares the VPN endpoints as Retrofit suspend calls. Every one takes the Authorization and
 * X-Uid headers as arguments, so the caller supplies the session's values each time.
 */
package ru.cydetro.next.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The VPN API: servers, city names, certificates and the account's VPN plan. */
interface ProtonVpnApi {
    @GET("vpn/cities")
    suspend fun getServerCities(
        @Header("Authorization") authorization: String,
        @Header("X-Uid") uid: String,
        @Query("lang") lang: String,
    ): ServerCitiesResponse

    /**
     * The tier is sent as the tier query parameter. The servers come back in the same
     * ServerDetailsResponse shape that vpn/servers returns.
     */
    @GET("vpn/logicals")
    suspend fun getLogicalServers(
        @Header("Authorization") authorization: String,
        @Header("X-Uid") uid: String,
        @Query("tier") tier: Int,
    ): ServerDetailsResponse

    @GET("vpn/servers")
    suspend fun getServerDetails(
        @Header("Authorization") authorization: String,
        @Header("X-Uid") uid: String,
        @Query("city") city: String,
    ): ServerDetailsResponse

    /**
     * The request body carries the client's public key. Every field of the response is nullable,
     * so callers must check each one they read.
     */
    @POST("vpn/certificate")
    suspend fun createCertificate(
        @Header("Authorization") authorization: String,
        @Header("X-Uid") uid: String,
        @Body request: CreateCertificateRequest,
    ): CreateCertificateResponse

    @GET("vpn/info")
    suspend fun getVpnInfo(
        @Header("Authorization") authorization: String,
        @Header("X-Uid") uid: String,
    ): VpnInfoResponse
}
