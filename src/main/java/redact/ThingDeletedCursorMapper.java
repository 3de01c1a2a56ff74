/*
 * Paging source over a Room query that turns each page's cursor into deleted-thing rows paired
 * with their enriched content. convertRows makes two passes over the same cursor: the first
 * gathers distinct non-null ids into a map of empty lists, the DAO is handed that map in one call,
 * and the second builds a ThingDeleted per row and attaches the list stored for its id.
 */
package redact;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import dev.redact.core.data.entity.dto.ThingDisplayStatus;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.ThingDeleted;
import dev.redact.core.data.entity.model.ThingDeletedEnrichedContent;
import dev.redact.core.data.entity.model.ThingDeletedPill;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class ThingDeletedCursorMapper extends LimitOffsetPagingSource<ThingDeletedWithContent> {
    /**
     * DAO used both to load enriched content and to decode the mode and status columns.
     */
    public final ThingDeletedDao2_Impl converter;

    public ThingDeletedCursorMapper(ThingDeletedDao2_Impl dao, RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
        this.converter = dao;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Each column index is looked up by name once before reading; a missing column throws
        // instead of yielding a wrong index.
        int thingIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thingId");
        int modeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
        int thingJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thingJson");
        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int redactSessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "redactSession");
        int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        int pillsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pills");
        int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
        int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
        int seenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seen");
        int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int mediaUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaUrl");
        ArrayMap<String, ArrayList<ThingDeletedEnrichedContent>> contentById = new ArrayMap<>();
        // First pass: collect the ids whose enriched content has to be loaded
        while (cursor.moveToNext()) {
            String id = null;
            if (cursor.isNull(idIndex)) {
                id = null;
            } else {
                id = cursor.getString(idIndex);
            }
            // Duplicate ids share one list, so each id appears once in the map.
            if (id != null && !contentById.containsKey(id)) {
                contentById.put(id, new ArrayList<>());
            }
        }
        // Rewinds to before the first row so the second loop's moveToNext starts at row 0; without
        // it that loop would see no rows.
        cursor.moveToPosition(-1);
        ThingDeletedDao2_Impl dao = this.converter;
        // The second pass reads lists from this same map after this call, so whatever is stored
        // there per id is what each row gets.
        dao.loadEnrichedContent(contentById);
        ArrayMap contentMap = contentById;
        // Sized to the cursor's row count, one entry per row.
        ArrayList<ThingDeletedWithContent> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String thingId = null;
            if (cursor.isNull(thingIdIndex)) {
                thingId = null;
            } else {
                thingId = cursor.getString(thingIdIndex);
            }
            // mode and status are read without a null check, so a null column reaches the DAO
            // helpers as null.
            AxeMode mode = ThingDeletedDao2_Impl.toAxeMode(dao, cursor.getString(modeIndex));
            String thingJson = cursor.isNull(thingJsonIndex) ? null : cursor.getString(thingJsonIndex);
            ThingDisplayStatus status = ThingDeletedDao2_Impl.toDisplayStatus(dao, cursor.getString(statusIndex));
            String redactSession = cursor.isNull(redactSessionIndex) ? null : cursor.getString(redactSessionIndex);
            Long date = null;
            if (cursor.isNull(dateIndex)) {
                date = null;
            } else {
                date = Long.valueOf(cursor.getLong(dateIndex));
            }
            List<ThingDeletedPill> pills = ListConverter.toList(cursor.isNull(pillsIndex) ? null : cursor.getString(pillsIndex));
            LocalDateTime deletedAt = DateConverter.fromTimestamp(cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex)));
            // Integer columns become booleans with 0 as false and any other value true; e.g. 2
            // gives true.
            boolean selected = true;
            if (cursor.getInt(selectedIndex) == 0) {
                selected = false;
            }
            boolean seen = cursor.getInt(seenIndex) != 0;
            ThingDeleted thingDeleted = new ThingDeleted(thingId, mode, thingJson, status, redactSession, date, pills, deletedAt, selected, seen, cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex), DateConverter.fromTimestamp(cursor.isNull(timestampIndex) ? null : Long.valueOf(cursor.getLong(timestampIndex))), cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(mediaUrlIndex) ? null : cursor.getString(mediaUrlIndex));
            String contentId = null;
            if (!cursor.isNull(idIndex)) {
                contentId = cursor.getString(idIndex);
            }
            // A row with a null id gets a new empty list; a non-null id gets the list from the
            // map, or null if that key is absent.
            ArrayList enrichedContent = contentId != null ? (ArrayList) contentMap.getOrDefault(contentId, null) : new ArrayList();
            result.add(new ThingDeletedWithContent(thingDeleted, enrichedContent));
        }
        return result;
    }
}
