package dev.redact.axe.redaction.domain.deserializer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dev.redact.core.data.entity.dto.InvokeErrorResponse;

import redact.Intrinsics;
import redact.JsonElement;
import redact.JsonObject;
import redact.JsonParseException;
import redact.JsonReader;
import redact.JsonWriter;
import redact.TypeAdapterFactory;
import redact.TypeToken;
import redact.WorkDataUtils;

/**
 * Gson factory that reads an InvokeErrorResponse as the concrete subtype named by its "type"
 * field.
 */
public final class InvokeResponseTypeAdapter implements TypeAdapterFactory {
    @Override // redact.TypeAdapterFactory
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        Intrinsics.checkNotNullParameter("gson", gson);
        Intrinsics.checkNotNullParameter("type", typeToken);
        // Only the exact InvokeErrorResponse type is handled. Returning null hands every other
        // type, subtypes included, to the next factory.
        if (!Intrinsics.areEqual(typeToken.rawType, InvokeErrorResponse.class)) {
            return null;
        }
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, typeToken);
        return new TypeAdapter<T>() { // from class: dev.redact.axe.redaction.domain.deserializer.InvokeResponseTypeAdapter$create$1
            @Override
            public void write(JsonWriter jsonWriter, T value) {
                Intrinsics.checkNotNullParameter("out", jsonWriter);
                delegateAdapter.write(jsonWriter, value);
            }

            @Override 
            public T read(JsonReader jsonReader) {
                Intrinsics.checkNotNullParameter("reader", jsonReader);
                // The whole object is parsed into a tree first, so "type" can be read and the same
                // tree then decoded as the chosen subtype.
                JsonElement parseJsonElement = WorkDataUtils.parseJsonElement(jsonReader);
                JsonObject asJsonObject = parseJsonElement.getAsJsonObject();
                // A body that is not an object, or has no "type", fails here before the
                // JsonParseException below.
                String asString = asJsonObject.get("type").getAsString();
                if (Intrinsics.areEqual(asString, "AXE_CONFIG_VALIDATION_ERROR")) {
                    return (T) gson.getDelegateAdapter(InvokeResponseTypeAdapter.this, new TypeToken<>(InvokeErrorResponse.ConfigValidationError.class)).fromJsonTree(parseJsonElement);
                }
                if (Intrinsics.areEqual(asString, "AXE_INVALID_STATE")) {
                    return (T) gson.getDelegateAdapter(InvokeResponseTypeAdapter.this, new TypeToken<>(InvokeErrorResponse.ConfigInvalidState.class)).fromJsonTree(parseJsonElement);
                }
                // Any other "type" value is rejected, and the message carries the full object.
                throw new JsonParseException("Cannot deserialize " + asString + ". It is not a valid InvokeErrorResponse JSON: " + asJsonObject);
            }
        };
    }
}
