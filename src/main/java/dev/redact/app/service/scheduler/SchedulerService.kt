/*
 * Runs scheduled axe executions one at a time inside a foreground service. Each start intent
 * carrying a scheduleId is added to a queue. The first start also goes foreground and links the
 * axe and session ID states to the notification through NotificationSessionLiveData and
 * RedactingNotificationUpdater. drainQueue handles the queued IDs in one coroutine: it ensures the
 * bridge is up, waits until no axe runs, sets up and starts the axe, then records and reschedules
 * the run before waiting for it to finish. Blocking waits are handed to a single-thread executor,
 * and the service stops once the queue is empty.
 */
package dev.redact.app.service.scheduler

import android.app.Notification
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import dagger.hilt.android.AndroidEntryPoint
import dev.redact.app.R
import dev.redact.app.RedactApp
import dev.redact.axe.redaction.data.entity.runtime.ScheduledExecuteStatusEnum
import dev.redact.core.data.entity.model.ScheduledAxeRun
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.MutableLiveData as ObservableData
import redact.AppLog
import redact.ArchiverSettingUseCase
import redact.AxeRepository
import redact.AxeScheduler
import redact.BridgeStartTask
import redact.CancelAction
import redact.CancelFlag
import redact.ForegroundCompat
import redact.NotificationSessionLiveData
import redact.RedactRepositoryHolder
import redact.RedactingNotificationUpdater
import redact.SchedulerRepositoryImpl
import redact.WaitForNoRunsTask
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.resume

/**
 * Service that manages scheduled actions and make sure that the process is alive while alarm receiver
 * executes.
 */
@AndroidEntryPoint(LifecycleService::class)
class SchedulerService : Hilt_SchedulerService() {

    @Inject
    lateinit var schedulerRepository: SchedulerRepositoryImpl

    @Inject
    lateinit var redactionRepository: AxeRepository

    @Inject
    lateinit var sessionManager: RedactRepositoryHolder

    @Inject
    lateinit var scheduler: AxeScheduler

    @Inject
    lateinit var archiverSettingUseCase: ArchiverSettingUseCase

    /**
     * A single worker thread runs the bridge start and the no-run waits in submission order. It is
     * shut down in onDestroy.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Holds the IDs waiting to run, in arrival order. The same ID is not filtered out if it is
     * delivered twice.
     */
    private val pendingScheduleIds: ConcurrentLinkedQueue<String> = ConcurrentLinkedQueue()

    private var started: Boolean = false

    /**
     * This flag is true while the drain loop runs. It and started are only read and written on the
     * main thread, in onStartCommand and lifecycleScope.
     */
    private var draining: Boolean = false

    /**
     * Both IDs are set together after a successful start and set back to null after that run ends.
     * Their pair drives the notification source.
     */
    private val axeIdState: ObservableData<String?> = ObservableData(null)

