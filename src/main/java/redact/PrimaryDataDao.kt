package redact

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData
import dev.redact.axe.redaction.data.entity.runtime.PrimaryDataFull
import kotlinx.coroutines.flow.Flow

/**
 * The items an axe listed for a request, and which of them are selected.
 */
abstract class PrimaryDataDao : BaseDao<PrimaryData>() {
    /** Whether the item id was stored for the request before. */
    abstract suspend fun exists(requestId: String, id: String): Boolean

    /** Selects or unselects one item of the axe. */
    abstract suspend fun updateItemState(axeId: String, id: String, selected: Boolean)

    /** The items of a request whose name contains the query's text. */
    abstract fun queryItem(axeId: String, requestId: String, query: ItemQuery): Flow<List<PrimaryData>>

    /** Whether the secondary data of the basket was fetched (its fetch status is stored). */
    abstract suspend fun isSecondaryFetched(axeId: String, basketId: String): Boolean

    /** The stored content of the item of a request that has the context id. */
    abstract suspend fun loadItemData(primaryContextId: String, requestId: String, axeId: String): String

    /** The items of a request that the filter's selection state keeps. */
    abstract fun findItems(axeId: String, requestId: String, filter: ItemFilter): Flow<List<PrimaryData>>

    /** Writes value under key in the item's content; with addToCount, adds it to the number there. */
    abstract suspend fun updateItemStatus(axeId: String, itemId: String, key: String, value: String, addToCount: Boolean)

    /** Whether the primary data of the request was fetched (its fetch status is stored). */
    abstract suspend fun isPrimaryFetched(axeId: String, requestId: String): Boolean

    /** The items of a request. */
    abstract fun observePrimaryData(axeId: String, requestId: String): Flow<List<PrimaryData>>

    /** Sets the selected flag of one item of the axe. */
    abstract suspend fun updateItemFlag(axeId: String, id: String, flag: Boolean)

    /** Selects or unselects every item of a request and of its secondary request. */
    abstract suspend fun selectAll(axeId: String, requestId: String, requestSecondaryData: String, selectAll: Boolean)

    /** The items of a request, each with the items of its context. */
    abstract fun observePrimaryDataFull(axeId: String, requestId: String): Flow<List<PrimaryDataFull>>
}
