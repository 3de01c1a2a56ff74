/*
 * Buffers log entries in two ring buffers and hands flushing to a serial executor. Each append
 * writes under the buffer's lock and marks the buffer as changed. It then arranges at most one
 * pending flush task per buffer.
 */
package redact;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncLogger {
    public final String tag;
    public final RateLimiter rateLimiter;
    public final LogBuffer smallBuffer = new LogBuffer(false);
    public final LogBuffer largeBuffer = new LogBuffer(true);
    public final AtomicMarkableReference<String> pendingTag = new AtomicMarkableReference<>(null, false);
    public final SerialExecutor executor;

    public AsyncLogger(String tag, DateConverter dateConverter, SerialExecutor executor) {
        this.tag = tag;
        this.rateLimiter = new RateLimiter(dateConverter);
        this.executor = executor;
    }

    public final class LogBuffer {
        /**
         * Buffered entries; the mark is set once new entries were added.
         */
        public final AtomicMarkableReference<RingBuffer> buffer;
        public final boolean large;
        public final AtomicReference<Callable<Void>> flushTask = new AtomicReference<>();

        public LogBuffer(boolean large) {
            this.large = large;
            // Capacity is 8192 (1 << 13) for the large buffer and 1024 (1 << 10) for the small
            // one.
            this.buffer = new AtomicMarkableReference<>(new RingBuffer(large ? 1 << 13 : 1 << 10), false);
        }

        public final boolean append(String tag, String msg) {
            synchronized (this) {
                // A rejected entry returns false before the mark is set, so a failed append never
                // schedules a flush.
                if (!this.buffer.getReference().append(tag, msg)) {
                    return false;
                }
                this.buffer.set(this.buffer.getReference(), true);
            }
            Callable<Void> task = new BackgroundTask(1, this);
            // Only the thread whose compareAndSet installs its task submits it to the executor. If
            // the slot went back to null between the failed swap and the check, the loop tries
            // again.
            while (!this.flushTask.compareAndSet(null, task)) {
                // Another task is already pending and will pick up the new entries
                if (this.flushTask.get() != null) {
                    return true;
                }
            }
            AsyncLogger.this.executor.submit(task);
            return true;
        }
    }
}
