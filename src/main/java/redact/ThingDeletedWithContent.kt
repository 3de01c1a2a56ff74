package redact

import dev.redact.core.data.entity.model.ThingDeleted
import dev.redact.core.data.entity.model.ThingDeletedEnrichedContent

/** A thing a session deleted, with the enriched content stored under its id (ThingDeletedCursorMapper). */
data class ThingDeletedWithContent(
    val thing: ThingDeleted,
    val content: List<ThingDeletedEnrichedContent>?,
)
