package redact;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Whether the device was last seen connected, and who hears a change (NetworkRunnable).
 */
public final class ConnectivityState {
    public boolean connected;
    public final ConnectivityMonitor.ConnectivityListener listener;

    public ConnectivityState(ConnectivityMonitor.ConnectivityListener listener) {
        this.listener = listener;
    }
}
