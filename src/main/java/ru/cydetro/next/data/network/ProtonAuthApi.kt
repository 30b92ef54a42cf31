/*
 * Retrofit turns these suspend declarations into HTTP calls against the base URL it is built with.
 * Calls made while signed in take their Authorization and X-Uid values from the caller each time.
 */
package ru.cydetro.next.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The account API: sign-in steps and the user. */
interface ProtonAuthApi {
    @POST("auth/info")
    suspend fun getAuthInfo(@Body request: AuthInfoRequest): AuthInfoResponse

    /**
     * Retrofit leaves out a header whose value is null, so a call with no session ID sends no
     * X-PM-Session-ID at all.
     */
    @POST("auth")
    suspend fun authenticate(@Header("X-PM-Session-ID") sessionId: String?, @Body request: AuthRequest): LoginResponse

    @POST("auth/refresh")
    suspend fun refresh(@Body request: RefreshRequest): LoginResponse

    @POST
    suspend fun requestChallenge(@Url endpoint: String, @Body message: String): kotlinx.serialization.json.JsonObject

    @POST("auth/2fa")
    suspend fun performSecondFactor(
        @Header("Authorization") authorization: String,
        @Header("X-Uid") uid: String,
        @Body request: SecondFactorRequest,
    ): LoginResponse

    @GET("users")
    suspend fun getUser(
        @Header("Authorization") authorization: String,
        @Header("X-Uid") uid: String,
    ): UserResponse
}
