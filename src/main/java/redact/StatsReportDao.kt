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
}
