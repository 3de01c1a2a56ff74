package redact;

/**
 * Only fixes the held type to TimedRunnable; behaviour comes from ValueHolder.
 */
public final class TimedRunnableHolder extends ValueHolder<TimedRunnable> {
}
