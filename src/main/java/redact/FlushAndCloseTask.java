/*
 * Callable that flushes its owner's flushable, then closes its closeable, and returns null. An
 * exception from either call reaches whoever runs the task.
 */
package redact;

import java.util.concurrent.Callable;

public final class FlushAndCloseTask implements Callable {
    public final FlushAndCloseTarget owner;

    public FlushAndCloseTask(FlushAndCloseTarget owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        FlushAndCloseTarget owner = this.owner;
        // Flush runs before close. If flush throws, close still runs.
        try {
            owner.flushable.flush();
        } finally {
            ((CloseableResource) owner.closeable).close();
        }
        return null;
    }
}
