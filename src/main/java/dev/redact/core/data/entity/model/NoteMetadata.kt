/*
 * Gson fills dataDownloadUrl from the JSON key data_download_url, because the annotation targets
 * the backing field.
 */
package dev.redact.core.data.entity.model

import com.google.gson.annotations.SerializedName as ze3

data class NoteMetadata(
    val axeId: String,
    val main: List<NoteMetadataMain>,
    val other: List<String>?,
    @field:ze3("data_download_url")
    val dataDownloadUrl: String?,
)
