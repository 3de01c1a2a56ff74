package redact;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * The app's name for ContextCompat's helpers.
 */
public final class AppContainer {
    public static final Compat compat = new Compat();

    private AppContainer() {
    }

    /** Context helpers that depend on the API level. */
    public static final class Compat {
        /** The device-protected storage context, which can be read before the user unlocks. */
        public Context storageContext(Context context) {
            return ContextCompat.createDeviceProtectedStorageContext(context);
        }
    }

    /** Registers the receiver with the export flags given (ContextCompat.RECEIVER_NOT_EXPORTED is 4). */
    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
