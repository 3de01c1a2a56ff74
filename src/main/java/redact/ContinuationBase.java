package redact;

import kotlin.coroutines.Continuation;

/**
 * The continuation that a suspend call made from a lambda's invoke resumes.
 */
public interface ContinuationBase<T> extends Continuation<T> {
}
