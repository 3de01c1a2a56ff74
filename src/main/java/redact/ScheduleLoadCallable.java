/*
 * Loads at most one scheduled axe together with the setup it references, from a prepared query,
 * inside one transaction. The cursor is walked twice: first to collect every non-null setupId as a
 * map key, which the DAO's loadSetupEntries then uses, and then to build the first row into a
 * ScheduledAxe paired with its setup. The cursor and query are released in finally, and null is
 * returned when the query yields no rows.
 */
package redact;

import android.database.Cursor;

import dev.redact.core.data.entity.model.ScheduledAxe;

import java.util.concurrent.Callable;

public final class ScheduleLoadCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final AxeDao dao;

    public ScheduleLoadCallable(AxeDao axeDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = axeDao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        AxeDao scheduleDaoImpl = this.dao;
        RoomSQLiteQuery acquire = this.query;
        // The transaction keeps the main row read and the setup lookup on one consistent view of
        // the data.
        RoomDatabase roomDatabase = scheduleDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            Cursor query = DBUtil.query(roomDatabase, acquire, true);
            try {
                // Columns are resolved by name once, before reading; a missing column throws
                // instead of reading the wrong index.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "count");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "scalar");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "time");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "setupId");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "name");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "serviceSetupId");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "scheduledAt");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "lastRanAt");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "enabled");
                ArrayMap<String, AxeSetup> axeMap = new ArrayMap<>();
                // Keys are collected with null values; duplicates collapse, so setupIds "a", "a"
                // and null give a map with the single key "a".
                while (query.moveToNext()) {
                    String string = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    if (string != null) {
                        axeMap.put(string, null);
                    }
                }
                // Rewinds the cursor after the key scan, so the row read below starts from a known
                // position.
                query.moveToPosition(-1);
                // Hands the collected keys to the DAO; the lookup below reads the setups from this
                // same map.
                scheduleDaoImpl.loadSetupEntries(axeMap);
                ScheduledAxeWithSetup result = null;
                // Only the first row is mapped even if the query returns several; no rows leaves
                // result null.
                if (query.moveToFirst()) {
                    // Nullable columns go through isNull checks; count, serviceSetupId and enabled
                    // are read without one, and enabled is true for any nonzero value. time
                    // becomes a LocalTime from an Integer, scheduledAt and lastRanAt LocalDateTime
                    // values from Longs, and scalar is parsed by AxeDao.parseScalar.
                    ScheduledAxe axe = new ScheduledAxe(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), AxeDao.parseScalar(scheduleDaoImpl, query.getString(columnIndexOrThrow3)), DateConverter.toLocalTime(query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4))), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), DateConverter.toLocalDateTime(query.isNull(columnIndexOrThrow8) ? null : Long.valueOf(query.getLong(columnIndexOrThrow8))), DateConverter.toLocalDateTime(query.isNull(columnIndexOrThrow9) ? null : Long.valueOf(query.getLong(columnIndexOrThrow9))), query.getInt(columnIndexOrThrow10) != 0);
                    String setupId = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    AxeSetup setup = null;
                    // The setup is only looked up for rows that reference one
                    if (setupId != null) {
                        // getOrDefault yields null when the map has no setup for this id, so a
                        // missing setup gives a pair with a null setup rather than an error.
                        setup = axeMap.getOrDefault(setupId, null);
                    }
                    result = new ScheduledAxeWithSetup(axe, setup);
                }
                // Marked successful before returning, so the inner finally closes the cursor and
                // releases the query before the outer one ends the transaction.
                roomDatabase.setTransactionSuccessful();
                return result;
            } finally {
                query.close();
                // Released even when reading fails, always after the cursor is closed.
                acquire.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
