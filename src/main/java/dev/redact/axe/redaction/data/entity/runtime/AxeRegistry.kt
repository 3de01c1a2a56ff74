/*
 * Records whether the axe with the given id is enabled.
 */
package dev.redact.axe.redaction.data.entity.runtime

data class AxeRegistry(
    val axeId: String,
    val enabled: Boolean
)
