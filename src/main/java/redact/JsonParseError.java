package redact;

/**
 * Thrown when JSON cannot be read into an event of the monitoring SDK.
 */
public final class JsonParseError extends RuntimeException {
    public JsonParseError(String message, Throwable cause) {
        super(message, cause);
    }
}
