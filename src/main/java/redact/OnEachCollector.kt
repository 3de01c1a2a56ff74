/*
 * Wraps an upstream flow so each value first goes through a suspending transform, then is emitted
 * unchanged downstream.
 */
package redact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnEachCollector<T>(val upstream: Flow<T>, val transform: suspend (T) -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect {
            transform(it)
            collector.emit(it)
        }
    }
}
