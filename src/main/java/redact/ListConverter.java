package redact;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dev.redact.core.data.entity.model.ThingDeletedPill;

import java.lang.reflect.Type;
import java.util.List;

/** A thing's pills as the ThingDeleted table stores them, a JSON list (ThingDeletedCursorMapper). */
public final class ListConverter {
    private static final Gson GSON = new Gson();
    private static final Type PILLS = new TypeToken<List<ThingDeletedPill>>() {}.getType();

    private ListConverter() {
    }

    public static List<ThingDeletedPill> toList(String json) {
        return json == null ? null : GSON.<List<ThingDeletedPill>>fromJson(json, PILLS);
    }
}
