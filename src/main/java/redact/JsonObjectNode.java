package redact;

import com.google.gson.JsonObject;

/**
 * A JSON object of the monitoring SDK's event model.
 */
public final class JsonObjectNode extends JsonNode {
    public final JsonObject json;

    public JsonObjectNode() {
        this(new JsonObject());
    }

    public JsonObjectNode(JsonObject json) {
        super(json);
        this.json = json;
    }

    /** The member's value, or null when there is none. */
    public final JsonNode get(String name) {
        return this.json.has(name) ? new JsonNode(this.json.get(name)) : null;
    }

    public final void add(String name, JsonNode value) {
        this.json.add(name, value.element);
    }

    public final void addString(String name, String value) {
        this.json.addProperty(name, value);
    }

    public final void addNumber(String name, Number value) {
        this.json.addProperty(name, value);
    }
}
