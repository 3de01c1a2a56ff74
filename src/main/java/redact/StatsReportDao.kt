package redact

import androidx.lifecycle.LiveData
import dev.redact.core.data.entity.model.RedactStatsReport

/**
 * The stats reports that running sessions publish.
 */
abstract class StatsReportDao : BaseDao<RedactStatsReport>() {
    /** The report that the given session points at. */
    abstract fun observeBySession(sessionId: String): LiveData<RedactStatsReport?>

    /** The report that the given session points at, read once. */
    abstract suspend fun loadStats(sessionId: String): RedactStatsReport?

    /** The axe's report of the run that started at startTime, if one is stored. */
    abstract suspend fun getStatsReport(axeId: String, startTime: Long): RedactStatsReport?
}
