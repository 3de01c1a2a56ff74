package redact;

import java.util.concurrent.Executor;

/**
 * A result that is not there yet, which a Continuation chains on. Its state (cancelled, the
 * result or the error) is read under lock, as PartialDiskCacheConsumer reads it.
 */
public abstract class PendingTask<T> {
    public final Object lock = new Object();
    public boolean cancelled;
    public T result;
    public Exception error;

    public boolean isFaulted() {
        synchronized (lock) {
            return error != null;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    /** Runs the listener on the executor once the task is complete. */
    public abstract void addListener(Executor executor, OnCompleteListener listener);

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();
}
