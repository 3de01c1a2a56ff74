/*
 * Pairs an instruction type with its payload as one immutable value.
 */
package dev.redact.axe.redaction.data.entity.dto.invoke

data class AxeInstruction(
    val type: AxeInstructionType,
    val payload: AxeInstructionPayload
)
