package redact;

import kotlin.coroutines.Continuation;

public abstract class j<T> extends BaseJob implements Continuation<T>, i80 {
   public final Continuation3 context;

   public j(Continuation3 parentContext, boolean active) {
      super(active);
      this.initParentJob(parentContext.get(CoroutineJob.Key.INSTANCE));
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
   public final void handleOnCompletionException(ExecutorException exception) {
      CoroutineExceptionsKt.handleException(this.context, exception);
   }

   @Override
   public final Continuation3 getContext() {
      return this.context;
   }

   @Override
   public final String nameString() {
      return super.nameString();
   }

   @Override
   public final void resumeWith(Object value) {
      Throwable exception = ResultExceptions.exceptionOrNull(value);
      Object state = this.makeCompletingOnce(exception != null ? new w00(exception, false) : value);
      if (state == CoroutineUtils.COMPLETING_WAITING_CHILDREN) {
         return;
      }

      this.afterResume(state);
   }

   @Override
   public final void onCompletionInternal(Object state) {
      if (state instanceof w00) {
         w00 completedExceptionally = (w00)state;
         this.onCancelled(completedExceptionally.a, w00.b.get(completedExceptionally) != 0);
      } else {
         this.onSuccess((T) state);
      }
   }

   @Override
   public final Continuation3 o() {
      return this.context;
   }

   public void onCancelled(Throwable cause, boolean handled) {
   }

   public void onSuccess(T value) {
   }

   // Starts the block in the way selected by the start mode's ordinal
   public final void start(m80 start, j receiver, c91 block) {
      switch(start.ordinal()) {
         case 0:
            ym4.p(block, receiver, this);
            break;
         case 1:
            break;
         case 2:
            InternalUtils.intercepted(InternalUtils.createContinuation(receiver, this, block)).resumeWith(c54.a);
            break;
         case 3:
            Object result;
            try {
               Continuation3 context = this.context;
               Object oldValue = ThreadContext.updateContext(context, null);

               try {
                  a34.c(2, block);
                  result = block.i(receiver, this);
               } finally {
                  ThreadContext.restoreContext(context, oldValue);
               }
            } catch (Throwable e) {
               this.resumeWith(r43.a(e));
               return;
            }

            if (result != k80.COROUTINE_SUSPENDED) {
               this.resumeWith(result);
            }
            break;
         default:
            throw new ExecutorException();
      }

   }
}
