/*
 * A Gson factory that reads UserEvent JSON shaped as a "type" string plus a "data" element. The
 * type string is mapped through UserEventType.Companion.fromString. The data element is then
 * decoded into the EventData subclass chosen for that type, and both are combined into a new
 * UserEvent. The static deserializeEventData does each per-subclass decode through Gson's delegate
 * lookup, skipping this factory. Serialization is unchanged and goes to Gson's delegate adapter
 * for UserEvent.
 */
package dev.redact.axe.redaction.domain.deserializer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dev.redact.axe.redaction.data.entity.dto.event.EventData;
import dev.redact.axe.redaction.data.entity.dto.event.UserEvent;
import dev.redact.axe.redaction.data.entity.dto.event.UserEventType;

import redact.ExecutorException;
import redact.Intrinsics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import redact.WorkDataUtils;

public final class UserEventTypeAdapter implements TypeAdapterFactory {
    /**
     * Looks up the adapter for cls while skipping the given factory and converts the
     * already-parsed element. A null result from fromJsonTree fails the not-null check instead of
     * being returned, so callers always get a non-null EventData.
     */
    public static final EventData deserializeEventData(UserEventTypeAdapter userEventTypeAdapter, Gson gson, JsonElement jsonElement, Class cls) {
        TypeAdapter delegateAdapter = gson.getDelegateAdapter(userEventTypeAdapter, TypeToken.get(cls));
        Object fromJsonTree = delegateAdapter.fromJsonTree(jsonElement);
        Intrinsics.checkNotNullExpressionValue("fromJsonTree(...)", fromJsonTree);
        return (EventData) fromJsonTree;
    }

    @Override // com.google.gson.TypeAdapterFactory
    public final <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> typeToken) {
        Intrinsics.checkNotNullParameter("gson", gson);
        Intrinsics.checkNotNullParameter("type", typeToken);
        // Only the exact UserEvent raw type is handled; a null return lets Gson try other
        // factories for everything else.
        if (!Intrinsics.areEqual(typeToken.getRawType(), UserEvent.class)) {
            return null;
        }
        final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, typeToken);
        // Captured so the anonymous adapter can pass the factory to deserializeEventData as the
        // one to skip.
        final UserEventTypeAdapter userEventTypeAdapter = this;
        return new TypeAdapter() { // from class: dev.redact.axe.redaction.domain.deserializer.UserEventTypeAdapter$create$1
            @Override
            public void write(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
                Intrinsics.checkNotNullParameter("out", jsonWriter);
                delegateAdapter.write(jsonWriter, obj);
            }

            @Override
            public UserEvent read(JsonReader jsonReader) {
                Intrinsics.checkNotNullParameter("reader", jsonReader);
                // Building a tree first lets "type" be read before deciding how to decode "data",
                // whatever order the two fields have in the stream.
                JsonElement parseJsonElement = WorkDataUtils.parseJsonElement(jsonReader);
                JsonObject asJsonObject = parseJsonElement.getAsJsonObject();
                String asString = asJsonObject.get("type").getAsString();
                // "data" may be absent, in which case get returns null; each branch's checkNotNull
                // rejects that before decoding starts.
                JsonElement jsonElement = asJsonObject.get("data");
                Intrinsics.checkNotNull(asString);
                UserEventType fromString = UserEventType.Companion.fromString(asString);
                EventData eventData;
                // Each recognised event type maps to exactly one EventData subclass. A
                // UserEventType value with no case here falls to default and throws
                // ExecutorException, so adding an enum value needs a matching case.
                switch (fromString) {
                    case STATUS_MESSAGE:
                        Intrinsics.checkNotNull(jsonElement);
                        eventData = UserEventTypeAdapter.deserializeEventData(userEventTypeAdapter, gson, jsonElement, EventData.StatusMessage.class);
                        break;
                    case THING_DISPLAY:
                        Intrinsics.checkNotNull(jsonElement);
                        eventData = UserEventTypeAdapter.deserializeEventData(userEventTypeAdapter, gson, jsonElement, EventData.ThingDisplayAction.class);
                        break;
                    case THING_DISPLAY_UPDATE:
                        Intrinsics.checkNotNull(jsonElement);
                        eventData = UserEventTypeAdapter.deserializeEventData(userEventTypeAdapter, gson, jsonElement, EventData.ThingDisplayUpdateAction.class);
                        break;
                    case STATS_REPORT:
                        Intrinsics.checkNotNull(jsonElement);
                        eventData = UserEventTypeAdapter.deserializeEventData(userEventTypeAdapter, gson, jsonElement, EventData.StatsReportAction.class);
                        break;
                    case STATUS_LINE:
                        Intrinsics.checkNotNull(jsonElement);
                        eventData = UserEventTypeAdapter.deserializeEventData(userEventTypeAdapter, gson, jsonElement, EventData.StatusLineAction.class);
                        break;
                    case FORCE_LOGOUT:
                        Intrinsics.checkNotNull(jsonElement);
                        eventData = UserEventTypeAdapter.deserializeEventData(userEventTypeAdapter, gson, jsonElement, EventData.ForceLogoutAction.class);
                        break;
                    default:
                        throw new ExecutorException();
                }
                return new UserEvent(fromString, eventData);
            }
        };
    }
}
