package redact

import dev.redact.core.data.entity.model.Axe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The enabled axes, as dashboard items. Each item has its count of signed-in accounts and its run
 * state from the runtime database.
 */
class ActiveAxesFlow(private val upstream: Flow<List<Axe>>, private val source: GetAxesUseCase) : Flow<List<AxeFilterItem>> {
    override suspend fun collect(collector: FlowCollector<List<AxeFilterItem>>) {
        combine(upstream, source.repository.getConnectedAxeIdsFlow(), source.repository.getStatesFlow()) { axes, accounts, states ->
            axes.filter { it.enabled }.map { axe ->
                AxeFilterItem(axe, accounts.count { it == axe.id }, states.firstOrNull { it.axeId == axe.id }?.state)
            }
        }.collect(collector)
    }
}
