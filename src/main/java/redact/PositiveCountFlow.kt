/*
 * Exposes a count flow as a Boolean flow, collecting the source through PositiveCountCollector
 * once per collector.
 */
package redact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountFlow(
    private val connectedAccountSetup: Flow<Int>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        connectedAccountSetup.collect(PositiveCountCollector(collector))
    }
}
