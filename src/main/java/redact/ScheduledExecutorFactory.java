package redact;

import java.util.concurrent.ScheduledFuture;

/**
 * The two sides of a ScheduledExecutor's future: how its task is scheduled, and how the task
 * fails it.
 */
public final class ScheduledExecutorFactory {
    /** Schedules the task and returns the scheduler's future. */
    public interface ScheduleOperation {
        ScheduledFuture schedule(ScheduledTask task);
    }

    /** Completes the future of a scheduled task. */
    public interface ScheduledTask {
        void setException(Throwable cause);
    }
}
