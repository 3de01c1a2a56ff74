package redact

import dev.redact.core.data.entity.model.RedactSession
import dev.redact.core.data.local.persist.RedactDatabase
import kotlinx.coroutines.flow.Flow

/** The recent sessions that the dashboard lists, newest first; sessions kept for one run are left out. */
class AppRepository(private val database: RedactDatabase) {
    fun getMachineInfoFlow(): Flow<List<RedactSession>> = database.getSessionStatsDao().observeRecent(RECENT_SESSIONS)

    companion object {
        const val RECENT_SESSIONS = 5
    }
}
