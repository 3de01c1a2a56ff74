/*
 * Pairs a string id with a UserEvent; equality compares both fields.
 */
package dev.redact.axe.redaction.data.entity.dto.event

data class AxeUserEvent(
    val id: String,
    val event: UserEvent
)
