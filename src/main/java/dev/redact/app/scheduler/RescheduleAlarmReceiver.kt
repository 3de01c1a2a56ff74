/*
 * Reacts to a device boot, an app update or a change in exact-alarm permission by reloading every
 * stored schedule and handing the enabled ones back to the scheduler. Nothing happens if no
 * AlarmManager can be obtained. On Android 12 and later, the work is skipped while exact alarms
 * are not permitted. Otherwise it runs on a background coroutine.
 */
package dev.redact.app.scheduler

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import redact.AppLog
import redact.AxeScheduler
import redact.SchedulerRepositoryImpl

/**
 * Handles boot completed broadcast and reschedules created alarms.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class RescheduleAlarmReceiver : Hilt_RescheduleAlarmReceiver() {

    /**
     * This scope is not tied to the receiver, so launched work is not cancelled when onReceive
     * returns.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @Inject
    lateinit var scheduler: AxeScheduler

    @Inject
    lateinit var repository: SchedulerRepositoryImpl

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        if (alarmManager != null) {
            AppLog.info("RescheduleBroadcast received with action ${intent.action}")
            // Any other action is only logged.
            if (intent.action in arrayOf(
                    "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED",
                    "android.intent.action.MY_PACKAGE_REPLACED",
                    "android.intent.action.BOOT_COMPLETED",
                )
            ) {
                // canScheduleExactAlarms exists only from Android 12, so older versions always
                // reschedule.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    AppLog.debug("User can't schedule an alarm.")
                } else {
                    scope.launch {
                        // Disabled schedules are dropped, and the rest are passed as a new
                        // ArrayList.
                        repository.getAllSchedules()
                            .filter { it.enabled }
                            .let { scheduler.rescheduleAll(ArrayList(it)) }
                    }
                }
            }
        }
    }
}
