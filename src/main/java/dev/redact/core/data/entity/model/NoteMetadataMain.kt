/*
 * One label and value pair, as held in NoteMetadata.main.
 */
package dev.redact.core.data.entity.model

data class NoteMetadataMain(
    val label: String,
    val value: String
)
