package redact

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** Whether the archiver is on, on each change of the settings; an unset key means on. */
class ArchiverEnabledFlow(private val upstream: Flow<Preferences>, private val useCase: ArchiverSettingUseCase) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.map { it[useCase.archiverEnabledKey] ?: true }.collect(collector)
    }
}
