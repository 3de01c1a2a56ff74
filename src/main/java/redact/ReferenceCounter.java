package redact;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A counted reference to a shared value: each copy holds one count, and the value is closed (when
 * it is Closeable) once the last copy is closed.
 */
public class ReferenceCounter<T> implements Closeable {
    public final T value;
    public final AtomicInteger count;
    public boolean closed;

    private ReferenceCounter(T value, AtomicInteger count) {
        this.value = value;
        this.count = count;
    }

    /** A first reference to the value; ErrorResult gives the releaser, leak handler and stack. */
    @SuppressWarnings("unchecked")
    public ReferenceCounter(Object value, TaskSource releaser, ErrorKind kind, Throwable stackTrace) {
        this((T) value, new AtomicInteger(1));
    }

    /** Hears of references that were never closed. */
    public interface ErrorKind {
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

    /** copy under the name ErrorResult overrides. */
    public ReferenceCounter<T> snapshot() {
        return copy();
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

    public static boolean isValid(ReferenceCounter<?> reference) {
        if (reference == null) {
            return false;
        }
        synchronized (reference) {
            return !reference.closed;
        }
    }

    public static void closeSafely(ReferenceCounter<?> reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
