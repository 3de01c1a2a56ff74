/*
 * A schedule operation that, given a ScheduledTask, submits the stored task to the executor's
 * underlying scheduler to repeat with a fixed delay between runs. It uses the stored initial
 * delay, period and unit.
 */
package redact;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduler implements ScheduledExecutorFactory.ScheduleOperation {
    public final  ScheduledExecutor executor;
    public final long initialDelay;
    public final long period;
    public final Runnable task;
    public final TimeUnit unit;

    public FixedDelayScheduler(ScheduledExecutor executor, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledExecutorFactory.ScheduledTask future) {

        // The task is wrapped in a FixedDelayRunnable with the executor and the future. The delay
        // counts from the end of one run to the start of the next. Example: initialDelay 5 and
        // period 10 in seconds gives a first run at 5s, and each later run starts 10s after the
        // previous run finishes.
        return this.executor.scheduler.scheduleWithFixedDelay(
                new FixedDelayRunnable(3, this.executor, task, future),
                this.initialDelay,
                this.period,
                this.unit
        );
    }
}
