package redact;

/**
 * What a row of the log list does: a tap opens the session's log, "Delete" asks to delete it.
 * A null session is ignored.
 */
public interface LogActions {
    void onSessionSelected(LogItem session);

    void onSessionChanged(LogItem session);
}
