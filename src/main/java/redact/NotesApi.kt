package redact

import dev.redact.core.data.entity.dto.NotesMetadataResponseDTO
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The notes of each axe, from the server of update_base_url.
 */
interface NotesApi {
    @GET("notes")
    suspend fun getNotes(@Query("lastRequestEpoch") lastRequestEpoch: Long): NotesMetadataResponseDTO
}
