/*
 * Describes one text chip whose leading icon, image and link may each be null.
 */
package dev.redact.axe.redaction.data.entity.dto.event

import dev.redact.core.data.entity.dto.ClientIcons

data class Pill(
    val prependIcon: ClientIcons?,
    val prependImage: String?,
    val link: String?,
    val text: String
)
