package redact

import dev.redact.core.data.entity.model.ThingDeleted

/** One thing of a running session, as its list shows it. */
data class RedactedElementItem(@JvmField val thing: ThingDeleted)
