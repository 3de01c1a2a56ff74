package redact;

import dev.redact.core.data.entity.model.ScheduledAxe;

import java.time.LocalDateTime;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * Sets and cancels the alarm that runs a schedule.
 */
public interface AxeScheduler {
    void cancel(ScheduledAxe scheduled);

    /** Sets the schedule's next run at time, or one interval from now when time is null. */
    boolean schedule(ScheduledAxe schedule, LocalDateTime time);

    /** Sets the next run of each schedule, counted from its last run. */
    Unit rescheduleAll(ArrayList schedules);
}
