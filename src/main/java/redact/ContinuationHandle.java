package redact;

import kotlin.coroutines.Continuation;

/**
 * A continuation that its caller resumes with a value.
 */
public interface ContinuationHandle<T> extends Continuation<T> {
    default void resume(T value) {
        // A plain value passed as the result is a success.
        resumeWith(value);
    }
}
