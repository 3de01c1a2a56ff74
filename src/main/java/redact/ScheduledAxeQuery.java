/*
 * Callable that runs a Room query against the DAO's database and maps the first row, if any, to a
 * ScheduledAxe, returning null when the result has no rows. Column indices are resolved by name
 * before any value is read, nullable columns yield null for SQL NULL cells, and the cursor and
 * query are freed on every path.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.core.data.entity.model.ScheduledAxe;

import java.util.concurrent.Callable;

public final class ScheduledAxeQuery implements Callable {

    public final AxeDao dao;

    public final RoomSQLiteQuery query;

    public ScheduledAxeQuery(AxeDao axeDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = axeDao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        ScheduledAxe scheduledAxe;
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false);
        try {
            // Each lookup throws if the query's result lacks that column name, so the SELECT must
            // include all ten columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int scalarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scalar");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int setupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setupId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int serviceSetupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceSetupId");
            int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
            int lastRanAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRanAt");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // time is read as an int and scheduledAt and lastRanAt as longs, each converted
                // through DateConverter; scalar text is parsed by the DAO, and enabled is true for
                // any nonzero value.
                int count = cursor.getInt(countIndex);
                scheduledAxe = new ScheduledAxe(id, count, AxeDao.parseScalar(this.dao, cursor.getString(scalarIndex)), DateConverter.toLocalTime(cursor.isNull(timeIndex) ? null : Integer.valueOf(cursor.getInt(timeIndex))), cursor.isNull(setupIdIndex) ? null : cursor.getString(setupIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(serviceSetupIdIndex), DateConverter.toLocalDateTime(cursor.isNull(scheduledAtIndex) ? null : Long.valueOf(cursor.getLong(scheduledAtIndex))), DateConverter.toLocalDateTime(cursor.isNull(lastRanAtIndex) ? null : Long.valueOf(cursor.getLong(lastRanAtIndex))), cursor.getInt(enabledIndex) != 0);
            } else {
                scheduledAxe = null;
            }
            return scheduledAxe;
        } finally {
            // These run even if a column lookup or conversion throws, so the cursor is closed and
            // the query released on success and on failure alike.
            cursor.close();
            this.query.release();
        }
    }
}
