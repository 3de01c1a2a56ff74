package redact

import dev.redact.core.data.entity.model.ThingDeleted

/**
 * The things a session deleted, or found in a dry run.
 */
abstract class ThingDeletedDao2 : BaseDao<ThingDeleted>() {
    /** Removes the things of every ephemeral session. */
    abstract suspend fun deleteEphemeral()
}
