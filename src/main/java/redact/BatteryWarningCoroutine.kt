/*
 * Runs SaveBatteryWarning with the enabled flag on the background warning use case's dispatcher,
 * suspending the caller until it completes.
 */
package redact

import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel
import kotlinx.coroutines.withContext

internal class BatteryWarningCoroutine(
    private val model: ConfigureAxeViewModel,
    private val enabled: Boolean,
) {

    suspend operator fun invoke() {
        val useCase = model.backgroundWarningUseCase
        withContext(useCase.dispatcher, SaveBatteryWarning(useCase, enabled, null))
    }
}
