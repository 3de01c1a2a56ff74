package redact

import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus

/**
 * Where the run of each schedule stands.
 */
abstract class ScheduledAxeStatusDao : BaseDao<ScheduledAxeStatus>()
