package redact

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the annual price placeholder.
 */
suspend fun FlowCollector<String>.annualPrice() {
			           // Emits exactly one fixed value, then the flow completes.
			           emit("----")
	}
