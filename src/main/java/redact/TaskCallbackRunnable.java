/*
 * Runs a one-shot task for a scheduled executor and passes any `Exception` it throws to the task's
 * future.
 */
package redact;

/** Runs a ScheduledExecutor's one-shot task; a failure fails the task's future. */
public final class TaskCallbackRunnable implements Runnable {
    public final Runnable task;
    public final ScheduledExecutorFactory.ScheduledTask future;
    public final int kind;

    public TaskCallbackRunnable(Runnable task, ScheduledExecutorFactory.ScheduledTask future, int kind) {
        this.task = task;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // On normal completion nothing is done with the future here; only a thrown `Exception`
            // reaches it, while an `Error` passes on to the caller of run.
            task.run();
        } catch (Exception e) {
            future.setException(e);
        }
    }
}
