package ru.cydetro.next.data.network.ota

import retrofit2.http.GET
import ru.cydetro.next.data.model.ota.UpdateResponse

/** The update API: the latest release of each channel. */
interface UpdateApi {
    @GET("updates")
    suspend fun getUpdates(): UpdateResponse
}
