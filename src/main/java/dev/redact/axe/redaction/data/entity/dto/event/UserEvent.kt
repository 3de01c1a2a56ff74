/*
 * Pairs one EventData payload with a UserEventType tag, compared by value.
 */
package dev.redact.axe.redaction.data.entity.dto.event

data class UserEvent(
    val type: UserEventType,
    val data: EventData
)
