package redact;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Times tasks on a scheduler and runs them on another executor.
 */
public class ScheduledExecutor {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    /** The scheduler, under the names that the schedule operations read. */
    public final ScheduledExecutorService executorService;
    public final ScheduledExecutorService service;

    public ScheduledExecutor(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.executorService = scheduler;
        this.service = scheduler;
    }
}
