package redact;

/**
 * Holds one TimedRunnable; it is a success once a runnable is held.
 */
public final class TimedRunnableHolder extends ValueHolder<TimedRunnable> {
    public TimedRunnable value;

    @Override
    public TimedRunnable getValue() {
        return value;
    }

    @Override
    public boolean isSuccess() {
        return value != null;
    }
}
