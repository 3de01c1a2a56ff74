/*
 * Completes a task once, with a result or an exception. `finish` records the outcome under the
 * task's lock, takes the pending listeners out and then runs each on its executor. Listeners added
 * after completion run at once.
 */
package redact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Completes its task once, with a result or an exception; the task's listeners then run.
 */
public class TaskCompletionSource<T> {
    public final SourceTask<T> task = new SourceTask<>();

    public void setResult(T result) {
        task.complete(result);
    }

    public void setException(Exception exception) {
        task.fail(exception);
    }

    /** The task that a TaskCompletionSource completes. */
    public static final class SourceTask<T> extends PendingTask<T> {
        /**
         * Each entry holds the executor at index 0 and the listener at index 1, and waits here
         * until the task finishes.
         */
        private final List<Object[]> listeners = new ArrayList<>();
        private boolean complete;

        public void complete(T result) {
            finish(result, null);
        }

        public void fail(Exception exception) {
            finish(null, exception);
        }

        public void setException(Exception exception) {
            fail(exception);
        }

        private void finish(T result, Exception exception) {
            List<Object[]> heard;
            synchronized (lock) {
                // A second completion of either kind throws, so the first result or exception is
                // never overwritten.
                if (complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                complete = true;
                this.result = result;
                this.error = exception;
                // The listeners are copied and cleared under the lock but notified after it is
                // released, so listener code never runs while the lock is held.
                heard = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Object[] listener : heard) {
                notify((Executor) listener[0], (OnCompleteListener) listener[1]);
            }
        }

        public void addOnCompleteListener(OnCompleteListener listener) {
            // `Runnable::run` makes the listener run on whichever thread completes the task, or on
            // the caller's thread if the task is already done.
            addListener(Runnable::run, listener);
        }

        @Override
        public void addListener(Executor executor, OnCompleteListener listener) {
            synchronized (lock) {
                // Checking and adding happen in one locked step, so a listener can't be added just
                // after `finish` has taken its copy and then never run.
                if (!complete) {
                    listeners.add(new Object[]{executor, listener});
                    return;
                }
            }
            notify(executor, listener);
        }

        private void notify(Executor executor, OnCompleteListener listener) {
            executor.execute(() -> listener.onComplete(this));
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                // False before completion, and false after completion with an exception.
                return complete && error == null;
            }
        }

        @Override
        public T getResult() {
            synchronized (lock) {
                // A stored exception is rethrown wrapped in a RuntimeException; before completion,
                // null is returned.
                if (error != null) {
                    throw new RuntimeException(error);
                }
                return result;
            }
        }

        @Override
        public Exception getException() {
            return getError();
        }
    }
}
