// Stand-in for the measurement SDK (play-services-measurement is not served): its client of the
// measurement service, under the short name the app's code gives it. It sends to the service it is
// connected to (t, null while none is) and logs what it drops.
package redact;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzo;

public class o55 {
    public dx4 t;
    /** When the service was last used, in milliseconds. */
    public long lastUsed;
    private final Logger logger = new Logger();

    public Logger j() {
        return logger;
    }

    /** Sends a conditional user property; a null property is sent as null. */
    public void s(dx4 service, zzad property, zzo app) {
        service.setConditionalUserProperty(property, app);
    }

    /** Notes that the service was used now. */
    public void z() {
        lastUsed = System.currentTimeMillis();
    }

    /** The client's log; v takes its errors. */
    public static final class Logger {
        public final Level v = new Level(Log.ERROR);
    }

    /** One level of the client's log. */
    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void c(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
