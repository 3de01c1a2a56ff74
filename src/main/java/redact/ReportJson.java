package redact;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Crash reports as JSON: the encoder of a report and the settings it writes with, and the
 * readers of a report's parts (TypedDispatcher's parsers): a value, an object and a key/value
 * entry.
 */
public final class ReportJson {
    public static final JsonEncoderSettings SETTINGS = new JsonEncoderSettings(new HashMap<>(), new HashMap<>(), null, true);

    public static final JsonEncoder<Object> ENCODER = report -> {
        StringWriter out = new StringWriter();
        try {
            JsonEncoderContext context = new JsonEncoderContext(out, SETTINGS.objectEncoders, SETTINGS.valueEncoders, SETTINGS.fallbackEncoder, SETTINGS.ignoreNullValues);
            context.add(report);
            context.close();
        } catch (IOException e) {
            // A StringWriter does not fail; whatever was written is returned.
        }
        return out.toString();
    };

    private ReportJson() {
    }

    /** Reads one part of a report from JSON. */
    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }

    /** Reads any JSON value: text, a number (a Long when whole), a boolean, null, a list or a map. */
    public static Object parseValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return parseObject(reader);
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parseValue(reader));
                }
                reader.endArray();
                return list;
            case NUMBER:
                String number = reader.nextString();
                try {
                    return Long.valueOf(number);
                } catch (NumberFormatException e) {
                    return Double.valueOf(number);
                }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    /** Reads a JSON object as a map of its names to their values, in order. */
    public static Map<String, Object> parseObject(JsonReader reader) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            map.put(reader.nextName(), parseValue(reader));
        }
        reader.endObject();
        return map;
    }

    /** Reads a {"key": ..., "value": ...} object as an entry; other names are skipped. */
    public static Map.Entry<String, Object> parseEntry(JsonReader reader) throws IOException {
        String key = null;
        Object value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("key".equals(name)) {
                key = reader.nextString();
            } else if ("value".equals(name)) {
                value = parseValue(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AbstractMap.SimpleEntry<>(key, value);
    }
}
