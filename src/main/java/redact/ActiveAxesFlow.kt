package redact

import dev.redact.core.data.entity.model.Axe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The enabled axes, as dashboard items. Connected accounts and run state are not joined in yet:
 * each item has 0 accounts and no state.
 */
class ActiveAxesFlow(private val upstream: Flow<List<Axe>>, private val source: GetAxesUseCase) : Flow<List<AxeFilterItem>> {
    override suspend fun collect(collector: FlowCollector<List<AxeFilterItem>>) {
        upstream.collect { axes -> collector.emit(axes.filter { it.enabled }.map { AxeFilterItem(it, 0, null) }) }
    }
}
