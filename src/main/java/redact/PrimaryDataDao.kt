package redact

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData

/**
 * The items an axe listed for a request, and which of them are selected.
 */
abstract class PrimaryDataDao : BaseDao<PrimaryData>() {
    /** Whether the item id was stored for the request before. */
    abstract suspend fun exists(requestId: String, id: String): Boolean
}
