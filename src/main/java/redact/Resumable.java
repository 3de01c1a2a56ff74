package redact;

import kotlin.coroutines.Continuation;

/** The continuation that a channel's send resumes once the element is taken. */
public interface Resumable<T> extends Continuation<T> {
}
