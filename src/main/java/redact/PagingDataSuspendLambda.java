/*
 * Kotlin suspend lambda of arity two, bound to a MulticastedPagingData. invoke makes a fresh copy
 * through create with the given continuation and runs it at once. invokeSuspend rethrows a failed
 * result, null-checks the collector and completes with Unit without suspending.
 */
package redact;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps this class to its Kotlin source location for coroutine stack traces and debugging.
 */
@DebugMetadata(
   c = "androidx.paging.MulticastedPagingData$asPagingData$1",
   f = "CachedPagingData.kt",
   l = {51},
   m = "invokeSuspend"
)
public final class PagingDataSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MulticastedPagingData<Object> collector;

   public PagingDataSuspendLambda(MulticastedPagingData<Object> pagingData, Continuation<? super PagingDataSuspendLambda> completion) {
      super(2, (Continuation) completion);
      this.collector = pagingData;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // The receiver must be a FlowCollector, or the cast throws ClassCastException.
      return ((PagingDataSuspendLambda) (Object) this.create((FlowCollector) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new PagingDataSuspendLambda(this.collector, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Throws NullPointerException if collector is null and does no other work.
      this.collector.getClass();
      return Unit.INSTANCE;
   }
}
