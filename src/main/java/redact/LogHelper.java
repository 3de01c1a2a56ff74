package redact;

import android.util.Log;

import java.util.Arrays;

/**
 * The measurement service's log: its verbose and debug channels write to the Android log.
 */
public class LogHelper {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            Log.println(priority, "FA", args.length == 0 ? message : message + " " + Arrays.toString(args));
        }
    }
}
