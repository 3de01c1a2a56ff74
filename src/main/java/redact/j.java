/*
 * Base for a coroutine that is both its own Job and its own continuation. The constructor links it
 * to the parent job and builds a context with itself as the Job element. start launches a block in
 * the chosen mode, and resumeWith turns the block's outcome into a completion state.
 * onCompletionInternal then routes that state to the onSuccess or onCancelled hooks, which do
 * nothing unless overridden.
 */
package redact;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.intrinsics.CancellableKt;

public abstract class j<T> extends BaseJob implements Continuation<T>, CoroutineScope {
   public final CoroutineContext context;

   public j(CoroutineContext parentContext, boolean active) {
      super(active);
      // The parent link is set before the context is built. plus replaces the parent's Job entry,
      // so jobs started in this context take this coroutine as their parent.
      this.initParentJob(parentContext.get(Job.Key));
      this.context = parentContext.plus(this);
   }

   @Override
   public boolean isActive() {
      return super.isActive();
   }

   @Override
   public final String cancellationExceptionMessage() {
      return this.getClass().getSimpleName().concat(" was cancelled");
   }

   @Override
   public final void handleOnCompletionException(Throwable exception) {
      CoroutineExceptionsKt.handleException(this.context, exception);
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final String nameString() {
      return super.nameString();
   }

   @Override
   public final void resumeWith(Object value) {
      Throwable exception = ResultExceptions.exceptionOrNull(value);
      // A failed result is wrapped in CompletedExceptionally so that completion can tell a failure
      // from a normal value.
      Object state = this.makeCompletingOnce(exception != null ? new CompletedExceptionally(exception, false) : value);
      // While children are still running, completion finishes later, so afterResume must not run
      // yet.
      if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
         return;
      }

      this.afterResume(state);
   }

   @Override
   public final void onCompletionInternal(Object state) {
      if (state instanceof CompletedExceptionally) {
         CompletedExceptionally completedExceptionally = (CompletedExceptionally)state;
         this.onCancelled(completedExceptionally.cause, completedExceptionally.getHandled());
      } else {
         this.onSuccess((T) state);
      }
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }

   public void onCancelled(Throwable cause, boolean handled) {
   }

   public void onSuccess(T value) {
   }

   // Starts the block in the way selected by the start mode's ordinal
   public final void start(CoroutineStart start, j receiver, Function2 block) {
      // Ordinals follow CoroutineStart. 0 (DEFAULT) starts cancellably through the dispatcher, 1
      // (LAZY) does nothing now, 2 (ATOMIC) resumes an intercepted continuation, and 3
      // (UNDISPATCHED) runs the block on the current thread.
      switch(start.ordinal()) {
         case 0:
            CancellableKt.startCoroutineCancellable(block, receiver, this, null);
            break;
         case 1:
            break;
         case 2:
            InternalUtils.intercepted(InternalUtils.createContinuation(receiver, this, block)).resumeWith(Unit.INSTANCE);
            break;
         case 3:
            Object result;
            try {
               CoroutineContext context = this.context;
               Object oldValue = ThreadContext.updateContext(context, null);

               // restoreContext runs in finally, so the saved value is put back even if the block
               // throws.
               try {
                  TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                  result = block.i(receiver, this);
               } finally {
                  ThreadContext.restoreContext(context, oldValue);
               }
            } catch (Throwable e) {
               this.resumeWith(ResultKt.createFailure(e));
               return;
            }

            // Any value other than the suspension marker means the block finished without
            // suspending, so it completes this coroutine at once; otherwise the block resumes it
            // later.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               this.resumeWith(result);
            }
            break;
         default:
            throw new ExecutorException();
      }

   }
}
