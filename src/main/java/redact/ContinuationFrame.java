package redact;

import kotlin.coroutines.Continuation;

/** The continuation that a channel's receive resumes with the element. */
public interface ContinuationFrame<T> extends Continuation<T> {
}
