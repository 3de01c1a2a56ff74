/*
 * Singleton whose start time and time zone are always null.
 */
package redact;

import java.util.TimeZone;

public final class TimeSettings {
    public static final TimeSettings INSTANCE = new TimeSettings();
    public final Long startTime = null;
    public final TimeZone timeZone = null;
}
