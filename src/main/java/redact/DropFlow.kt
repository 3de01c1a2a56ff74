/*
 * Skips the first count values and forwards the rest downstream, keeping the tally in an outside
 * Counter.
 */
package redact

import kotlinx.coroutines.flow.FlowCollector

internal class DropFlow<T>(
    private val counter: Counter,
    private val count: Int,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // With count 2, the first two emits only raise the counter and the third goes downstream.
        if (counter.value < count) {
            counter.value++
            return
        }
        downstream.emit(value)
    }
}
