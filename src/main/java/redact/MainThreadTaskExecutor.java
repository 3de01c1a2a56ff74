/*
 * Bundles a Handler on the main looper, an Executor that posts tasks to that Handler, and a serial
 * executor built over the given service.
 */
package redact;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadTaskExecutor implements TaskExecutor {
   public final Handler mainHandler;
   public final HandlerExecutor handlerExecutor;
   public final SerialExecutor2 serialExecutor;

   public MainThreadTaskExecutor(ExecutorService service) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.handlerExecutor = new HandlerExecutor(this);
      this.serialExecutor = new SerialExecutor2(service);
   }
}
