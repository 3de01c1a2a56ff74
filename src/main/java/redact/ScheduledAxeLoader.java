/*
 * Loads at most one ScheduledAxe row together with its linked RedactSetup inside one Room
 * transaction. call runs the query, collects the setupId values it references into a map, and
 * hands the map to the DAO's fetchRedactSetups. It then builds a ScheduledAxeWithSetup from the
 * first row only, or returns null when there are no rows. finalize releases the query once this
 * loader is collected.
 */
package redact;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.ScheduledAxe;

import java.util.concurrent.Callable;

public final class ScheduledAxeLoader implements Callable {
    public final AxeDao dao;
    public final RoomSQLiteQuery query;

    public ScheduledAxeLoader(AxeDao axeDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = axeDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.__db;
        // setTransactionSuccessful is reached only after the result is built, so an exception
        // while reading ends the transaction without marking it successful.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, this.query, true);
            try {
                // A missing column throws here, before any row is read.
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
                ArrayMap<String, RedactSetup> setups = new ArrayMap<>();
                // Collect the referenced setup ids first so their setups are loaded in one pass
                while (cursor.moveToNext()) {
                    String setupId = cursor.isNull(setupIdIndex) ? null : cursor.getString(setupIdIndex);
                    if (setupId != null) {
                        setups.put(setupId, null);
                    }
                }
                // Rewinds after the id scan; the single row below is then read with moveToFirst.
                cursor.moveToPosition(-1);
                // The lookup below reads setups from this same map, so an id still mapped to null
                // yields a null setup.
                this.dao.fetchRedactSetups(setups);
                // Nullable columns (id, setupId, name, time, scheduledAt, lastRanAt) become null
                // before conversion. count and serviceSetupId are read as plain ints. scalar goes
                // through AxeDao.parseScalar. enabled is true for any nonzero value. Rows after
                // the first are ignored.
                ScheduledAxeWithSetup scheduledAxeWithSetup = cursor.moveToFirst() ? new ScheduledAxeWithSetup(new ScheduledAxe(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.getInt(countIndex), AxeDao.parseScalar(this.dao, cursor.getString(scalarIndex)), DateConverter.toLocalTime(cursor.isNull(timeIndex) ? null : Integer.valueOf(cursor.getInt(timeIndex))), cursor.isNull(setupIdIndex) ? null : cursor.getString(setupIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(serviceSetupIdIndex), DateConverter.toLocalDateTime(cursor.isNull(scheduledAtIndex) ? null : Long.valueOf(cursor.getLong(scheduledAtIndex))), DateConverter.toLocalDateTime(cursor.isNull(lastRanAtIndex) ? null : Long.valueOf(cursor.getLong(lastRanAtIndex))), cursor.getInt(enabledIndex) != 0), cursor.isNull(setupIdIndex) ? null : setups.getOrDefault(cursor.getString(setupIdIndex), null)) : null;
                roomDatabase.setTransactionSuccessful();
                return scheduledAxeWithSetup;
            } finally {
                // The cursor is closed in the inner finally, before the transaction ends in the
                // outer one.
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // Until this runs, call may be invoked repeatedly with the same query.
        this.query.release();
    }
}
