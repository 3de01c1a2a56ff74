package redact;

import java.util.concurrent.Executor;

/** A result that is not there yet, which a Continuation chains on. */
public abstract class PendingTask<T> {
    /** Runs the listener on the executor once the task is complete. */
    public abstract void addListener(Executor executor, OnCompleteListener listener);

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();
}
