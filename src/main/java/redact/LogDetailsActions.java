package redact;

/** What the log details screen asks of its view model: a fresh UI state event. */
public interface LogDetailsActions {
    void resetState();
}
