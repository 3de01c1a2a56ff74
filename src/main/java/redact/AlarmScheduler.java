/*
 * Sets and cancels exact wake-up alarms through the Android AlarmManager, and each alarm
 * broadcasts to SchedulerReceiver with the schedule id as the scheduleId extra. schedule and
 * cancel build matching PendingIntents keyed by the service setup id. Trigger times come from
 * ScheduleTimes.shiftTime, which adds the schedule's count of days or months to a start time.
 */
package redact;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import dev.redact.app.scheduler.SchedulerReceiver;
import dev.redact.core.data.entity.model.ScheduledAxe;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import kotlin.Unit;

public final class AlarmScheduler implements AxeScheduler {
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    /**
     * Returns quietly when AlarmManager is unavailable. PendingIntents match by intent and request
     * code but not by extras, so this cancels whichever alarm holds this service setup id.
     */
    @Override
    public final void cancel(ScheduledAxe scheduled) {
        Context context = this.context;
        AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(context, SchedulerReceiver.class);
        intent.putExtra("scheduleId", scheduled.getId());
        PendingIntent pending = PendingIntent.getBroadcast(
                context,
                scheduled.getServiceSetupId(),
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        alarmManager.cancel(pending);
    }

    @Override
    public final boolean schedule(ScheduledAxe schedule, LocalDateTime time) {
        Context context = this.context;
        AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
        if (alarmManager == null) {
            AppLog.INSTANCE.error("AlarmManager couldn't be loaded");
            return false;
        }

        // When no time is given, the alarm is set one interval from now.
        if (time == null) {
            time = ScheduleTimes.shiftTime(schedule, LocalDateTime.now());
        }

        // The local time is read with the offset in effect now, not the offset at the trigger
        // time.
        long triggerAt = time.toInstant(OffsetDateTime.now().getOffset()).toEpochMilli();
        Intent intent = new Intent(context, SchedulerReceiver.class);
        intent.putExtra("scheduleId", schedule.getId());
        PendingIntent pending = PendingIntent.getBroadcast(
                context,
                schedule.getServiceSetupId(),
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        try {
            // Any throw, such as a SecurityException when exact alarms are not allowed, makes this
            // return false.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pending);
            AppLog.INSTANCE.info("Scheduled axe to: " + time);
            return true;
        } catch (Throwable e) {
            AppLog.INSTANCE.error(e, "User can't schedule exact alarms");
            return false;
        }
    }

    /**
     * Each schedule restarts one interval after its last run, or one interval from now if it never
     * ran; false results from schedule are ignored.
     */
    @Override
    public final Unit rescheduleAll(ArrayList schedules) {
        for (ScheduledAxe nextSchedule : (ArrayList<ScheduledAxe>) schedules) {
            LocalDateTime lastRanAt = nextSchedule.getLastRanAt();
            if (lastRanAt == null)
                lastRanAt = LocalDateTime.now();

            schedule(nextSchedule, ScheduleTimes.shiftTime(nextSchedule, lastRanAt));
        }
        return Unit.INSTANCE;
    }

    public static final class ScheduleTimes {
        /**
         * A count of 2 with MONTHS moves the time two months ahead, and plusMonths clamps the day
         * to a shorter month's end; scalars other than DAYS or MONTHS throw ExecutorException.
         */
        public static LocalDateTime shiftTime(ScheduledAxe schedule, LocalDateTime time) {
            switch (schedule.getScalar()) {
                case DAYS:
                    return time.plusDays((long) schedule.getCount());
                case MONTHS:
                    return time.plusMonths((long) schedule.getCount());
                default:
                    throw new ExecutorException();
            }
        }
    }
}
