/*
 * Closed set of invoke failures, either an invalid move from one AxeState to another or a
 * validation failure with a type string and a list of ConfigError entries.
 */
package dev.redact.core.data.entity.dto

import dev.redact.ipc.AxeState

public sealed class InvokeErrorResponse {
    public data class ConfigInvalidState(
        val from: AxeState,
        val to: AxeState
    ): InvokeErrorResponse()

    public data class ConfigValidationError(
        val type: String,
        val errors: List<ConfigError>
    ): InvokeErrorResponse()
}
