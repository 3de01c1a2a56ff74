package redact;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * Hears the default network come and go, and hands each change to its ConnectivityState on the
 * main thread (NetworkRunnable).
 */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final ConnectivityState outer;

    public NetworkCallbackImpl(ConnectivityState outer) {
        this.outer = outer;
    }

    @Override
    public void onAvailable(Network network) {
        new Handler(Looper.getMainLooper()).post(new NetworkRunnable(this, true));
    }

    @Override
    public void onLost(Network network) {
        new Handler(Looper.getMainLooper()).post(new NetworkRunnable(this, false));
    }
}
