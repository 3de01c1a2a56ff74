package redact

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The screen-on setting of each value of the settings; an absent key means on. */
class ScreenOnFlow(private val upstream: Flow<Preferences>, private val useCase: ScreenOnUseCase) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { collector.emit(it[useCase.screenOnKey] ?: true) }
    }
}
