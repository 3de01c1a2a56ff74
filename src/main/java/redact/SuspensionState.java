package redact;

/** The marker a suspend call answers with when it has suspended. */
public enum SuspensionState {
    COROUTINE_SUSPENDED
}
