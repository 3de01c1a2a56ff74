/*
 * Returns the connectivity manager's current default network, or null when no network is active.
 */
package redact;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkUtilsKt {
    public static final Network activeNetwork(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter("<this>", connectivityManager);
        return connectivityManager.getActiveNetwork();
    }
}
