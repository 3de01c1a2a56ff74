package redact;

import android.database.Cursor;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a Room query and maps each row to an AxeStatus.
 */
public final class AxeStatusQuery2 implements Callable {
    public final StatusDatabaseHolder dao;
    public final RoomSqlQuery query;

    public AxeStatusQuery2(StatusDatabaseHolder statusDatabaseHolder, RoomSqlQuery roomSqlQuery) {
        this.dao = statusDatabaseHolder;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        StatusDatabaseHolder statusDatabaseHolder = this.dao;
        RoomDatabase roomDatabase = statusDatabaseHolder.database;
        RoomSqlQuery roomSqlQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSqlQuery, false);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axeId");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            // Presized to the row count; no rows give an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null axeId column maps to null; state is converted through toAxeState.
                AxeStatus axeStatus = new AxeStatus(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex), StatusDatabaseHolder.toAxeState(statusDatabaseHolder, cursor.getString(columnIndex2)));
                arrayList.add(axeStatus);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSqlQuery.release();
        }
    }
}
