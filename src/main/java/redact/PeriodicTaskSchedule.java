/*
 * Captures a task with its fixed-rate timing and, when schedule is called, wraps it in an
 * ExecutorTask tied to the given ScheduledTask and submits it to the scheduler's executorService.
 */
package redact;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskSchedule implements ScheduledExecutorFactory.ScheduleOperation {
    public final long initialDelay;
    public final long period;
    public final ScheduledExecutor scheduler;
    public final Runnable task;
    public final TimeUnit unit;

    public PeriodicTaskSchedule(ScheduledExecutor scheduledExecutor, Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        this.scheduler = scheduledExecutor;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledExecutorFactory.ScheduledTask scheduledTask) {
        // Fixed rate means runs start at initialDelay and then every period after it, e.g. 5 and
        // 10 SECONDS give starts at 5s, 15s and 25s.
        return this.scheduler.executorService.scheduleAtFixedRate(new ExecutorTask(this.scheduler, this.task, scheduledTask, 0), this.initialDelay, this.period, this.unit);
    }
}
