package redact

import dev.redact.axe.redaction.data.entity.runtime.AxeStartResponse
import dev.redact.core.data.entity.dto.InvokeResponse
import dev.redact.core.data.entity.model.AxeMode
import dev.redact.core.data.entity.model.RedactSetup

/**
 * Runs axes through the JS side: sets one up from a stored setup and starts it.
 */
interface AxeRepository {
    suspend fun setupAxeFromSetup(setup: RedactSetup, mode: AxeMode?): InvokeResponse

    suspend fun startAxe(axeId: String, resetState: Boolean): AxeStartResponse
}
