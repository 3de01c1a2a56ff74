/*
 * Wraps a flow of nullable fetch statuses so collectors receive non-null values only, with each
 * upstream null replaced by a default status for this axe.
 */
package redact

import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataFetchStatusMapper(
    private val upstream: Flow<DataFetchStatus?>,
    private val axeId: String
) : Flow<DataFetchStatus> {

    override suspend fun collect(collector: FlowCollector<DataFetchStatus>) {
        val mapped = object : FlowCollector<DataFetchStatus?> {
            override suspend fun emit(value: DataFetchStatus?) {
                // For example, a null from upstream becomes DataFetchStatus(axeId, true), while a
                // non-null value passes through as it is.
                collector.emit(value ?: DataFetchStatus(axeId, true))
            }
        }
        upstream.collect(mapped)
    }
}
