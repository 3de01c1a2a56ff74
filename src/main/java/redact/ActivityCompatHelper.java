package redact;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * The app's name for ActivityCompat's helpers. No flags are set: flags stays 0.
 */
public final class ActivityCompatHelper {
    public static int flags;

    private ActivityCompatHelper() {
    }

    public static final class Api28 {
        private Api28() {
        }

        /** The view with this id, or IllegalArgumentException when the activity has none. */
        public static Object requireViewById(Activity activity, int id) {
            return ActivityCompat.requireViewById(activity, id);
        }
    }
}
