/*
 * Kotlin suspend lambda taking two arguments, a coroutine scope and a continuation, and holding a
 * SuspendingPagingSourceFactory. invoke calls create to get a fresh instance bound to the same
 * factory and the caller's continuation, then runs invokeSuspend on it with Unit.
 */
package redact;

import androidx.paging.SuspendingPagingSourceFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Links this class to its Kotlin source function for coroutine debugging and stack traces.
 */
@DebugMetadata(c = "androidx.paging.SuspendingPagingSourceFactory$create$2", f = "SuspendingPagingSourceFactory.kt", l = {}, m = "invokeSuspend")
public final class PagingSourceInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuspendingPagingSourceFactory<Object, Object> factory;

    public PagingSourceInvoker(SuspendingPagingSourceFactory<Object, Object> sourceFactory,
            Continuation<? super PagingSourceInvoker> continuation) {
        super(2, (Continuation) continuation);
        factory = sourceFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PagingSourceInvoker) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PagingSourceInvoker(factory, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before the factory is touched. The getClass call
        // below throws NullPointerException if factory is null.
        ResultKt.throwOnFailure(obj);
        factory.getClass();
        throw null;
    }
}
