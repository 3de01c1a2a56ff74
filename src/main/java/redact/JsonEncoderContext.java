package redact;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

/**
 * Writes values as JSON: maps as objects, iterables and arrays as arrays, numbers, booleans and
 * text as themselves, bytes as Base64; any other object through the mapper registered for its
 * class (to a map of its fields, or to a plain value), else through the fallback mapper, else as
 * its text.
 */
public final class JsonEncoderContext {
    public final JsonWriter writer;
    private final Map<Class<?>, Mapper> objectEncoders;
    private final Map<Class<?>, Mapper> valueEncoders;
    private final Mapper fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer out, Map<Class<?>, Mapper> objectEncoders, Map<Class<?>, Mapper> valueEncoders, Mapper fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(out);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof CharSequence) {
            writer.value(value.toString());
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof byte[]) {
            writer.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && ignoreNullValues) {
                    continue;
                }
                writer.name(String.valueOf(entry.getKey()));
                add(entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object item : (Iterable<?>) value) {
                add(item);
            }
            writer.endArray();
        } else if (value.getClass().isArray()) {
            writer.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                add(Array.get(value, i));
            }
            writer.endArray();
        } else if (objectEncoders.containsKey(value.getClass())) {
            add(objectEncoders.get(value.getClass()).apply(value));
        } else if (valueEncoders.containsKey(value.getClass())) {
            add(valueEncoders.get(value.getClass()).apply(value));
        } else if (fallbackEncoder != null) {
            add(fallbackEncoder.apply(value));
        } else {
            writer.value(value.toString());
        }
        return this;
    }

    /** Ends the writing; the underlying writer stays open. */
    public void close() throws IOException {
        writer.flush();
    }
}
