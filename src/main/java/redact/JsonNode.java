package redact;

import com.google.gson.JsonElement;

/**
 * A JSON value of the monitoring SDK's event model, held as a Gson element.
 */
public class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    /** The value as a string; throws when it is not a primitive. */
    public final String getString() {
        return this.element.getAsString();
    }

    /** The value as an object; throws IllegalStateException when it is not one. */
    public final JsonObjectNode getObject() {
        return new JsonObjectNode(this.element.getAsJsonObject());
    }

    @Override
    public final String toString() {
        return this.element.toString();
    }
}
