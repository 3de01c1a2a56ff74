/*
 * Adapts a Runnable to Callable: call() runs the task and returns null. An unchecked exception
 * from run propagates to the caller.
 */
package redact;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
  public final Runnable task;

  public RunnableCallable(Runnable runnable) {
    this.task = runnable;
  }

  @Override
  public final Object call() {

    task.run();

    return null;
  }
}
