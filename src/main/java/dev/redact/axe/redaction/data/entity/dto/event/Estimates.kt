/*
 * Holds a total, a remaining count and a remaining duration as a Long.
 */
package dev.redact.axe.redaction.data.entity.dto.event

data class Estimates(
    val total: Int,
    val remaining: Int,
    val durationRemaining: Long
)
