package redact

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that runs its block for each collector.
 */
class SafeFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()
