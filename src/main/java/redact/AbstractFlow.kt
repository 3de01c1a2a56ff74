package redact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Collection runs the block of the SafeFlow behind this flow
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            // This runs in finally so the collector is released even when the block throws or is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
