package redact;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Times tasks on a scheduler and runs them on another executor.
 */
public class ScheduledExecutor {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public ScheduledExecutor(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
