/*
 * Completion handler that, when invoked, tries to resume the stored callback with the stored
 * value, whatever cause it is given.
 */
package redact;

import kotlin.Unit;

public final class CompletionHandlerInvoker extends AbstractIdProvider implements FileCallback2 {
   public final FileCallback2<Object, Unit> callback;
   public final Continuation3 job;
   public final Object value;

   public CompletionHandlerInvoker(FileCallback2<Object, Unit> callback, Object value, Continuation3 job) {
      super(1);
      this.callback = callback;
      this.value = value;
      this.job = job;
   }

   @Override
   public final Object invoke(Object argument) {
      Throwable cause = (Throwable)argument;
      UndeliveredException exception = ContinuationUtils.tryResume(this.callback, this.value, null);
      // A non-null result means the value was not delivered; it is reported through the job's
      // exception handling instead of being thrown to the caller.
      if (exception != null) {
         CoroutineExceptionsKt.handleException(this.job, exception);
      }

      return Unit.INSTANCE;
   }
}
