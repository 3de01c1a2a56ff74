/*
 * Holds display data for one item: id, optional date, content list, sender, category, type, media
 * and pills.
 */
package dev.redact.axe.redaction.data.entity.dto.event

data class ClientThingDisplay(
    val id: String,
    val date: Long?,
    val content: List<EnrichedContent>,
    val senderDisplayName: String?,
    val categoryMessage: String?,
    val type: String?,
    val debugDisplay: String?,
    val mediaUrl: String?,
    val pills: List<Pill>?
)
