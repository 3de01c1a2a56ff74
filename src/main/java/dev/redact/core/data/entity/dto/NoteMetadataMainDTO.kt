/*
 * A single label and value pair, as held in the main list of NoteMetadataDTO.
 */
package dev.redact.core.data.entity.dto

public data class NoteMetadataMainDTO(
    public val label: String,
    public val value: String
)
