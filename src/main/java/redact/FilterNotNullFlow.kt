/*
 * Wraps an upstream flow of nullable values so that collecting it forwards only the non-null ones
 * downstream, in upstream order, and silently drops every null.
 */
package redact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterNotNullFlow(
    private val upstream: Flow<Any?>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            FilterNotNullCollector(collector)
        )
    }

    private class FilterNotNullCollector(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            if (value != null) {
                downstream.emit(value)
            }
        }
    }
}
