/*
 * Passes one RedactStatsReport to the DAO's report adapter inside a database transaction and
 * returns Kotlin Unit, for callers expecting a Callable.
 */
package redact;

import kotlin.Unit;

import dev.redact.core.data.entity.model.RedactStatsReport;

import java.util.concurrent.Callable;

public final class StatsReportCallable implements Callable {
    public final StatsReportDao_Impl task;
    public final RedactStatsReport report;

    public StatsReportCallable(StatsReportDao_Impl statsReportDao, RedactStatsReport redactStatsReport) {
        this.task = statsReportDao;
        this.report = redactStatsReport;
    }

    @Override
    public final Object call() {
        StatsReportDao_Impl dao = this.task;
        RedactStatsReport redactStatsReport = this.report;
        dao.database.beginTransaction();
        try {
            dao.reportAdapter.handle(redactStatsReport);
            // Reached only when handle returns. An exception skips it, and endTransaction in the
            // finally block then discards the change.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
