/*
 * Holds one pill's text, with an optional leading image and link.
 */
package dev.redact.core.data.entity.model

data class ThingDeletedPill(
    val text: String,
    val prependImage: String?,
    val link: String?
)
