/*
 * Holds a public slot for a coroutine continuation's intercepted form, which stays null until
 * something assigns it. The constructor only passes the completion and context up to
 * ContinuationImpl.
 */
package redact;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A continuation that caches its intercepted form (InternalUtils.intercepted). */
public abstract class InterceptableContinuation extends ContinuationImpl {
    public Continuation intercepted;

    public InterceptableContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
