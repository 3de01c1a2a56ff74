package redact;

/** Runs once a task has ended, whether with a result, an error or a cancel. */
public interface TaskContinuation<T, R> {
    void then(PendingTask<T> task);
}
