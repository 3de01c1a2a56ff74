package redact;

/** The type of a session event. */
public enum SessionEventType {
    SESSION_START
}
