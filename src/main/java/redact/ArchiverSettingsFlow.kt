package redact

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether the archiver is enabled, on each change of the settings: an absent key means enabled,
 * as in the use case.
 */
class ArchiverSettingsFlow(
    private val upstream: Flow<Preferences>,
    private val useCase: ArchiverSettingUseCase,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { collector.emit(it[useCase.archiverEnabledKey] ?: true) }
    }
}
