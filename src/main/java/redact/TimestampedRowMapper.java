/*
 * Room limit-offset paging source that turns each query row into a LogItem, built from three
 * nullable text columns and a nullable long column converted to LocalDateTime.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import java.time.LocalDateTime;
import java.util.ArrayList;

public final class TimestampedRowMapper extends LimitOffsetPagingSource<LogItem> {
    public TimestampedRowMapper(RoomSQLiteQuery roomSqlQuery, RoomDatabase database, String[] tables) {
        super(roomSqlQuery, database, tables);
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Columns are read by position 0 to 3, so the query must select them in that order; a NULL
        // fourth column passes null to DateConverter.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            String first = cursor.isNull(0) ? null : cursor.getString(0);
            String second = cursor.isNull(1) ? null : cursor.getString(1);
            String third = cursor.isNull(2) ? null : cursor.getString(2);
            LocalDateTime time = DateConverter.toLocalDateTime(cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3)));
            arrayList.add(new LogItem(first, second, third, time));
        }
        return arrayList;
    }
}
