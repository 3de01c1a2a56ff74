package redact;

import dev.redact.core.data.entity.model.RedactStatsReport;

import java.util.concurrent.Callable;

public final class RedactStatsInsertTask implements Callable {
    public final RedactStatsReport report;
    public final RedactStatsReportDaoImpl dao;

    public RedactStatsInsertTask(RedactStatsReportDaoImpl dao, RedactStatsReport report) {
        this.dao = dao;
        this.report = report;
    }

    @Override
    public final Object call() {
        d53 roomDatabase = dao.db;
        roomDatabase.c();
        // The inserted id is returned only after o() has run. j() runs in finally, even when the
        // insert throws.
        try {
            Long insertAndReturnId = dao.reportInsertionAdapter.insertAndReturnId(report);
            roomDatabase.o();
            return insertAndReturnId;
        } finally {
            roomDatabase.j();
        }
    }
}
