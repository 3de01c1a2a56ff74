/*
 * Inserts one AxeStatus through the repository's statusDao inside a Room transaction and returns
 * the id that insertAndReturnId gives back, packaged as a Callable for whichever executor runs it.
 */
package redact;

import androidx.room.RoomDatabase;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;

import java.util.concurrent.Callable;

public final class InsertStatusCallable implements Callable {
    public final AxeStatusRepository_Impl dao;
    public final AxeStatus status;

    public InsertStatusCallable(AxeStatusRepository_Impl statusDatabaseHolder, AxeStatus axeStatus) {
        this.dao = statusDatabaseHolder;
        this.status = axeStatus;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        roomDatabase = this.dao.database;
        roomDatabase.beginTransaction();
        try {
            AxeStatusRepository_Impl statusDatabaseHolder = this.dao;
            Long insertAndReturnId = statusDatabaseHolder.statusDao.insertAndReturnId(this.status);
            // Marked successful only after the insert returns; if it throws, endTransaction in
            // finally runs without this mark and the transaction is rolled back.
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
