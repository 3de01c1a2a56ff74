/*
 * Wraps the platform's default thread factory so that each new thread gets a fixed prefix and a
 * running number, starting at 1.
 */
package redact;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
   public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   public final AtomicInteger threadCount = new AtomicInteger(1);

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = this.defaultFactory.newThread(runnable);
      StringBuilder name = new StringBuilder("PlayBillingLibrary-");
      // getAndIncrement keeps the numbers unique across concurrent callers: the first thread ends
      // in 1, the second in 2.
      name.append(this.threadCount.getAndIncrement());
      thread.setName(name.toString());
      return thread;
   }
}
