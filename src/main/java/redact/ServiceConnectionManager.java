/*
 * Keeps one connection state per service config and lets several listeners share it. The first
 * bindService call for a config creates and starts a connection. Later calls add the listener to
 * the existing state and then either deliver the service at once in state 1 or reconnect in state
 * 2. All map access is synchronized on the map itself, and a handler on the given looper receives
 * the manager's callbacks.
 */
package redact;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;

public final class ServiceConnectionManager extends ConnectionBase {
    public final ClockProvider clock;
    public final Context context;
    public final long initialBackoffMs;
    public final long maxBackoffMs;
    public final HashMap pendingConnections = new HashMap();
    public volatile ConnectionHandler handler;

    public ServiceConnectionManager(Context context, Looper looper) {
        ManagerCallback managerCallback = new ManagerCallback(this);
        // Keeps the application context so the manager does not hold on to the caller's context.
        this.context = context.getApplicationContext();
        this.handler = new ConnectionHandler(looper, managerCallback);
        this.clock = ClockProvider.getInstance();
        // Backoff bounds: 5000 ms at first, capped at 300000 ms.
        this.initialBackoffMs = 5000L;
        this.maxBackoffMs = 300000L;
    }

    @Override
    public final boolean bindService(ConnectionConfig connectionConfig, ServiceConnectionListener serviceConnectionListener, String str) {
        boolean z;
        synchronized (this.pendingConnections) {
            ConnectionState connectionState = (ConnectionState) this.pendingConnections.get(connectionConfig);
            if (connectionState == null) {
                connectionState = new ConnectionState(this, connectionConfig);
                connectionState.listeners.put(serviceConnectionListener, serviceConnectionListener);
                connectionState.connect(str);
                this.pendingConnections.put(connectionConfig, connectionState);
            } else {
                // Drops any queued message with code 0 for this config before its state is reused.
                this.handler.removeMessages(0, connectionConfig);
                if (connectionState.listeners.containsKey(serviceConnectionListener)) {
                    // Each listener may be registered once per config; a repeat registration
                    // throws.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(connectionConfig.toString()));
                }
                connectionState.listeners.put(serviceConnectionListener, serviceConnectionListener);
                int i = connectionState.state;
                // Other state values wait for the connection already in progress.
                if (i == 1) {
                    serviceConnectionListener.onServiceConnected(connectionState.service, connectionState.componentName);
                } else if (i == 2) {
                    connectionState.connect(str);
                }
            }
            // Reports whether the shared state is bound, which may reflect an earlier call.
            z = connectionState.bound;
        }
        return z;
    }
}
