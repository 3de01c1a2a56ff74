package redact

import dev.redact.core.data.entity.model.ThingDeletedEnrichedContent

/**
 * Text and media fetched for a deleted thing after the fact.
 */
abstract class ThingEnrichedContentDao : BaseDao<ThingDeletedEnrichedContent>() {
    /** Removes the content of the things of every ephemeral session. */
    abstract suspend fun deleteEphemeral()
}
