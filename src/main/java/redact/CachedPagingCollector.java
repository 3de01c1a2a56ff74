/*
 * Three-argument suspend lambda whose apply(collector, error, continuation) builds a fresh
 * instance bound to the same source and continuation and runs its body at once with Unit. The body
 * never suspends: it rethrows a failed result, touches source so that a null source throws, and
 * returns Unit.
 */
package redact;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "androidx.paging.MulticastedPagingData$asPagingData$2", f = "CachedPagingData.kt", l = 53, m = "invokeSuspend")
public final class CachedPagingCollector extends SuspendLambda implements TriFunction<Object, Object, Object, Object> {
    public final MulticastedPagingData<Object> source;

    public CachedPagingCollector(MulticastedPagingData<Object> src, Continuation<? super CachedPagingCollector> continuation) {
        super(3, (Continuation) continuation);
        source = src;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector) p1;
        Throwable error = (Throwable) p2;
        Continuation continuation = (Continuation) p3;

        // A new instance per call keeps each call's continuation separate; passing Unit means
        // throwOnFailure below does nothing on this path.
        return new CachedPagingCollector(source, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        source.getClass();

        return Unit.INSTANCE;
    }

}
