package redact;

import com.google.gson.JsonPrimitive;

/**
 * A JSON string of the monitoring SDK's event model.
 */
public final class JsonPrimitiveNode extends JsonNode {
    public JsonPrimitiveNode(String value) {
        super(new JsonPrimitive(value));
    }
}
