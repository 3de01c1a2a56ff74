package redact

import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus
import kotlinx.coroutines.flow.Flow

/**
 * Where the run of each schedule stands.
 */
abstract class ScheduledAxeStatusDao : BaseDao<ScheduledAxeStatus>() {
    /** The status of the schedule with this id, null while it has none. */
    abstract fun observeStatus(scheduledId: String): Flow<ScheduledAxeStatus?>
}
