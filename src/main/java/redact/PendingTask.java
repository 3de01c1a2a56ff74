package redact;

/** A result that is not there yet, which a Continuation chains on. */
public abstract class PendingTask<T> {
}
