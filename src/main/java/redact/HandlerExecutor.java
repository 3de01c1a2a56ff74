/*
 * Executor that posts every task to its owner's main-looper Handler, so tasks run asynchronously
 * on the main thread.
 */
package redact;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
   public final MainThreadTaskExecutor owner;

   public HandlerExecutor(MainThreadTaskExecutor owner) {
      this.owner = owner;
   }

   @Override
   public final void execute(Runnable runnable) {
      this.owner.mainHandler.post(runnable);
   }
}
