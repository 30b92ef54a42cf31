package ru.cydetro.next.data.network.ota

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.cydetro.next.data.model.ota.UpdateResponse

/** The update API: the latest release of each channel, and a release's APK. */
interface UpdateApi {
    @GET("updates")
    suspend fun getUpdates(): UpdateResponse

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
