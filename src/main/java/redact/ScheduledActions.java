package redact;

import dev.redact.core.data.entity.model.ScheduledAxe;

/**
 * What a row of the scheduled list does: open the schedule, switch it on or off, delete it.
 */
public interface ScheduledActions {
    void selectAxe(ScheduledAxe axe);

    void onScheduleCheckChange(ScheduledAxe axe);

    void onDeleteSchedule(ScheduledAxe axe);
}
