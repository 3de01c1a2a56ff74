/*
 * Serves as the Pager's source factory: every call builds a new source from the session stats dao,
 * using the progress query when enabled.
 */
package redact

import androidx.paging.PagingSource

class SessionProgressLambda(
    private val enabled: Boolean,
    private val repository: SessionRepositoryImpl,
    private val sessionId: String?
) : () -> PagingSource<Int, LogItem> {
    override operator fun invoke(): PagingSource<Int, LogItem> {
        val dao = repository.redact.sessionStatsDao
        return if (enabled) dao.pagingSourceWithProgress(sessionId) else dao.pagingSource(sessionId)
    }
}
