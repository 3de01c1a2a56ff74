package redact;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

/**
 * A connection to a bound service: the service's binder while it is connected, and the thread
 * that connection events are handled on.
 */
public class ServiceConnector {
    public final Logger logger;
    public IBinder service;
    private Handler handler;

    public ServiceConnector(String tag) {
        this.logger = new Logger(tag);
    }

    /** The handler of the connector's own thread, started on first use. */
    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(logger.tag);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Writes the connector's lines to the Android log. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(String format, Object[] args) {
            Log.i(tag, String.format(format, args));
        }
    }
}
