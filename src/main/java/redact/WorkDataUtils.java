package redact;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

/**
 * Reads the next JSON value of a stream as a tree.
 */
public final class WorkDataUtils {
    private WorkDataUtils() {
    }

    public static JsonElement parseJsonElement(JsonReader reader) {
        return JsonParser.parseReader(reader);
    }
}
