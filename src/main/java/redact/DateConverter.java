package redact;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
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

    public static LocalDateTime toLocalDateTime(Long value) {
        return value == null ? null : LocalDateTime.ofInstant(Instant.ofEpochMilli(value), ZoneId.systemDefault());
    }

    /** toLocalDateTime under the name ThingDeletedCursorMapper calls. */
    public static LocalDateTime fromTimestamp(Long value) {
        return toLocalDateTime(value);
    }

    /**
     * A time of day is stored as its second of the day.
     */
    public static LocalTime toLocalTime(Integer value) {
        return value == null ? null : LocalTime.ofSecondOfDay(value);
    }
}
