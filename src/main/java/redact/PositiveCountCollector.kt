/*
 * Forwards each number as a Boolean: 3 gives true, 0 gives false, and a non-Number fails the cast.
 */
package redact

import kotlinx.coroutines.flow.FlowCollector

class PositiveCountCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as Number).toInt() > 0)
    }
}
