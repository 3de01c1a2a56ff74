package redact

import dev.redact.updater.data.model.entity.UpdateStatus as BundleUpdateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that replaces null elements with a default value.
 */
class NullSafeFlow(private val upstream: Flow<BundleUpdateState?>) : Flow<BundleUpdateState> {

    /**
     * Nulls from upstream become BundleUpdateState(0); other values pass through unchanged and in
     * order.
     */
    override suspend fun collect(collector: FlowCollector<BundleUpdateState>) {
        upstream.collect(NullSafeCollector(collector))
    }

    private class NullSafeCollector(private val collector: FlowCollector<BundleUpdateState>) : FlowCollector<BundleUpdateState?> {
        override suspend fun emit(value: BundleUpdateState?) {
            val safeValue = value ?: BundleUpdateState(0) // Handle null by providing a default value (e.g., 0)
            collector.emit(safeValue)
        }
    }
}
