package redact

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The archiver setting of each value of the settings; an absent key means enabled, as in ArchiverSettingUseCase. */
class ArchiverSettingFlow(private val upstream: Flow<Preferences>, private val useCase: ArchiverSettingUseCase) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { collector.emit(it[useCase.archiverEnabledKey] ?: true) }
    }
}
