package redact;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dev.redact.core.data.entity.model.ThingDeletedPill;

import java.util.List;

/** A thing's pills as the ThingDeleted table stores them, a JSON list (ThingDeletedCursorMapper). */
public final class ListConverter {
    private ListConverter() {
    }

    public static List<ThingDeletedPill> toList(String json) {
        return json == null ? null : new Gson().<List<ThingDeletedPill>>fromJson(json, new TypeToken<List<ThingDeletedPill>>() {}.getType());
    }
}
