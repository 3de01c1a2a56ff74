package redact

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that BatteryWarningCoroutine runs on the use case's dispatcher: stores whether the warning shows. */
class SaveBatteryWarning(
    private val useCase: BackgroundWarningUseCase,
    private val enabled: Boolean,
    completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.settings.edit { it[useCase.shouldShowKey] = enabled }
    }
}
