package redact

import dev.redact.core.data.entity.model.ScheduledAxe

/**
 * The schedules that run a setup again every count days or months at a time of day.
 */
abstract class ScheduledAxeDao : BaseDao<ScheduledAxe>() {
    abstract suspend fun getSchedule(id: String): ScheduledAxe?
}
