/*
 * Pairs text with an optional media URL and an optional prepended icon.
 */
package dev.redact.axe.redaction.data.entity.dto.event

import dev.redact.core.data.entity.dto.ClientIcons

data class EnrichedContent(
    val text: String,
    val mediaUrl: String?,
    val prependIcon: ClientIcons?
)
