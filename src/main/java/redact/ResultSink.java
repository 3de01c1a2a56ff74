package redact;

/** Takes the result of a call that finishes later: a value, or a failure made by ResultKt. */
public interface ResultSink<T> {
    void submit(Object result);
}
