@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package redact

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Passes values on while the predicate holds; the first value that fails it ends the collection
 * with an abort that names this sink as its owner.
 */
class TakeWhileSink<T>(
    private val predicate: suspend (T) -> Boolean,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            collector.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
