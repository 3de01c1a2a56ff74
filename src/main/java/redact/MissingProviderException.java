package redact;

/**
 * Thrown by ThrowingProvider in place of the value that no provider supplies.
 */
public final class MissingProviderException extends RuntimeException {
    public MissingProviderException(String message) {
        super(message);
    }
}
