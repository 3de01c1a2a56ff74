/*
 * Runs a prepared Room query and turns each result row into an AxeStatus. Each AxeStatus pairs the
 * axeId column with a state decoded by AxeStatusRepository_Impl.toAxeState. The repository
 * supplies the database, and the query arrives already bound. call takes ownership of both the
 * cursor and the query and releases them whether mapping succeeds or throws.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AxeStatusQuery2 implements Callable {
    public final AxeStatusRepository_Impl dao;
    public final RoomSQLiteQuery query;

    public AxeStatusQuery2(AxeStatusRepository_Impl statusDatabaseHolder, RoomSQLiteQuery roomSqlQuery) {
        this.dao = statusDatabaseHolder;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        AxeStatusRepository_Impl statusDatabaseHolder = this.dao;
        RoomDatabase roomDatabase = statusDatabaseHolder.__db;
        RoomSQLiteQuery roomSqlQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSqlQuery, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axeId");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            // Sized from the row count so the list does not grow while filling; an empty result
            // gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL axeId becomes null in the AxeStatus, while the state column is read
                // without a null check and goes straight to toAxeState.
                AxeStatus axeStatus = new AxeStatus(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex), AxeStatusRepository_Impl.toAxeState(statusDatabaseHolder, cursor.getString(columnIndex2)));
                arrayList.add(axeStatus);
            }
            return arrayList;
        } finally {
            // Runs on every exit, including a missing column reported by getColumnIndexOrThrow, so
            // neither the cursor nor the query is left open.
            cursor.close();
            roomSqlQuery.release();
        }
    }
}
