package redact

import androidx.room.withTransaction
import com.google.gson.Gson
import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus
import dev.redact.axe.redaction.data.entity.runtime.ScheduledExecuteStatusEnum
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase
import dev.redact.core.data.entity.model.AxeAuth
import dev.redact.core.data.entity.model.AxeMode
import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.entity.model.ScheduleScalar
import dev.redact.core.data.entity.model.ScheduledAxe
import dev.redact.core.data.entity.model.ScheduledAxeRun
import dev.redact.core.data.local.persist.RedactDatabase
import kotlinx.coroutines.flow.Flow
import java.time.LocalDateTime
import java.time.LocalTime

class SchedulerRepositoryImpl(
    private val database: RedactDatabase,
    private val configuration: ConfigurationRuntimeDatabase,
    private val scheduler: AxeScheduler,
    private val gson: Gson,
    handle: AxeEventBus,
) : ScheduledAxeDataSource {
    override suspend fun getAllSchedules(): List<ScheduledAxe> {
        return database.scheduledAxeDao().getAllSchedules()
    }

    override suspend fun deleteSchedule(scheduleId: String) {
        // A missing schedule is a no-op. The row is read before deletion so cancel still has the
        // schedule object once the row is gone.
        val schedule = database.scheduledAxeDao().getSchedule(scheduleId) ?: return

        database.scheduledAxeDao().deleteSchedule(scheduleId)

        scheduler.cancel(schedule)
    }

    /**
     * A null origin means every schedule, whatever its origin.
     */
    override fun observeSchedules(origin: String?): Flow<List<ScheduledAxe>> {
        return if (origin == null) {
            database.scheduledAxeDao().observeAllSchedules()
        } else {
            database.scheduledAxeDao().observeSchedules(origin)
        }
    }

    override suspend fun getScheduledAxe(scheduleId: String): ScheduledAxe? {
        return database.scheduledAxeDao().getSchedule(scheduleId)
    }

    override fun observeStatus(setupId: String): Flow<ScheduledAxeWithSetup> {
        return database.scheduledAxeDao().observeStatus(setupId)
    }

    /**
     * Only records the run time; nothing is handed to the scheduler here.
     */
    override suspend fun scheduleRun(axeId: String, runAt: LocalDateTime) {
        database.scheduledAxeDao().scheduleRun(axeId, runAt)
    }

    override suspend fun deleteRun(schedulerAxeRunId: String) {
        database.scheduledAxeDao().deleteRun(schedulerAxeRunId)
    }

    override suspend fun updateSchedule(
        applicationId: String,
        newInterval: Int,
        newTimescalar: ScheduleScalar,
        newRunOnAt: LocalTime,
        origin: String,
        newFields: LinkedHashMap<String, Any?>
    ) {
        // Throws before anything is written when the application has no stored auth, so a failed
        // update leaves the old schedule intact.
        val authData = prepareAuthDataFrom(applicationId)

        val newSetup = RedactSetup(
            applicationId = applicationId,
            mode = AxeMode.DELETE,
            authId = authData.id,
            formDataJson = gson.toJson(newFields),
            fromNewerVersion = true
        )

        val newAxe = ScheduledAxe(
            interval = newInterval,
            scalar = newTimescalar,
            time = newRunOnAt,
            setupId = newSetup.id,
            origin = origin,
            enabled = true
        )

        // The setup and the schedule are written together, so neither is stored without the other.
        // Scheduling only happens after the commit.
        database.withTransaction(
            UpdateScheduleTransaction(
                this@SchedulerRepositoryImpl,
                newSetup,
                newAxe,
            ),
        )

        scheduler.schedule(newAxe, null)
    }

    suspend fun prepareAuthDataFrom(
        applicationId: String,
    ): AxeAuth {
        // Throws IllegalStateException when no auth row exists for this application.
        return database.authDao().reloadAuth(applicationId) ?: error("not authenticated")
    }

    override suspend fun updateScheduledAxe(
        setupId: String,
        origin: String,
        interval: Int,
        time: LocalTime,
        scalar: ScheduleScalar,
        enabled: Boolean,
    ) {
        // Cancel uses the schedule as stored, so it must run before the row is updated.
        val schedule = database.scheduledAxeDao().getSchedule(setupId) ?: return

        // update schedule
        scheduler.cancel(schedule)
        val now = LocalDateTime.now()
        database.scheduledAxeDao().updateSchedule(
            setupId = setupId,
            origin = origin,
            interval = interval,
            scalar = scalar,
            time = time,
            enabled = enabled,
            now = now
        )

        // re-schedule
        val updatedSchedule = schedule.copy(
            interval = interval,
            scalar = scalar,
            time = time,
            origin = origin,
        )
        if (enabled) {
            // The next run is anchored on the last run, falling back to scheduledAt. A disabled
            // schedule stays cancelled and is not queued again.
            scheduler.schedule(updatedSchedule, updatedSchedule.lastRanAt ?: updatedSchedule.scheduledAt)
        }
    }

    override fun getSchedule(scheduleId: String): ScheduledStatusFlow {
        return ScheduledStatusFlow(
            configuration.axeRegistryDao().observeAuth(scheduleId),
            scheduleId
        )
    }

    override suspend fun changeScheduleActiveStatus(
        setupId: String,
        enabled: Boolean,
    ) {
        val schedule = database.scheduledAxeDao().getSchedule(setupId) ?: return

        // Requesting the state it already has does nothing, so an enabled schedule is never queued
        // twice.
        if (enabled == schedule.enabled) return

        // update schedule
        database.scheduledAxeDao().setEnabled(setupId, enabled)

        // cancelled or re-schedule
        if (enabled) {
            scheduler.schedule(schedule, null)
        } else {
            scheduler.cancel(schedule)
        }
    }

    override suspend fun updateExecuteStatus(id: String, status: ScheduledExecuteStatusEnum) {
        // Keyed by id, so each id keeps a single status row that is overwritten.
        configuration.axeRegistryDao().insertOrUpdate(
            ScheduledAxeStatus(
                status = status,
                id = id,
            )
        )
    }

    override suspend fun saveRun(schedulerAxeRunResult: ScheduledAxeRun) {
        database.getSchedulerAxeRunDao().insert(schedulerAxeRunResult)
    }

    override fun hasActiveRuns(): Boolean {
        return configuration.axeStatusLineDao().hasActiveRuns()
    }
}
