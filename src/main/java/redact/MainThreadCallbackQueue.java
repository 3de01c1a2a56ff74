/*
 * Collects callbacks in a pending list guarded by lock and dispatches them in batches through
 * flushTask. Two lists are swapped rather than copied, so new callbacks can be queued while a
 * batch dispatches and no list is allocated per flush.
 */
package redact;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class MainThreadCallbackQueue extends CallbackRegistry {
    /**
     * Anything posted through this handler runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    public final PendingFlushRunnable flushTask = new PendingFlushRunnable();
    public ArrayList<CallbackRegistry.Callback> pendingCallbacks = new ArrayList<>();
    public ArrayList<CallbackRegistry.Callback> runningCallbacks = new ArrayList<>();

    final class PendingFlushRunnable implements Runnable {
        PendingFlushRunnable() {
        }

        @Override
        public final void run() {
            int size;
            // Swap the pending and running lists so new callbacks can queue while these run.
            synchronized (MainThreadCallbackQueue.this.lock) {
                ArrayList<CallbackRegistry.Callback> arrayList = MainThreadCallbackQueue.this.runningCallbacks;
                MainThreadCallbackQueue mainThreadCallbackQueue = MainThreadCallbackQueue.this;
                ArrayList<CallbackRegistry.Callback> arrayList2 = mainThreadCallbackQueue.pendingCallbacks;
                mainThreadCallbackQueue.runningCallbacks = arrayList2;
                MainThreadCallbackQueue.this.pendingCallbacks = arrayList;
            }
            // Size is taken once after the swap; dispatch happens outside the lock, so a callback
            // may queue new work, which lands in the other list.
            size = MainThreadCallbackQueue.this.runningCallbacks.size();
            for (int i = 0; i < size; i++) {
                ((CallbackRegistry.Callback) MainThreadCallbackQueue.this.runningCallbacks.get(i)).dispatch();
            }
            // Clearing leaves this list empty, so the next swap hands it back as the fresh pending
            // list.
            MainThreadCallbackQueue.this.runningCallbacks.clear();
        }
    }

    @Override
    public final void removeCallback(CallbackRegistry.Callback callback) {
        synchronized (this.lock) {
            // Only the pending list is searched, so a callback already swapped into the running
            // batch is still dispatched in that batch.
            this.pendingCallbacks.remove(callback);
        }
    }
}
