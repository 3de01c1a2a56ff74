/*
 * Implements a running reduce: each upstream value is folded into an accumulator and the new
 * accumulator is emitted downstream, so upstream values 1, 2, 3 with addition emit 1, 3, 6.
 */
package redact

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RunningReduceCoroutine(
    private val upstream: Flow<Any>,
    private val reducer: suspend (Any, Any) -> Any
) {

    suspend fun invoke(downstream: FlowCollector<Any>) {
        // Sentinel marks that nothing has been accumulated yet.
        val accumulator = Ref.ObjectRef<Any>().apply {
            element = Uninitialized
        }

        upstream.collect(
            RunningReduceCollector(
                accumulator,
                reducer,
                downstream
            )
        )
    }

    private class RunningReduceCollector(
        private val accumulator: Ref.ObjectRef<Any>,
        private val reducer: suspend (Any, Any) -> Any,
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            val storedAccumulator = accumulator.element

            // The first value seeds the accumulator; later values are folded into it.
            accumulator.element = if (storedAccumulator === Uninitialized) {
                value
            } else {
                // If the reducer throws, the exception propagates out of collect and the
                // accumulator keeps its previous value.
                reducer(storedAccumulator, value)
            }

            downstream.emit(accumulator.element)
        }
    }
}
