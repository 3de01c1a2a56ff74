package redact;

import com.google.gson.JsonArray;

/**
 * A JSON array of the monitoring SDK's event model.
 */
public final class JsonArrayNode extends JsonNode {
    public final JsonArray array;

    public JsonArrayNode(int capacity) {
        this(new JsonArray(capacity));
    }

    private JsonArrayNode(JsonArray array) {
        super(array);
        this.array = array;
    }

    public final void addString(String value) {
        this.array.add(value);
    }
}
