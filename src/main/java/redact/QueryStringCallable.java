/*
 * Callable that runs a Room query and returns the first column of the first row as a String. It
 * returns null when there are no rows or that value is SQL NULL.
 */
package redact;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QueryStringCallable implements Callable{
    public final SetupDao db;

    public final RoomSQLiteQuery query;

    public QueryStringCallable(SetupDao db, RoomSQLiteQuery query) {
        this.db = db;
        this.query = query;
    }

    @Override
    public final Object call() {
        final RoomDatabase db = this.db.__db;
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        final Cursor cursor = DBUtil.query(db, this.query, false, null);

        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            // The cursor is closed and the query released even when reading fails. The query must
            // not be reused after release.
            cursor.close();
            this.query.release();
        }
    }
}
