package redact;

/** What a SuspendingAction runs against. */
public interface ValueCollector {
}
