/*
 * Declares the native-side operations on an axe's redaction. Suspend functions are one-shot calls:
 * they set up or start an axe, change one item's selection, status or flag, select or clear many
 * items, and request primary or secondary tab data. Flow functions return streams that the caller
 * collects for PrimaryData, PrimaryDataFull and AxeAuth values. All but the two setup calls take
 * an axe id.
 */
package redact

import dev.redact.axe.redaction.data.entity.runtime.AxeConfigurationData
import dev.redact.axe.redaction.data.entity.runtime.AxeStartResponse
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData
import dev.redact.axe.redaction.data.entity.runtime.PrimaryDataFull
import dev.redact.core.data.entity.dto.InvokeResponse
import dev.redact.core.data.entity.model.AxeAuth
import dev.redact.core.data.entity.model.AxeMode
import dev.redact.core.data.entity.model.RedactSetup
import kotlinx.coroutines.flow.Flow

/**
 * An axe's redaction on the native side: its setup and start, sent to JS, and the data that its
 * tabbed pages select from.
 */
interface AxeRepository {
    /**
     * Returns an InvokeResponse, as setupAxe does; mode may be null.
     */
    suspend fun setupAxeFromSetup(setup: RedactSetup, mode: AxeMode?): InvokeResponse

    suspend fun updateItemState(axeId: String, id: String, selected: Boolean)

    /**
     * queryItem and findItems have the same shape and differ only in the key type, ItemQuery
     * against ItemFilter.
     */
    fun queryItem(axeId: String, id: String, key: ItemQuery): Flow<List<PrimaryData>>

    suspend fun fetchSecondaryTabData(axeId: String, basketId: String, requestSecondaryData: String, actionTaskId: String)

    fun findItems(axeId: String, id: String, key: ItemFilter): Flow<List<PrimaryData>>

    suspend fun updateItemStatus(axeId: String, itemId: String, key: String, value: String, addToCount: Boolean)

    /**
     * The stream's element type is nullable, so it may emit null.
     */
    fun getAuthState(axeId: String, key: AuthStateKey): Flow<AxeAuth?>

    suspend fun fetchPrimaryTabData(axeId: String, requestId: String, actionTaskId: String)

    fun createHandle(axeId: String): DataFetchStatusMapper

    suspend fun updateItemFlag(axeId: String, id: String, flag: Boolean)

    /**
     * selectAll chooses the state that is applied across the items identified by the request,
     * basket and secondary-data arguments.
     */
    suspend fun selectAllItems(axeId: String, requestId: String, requestSecondaryData: String, basketId: String, selectAll: Boolean, actionTaskId: String)

    /**
     * Both this and observePrimaryDataFull are keyed by axeId and requestId; they differ only in
     * the element type.
     */
    fun observePrimaryData(axeId: String, requestId: String): Flow<List<PrimaryData>>

    suspend fun startAxe(axeId: String, resetState: Boolean): AxeStartResponse

    suspend fun setupAxe(config: AxeConfigurationData): InvokeResponse

    fun observePrimaryDataFull(axeId: String, requestId: String): Flow<List<PrimaryDataFull>>
}
