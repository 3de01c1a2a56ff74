package redact;

import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * Room's converter for dates: epoch milliseconds in the device's zone.
 */
public final class DateConverter {
    private DateConverter() {
    }

    public static Long dateToTimestamp(LocalDateTime date) {
        return date == null ? null : date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
