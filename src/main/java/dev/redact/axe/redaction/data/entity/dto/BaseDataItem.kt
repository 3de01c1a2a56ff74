/*
 * Holds one item's id, optional title, icon or image, and JSON content string.
 */
package dev.redact.axe.redaction.data.entity.dto

import dev.redact.core.data.entity.dto.ClientIcons

data class BaseDataItem(
    val id: String,
    val title: String?,
    val prependIcon: ClientIcons?,
    val prependImage: String?,
    val contentJson: String
)
