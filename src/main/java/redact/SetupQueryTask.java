/*
 * Runs a Room query for a setup row and maps at most the first row to a RedactSetup, returning
 * null when the cursor is empty. Column indexes are looked up by name before reading, the cursor
 * is closed in all cases, and the query object is released only in finalize rather than after each
 * call.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSetup;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

public final class SetupQueryTask implements Callable {

    public final SetupDao owner;
    public final RoomSQLiteQuery query;

    public SetupQueryTask(SetupDao owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        SetupDao owner = this.owner;
        RoomDatabase database = owner.__db;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(database, query, false);

        Object result;
        try {
            // getColumnIndexOrThrow fails if any named column is missing from the result, before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int axeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axeId");
            int modeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            int authIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authId");
            int configJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "configJson");
            int configureTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "configureTime");
            int scheduleSetupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isScheduleSetup");
            boolean moveToFirst = cursor.moveToFirst();
            Long configureTime = null;
            result = null;
            if (moveToFirst) {
                // Nullable text columns are checked with isNull; mode is read directly and
                // converted through SetupDao.toAxeMode.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String axeId = cursor.isNull(axeIdIndex) ? null : cursor.getString(axeIdIndex);
                AxeMode mode = SetupDao.toAxeMode(owner, cursor.getString(modeIndex));
                String authId = cursor.isNull(authIdIndex) ? null : cursor.getString(authIdIndex);
                String configJson = cursor.isNull(configJsonIndex) ? null : cursor.getString(configJsonIndex);
                // configureTime stays null for a NULL column, so DateConverter.toLocalDateTime
                // receives null in that case.
                if (!cursor.isNull(configureTimeIndex)) {
                    configureTime = cursor.getLong(configureTimeIndex);
                    result = configureTime;
                }
                LocalDateTime time = DateConverter.toLocalDateTime(configureTime);
                // Any non-zero integer counts as true, e.g. 1 or -1; only 0 is false.
                boolean isScheduleSetup = cursor.getInt(scheduleSetupIndex) != 0;
                result = new RedactSetup(id, axeId, mode, authId, configJson, time, isScheduleSetup);
            }
        } finally {
            // Closing in finally frees the cursor even when a column lookup or conversion throws.
            cursor.close();
        }

        return result;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

}
