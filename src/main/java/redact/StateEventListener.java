package redact;

/** Hears state events. */
public interface StateEventListener {
    void onEvent(int id, String event, String filter, boolean flag);
}
