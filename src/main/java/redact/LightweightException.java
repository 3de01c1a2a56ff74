/*
 * A message-only Throwable built without a stack trace; it is not an Exception, so catch
 * (Exception) does not catch it.
 */
package redact;

public final class LightweightException extends Throwable {

    // Skips capturing a stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String str) {
        super(str);
    }

}
