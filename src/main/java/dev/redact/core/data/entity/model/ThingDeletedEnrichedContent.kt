/*
 * Links a thingId to optional extra text and media, keyed by a random UUID.
 */
package dev.redact.core.data.entity.model

import java.util.UUID

data class ThingDeletedEnrichedContent(
    val thingId: String,
    val text: String?,
    val mediaUrl: String?,
    val id: String = UUID.randomUUID().toString(),
)
