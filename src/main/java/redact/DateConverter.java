package redact;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Map;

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
    public static JsonElement toJsonValue(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Date) {
            return new JsonPrimitive(((Date) value).getTime());
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Map) {
            JsonObject json = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.add(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return json;
        } else if (value instanceof Iterable) {
            JsonArray array = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                array.add(toJsonValue(item));
            }
            return array;
        }
        return new JsonPrimitive(value.toString());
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
