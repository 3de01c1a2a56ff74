/*
 * Gson-mapped note metadata whose dataDownloadUrl binds to the JSON key data_download_url through
 * the Alias annotation.
 */
package dev.redact.core.data.entity.dto

import com.google.gson.annotations.SerializedName as Alias

public data class NoteMetadataDTO(
    public val main: List<NoteMetadataMainDTO>,
    public val other: List<String>?,

    @Alias("data_download_url")
    public val dataDownloadUrl: String?
)
