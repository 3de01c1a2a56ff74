/*
 * A Gson type adapter factory that reads InvokeErrorResponse JSON by its "type" field. Reading
 * buffers the whole object into a tree, checks the "type" string, and replays the tree into the
 * delegate adapter of the matching concrete subclass. Writing is handed to the delegate adapter
 * Gson would otherwise use for the requested type, so only reading is customized.
 */
package dev.redact.axe.redaction.domain.deserializer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dev.redact.core.data.entity.dto.InvokeErrorResponse;

import redact.Intrinsics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import redact.WorkDataUtils;

public final class InvokeResponseTypeAdapter implements TypeAdapterFactory {
    @Override // com.google.gson.TypeAdapterFactory
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        Intrinsics.checkNotNullParameter("gson", gson);
        Intrinsics.checkNotNullParameter("type", typeToken);
        // Returning null tells Gson this factory does not handle the type, so every other type,
        // subclasses included, falls through to the remaining factories.
        if (!Intrinsics.areEqual(typeToken.getRawType(), InvokeErrorResponse.class)) {
            return null;
        }
        // getDelegateAdapter skips past this factory, so writing does not recurse back into the
        // adapter returned here.
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, typeToken);
        return new TypeAdapter<T>() { // from class: dev.redact.axe.redaction.domain.deserializer.InvokeResponseTypeAdapter$create$1
            @Override
            public void write(JsonWriter jsonWriter, T value) throws java.io.IOException {
                Intrinsics.checkNotNullParameter("out", jsonWriter);
                delegateAdapter.write(jsonWriter, value);
            }

            @Override 
            public T read(JsonReader jsonReader) {
                Intrinsics.checkNotNullParameter("reader", jsonReader);
                // The stream is consumed into a tree first so the discriminator can be inspected
                // and the same tree decoded again by the chosen subclass adapter.
                JsonElement parseJsonElement = WorkDataUtils.parseJsonElement(jsonReader);
                JsonObject asJsonObject = parseJsonElement.getAsJsonObject();
                // A root that is not an object fails at getAsJsonObject, and a missing "type"
                // member gives null from get, so getAsString fails before any comparison.
                String asString = asJsonObject.get("type").getAsString();
                if (Intrinsics.areEqual(asString, "AXE_CONFIG_VALIDATION_ERROR")) {
                    return (T) gson.getDelegateAdapter(InvokeResponseTypeAdapter.this, TypeToken.get(InvokeErrorResponse.ConfigValidationError.class)).fromJsonTree(parseJsonElement);
                }
                if (Intrinsics.areEqual(asString, "AXE_INVALID_STATE")) {
                    return (T) gson.getDelegateAdapter(InvokeResponseTypeAdapter.this, TypeToken.get(InvokeErrorResponse.ConfigInvalidState.class)).fromJsonTree(parseJsonElement);
                }
                // Any other type value ends here, and the message carries the whole object to aid
                // diagnosis.
                throw new JsonParseException("Cannot deserialize " + asString + ". It is not a valid InvokeErrorResponse JSON: " + asJsonObject);
            }
        };
    }
}
