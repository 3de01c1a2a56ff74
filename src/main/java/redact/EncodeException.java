package redact;

/**
 * An encoder was used against its contract, such as a second value for one field.
 */
public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
