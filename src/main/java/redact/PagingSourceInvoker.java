package redact;

import kotlin.Unit;

@CoroutineDebugInfo(c = "androidx.paging.SuspendingPagingSourceFactory$create$2", f = "SuspendingPagingSourceFactory.kt", l = {}, m = "invokeSuspend")
public final class PagingSourceInvoker extends ContinuationImpl implements TwoArgFunction {
    public final SuspendingSourceFactory<Object, Object> factory;

    public PagingSourceInvoker(SuspendingSourceFactory<Object, Object> sourceFactory,
            CoroutineContinuation<? super PagingSourceInvoker> continuation) {
        factory = sourceFactory;
        super(2, (CoroutineContinuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PagingSourceInvoker) (Object) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    // Builds a new instance for each call that shares the same factory, so every run keeps its own
    // continuation state.
    @Override
    public final CoroutineContinuation<Unit> create(Object obj, CoroutineContinuation<?> continuation) {
        return (CoroutineContinuation<Unit>) (CoroutineContinuation) new PagingSourceInvoker(factory, (CoroutineContinuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resumed result before the body runs.
        ResultKt.throwOnFailure(obj);
        factory.getClass();
        throw null;
    }
}
