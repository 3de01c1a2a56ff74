package redact

import androidx.lifecycle.LiveData
import dev.redact.core.data.entity.model.RedactStatsReport

/** The latest stats report of the session. */
class GetStatsReportUseCase(@JvmField val repository: RedactRepository) {
    operator fun invoke(sessionId: String): LiveData<RedactStatsReport?> = repository.getStatsReport(sessionId)
}
