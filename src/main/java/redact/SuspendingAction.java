package redact;

/**
 * Runs against a collector, with a continuation used for resuming.
 */
public interface SuspendingAction<T> {
    public Object invoke(ValueCollector collector, Continuation2 continuation);
}
