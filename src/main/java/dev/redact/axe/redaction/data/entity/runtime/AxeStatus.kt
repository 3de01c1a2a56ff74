/*
 * Pairs an axe id with an AxeState value from the ipc package.
 */
package dev.redact.axe.redaction.data.entity.runtime

import dev.redact.ipc.AxeState

data class AxeStatus(
    val axeId: String,
    val state: AxeState
)
