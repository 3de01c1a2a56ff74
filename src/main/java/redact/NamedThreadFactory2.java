/*
 * Thread factory that creates threads through the platform default factory, wrapping each runnable
 * in a TaskRunnable and naming threads with a fixed prefix and a per-factory counter.
 */
package redact;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
  public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  public final AtomicLong counter = new AtomicLong();
  public final String threadName;
  public final int priority;
  public final StrictMode.ThreadPolicy threadPolicy;

  public NamedThreadFactory2(String threadName, int priority, StrictMode.ThreadPolicy threadPolicy) {
    this.threadName = threadName;
    this.priority = priority;
    this.threadPolicy = threadPolicy;
  }

  @Override
  public Thread newThread(Runnable r) {
    TaskRunnable callable = new TaskRunnable(this,15, r);
    Thread t = defaultFactory.newThread(callable);
    // Names run "<threadName> Thread #0", "#1" and so on; getAndIncrement keeps the numbers
    // distinct under concurrent calls, and Locale.ROOT keeps the digits ASCII.
    t.setName(
        String.format(
            Locale.ROOT,
            "%s Thread #%d",
            threadName,
            counter.getAndIncrement()));
    return t;
  }
}
