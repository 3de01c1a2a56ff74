/*
 * Collects upstream through a wrapper that combines collectBlock with the downstream collector;
 * collect returns Nothing, so it never completes normally.
 */
package redact

public class ScopedFlow<T>(
    private val upstream: SharedFlowSource<T>,
    private val collectBlock: suspend (FlowMiddleware<T>) -> Unit
) : SharedFlowSource<T> {

    override suspend fun collect(collector: FlowMiddleware<T>): Nothing {
        upstream.collect(SharedFlowCollectorWrapper(collectBlock, collector))
    }
}
