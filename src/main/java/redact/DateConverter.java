package redact;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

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

    /**
     * A value as JSON: null as JSON null, a date as its epoch milliseconds, booleans, numbers and
     * strings as themselves, maps as objects, collections as arrays, anything else as its string.
     */
    public static com.google.gson.JsonElement toJsonValue(Object value) {
        if (value == null) {
            return com.google.gson.JsonNull.INSTANCE;
        } else if (value instanceof com.google.gson.JsonElement) {
            return (com.google.gson.JsonElement) value;
        } else if (value instanceof java.util.Date) {
            return new com.google.gson.JsonPrimitive(((java.util.Date) value).getTime());
        } else if (value instanceof Boolean) {
            return new com.google.gson.JsonPrimitive((Boolean) value);
        } else if (value instanceof Number) {
            return new com.google.gson.JsonPrimitive((Number) value);
        } else if (value instanceof java.util.Map) {
            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
            for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) value).entrySet()) {
                json.add(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return json;
        } else if (value instanceof Iterable) {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (Object item : (Iterable<?>) value) {
                array.add(toJsonValue(item));
            }
            return array;
        }
        return new com.google.gson.JsonPrimitive(value.toString());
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

    /** Whether the address is a media store content address (the name VideoUriLoader calls). */
    public static boolean isMediaUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
