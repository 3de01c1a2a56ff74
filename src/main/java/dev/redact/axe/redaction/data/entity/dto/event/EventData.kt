/*
 * Defines the closed set of event payloads as immutable data classes, so a when over EventData can
 * cover every kind without an else branch and two payloads are equal whenever their fields are.
 */
package dev.redact.axe.redaction.data.entity.dto.event

import dev.redact.core.data.entity.dto.ThingDisplayStatus
import dev.redact.core.data.entity.model.AxeMode

sealed class EventData {
    data class ThingDisplayAction(val mode: AxeMode, val status: ThingDisplayStatus, val thing: ClientThingDisplay) : EventData()
    /**
     * Unlike ThingDisplayAction, this update carries no AxeMode.
     */
    data class ThingDisplayUpdateAction(val status: ThingDisplayStatus, val thing: ClientThingDisplay): EventData()
    data class ForceLogoutAction(val accountId: String): EventData()
    data class StatsReportAction(
        val estimates: Estimates?,
        val duration: Long,
        val startTime: Long,
        val seen: ActionStats,
        val deleted: ActionStats
    ): EventData()
    data class StatusLineAction(val text: String): EventData()

    data class StatusMessage(val type: StatusType, val msg: String): EventData()
}
