/*
 * Suspending function taking a value collector and a continuation.
 */
package redact;

import kotlin.coroutines.Continuation;

public interface SuspendingAction<T> {
    public Object invoke(ValueCollector collector, Continuation continuation);
}
