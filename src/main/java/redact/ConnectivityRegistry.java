package redact;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The app's one system network callback, shared by the listeners of every network monitor; it is
 * registered while there are listeners.
 */
public final class ConnectivityRegistry {
    private static ConnectivityRegistry instance;
    public final Set<NetworkMonitor.Listener> listeners = new HashSet<>();
    public final Monitor monitor;
    public boolean registered;

    private ConnectivityRegistry(Context context) {
        this.monitor = new Monitor(() -> (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    public static synchronized ConnectivityRegistry get(Context context) {
        if (instance == null) {
            instance = new ConnectivityRegistry(context.getApplicationContext());
        }
        return instance;
    }

    /** Registers the system callback once there is a listener and it is not registered yet. */
    public void registerIfNeeded() {
        if (registered || listeners.isEmpty()) {
            return;
        }
        monitor.connectivityManager.get().registerDefaultNetworkCallback(monitor.networkCallback);
        registered = true;
    }

    /** The system service and the callback registered with it. */
    public static final class Monitor {
        public final Supplier<ConnectivityManager> connectivityManager;
        public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback();

        public Monitor(Supplier<ConnectivityManager> connectivityManager) {
            this.connectivityManager = connectivityManager;
        }
    }
}
