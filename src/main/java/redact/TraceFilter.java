package redact;

/**
 * Shortens a stack trace.
 */
public interface TraceFilter {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
