/*
 * Tags every upstream result with a fixed generation id before passing it on. Each collection
 * starts a new upstream collection through a wrapping collector.
 */
package redact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that maps each item emitted by the upstream flow into a
 * [GenerationalViewportHint] tagged with [generationId].
 */
internal class ViewportHintsFlow(
    upstream: HintSourceFlow,
    private val generationId: Int
) : Flow<GenerationalViewportHint> {
    private val upstream: Flow<ResultItem> = upstream

    private class ViewportHintsCollector(
        private val downstream: FlowCollector<GenerationalViewportHint>,
        private val viewportHintGenerationId: Int
    ) : FlowCollector<ResultItem> {
        override suspend fun emit(value: ResultItem) {
            downstream.emit(
                GenerationalViewportHint(viewportHintGenerationId, value),
            )
        }
    }

    /**
     * Nothing is buffered: each upstream emit suspends until the downstream collector has taken
     * the tagged hint.
     */
    override suspend fun collect(collector: FlowCollector<GenerationalViewportHint>) {
        upstream.collect(ViewportHintsCollector(collector, generationId))
    }
}
