package redact;

/** A future that its completer sets through the future that it wraps. */
public class SafeFuture<T> {
    public Delegate<T> delegate;

    /** The future that is set once: with a value, an exception or a cancel. */
    public interface Delegate<T> {
        boolean cancel(boolean mayInterruptIfRunning);

        boolean setException(Throwable exception);

        boolean set(T value);
    }
}
