package redact;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@DebugMetadata(c = "androidx.paging.CachedPagingDataKt$cachedIn$5", f = "CachedPagingData.kt", l = 111, m = "invokeSuspend")
public final class CachedInSuspendLambda extends SuspendLambda implements TriFunction {
    /**
     * Each call builds a new instance with arity 3. The first two arguments are ignored.
     */
    @Override // redact.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new CachedInSuspendLambda(3, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public CachedInSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
