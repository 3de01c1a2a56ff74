package redact;

/** A deferred value, read once it is complete. */
public interface DeferredResult<T> {
    T getCompleted();
}
