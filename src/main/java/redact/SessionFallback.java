/*
 * Runs as a two-argument suspend lambda over a LiveDataScope. invoke builds a fresh instance
 * through create, which stores the scope in L$0, and then drives invokeSuspend. invokeSuspend
 * emits null once and finishes, and label records whether that emit has already started.
 */
package redact;

import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the scheduler notification's state while no scheduled session runs: it emits
 * no state, so the service's own notification is shown.
 */
public final class SessionFallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public int label;

    public SessionFallback(int arity, Continuation<? super SessionFallback> continuation) {
        super(arity, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SessionFallback fallback = new SessionFallback(2, (Continuation) continuation);
        fallback.L$0 = obj;
        return (Continuation<Unit>) (Continuation) fallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionFallback) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // emit may suspend. Returning the COROUTINE_SUSPENDED marker hands control back, and
            // invokeSuspend is re-entered with label 1 once the value is delivered.
            Object emitted = ((LiveDataScope<Object>) this.L$0).emit(null, this);
            if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emitted;
            }
        } else {
            // On resumption obj carries the outcome of emit; a failure is rethrown here instead of
            // returning Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
