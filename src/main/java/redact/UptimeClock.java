package redact;

import android.os.SystemClock;

/** The time since boot, not counting deep sleep. */
public final class UptimeClock implements Clock {
    @Override
    public long getTime() {
        return SystemClock.uptimeMillis();
    }
}
