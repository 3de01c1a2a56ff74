/*
 * Loads one session with its related setup, stats report and axe inside a single Room transaction
 * and returns them together, or null when the query yields no row. The cursor is read twice. A
 * first pass records every related key in three ArrayMaps with null values, and the maps go to the
 * DAO's set methods. The first row is then read again and each related object is looked up by key.
 * The query object is released only in finalize, not in call.
 */
package redact;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.ipc.AxeState;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

public final class SessionQueryCallable implements Callable<Object> {
    public final SessionStatsDao_Impl dao;
    public final RoomSQLiteQuery query;

    public SessionQueryCallable(SessionStatsDao_Impl sessionDao, RoomSQLiteQuery query) {
        this.dao = sessionDao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Ties the query's release to garbage collection of this callable rather than to call.
        query.release();
    }

    @Override
    public final Object call() {
        SessionWithDetails sessionWithDetails = null;
        // Running the reads in one transaction means the session and its related rows come from
        // the same state of the database.
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true);
            try {
                int axeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "axeId");
                int setupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setupId");
                int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
                int finishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "finishedAt");
                int statsReportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statsReportId");
                int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                int ephemeralIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ephemeral");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                ArrayMap<String, RedactSetup> setups = new ArrayMap<>();
                ArrayMap<String, RedactStatsReport> statsReports = new ArrayMap<>();
                ArrayMap<String, Axe> axes = new ArrayMap<>();
                // First pass collects the keys of the related rows to load
                while (cursor.moveToNext()) {
                    String axeId = null;
                    String setupId = cursor.isNull(setupIdIndex) ? null : cursor.getString(setupIdIndex);
                    if (setupId != null) {
                        setups.put(setupId, null);
                    }
                    String statsReportId = cursor.isNull(statsReportIdIndex) ? null : cursor.getString(statsReportIdIndex);
                    if (statsReportId != null) {
                        statsReports.put(statsReportId, null);
                    }
                    if (!cursor.isNull(axeIdIndex)) {
                        axeId = cursor.getString(axeIdIndex);
                    }
                    if (axeId != null) {
                        axes.put(axeId, null);
                    }
                }
                // Rewinds before the second pass; moveToFirst below also repositions.
                cursor.moveToPosition(-1);
                this.dao.setSetups(setups);
                this.dao.setStatsReports(statsReports);
                this.dao.setAxes(axes);
                // Only the first row becomes the result; later rows only contribute keys.
                if (cursor.moveToFirst()) {
                    String axeId = cursor.isNull(axeIdIndex) ? null : cursor.getString(axeIdIndex);
                    String setupId = cursor.isNull(setupIdIndex) ? null : cursor.getString(setupIdIndex);
                    // Timestamps are read as longs and converted by DateConverter, with NULL
                    // staying null; ephemeral is stored as an integer, and any non-zero value
                    // means true.
                    RedactSession redactSession = new RedactSession(axeId, setupId, DateConverter.toLocalDateTime(cursor.isNull(startedAtIndex) ? null : Long.valueOf(cursor.getLong(startedAtIndex))), DateConverter.toLocalDateTime(cursor.isNull(finishedAtIndex) ? null : Long.valueOf(cursor.getLong(finishedAtIndex))), cursor.isNull(statsReportIdIndex) ? null : cursor.getString(statsReportIdIndex), cursor.isNull(stateIndex) ? null : SessionStatsDao_Impl.toAxeState(this.dao, cursor.getString(stateIndex)), cursor.getInt(ephemeralIndex) != 0, cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                    String setupKey = cursor.isNull(setupIdIndex) ? null : cursor.getString(setupIdIndex);
                    // getOrDefault gives null for a key the DAO left unfilled, so a missing
                    // related row yields a null field instead of an error.
                    RedactSetup setup = setupKey != null ? setups.getOrDefault(setupKey, null) : null;
                    String statsReportKey = cursor.isNull(statsReportIdIndex) ? null : cursor.getString(statsReportIdIndex);
                    RedactStatsReport statsReport = statsReportKey != null ? statsReports.getOrDefault(statsReportKey, null) : null;
                    String axeKey = cursor.isNull(axeIdIndex) ? null : cursor.getString(axeIdIndex);
                    Axe axe = axeKey != null ? axes.getOrDefault(axeKey, null) : null;
                    sessionWithDetails = new SessionWithDetails(redactSession, setup, statsReport, axe);
                }
                // Marked successful only after every read above completes; if anything throws,
                // endTransaction in the finally rolls back.
                this.dao.database.setTransactionSuccessful();
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
        return sessionWithDetails;
    }
}
