/*
 * Takes the holder's state to build an append hint flow, then records that flow under the APPEND
 * kind.
 */
package redact

internal class HintConsumerCoroutine(
    private val hints: HintsHolder<Any, Any>
) {
    suspend operator fun invoke() {
        val holder = hints.stateHolder
        val mutex = holder.mutex
        // Build the append hint flow while holding the state lock
        mutex.lock()
        val flow = try {
            val state = holder.state
            val source = toHintFlow(state.appendHints)
            ActionFlow(AppendHintStart(state, null), source)
        } finally {
            // Unlocking in finally frees the mutex even if reading state or building the flow
            // throws; recording happens after the lock is released.
            mutex.unlock()
        }
        hints.recordHint(flow, MessageHintKind.APPEND)
    }
}
