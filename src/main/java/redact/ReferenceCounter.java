package redact;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A counted reference to a shared value: each copy holds one count, and the value is closed (when
 * it is Closeable) once the last copy is closed.
 */
public final class ReferenceCounter<T> implements Closeable {
    public final T value;
    public final AtomicInteger count;
    public boolean closed;

    private ReferenceCounter(T value, AtomicInteger count) {
        this.value = value;
        this.count = count;
    }

    public static <T> ReferenceCounter<T> of(T value) {
        return value == null ? null : new ReferenceCounter<>(value, new AtomicInteger(1));
    }

    /** A new copy that holds its own count on the same value. */
    public synchronized ReferenceCounter<T> copy() {
        if (closed) {
            throw new IllegalStateException("closed reference");
        }
        count.incrementAndGet();
        return new ReferenceCounter<>(value, count);
    }

    public synchronized T get() {
        if (closed) {
            throw new IllegalStateException("closed reference");
        }
        return value;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        if (count.decrementAndGet() == 0 && value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException ignored) {
                // nothing is left to do with a value that failed to close
            }
        }
    }

    public static void closeSafely(ReferenceCounter<?> reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
