package redact

import androidx.paging.PagingSource
import dev.redact.core.data.entity.model.ThingDeleted
import kotlinx.coroutines.flow.Flow

/**
 * The things a session deleted, or found in a dry run.
 */
abstract class ThingDeletedDao2 : BaseDao<ThingDeleted>() {
    /** Removes the things of every ephemeral session. */
    abstract suspend fun deleteEphemeral()

    /** Marks every thing of the session seen. */
    abstract suspend fun update(sessionId: String)

    /** The session's things, newest first. */
    abstract fun observeBySession(sessionId: String): Flow<List<ThingDeleted>>

    /** How many things the session holds. */
    abstract fun observeCount(sessionId: String): Flow<Int>

    /** The session's things, newest first, a page at a time. */
    abstract fun pagingSource(sessionId: String): PagingSource<Int, ThingDeleted>

    /** The thing ids of the session's things that are picked for deletion. */
    abstract suspend fun refresh(sessionId: String): List<String>

    /** The id of the axe's session that has not finished yet, the latest if there are several. */
    abstract suspend fun currentSessionId(axeId: String): String?

    /** The thing stored under the given thing id in the session. */
    abstract suspend fun findDeleted(thingId: String, sessionId: String): ThingDeleted?

    /** Picks the thing for deletion, or leaves it when it was picked. */
    abstract suspend fun toggleSelected(id: String)

    /** Removes the things of the session. */
    abstract suspend fun delete(sessionId: String)
}
