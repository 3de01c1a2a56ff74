// Stand-in for the measurement SDK (play-services-measurement is not served): its client, which
// keeps the event listeners and runs its calls on the measurement service on a thread of its own.
package redact;

import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementBridge {
    public final String tag = "FA";
    public final ArrayList<Pair<OnEventListener, ListenerStub>> listeners = new ArrayList<>();
    public MeasurementService service;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Runs the task on the client's own thread. */
    public void runOnDynamite(Runnable task) {
        executor.execute(task);
    }

    /** The service's handle on one event listener. */
    public static final class ListenerStub {
        public final OnEventListener listener;

        public ListenerStub(OnEventListener listener) {
            this.listener = listener;
        }
    }

    /** One call on the service: run starts it, and a runtime failure calls onFailure. */
    public abstract class Task implements Runnable {
        /** The flag that the caller makes the task with; nothing reads it. */
        public final boolean flag;

        public Task(boolean flag) {
            this.flag = flag;
        }

        public abstract void onStart();

        public void onFailure() {
        }

        @Override
        public final void run() {
            try {
                onStart();
            } catch (RuntimeException e) {
                onFailure();
            }
        }
    }

    /** A task whose call is execute. */
    public abstract class Operation extends Task {
        public Operation(boolean flag) {
            super(flag);
        }

        public abstract void execute();

        @Override
        public final void onStart() {
            execute();
        }
    }
}
