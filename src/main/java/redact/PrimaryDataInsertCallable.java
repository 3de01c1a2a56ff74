/*
 * Inserts one PrimaryData row through the DAO inside a database transaction and returns the new
 * row id as a Long, for callers that run Callables.
 */
package redact;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

import java.util.concurrent.Callable;

public final class PrimaryDataInsertCallable implements Callable {
    public final PrimaryDataDao_Impl dao;
    public final PrimaryData data;

    public PrimaryDataInsertCallable(PrimaryDataDao_Impl primaryDataDao, PrimaryData primaryData) {
        this.dao = primaryDataDao;
        this.data = primaryData;
    }

    @Override
    public final Object call() {
        PrimaryDataDao_Impl primaryDataDao = this.dao;
        PrimaryData primaryData = this.data;
        primaryDataDao.database.beginTransaction();
        try {
            Long insertAndReturnId = primaryDataDao.dataAdapter.insertAndReturnId(primaryData);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, the finally block ends it unmarked and the insert is rolled back.
            primaryDataDao.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            primaryDataDao.database.endTransaction();
        }
    }
}
