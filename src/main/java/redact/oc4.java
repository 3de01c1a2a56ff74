/*
 * Holds one shared instance and a static WeakHashMap from wake locks to strings. An entry goes
 * away once its wake lock is garbage-collected.
 */
package redact;

import android.os.PowerManager;

import java.util.WeakHashMap;

public final class oc4 {
    public static final oc4 a = new oc4();
    public static final WeakHashMap<PowerManager.WakeLock, String> b = new WeakHashMap<>();
}
