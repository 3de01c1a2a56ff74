package redact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleScanCollector<T, R>(
    val collector: Flow<T>,
    val initial: R,
    val operation: suspend (R, T) -> R
) : Flow<R> {

    // emits the initial value, then the running accumulation for each upstream value
    override suspend fun collect(collector: FlowCollector<R>) {
        var inner: R = initial
        // Initial is emitted even for an empty upstream; initial 0 with addition over 1, 2 emits
        // 0, 1, 3.
        collector.emit(inner)
        this.collector.collect { value ->
            inner = operation(inner, value)
            collector.emit(inner)
        }
    }
}
