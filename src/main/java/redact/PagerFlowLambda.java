/*
 * One-argument suspend function that returns a PagingSource by asking the stored supplier, and it
 * never suspends.
 */
package redact;

import androidx.paging.PagingSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "androidx.paging.Pager$flow$2", f = "Pager.kt", l = {}, m = "invokeSuspend")
public final class PagerFlowLambda extends SuspendLambda implements Function1<Object, Object> {
    public final IdSupplier<PagingSource<Object, Object>> pagingDataFlow;

    public PagerFlowLambda(IdSupplier<? extends PagingSource<Object, Object>> flow, Continuation<? super PagerFlowLambda> continuation) {
        super(1, (Continuation) continuation);
        this.pagingDataFlow = (IdSupplier<PagingSource<Object, Object>>) (IdSupplier) flow;
    }

    @Override
    public final Object invoke(Object arg) {
        Continuation continuation = (Continuation) arg;
        // Each invocation builds a new instance bound to the given continuation and runs its body
        // at once with Unit, so one lambda object can be invoked many times.
        return new PagerFlowLambda(pagingDataFlow, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the supplier is called. The value returned is the
        // PagingSource itself.
        ResultKt.throwOnFailure(result);
        return pagingDataFlow.get();
    }
}
