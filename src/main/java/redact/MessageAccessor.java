package redact;

/** Marks TelemetryConfig as a message or its builder. */
public interface MessageAccessor {
}
