package redact;

import android.database.Cursor;

import dev.redact.core.data.entity.dto.ThingDisplayStatus;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.ThingDeleted;
import dev.redact.core.data.entity.model.ThingDeletedEnrichedContent;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns each row into a ThingDeleted paired with its enriched content. Content for all rows is
 * loaded in one batch between two passes over the cursor.
 */
public final class ThingDeletedCursorMapper extends uv1<ThingDeletedWithContent> {
    public final ThingDeletedDaoImpl converter;

    public ThingDeletedCursorMapper(ThingDeletedDaoImpl dao, h53 query, d53 database, String... tables) {
        super(query, database, tables);
        this.converter = dao;
    }

    @Override // redact.uv1
    public final ArrayList e(Cursor cursor) {
        // Column indices are resolved once by name, before any row is read.
        int thingIdIndex = sa0.b(cursor, "thingId");
        int modeIndex = sa0.b(cursor, "mode");
        int thingJsonIndex = sa0.b(cursor, "thingJson");
        int statusIndex = sa0.b(cursor, "status");
        int redactSessionIndex = sa0.b(cursor, "redactSession");
        int dateIndex = sa0.b(cursor, "date");
        int pillsIndex = sa0.b(cursor, "pills");
        int deletedAtIndex = sa0.b(cursor, "deletedAt");
        int selectedIndex = sa0.b(cursor, "selected");
        int seenIndex = sa0.b(cursor, "seen");
        int usernameIndex = sa0.b(cursor, "username");
        int timestampIndex = sa0.b(cursor, "timestamp");
        int idIndex = sa0.b(cursor, "id");
        int mediaUrlIndex = sa0.b(cursor, "mediaUrl");
        ta<String, ArrayList<ThingDeletedEnrichedContent>> contentById = new ta<>();
        // First pass: collect the ids whose enriched content has to be loaded
        while (cursor.moveToNext()) {
            String id = null;
            if (cursor.isNull(idIndex)) {
                id = null;
            } else {
                id = cursor.getString(idIndex);
            }
            // Each distinct non-null id gets exactly one empty list. Duplicate ids reuse it, and
            // rows with a null id are not queued.
            if (id != null && !contentById.containsKey(id)) {
                contentById.put(id, new ArrayList<>());
            }
        }
        // Rewinds to before the first row. Without this, the second loop's moveToNext would return
        // false at once and yield an empty result.
        cursor.moveToPosition(-1);
        ThingDeletedDaoImpl dao = this.converter;
        // Content is loaded for every collected id before any row is built, so the second pass
        // only reads the map.
        dao.loadEnrichedContent(contentById);
        vj3 contentMap = contentById;
        // Sized to the row count because the second pass adds exactly one entry per row.
        ArrayList<ThingDeletedWithContent> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String thingId = null;
            if (cursor.isNull(thingIdIndex)) {
                thingId = null;
            } else {
                thingId = cursor.getString(thingIdIndex);
            }
            // mode and status are read without an isNull check, unlike the other text columns.
            AxeMode mode = ThingDeletedDaoImpl.toAxeMode(dao, cursor.getString(modeIndex));
            String thingJson = cursor.isNull(thingJsonIndex) ? null : cursor.getString(thingJsonIndex);
            ThingDisplayStatus status = ThingDeletedDaoImpl.toDisplayStatus(dao, cursor.getString(statusIndex));
            String redactSession = cursor.isNull(redactSessionIndex) ? null : cursor.getString(redactSessionIndex);
            Long date = null;
            if (cursor.isNull(dateIndex)) {
                date = null;
            } else {
                date = Long.valueOf(cursor.getLong(dateIndex));
            }
            List<String> pills = ListConverter.toList(cursor.isNull(pillsIndex) ? null : cursor.getString(pillsIndex));
            LocalDateTime deletedAt = DateConverter.fromTimestamp(cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex)));
            boolean selected = true;
            // Any non-zero integer counts as true, here and for seen.
            if (cursor.getInt(selectedIndex) == 0) {
                selected = false;
            }
            boolean seen = cursor.getInt(seenIndex) != 0;
            ThingDeleted thingDeleted = new ThingDeleted(thingId, mode, thingJson, status, redactSession, date, pills, deletedAt, selected, seen, cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), DateConverter.fromTimestamp(cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex))), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(mediaUrlIndex) ? null : cursor.getString(mediaUrlIndex));
            String contentId = null;
            if (!cursor.isNull(idIndex)) {
                contentId = cursor.getString(idIndex);
            }
            // A row with a null id gets a fresh empty list. A non-null id was put in the map in
            // the first pass, and it yields null only if the load removed it.
            ArrayList enrichedContent = contentId != null ? (ArrayList) contentMap.getOrDefault(contentId, null) : new ArrayList();
            result.add(new ThingDeletedWithContent(thingDeleted, enrichedContent));
        }
        return result;
    }
}
