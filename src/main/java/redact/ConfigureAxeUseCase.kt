package redact

import dev.redact.core.data.entity.model.AxeMode
import dev.redact.core.data.entity.model.RedactSetup

/** Sends JS a session's setup again in another mode, as the axe's newest setup. */
class ConfigureAxeUseCase(private val repository: AxeRepository) {
    suspend operator fun invoke(setup: RedactSetup, mode: AxeMode) = repository.setupAxeFromSetup(setup, mode)
}
