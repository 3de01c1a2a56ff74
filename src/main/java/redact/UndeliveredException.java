package redact;

/**
 * What the handler of an element that was not delivered threw.
 */
public final class UndeliveredException extends RuntimeException {
    public UndeliveredException(String message, Throwable cause) {
        super(message, cause);
    }
}
