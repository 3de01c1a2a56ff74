/*
 * Keeps scheduled deletion runs in step between the Room database and AxeScheduler. Writes go to
 * the database before the scheduler is cancelled or given the schedule, except in
 * updateScheduledAxe, which cancels first. Creating a schedule stores a new DELETE-mode setup,
 * with the form fields as JSON, and its ScheduledAxe in one transaction. Execution status and
 * active runs are kept in the separate runtime configuration database, keyed by schedule id.
 */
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
import kotlinx.coroutines.flow.first
import java.time.LocalDateTime
import java.time.LocalTime

class SchedulerRepositoryImpl(
    private val database: RedactDatabase,
    private val configuration: ConfigurationRuntimeDatabase,
    private val scheduler: AxeScheduler,
    private val gson: Gson,
    handle: AxeEventBus,
) {
    suspend fun getAllSchedules(): List<ScheduledAxe> {
        return database.scheduledAxeDao.getAllSchedules()
    }

    suspend fun deleteSchedule(scheduleId: String) {
        // An unknown id returns without effect. The row is read before deleting because cancel
        // needs the stored schedule, which is gone afterwards.
        val schedule = database.scheduledAxeDao.getSchedule(scheduleId) ?: return

        database.scheduledAxeDao.deleteSchedule(scheduleId)

        scheduler.cancel(schedule)
    }

    fun observeSchedules(origin: String?): Flow<List<ScheduledAxe>> {
        // A null origin observes every schedule; any other value narrows the query to that origin.
        return if (origin == null) {
            database.scheduledAxeDao.observeAllSchedules()
        } else {
            database.scheduledAxeDao.observeSchedules(origin)
        }
    }

    suspend fun getScheduledAxe(scheduleId: String): ScheduledAxe? {
        return database.scheduledAxeDao.getSchedule(scheduleId)
    }

    fun observeStatus(setupId: String): Flow<ScheduledAxeWithSetup?> {
        return database.scheduledAxeDao.observeStatus(setupId)
    }

    suspend fun scheduleRun(axeId: String, runAt: LocalDateTime) {
        database.scheduledAxeDao.scheduleRun(axeId, runAt)
    }

    suspend fun deleteRun(schedulerAxeRunId: String): ScheduledAxeRunInfo? {
        // The schedule to run with its setup and the account the setup signs in with; null when
        // one of them is gone.
        val found = database.scheduledAxeDao.observeStatus(schedulerAxeRunId).first() ?: return null
        val setup = found.setup ?: return null
        val auth = database.axeAuthRepository.queryAuth(setup.authId, setup.axeId) ?: return null
        return ScheduledAxeRunInfo(found.schedule, SetupWithAuth(setup, auth))
    }

    suspend fun updateSchedule(
        applicationId: String,
        newInterval: Int,
        newTimescalar: ScheduleScalar,
        newRunOnAt: LocalTime,
        origin: String,
        newFields: LinkedHashMap<String, Any?>
    ) {
        // Throws IllegalStateException "not authenticated" before anything is written when no auth
        // reloads for the app.
        val authData = prepareAuthDataFrom(applicationId)

        // Always creates a new setup and schedule rather than changing existing rows. The schedule
        // links to the setup through newSetup.id as it was built.
        val newSetup = RedactSetup(
            axeId = applicationId,
            mode = AxeMode.DELETE,
            authId = authData.id,
            configJson = gson.toJson(newFields),
            isScheduleSetup = true
        )

        val newAxe = ScheduledAxe(
            count = newInterval,
            scalar = newTimescalar,
            time = newRunOnAt,
            setupId = newSetup.id,
            name = origin,
            enabled = true
        )

        // Both rows go in one transaction so neither is kept without the other, and the scheduler
        // is called only after it commits.
        database.withTransaction {
            database.setupDaoApi.insert(newSetup)
            database.scheduledAxeDao.insert(newAxe)
        }

        scheduler.schedule(newAxe, null)
    }

    suspend fun prepareAuthDataFrom(
        applicationId: String,
    ): AxeAuth {
        return database.axeAuthRepository.reloadAuth(applicationId) ?: error("not authenticated")
    }

    suspend fun updateScheduledAxe(
        setupId: String,
        origin: String,
        interval: Int,
        time: LocalTime,
        scalar: ScheduleScalar,
        enabled: Boolean,
    ) {
        // An unknown id does nothing; the existing alarm is cancelled before the row changes.
        val schedule = database.scheduledAxeDao.getSchedule(setupId) ?: return

        // update schedule
        scheduler.cancel(schedule)
        // The same now is stored in the row and used as scheduledAt in the copy, so the in-memory
        // schedule matches the database.
        val now = LocalDateTime.now()
        database.scheduledAxeDao.updateSchedule(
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
            count = interval,
            scalar = scalar,
            time = time,
            name = origin,
            scheduledAt = now,
        )
        if (enabled) {
            // The next run is one interval after the last run, falling back to scheduledAt. A disabled
            // schedule stays cancelled and is not queued again.
            scheduler.schedule(updatedSchedule, AlarmScheduler.ScheduleTimes.shiftTime(updatedSchedule, updatedSchedule.lastRanAt ?: updatedSchedule.scheduledAt))
        }
    }

    fun getSchedule(scheduleId: String): Flow<ScheduledAxeStatus> {
        return ScheduledStatusFlow(
            configuration.scheduledAxeStatusDao().findByName(scheduleId),
            scheduleId
        )
    }

    suspend fun changeScheduleActiveStatus(
        setupId: String,
        enabled: Boolean,
    ) {
        val schedule = database.scheduledAxeDao.getSchedule(setupId) ?: return

        // When the state already matches, both the write and the scheduler call are skipped.
        if (enabled == schedule.enabled) return

        // update schedule
        database.scheduledAxeDao.setEnabled(setupId, enabled)

        // cancelled or re-schedule
        if (enabled) {
            // This is the schedule as read before setEnabled, so its enabled field still holds the
            // old value.
            scheduler.schedule(schedule, null)
        } else {
            scheduler.cancel(schedule)
        }
    }

    suspend fun updateExecuteStatus(id: String, status: ScheduledExecuteStatusEnum) {
        // Each call stores the latest status for the schedule id through insertOrUpdate.
        configuration.scheduledAxeStatusDao().insertOrUpdate(
            ScheduledAxeStatus(
                status = status,
                scheduledId = id,
            )
        )
    }

    suspend fun saveRun(schedulerAxeRunResult: ScheduledAxeRun) {
        database.getSchedulerAxeRunDao().insert(schedulerAxeRunResult)
    }

    fun hasActiveRuns(): Boolean {
        return configuration.axeStatusLineDao().hasActive()
    }
}
