/*
 * Continuation wrapper whose completion and resume callbacks both go through tryResume. tryResume
 * uses one atomic int field, updated through DECISION_UPDATER, to decide how a result is
 * delivered. A result that arrives while the state is 0 is only recorded, by moving the state to
 * 2. State 1 makes it dispatch the unwrapped result to the intercepted wrapped continuation.
 */
package redact;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DecisionCoroutine<T> extends ContinuationWrapper<T> {

    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DecisionCoroutine.class, "_decision");
    private volatile int _decision;

    public DecisionCoroutine(ExecutionContext context, ResumeTarget target) {
        super(context, target);
    }

    @Override
    public final void afterCompletion(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void afterResume(Object obj) {
        tryResume(obj);
    }

    public final void tryResume(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        // 0: undecided, 1: already suspended so dispatch now, anything else: resumed before
        do {
            atomicIntegerFieldUpdater = DECISION_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                DispatchedResume.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), CompletionStates.unwrapResult(obj), null);
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }
}
