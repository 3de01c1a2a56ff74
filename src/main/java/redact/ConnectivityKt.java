/*
 * Static helpers that forward to ConnectivityManager and NetworkCapabilities after rejecting a
 * null receiver with checkNotNullParameter. The receiver is reported as "<this>", the name used
 * for an extension receiver.
 */
package redact;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityKt {
    public static final NetworkCapabilities getNetworkCapabilities(ConnectivityManager manager, Network network) {
        Intrinsics.checkNotNullParameter("<this>", manager);
        // Can return null, for example when the system does not know the given network.
        return manager.getNetworkCapabilities(network);
    }

    public static final boolean hasCapability(NetworkCapabilities capabilities, int capability) {
        Intrinsics.checkNotNullParameter("<this>", capabilities);
        return capabilities.hasCapability(capability);
    }

    public static final void unregisterCallback(ConnectivityManager manager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter("<this>", manager);
        Intrinsics.checkNotNullParameter("networkCallback", networkCallback);
        manager.unregisterNetworkCallback(networkCallback);
    }
}
