/*
 * Turns a stream of optional update metadata into version name strings by wrapping each downstream
 * collector in a mapping collector.
 */
package redact

import dev.redact.updater.data.model.entity.UpdateMetadata as AppVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A Flow that maps AppVersion? to String, handling null by returning "0.0.0-shipped". */
class VersionNameMappingFlow(
    private val upstream: Flow<AppVersion?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VersionNameCollector(collector))
    }

    class VersionNameCollector(private val downstream: FlowCollector<String>) :
        FlowCollector<AppVersion?> {
        override suspend fun emit(value: AppVersion?) {
            // Every upstream item yields exactly one emission, null included, so downstream keeps
            // the same count and order.
            val versionName = value?.versionName ?: "0.0.0-shipped"
            downstream.emit(versionName)
        }
    }
}
