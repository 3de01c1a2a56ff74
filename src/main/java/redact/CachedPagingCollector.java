package redact;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@CoroutineMetadata(c = "androidx.paging.MulticastedPagingData$asPagingData$2", f = "CachedPagingData.kt", l = 53, m = "invokeSuspend")
public final class CachedPagingCollector extends ContinuationImpl implements TriFunction {
    public final MulticastedPagingData<Object> source;

    public CachedPagingCollector(MulticastedPagingData<Object> src, Continuation<? super CachedPagingCollector> continuation) {
        super(3, (Continuation) continuation);
        source = src;
    }

    /**
     * Only the continuation is used. The collector and error are ignored, and a new instance runs
     * at once.
     */
    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector) p1;
        Throwable error = (Throwable) p2;
        Continuation continuation = (Continuation) p3;

        return new CachedPagingCollector(source, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSignal suspended = CoroutineSignal.COROUTINE_SUSPENDED;
        // A failed result is rethrown first. Otherwise this only null-checks source and finishes
        // with Unit, never suspending.
        ResultChecks.throwOnFailure(result);

        source.getClass();

        return Unit.INSTANCE;
    }

}
