/*
 * Runs a prepared Room query against the app database and turns every result row into an AxeAuth,
 * returning them as a list when called. Column positions are looked up once by name before the
 * loop, so the query's column order does not matter. The cursor is closed in a finally block
 * whether the mapping succeeds or throws. The prepared statement is released only when this loader
 * object is finalized, so the same loader can be called more than once.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.core.data.entity.model.AxeAuth;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AxeAuthLoader implements Callable {
    public final AppDatabase database;
    public final RoomSQLiteQuery statement;

    public AxeAuthLoader(AppDatabase appDatabase, RoomSQLiteQuery roomSqlQuery) {
        this.database = appDatabase;
        this.statement = roomSqlQuery;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.database.__db, this.statement, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "axeId");
            int columnIndex2 = CursorUtil.getColumnIndex(cursor, "contentJson");
            int columnIndex3 = CursorUtil.getColumnIndex(cursor, "name");
            int columnIndex4 = CursorUtil.getColumnIndex(cursor, "profilePicture");
            int columnIndex5 = CursorUtil.getColumnIndex(cursor, "active");
            int columnIndex6 = CursorUtil.getColumnIndex(cursor, "id");
            int columnIndex7 = CursorUtil.getColumnIndex(cursor, "deletedAt");
            // Presizing to the row count avoids regrowth; the list is simply empty when the query
            // returns no rows.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String str = null;
                String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                String string3 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                String string4 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                // active is stored as an integer, and any nonzero value reads as true.
                boolean z = cursor.getInt(columnIndex5) != 0;
                if (!cursor.isNull(columnIndex6)) {
                    str = cursor.getString(columnIndex6);
                }
                // deletedAt is read with getLong and no null check, unlike the text columns above.
                arrayList.add(new AxeAuth(string, string2, string3, string4, z, str, cursor.getLong(columnIndex7)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
