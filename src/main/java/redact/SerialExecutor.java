package redact;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one after another on the given executor.
 */
public final class SerialExecutor {

    public final Executor executor;
    public final Object lock = new Object();
    /**
     * Set to true on the executor's thread.
     */
    public final ThreadLocal<Boolean> onExecutorThread = new ThreadLocal<>();
    /**
     * The last task in the chain; the next submitted task runs after it.
     */
    public PendingTask<Void> lastTask = Tasks.forResult(
        null);

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        // Queued in the constructor, so this runs before any task submitted later on the same
        // executor.
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                onExecutorThread.set(true);
            }
        });
    }

    /**
     * Submits the given {@link Callable} task to the executor.
     *
     * @param callable the task to submit
     * @param <T>      the execution result type T
     * @return the {@link PendingTask} wrapping the actual result T
     */
    public final <T> PendingTask<T> submit(final Callable<T> callable) {
        // The lock makes reading and replacing lastTask one step. Without it, two submits could
        // both follow the same task.
        synchronized (lock) {
            // Ensure generating current task result before generating next task result.
            PendingTask<T> currentPendingTask =
                lastTask.continueWith(executor, new CallableWrapper(callable));
            // lastTask moves on to a continuation of this task, so the next submit waits for it.
            // The caller gets the task itself, not the continuation.
            lastTask = currentPendingTask.continueWith(executor, new EmptyDeviceInfo());
            return currentPendingTask;
        }
    }

    /**
     * Same chaining as submit, for a callable that itself returns a task; continueWithTask is used
     * in place of continueWith.
     */
    public final <T> PendingTask<T> submitAsync(Callable<PendingTask<T>> callable) {
        synchronized (lock) {
            PendingTask<T> currentPendingTask = lastTask.continueWithTask(executor, new CallableWrapper(callable));
            lastTask = currentPendingTask.continueWith(executor, new EmptyDeviceInfo());
            return currentPendingTask;
        }
    }
}
