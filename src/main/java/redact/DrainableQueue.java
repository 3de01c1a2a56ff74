package redact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds pending items and hands each of them to a callback
 * on the first drain only.
 */
public final class DrainableQueue<T> {
    public boolean closed;
    public final FileCallback2<T, VoidResult> onItem;
    public final Producer<Boolean> closedSignal;
    public final ReentrantLock lock;
    public final ArrayList<T> pending;

    public DrainableQueue() {
        // The default callback ignores every item.
        this.onItem = (FileCallback2<T, VoidResult>) NoOps.Ignore.INSTANCE;
        this.closedSignal = null;
        this.lock = new ReentrantLock();
        this.pending = new ArrayList<>();
    }

    /**
     * Returns true only for the call that closes the queue; every later call returns false and
     * delivers nothing.
     */
    public final boolean drain() {
        // the first check is to avoid lock if not needed
        if (this.closed) {
            return false;
        }
        final List<T> items;
        lock.lock();
        try {
            if (this.closed) {
                return false;
            }
            // Setting closed under the lock means at most one caller ever takes the items.
            this.closed = true;
            // Copies the pending items before clearing them, so the callbacks work on a snapshot.
            items = ListUtils.toList(this.pending);
            this.pending.clear();
        } finally {
            lock.unlock();
        }
        // the callback runs outside the lock
        for (final T value : items) {
            this.onItem.invoke(value);
        }
        return true;
    }
}
