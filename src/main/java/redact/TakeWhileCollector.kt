/*
 * Stops a flow early by collecting upstream through a TakeWhileSink built from the predicate and
 * the downstream collector. An AbortFlowException owned by that sink ends collection normally. The
 * file-level suppression permits use of the coroutines library's internal abort exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package redact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val sink = TakeWhileSink(predicate, collector)
        try {
            upstream.collect(sink)
        } catch (e: AbortFlowException) {
            // Only swallow the abort raised by this collector
            if (e.owner !== sink) {
                throw e
            }
        }
    }
}
