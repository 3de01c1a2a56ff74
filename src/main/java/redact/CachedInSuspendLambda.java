/*
 * A three-argument suspend lambda that ignores its arguments. invoke builds a fresh instance whose
 * completion is the third argument, then runs invokeSuspend at once. invokeSuspend rethrows a
 * failed result and otherwise returns Unit without suspending.
 */
package redact;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "androidx.paging.CachedPagingDataKt$cachedIn$5", f = "CachedPagingData.kt", l = 111, m = "invokeSuspend")
public final class CachedInSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    @Override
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
