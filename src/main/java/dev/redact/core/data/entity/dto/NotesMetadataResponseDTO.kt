/*
 * Wraps a map from string keys to note metadata entries.
 */
package dev.redact.core.data.entity.dto

data class NotesMetadataResponseDTO(
    val notes: Map<String, NoteMetadataDTO>
)
