package redact;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

/**
 * Resumes its delegate once: getResult gives the value when it came before, else
 * COROUTINE_SUSPENDED, and the value then resumes the delegate (Kotlin's SafeContinuation).
 */
public final class ResultContinuation<T> implements Continuation<T> {
    private final SafeContinuation<T> safe;

    public ResultContinuation(Continuation<? super T> delegate) {
        this.safe = new SafeContinuation<>(delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    public Object getResult() {
        return safe.getOrThrow();
    }
}
