package redact;

/**
 * The error that AnrWatchdog reports when the main thread did not answer in time; it carries the
 * main thread's stack.
 */
public final class AnrException extends Exception {
    public AnrException() {
        super("Application Not Responding");
    }
}
