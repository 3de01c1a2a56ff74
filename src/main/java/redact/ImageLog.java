package redact;

import android.util.Log;

/** The image pipeline's log: verbose lines under the class's name, where the level is on. */
public final class ImageLog {
    public static final Delegate delegate = new Delegate();

    private ImageLog() {
    }

    public static void verbose(String format, Object arg, Class<?> cls) {
        if (delegate.isLoggable(Log.VERBOSE)) {
            Log.v(cls.getSimpleName(), String.format(format, arg));
        }
    }

    public static final class Delegate {
        public boolean isLoggable(int level) {
            return Log.isLoggable("ImageLog", level);
        }
    }
}