    private val sessionIdState: ObservableData<String?> = ObservableData(null)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val scheduleId = intent?.getStringExtra("scheduleId")
        if (scheduleId != null) {
            // The first start goes foreground, wires the notification and starts the loop; later
            // starts enqueue the ID and mark it QUEUED.
            if (!started) {
                started = true
                pendingScheduleIds.add(scheduleId)
                val notification = createNotification()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ForegroundCompat.start(
                        service = this,
                        id = FOREGROUND_NOTIFICATION_ID,
                        notification = notification
                    )
                } else {
                    startForeground(
                        FOREGROUND_NOTIFICATION_ID,
                        notification
                    )
                }
                // A change to either ID emits a new pair, and switchMap replaces the
                // notification's session source for that pair.
                combine(
                    axeIdState.asFlow(),
                    sessionIdState.asFlow(),
                    ::Pair
                )
                    .asLiveData()
                    .switchMap(NotificationSessionLiveData(this) as (Pair<String?, String?>) -> LiveData<Any?>)
                    .observe(this, SchedulerServiceObserver(RedactingNotificationUpdater(this)))
                drainQueue()
                AppLog.debug("Scheduler service started")
            } else {
                AppLog.debug("Scheduled action $scheduleId added to the queue")
                pendingScheduleIds.add(scheduleId)
                // The QUEUED status write runs in its own coroutine and is not awaited before the
                // drain starts.
                lifecycleScope.launch {
                    schedulerRepository.updateExecuteStatus(
                        scheduleId,
                        ScheduledExecuteStatusEnum.QUEUED
                    )
                }
                // A queue that has drained already is run again.
                drainQueue()
            }
        }
        // After the process is killed, the system redelivers the start intent, so its schedule is
        // queued again.
        return START_REDELIVER_INTENT
    }

    private fun drainQueue() {
        // This is called on every start. Returning here keeps a single loop running, and that loop
        // also picks up IDs added while it runs.
        if (draining) return
        draining = true
        lifecycleScope.launch {
            // Runs the queued schedules one after another
            while (true) {
                // The loop ends once the queue is empty; then no run is active and the service stops.
                val nextScheduleId = pendingScheduleIds.poll() ?: break
                runScheduledAxe(nextScheduleId)
            }
            draining = false
            stopSelf()
        }
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    fun createNotification(): Notification {
        return NotificationCompat.Builder(this, "redacting_running_channel")
            .setSmallIcon(R.drawable.redact_logo_notification)
            .setOngoing(true)
            .setAutoCancel(false)
            .setContentTitle("Scheduled execution")
            .setContentText("Preparing scheduled actions")
            .build()
    }

    /**
     * The schedule is taken out through deleteRun. A null result, or an axe without contentJson,
     * makes this ID a silent no-op.
     */
    private suspend fun runScheduledAxe(scheduleId: String) {
        val schedule = schedulerRepository.deleteRun(scheduleId)
        if (schedule != null) {
            val info = schedule.info
            val content = info.axe.contentJson
            if (content != null) {
                AppLog.debug("Ensuring bridge up and running")
                // Resumes at once if the app is already initialized. Otherwise BridgeStartTask
                // receives the continuation and a CancelFlag, which is linked to coroutine
                // cancellation through CancelAction.
                suspendCancellableCoroutine<Unit> { cont ->
                    val cancelFlag = CancelFlag()
                    cont.invokeOnCancellation(CancelAction(cancelFlag))
                    val app = (application as RedactApp)
                    if (app.isInitialized) {
                        cont.resume(Unit)
                    } else {
                        executor.execute(BridgeStartTask(app, cancelFlag, cont))
                    }
                }
                AppLog.debug("Ensuring axes inactive")
                // Waits for any axe that is already running, so the scheduled one never overlaps
                // it.
                waitUntilNoAxesRunning()
                AppLog.debug("No axes running. Continue schedule")
                val start = LocalDateTime.now()
                val setupResult = redactionRepository.setupAxeFromSetup(
                    info.setup,
                    null
                )
                // A failed setup returns before any run is saved or the next alarm is set.
                if (!setupResult.ok) {
                    AppLog.debug("Scheduler service is unable to continue.")
                    AppLog.error("Error during scheduler setup ${setupResult.error}")
                    return
                }
                val axeId = info.setup.axeId
                // A failed start is only logged. The run is still saved, possibly with a null
                // sessionId, and the schedule is still rescheduled.
                val startResult = redactionRepository.startAxe(axeId, archiverSettingUseCase.suspendingState())
                val sessionId = startResult.sessionId
                if (startResult.invoke.ok && sessionId != null) {
                    sessionIdState.value = sessionId
                    axeIdState.value = info.setup.axeId
                    AppLog.debug("Scheduled redact session started")
                } else {
                    AppLog.error("Error during scheduled axe start ${startResult.invoke.error}")
                }
                val end = LocalDateTime.now()
                // start and end cover only the setup and start calls, not the session itself.
                val run = ScheduledAxeRun(scheduleId, sessionId, start, end)
                schedulerRepository.saveRun(run)
                schedulerRepository.scheduleRun(scheduleId, end)
                // The next alarm is set before this run finishes.
                scheduler.schedule(schedule.schedule, null)
                AppLog.debug("Waiting until redact completes")
                // This second wait holds the queue until the started session ends, so the next
                // schedule begins only afterwards.
                waitUntilNoAxesRunning()
                // Setting both IDs to null emits a null pair to the notification source.
                sessionIdState.value = null
                axeIdState.value = null
                AppLog.debug("Axe run completed")
            }
        }
    }

    private suspend fun waitUntilNoAxesRunning() {
        suspendCancellableCoroutine<Unit> { cont ->
            val cancelFlag = CancelFlag()
            cont.invokeOnCancellation(CancelAction(cancelFlag))
            // The check reads the database, so WaitForNoRunsTask makes it off the main thread.
            executor.execute(WaitForNoRunsTask(this, cancelFlag, cont))
        }
    }

    companion object {

        private const val INITIAL_VALUE = 0

        const val FOREGROUND_NOTIFICATION_ID = 100002

    }

}
