/*
 * Passes on each list from the upstream flow without the items whose auth id is excluded. Every
 * collect starts a new upstream collection through a filtering collector.
 */
package redact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExcludingFlow(
    private val upstream: Flow<List<AxeFilterItem>>,
    private val filter: ExclusionFilter
) : Flow<List<AxeFilterItem>> {
    private class ExcludingCollector(
        private val downstream: FlowCollector<List<AxeFilterItem>>,
        private val filter: ExclusionFilter
    ) : FlowCollector<List<AxeFilterItem>> {
        override suspend fun emit(value: List<AxeFilterItem>) {
            // The excluded ids are read again for every list, and a list whose items are all
            // excluded is still emitted, as an empty list.
            downstream.emit(value.filter { it.auth.id !in filter.excludedIds })
        }
    }

    override suspend fun collect(collector: FlowCollector<List<AxeFilterItem>>) {
        upstream.collect(ExcludingCollector(collector, filter))
    }
}
