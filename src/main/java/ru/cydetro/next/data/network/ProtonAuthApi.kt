package ru.cydetro.next.data.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/** The account API: sign-in steps and the user. */
interface ProtonAuthApi {
    @POST("auth/info")
    suspend fun getAuthInfo(@Body request: AuthInfoRequest): AuthInfoResponse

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
