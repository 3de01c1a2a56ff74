package redact;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

import java.util.concurrent.Callable;

public final class PrimaryDataInsertCallable implements Callable {
    public final PrimaryDataDao dao;
    public final PrimaryData data;

    public PrimaryDataInsertCallable(PrimaryDataDao primaryDataDao, PrimaryData primaryData) {
        this.dao = primaryDataDao;
        this.data = primaryData;
    }

    @Override
    public final Object call() {
        PrimaryDataDao primaryDataDao = this.dao;
        PrimaryData primaryData = this.data;
        // The adapter's returned id is the result. If insertAndReturnId throws, the transaction
        // ends without being marked successful.
        primaryDataDao.database.beginTransaction();
        try {
            Long insertAndReturnId = primaryDataDao.dataAdapter.insertAndReturnId(primaryData);
            primaryDataDao.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            primaryDataDao.database.endTransaction();
        }
    }
}
