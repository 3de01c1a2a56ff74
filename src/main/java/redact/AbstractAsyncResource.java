/*
 * Keeps one resource's state under the object's monitor and fans changes out to subscribers held
 * in a concurrent queue. Producers call setResult, setFailure or setProgress; each updates the
 * fields inside a synchronized block and notifies outside it, so listener code never runs while
 * the lock is held. Once finished or closed is set, every setter returns false and changes
 * nothing. A subscriber that arrives after a result or after the end is told at once, and one that
 * arrives after close is dropped.
 */
package redact;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * A result that arrives later, perhaps in steps: subscribers hear each new result, the failure,
 * the progress, and a close before the end, each on the executor that they gave.
 */
public abstract class AbstractAsyncResource<T> implements AsyncResource<T> {
    public Map<String, Object> extras;
    public final ConcurrentLinkedQueue<Pair<DispatchListener<T>, Executor>> subscribers = new ConcurrentLinkedQueue<>();
    /**
     * Within this class, closed and finished are written only inside synchronized blocks, and
     * their getters read them under the same lock.
     */
    public boolean closed;
    public boolean finished;
    public T result;
    public Throwable failure;
    /**
     * Progress only rises: setProgress refuses a lower value, and a last result sets it to 1.
     */
    public float progress;

    @Override
    public Map<String, Object> getExtras() {
        return extras;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    @Override
    public synchronized boolean hasResult() {
        // A null result counts as none, so setResult with null leaves hasResult false.
        return result != null;
    }

    @Override
    public synchronized T getResult() {
        return result;
    }

    public synchronized Throwable getFailureCause() {
        return failure;
    }

    public synchronized float getProgress() {
        return progress;
    }

    @Override
    public void subscribe(DispatchListener<T> listener, Executor executor) {
        boolean notify;
        boolean failed;
        synchronized (this) {
            if (closed) {
                return;
            }
            subscribers.add(Pair.create(listener, executor));
            // Example: a subscriber added after a failure is notified at once with failed set to
            // true, while one added before any result waits for notifyAll.
            notify = hasResult() || finished;
            failed = failure != null;
        }
        if (notify) {
            notify(listener, executor, failed, false);
        }
    }

    /** Closes the resource; a resource still running tells its subscribers it was dropped. */
    @Override
    public boolean close() {
        boolean wasRunning;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            wasRunning = !finished;
            // The result is dropped on close, so hasResult and getResult read empty afterwards.
            result = null;
        }
        if (wasRunning) {
            notifyAll(false, true);
        }
        // Cleared only after the loop has queued its notices, so the subscribers present at close
        // still hear it.
        subscribers.clear();
        return true;
    }

    /** Takes a new result, the last where isLast is set; false where the resource is closed or done. */
    public boolean setResult(T value, boolean isLast, Map<String, Object> extras) {
        synchronized (this) {
            if (closed || finished) {
                return false;
            }
            this.extras = extras;
            this.result = value;
            if (isLast) {
                finished = true;
                progress = 1f;
            }
        }
        notifyAll(false, false);
        return true;
    }

    public boolean setFailure(Throwable throwable, Map<String, Object> extras) {
        synchronized (this) {
            if (closed || finished) {
                return false;
            }
            this.extras = extras;
            failure = throwable;
            finished = true;
        }
        notifyAll(true, false);
        return true;
    }

    public boolean setProgress(float value) {
        synchronized (this) {
            // Example: with progress at 0.5, setProgress accepts 0.5 or 0.7 but refuses 0.3.
            if (closed || finished || value < progress) {
                return false;
            }
            progress = value;
        }
        for (Pair<DispatchListener<T>, Executor> subscriber : subscribers) {
            // Progress goes straight to each listener's onFirstResult on its own executor, not
            // through notify.
            subscriber.second.execute(() -> subscriber.first.onFirstResult(this));
        }
        return true;
    }

    public void notifyAll(boolean isFailure, boolean isEmpty) {
        for (Pair<DispatchListener<T>, Executor> subscriber : subscribers) {
            notify(subscriber.first, subscriber.second, isFailure, isEmpty);
        }
    }

    public void notify(DispatchListener<T> listener, Executor executor, boolean isFailure, boolean isEmpty) {
        // Each notice is one task on the subscriber's own executor.
        executor.execute(new DispatchRunnable3(this, isFailure, listener, isEmpty));
    }
}
