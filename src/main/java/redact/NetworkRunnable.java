/*
 * Applies a new connectivity value to the shared ConnectivityState on the main thread, notifying
 * its listener only when the value changes.
 */
package redact;

public final class NetworkRunnable implements Runnable {
    public final NetworkCallbackImpl callback;
    public final boolean connected;

    public NetworkRunnable(NetworkCallbackImpl callback, boolean connected) {
        this.callback = callback;
        this.connected = connected;
    }

    @Override
    public final void run() {
        NetworkCallbackImpl callback = this.callback;
        // The main-thread check runs before the shared state is read or written.
        Preconditions2.checkMainThread();
        ConnectivityState monitor = callback.outer;
        boolean connected = monitor.connected;
        boolean connected2 = this.connected;
        monitor.connected = connected2;
        // Going from false to true calls onConnectivityChanged(true), while a repeated true leaves
        // the listener uncalled.
        if (connected != connected2) {
            monitor.listener.onConnectivityChanged(connected2);
        }
    }
}
