package redact

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/** Quora's pages as the signed-in user sees them: the home page names the user's profile, which holds the form key. */
interface QuoraService {
    @GET("/")
    suspend fun getProfilePage(@Header("Cookie") cookie: String): ResponseBody

    @GET("/profile/{userId}")
    suspend fun getFormKeyPage(@Header("Cookie") cookie: String, @Path("userId") userId: String): ResponseBody
}
