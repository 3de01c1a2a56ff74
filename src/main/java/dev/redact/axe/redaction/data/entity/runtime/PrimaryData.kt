/*
 * One data entry with several ids, an optional name and image, a selected flag, and its content
 * kept as raw JSON text.
 */
package dev.redact.axe.redaction.data.entity.runtime

data class PrimaryData(
    val id: String,
    val name: String?,
    val image: String?,
    val selected: Boolean,
    val axeId: String,
    val requestId: String,
    val dataProvider: String,
    val primaryId: String?,
    val primaryContextId: String,
    val contentJson: String
)
