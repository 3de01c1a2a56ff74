package redact;

/** Thrown when the event store's database lock can't be had in time (TypedDispatcher). */
public final class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
