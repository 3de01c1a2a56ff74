// Stand-in for the monitoring SDK (not served): its shared internal logger, which writes each line to Logcat.
package redact;

import android.util.Log;

public final class LoggerHolder {
    public static final InternalLogger logger = (level, targets, message, throwable) ->
            Log.w("InternalLogger", targets + ": " + message, throwable);

    private LoggerHolder() {
    }
}
