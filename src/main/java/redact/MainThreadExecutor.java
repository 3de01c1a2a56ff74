/*
 * Executor that hands every runnable to mainHandler.post, the handler being created on the main
 * Looper.
 */
package redact;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable r) {
        this.mainHandler.post(r);
    }
}
