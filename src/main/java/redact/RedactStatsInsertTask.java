package redact;

import androidx.room.RoomDatabase;

import dev.redact.core.data.entity.model.RedactStatsReport;

import java.util.concurrent.Callable;

public final class RedactStatsInsertTask implements Callable {
    public final RedactStatsReport report;
    public final StatsReportDao_Impl dao;

    public RedactStatsInsertTask(StatsReportDao_Impl dao, RedactStatsReport report) {
        this.dao = dao;
        this.report = report;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = dao.db;
        roomDatabase.beginTransaction();
        // The inserted id is returned only after setTransactionSuccessful() has run. endTransaction()
        // runs in finally, even when the insert throws.
        try {
            Long insertAndReturnId = dao.reportInsertionAdapter.insertAndReturnId(report);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
