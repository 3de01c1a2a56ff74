/*
 * Runnable that, when run, passes the request it was built with and its helper to the static
 * DispatchHelper.dispatch.
 */
package redact;

public final class DelegatingRunnable implements Runnable {
    public final DispatchHelper helper;
    public final Request request;

    public DelegatingRunnable(DispatchHelper dispatchHelper, PendingRequest pendingRequest) {
        this.helper = dispatchHelper;
        this.request = pendingRequest;
    }

    @Override
    public final void run() {
        DispatchHelper.dispatch(this.helper, this.request);
    }
}
