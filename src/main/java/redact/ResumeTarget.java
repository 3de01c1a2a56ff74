package redact;

import kotlin.coroutines.Continuation;

/**
 * The continuation that a coroutine resumes once it completes.
 */
public interface ResumeTarget<T> extends Continuation<T> {
}
