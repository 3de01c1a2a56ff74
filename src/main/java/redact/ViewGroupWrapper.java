package redact;

/** The clock that DelayedWorkTracker runs the delayed work on. */
public interface ViewGroupWrapper {
}
