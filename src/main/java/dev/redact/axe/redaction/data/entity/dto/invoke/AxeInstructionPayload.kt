/*
 * Payloads form a sealed hierarchy so a `when` over them can check each variant exhaustively.
 */
package dev.redact.axe.redaction.data.entity.dto.invoke

sealed class AxeInstructionPayload {
    data class ThingListPayload(
        val action: String,
        val ids: List<String>
    ) : AxeInstructionPayload()
}
