/*
 * Bundles an invoke response with a session id that may be null, so callers must check it.
 */
package dev.redact.axe.redaction.data.entity.runtime

import dev.redact.core.data.entity.dto.InvokeResponse

data class AxeStartResponse(
    val sessionId: String?,
    val invoke: InvokeResponse
)
