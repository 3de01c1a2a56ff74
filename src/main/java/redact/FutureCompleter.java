package redact;

/** Completes the future that it was handed once, with a value, an exception or a cancel. */
public class FutureCompleter<T> {
    public Object tag;
    public SafeFuture<T> future;
    public Object cancellationFuture;
    public boolean attemptedSetting;
}
