package redact;

import android.util.Log;

/** Warnings of the image pools, formatted with their argument. */
public final class Logging {
    private Logging() {
    }

    public static void log(String tag, String format, Object arg) {
        Log.w(tag, String.format(format, arg));
    }
}
