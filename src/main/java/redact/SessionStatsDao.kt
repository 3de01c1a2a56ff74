package redact

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import dev.redact.core.data.entity.model.RedactSession
import dev.redact.ipc.AxeState
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * The redaction sessions. Ephemeral ones live only until the app starts again.
 */
abstract class SessionStatsDao : BaseDao<RedactSession>() {
    abstract suspend fun findById(id: String): RedactSession?

    abstract fun observeById(id: String): LiveData<RedactSession?>

    /** The axe's session that has not finished yet, the latest if there are several. */
    abstract suspend fun findSessionByAxeId(axeId: String): RedactSession?

    /** Points the session at its last stats report and closes it with its final state. */
    abstract suspend fun link(id: String, statsReportId: String, finishedAt: LocalDateTime, state: AxeState)

    /** Points the running session at its latest stats report. */
    abstract suspend fun replace(id: String, statsReportId: String)

    /** Removes every session marked ephemeral. */
    abstract suspend fun deleteEphemeral()

    /** Sets the session's finish time, now unless given. */
    abstract suspend fun markDone(id: String, finishedAt: LocalDateTime = LocalDateTime.now())

    /** The log entry of one session: its id, axe name, mode and start. */
    abstract fun observeSummary(id: String): Flow<LogItem?>

    /** The log entries of the axe's finished sessions (all axes' when null), newest first. */
    abstract fun pagingSource(axeId: String?): PagingSource<Int, LogItem>

    /** The log entries of all the axe's sessions, those still running included, newest first. */
    abstract fun pagingSourceWithProgress(axeId: String?): PagingSource<Int, LogItem>

    /** At most limit sessions that are not ephemeral, newest first. */
    abstract fun observeRecent(limit: Int): Flow<List<RedactSession>>
}
