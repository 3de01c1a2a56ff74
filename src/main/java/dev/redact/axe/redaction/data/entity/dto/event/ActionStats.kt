/*
 * Holds an action count, a per-second rate, and per-type counts.
 */
package dev.redact.axe.redaction.data.entity.dto.event

data class ActionStats(
    val total: Int,
    val perSecond: Double,
    val byType: Map<String, Int>
)
