/*
 * Runnable that delivers exactly one callback to a DispatchListener, chosen from the two flags it
 * captured at construction: onTargetNotified, onCancelled or onDispatched.
 */
package redact;

public final class DispatchRunnable3 implements Runnable {
    public final boolean cancelled;
    public final DispatchListener handler;
    public final boolean notifyTarget;
    public final AbstractAsyncResource target;

    public DispatchRunnable3(AbstractAsyncResource dispatchRequest, boolean notifyTarget, DispatchListener dispatchListener, boolean cancelled) {
        this.target = dispatchRequest;
        this.notifyTarget = notifyTarget;
        this.handler = dispatchListener;
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        DispatchListener listener;
        // notifyTarget takes priority: when both flags are true, onTargetNotified runs and
        // onCancelled does not. onDispatched runs only when both flags are false.
        if (this.notifyTarget) {
            listener = this.handler;
            listener.onTargetNotified(this.target);
        } else {
            if (this.cancelled) {
                this.handler.onCancelled();
                return;
            }
            listener = this.handler;
            listener.onDispatched(this.target);
        }
    }
}
