package redact

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header

interface SessionApi {
    /**
     * Requests the base path and sends the token as the Cookie header.
     */
    @GET("/")
    suspend fun fetchSession(@Header("Cookie") authToken: String): ResponseBody

}
