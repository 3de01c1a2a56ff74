/*
 * Emits a single fixed dash string to the given flow collector.
 */
package redact

import kotlinx.coroutines.flow.FlowCollector

class MonthlyPriceJob {

    suspend fun invoke(scope: FlowCollector<String>) {
        scope.emit("----")
    }
}
