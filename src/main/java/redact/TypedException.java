/*
 * Unchecked exception that carries a FetchResult detail alongside its message.
 */
package redact;

public final class TypedException extends RuntimeException {
    public final FetchResult detail;

    public TypedException(String message, FetchResult detail) {
        super(message);
        this.detail = detail;
    }
}
