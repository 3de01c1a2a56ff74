/*
 * Stores an incoming stats report for an axe id and ties it to that axe's session. With no session
 * it only logs and returns. Otherwise the report reuses the id of a stored report with the same
 * start time, so a repeated start time keeps the same report id. In one transaction it inserts or
 * updates the report. It then links the report with the current time if the state is not running,
 * or replaces the session's report if it is.
 */
package redact

import androidx.room.withTransaction
import dev.redact.axe.redaction.data.entity.dto.event.EventData
import dev.redact.core.data.entity.model.RedactStatsReport
import java.time.LocalDateTime
import java.util.UUID

class StatsReportSaveJob(
    private val handler: UserEventHandle,
    private val axeId: String,
    private val action: EventData.StatsReportAction,
) {

    suspend fun invoke() {
        val database = handler.database
        val session = database.sessionStatsDao.findSessionByAxeId(axeId)
            ?: return AppLog.info("Received stats report for axe $axeId after it is finished. Victim: $action")

        // The lookup key is the axe id plus the start time, and a miss gets a fresh random UUID.
        val existingStatsReport = database.statsReportDao.getStatsReport(axeId, action.startTime)
        val statsReport =
            RedactStatsReport(
                startTime = action.startTime,
                duration = action.duration,
                estimateTotal = action.estimates?.total,
                estimateRemaining = action.estimates?.remaining,
                estimateDurationRemaining = action.estimates?.durationRemaining,
                seenTotal = action.seen.total,
                seenPerSecond = action.seen.perSecond,
                deletedTotal = action.deleted.total,
                deletedPerSecond = action.deleted.perSecond,
                contentJson = handler.gson.toJson(action),
                axeId = axeId,
                id = existingStatsReport?.id ?: UUID.randomUUID().toString(),
            )
        val state = handler.axeStatus.axeStatusLineDao().getState(axeId)
        database.withTransaction {
            database.statsReportDao.insertOrUpdate(statsReport)
            // A null state still saves the report but neither links nor replaces it.
            if (state != null && !state.isRunning()) {
                database.sessionStatsDao.link(session.id, statsReport.id, LocalDateTime.now(), state)
            } else if (state != null) {
                try {
                    AppLog.debug("Session is still running with state: $state. Replacing stats report $statsReport")
                    database.sessionStatsDao.replace(session.id, statsReport.id)
                } catch (e: Throwable) {
                    AppLog.error(e, "Failed to insert data onto the database. Linking not needed?")
                }
            }
        }
    }
}
