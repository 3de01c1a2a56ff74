/*
 * Null-checks the manager and the callback, then registers the callback for default-network
 * changes directly on the ConnectivityManager.
 */
package redact;

import android.net.ConnectivityManager;

public final class NetworkCallbackUtils {
    public static final void registerDefaultNetworkCallback(ConnectivityManager $this, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkParameter("<this>", $this);
        Intrinsics.checkParameter("networkCallback", networkCallback);
        $this.registerDefaultNetworkCallback(networkCallback);
    }
}
