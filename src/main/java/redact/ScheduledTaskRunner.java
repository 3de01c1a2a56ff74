/*
 * Holds one deferred operation whose meaning depends on the constructor. With an executor and a
 * runnable, schedule runs the runnable after the delay. With a scheduler, items and a context,
 * execute stores the items and the next call time. The fields are shared between the two roles, so
 * calling the other role's method fails its casts.
 */
package redact;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskRunner implements SyncGuard.Action, ScheduledExecutorFactory.ScheduleOperation {
    public final Object owner;
    public final Object payload;
    // Holds the TimeUnit or the TaskContext, depending on the constructor used.
    public final Object timeUnit;
    public final long delay;

    public ScheduledTaskRunner(ScheduledExecutor scheduledExecutor, Runnable runnable, long delay, TimeUnit timeUnit) {
        owner = scheduledExecutor;
        payload = runnable;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    public ScheduledTaskRunner(final TaskScheduler taskScheduler, final Iterable iterable, final TaskContext taskContext, final long delay) {
        owner = taskScheduler;
        payload = iterable;
        timeUnit = taskContext;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        TaskScheduler scheduler = (TaskScheduler) this.owner;
        Iterable iterable = (Iterable) this.payload;
        TaskContext taskContext = (TaskContext) this.timeUnit;
        scheduler.store.saveAll(iterable);
        // The next call time is the clock's current time plus delay; at time 1000 with a delay of
        // 500 it becomes 1500 for taskContext.
        scheduler.store.setNextCallTime(scheduler.clock.currentTime() + delay, taskContext);
        return null;
    }

    @Override
    public final ScheduledFuture schedule(final ScheduledExecutorFactory.ScheduledTask scheduledTask) {
        final ScheduledExecutor executor = (ScheduledExecutor) this.owner;
        Runnable runnable = (Runnable) this.payload;
        final TimeUnit timeUnit = (TimeUnit) this.timeUnit;
        // The runnable and scheduledTask are wrapped in an ExecutorTask and scheduled on the
        // executor's service after delay, measured in timeUnit.
        return executor.service.schedule(new ExecutorTask(executor, runnable, scheduledTask, 1), delay, timeUnit);
    }
}
