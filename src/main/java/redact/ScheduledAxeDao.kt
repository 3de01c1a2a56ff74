package redact

import dev.redact.core.data.entity.model.ScheduleScalar
import dev.redact.core.data.entity.model.ScheduledAxe
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The schedules that run a setup again every count days or months at a time of day.
 */
abstract class ScheduledAxeDao : BaseDao<ScheduledAxe>() {
    abstract suspend fun getSchedule(id: String): ScheduledAxe?

    abstract suspend fun getAllSchedules(): List<ScheduledAxe>

    abstract suspend fun deleteSchedule(id: String)

    abstract fun observeAllSchedules(): Flow<List<ScheduledAxe>>

    /** The schedules whose name is origin. */
    abstract fun observeSchedules(origin: String): Flow<List<ScheduledAxe>>

    /** The schedule with this id and its setup. */
    abstract fun observeStatus(id: String): Flow<ScheduledAxeWithSetup?>

    /** Records when the schedule last ran. */
    abstract suspend fun scheduleRun(id: String, runAt: LocalDateTime)

    abstract suspend fun updateSchedule(
        setupId: String,
        origin: String,
        interval: Int,
        scalar: ScheduleScalar,
        time: LocalTime,
        enabled: Boolean,
        now: LocalDateTime,
    )

    abstract suspend fun setEnabled(id: String, enabled: Boolean)
}
