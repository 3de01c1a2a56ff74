package dev.redact.axe.redaction.data.entity.runtime

/**
 * Where the run of one schedule stands, keyed by the schedule's id.
 */
data class ScheduledAxeStatus(
    val scheduledId: String,
    val status: ScheduledExecuteStatusEnum
)
