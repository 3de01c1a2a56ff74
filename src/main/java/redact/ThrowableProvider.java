package redact;

/**
 * Yields a failed Kotlin result around a shared NullPointerException.
 */
public final class ThrowableProvider implements ValueProvider {
    public final Throwable throwable;

    public ThrowableProvider() {
        NullPointerException exception = SharedExceptions.NULL_POINTER;
        this.throwable = exception;
    }

    @Override
    public final Object get() {
        // The throwable is wrapped as a result value, not thrown.
        return kotlin.ResultKt.createFailure(throwable);
    }
}
