/*
 * Runs a prepared Room query against the database held by a SetupDao and turns the first result
 * row into a RedactSetup, or returns null when no row comes back. All seven column indexes are
 * looked up by name before any value is read, so a missing column throws instead of reading the
 * wrong field. The finally block closes the cursor and releases the query even when reading
 * throws, so after call() returns the query has already been released.
 */
package redact;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSetup;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

public final class AxeSetupCallable implements Callable<RedactSetup> {
    public final SetupDao database;

    public final RoomSQLiteQuery query;

    public AxeSetupCallable(SetupDao database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final RedactSetup call() {
        final SetupDao database = this.database;
        final RoomDatabase roomDatabase = database.roomDatabase;
        final RoomSQLiteQuery query = this.query;
        boolean z = false;
        // The false argument turns off cursor copying; the cursor is read directly and is closed
        // in finally.
        final Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "axeId");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "mode");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "authId");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "configJson");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "configureTime");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "isScheduleSetup");
            Long valueOf;
            final RedactSetup redactSetup;
            // Only the first row is read and any further rows are ignored; an empty result yields
            // null.
            if (cursor.moveToFirst()) {
                final String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                final String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                // The mode text is read without a null check and converted through
                // SetupDao.toAxeMode.
                final AxeMode convertMode = SetupDao.toAxeMode(database, cursor.getString(columnIndexOrThrow3));
                final String string3 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                final String string4 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                // A null configureTime stays null and reaches DateConverter as null rather than
                // being read as 0.
                if (cursor.isNull(columnIndexOrThrow6)) {
                    valueOf = null;
                } else {
                    valueOf = cursor.getLong(columnIndexOrThrow6);
                }
                final LocalDateTime localDateTime = DateConverter.toLocalDateTime(valueOf);
                // The flag is stored as an integer, so any non-zero value, for example 1 or 2,
                // becomes true and 0 leaves it false.
                if (cursor.getInt(columnIndexOrThrow7) != 0) {
                    z = true;
                }
                redactSetup = new RedactSetup(string, string2, convertMode, string3, string4, localDateTime, z);
            } else {
                redactSetup = null;
            }
            return redactSetup;
        } finally {
            // The cursor is closed before the query is released; both steps run even when a lookup
            // or conversion throws.
            cursor.close();
            query.release();
        }
    }
}
