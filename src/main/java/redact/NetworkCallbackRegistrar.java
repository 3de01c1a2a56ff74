/*
 * Connects one listener to a ConnectivityRegistry looked up by the application context. register
 * adds the listener and lets the registry start monitoring if needed. unregister removes it and
 * drops the system network callback once no listeners remain.
 */
package redact;

import android.content.Context;

public final class NetworkCallbackRegistrar implements NetworkMonitor {
    public final Context appContext;
    public final NetworkMonitor.Listener callback;

    public NetworkCallbackRegistrar(Context context, ImageRequests.NetworkListener listener) {
        // Registry lookups use the application context, whatever context the caller passed in.
        this.appContext = context.getApplicationContext();
        this.callback = listener;
    }

    @Override
    public final void register() {
        ConnectivityRegistry registry = ConnectivityRegistry.get(appContext);
        NetworkMonitor.Listener callback = this.callback;
        // Both register and unregister lock the registry object itself, so listener changes and
        // the registered flag change together.
        synchronized (registry) {
            registry.listeners.add(callback);
            registry.registerIfNeeded();
        }
    }

    @Override
    public final void unregister() {
        ConnectivityRegistry registry = ConnectivityRegistry.get(appContext);
        NetworkMonitor.Listener callback = this.callback;
        synchronized (registry) {
            registry.listeners.remove(callback);
            // Drop the system callback once the last listener is gone
            if (registry.registered && registry.listeners.isEmpty()) {
                ConnectivityRegistry.Monitor monitor = registry.monitor;
                monitor.connectivityManager.get().unregisterNetworkCallback(monitor.networkCallback);
                registry.registered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}
