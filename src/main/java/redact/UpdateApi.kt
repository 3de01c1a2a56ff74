package redact

import dev.redact.updater.data.model.dto.RedactVersion
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming

/**
 * The bundle update server, relative to the base URL setting update_base_url.
 */
interface UpdateApi {
    @GET("version")
    suspend fun fetchVersionInfo(): RedactVersion

    @Streaming
    @GET("bundle")
    suspend fun downloadArchive(): ResponseBody
}
