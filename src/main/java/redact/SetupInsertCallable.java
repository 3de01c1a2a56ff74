/*
 * Inserts one RedactSetup inside a database transaction and returns the new row id as a Long.
 */
package redact;

import androidx.room.RoomDatabase;

import dev.redact.core.data.entity.model.RedactSetup;

import java.util.concurrent.Callable;

public final class SetupInsertCallable implements Callable {
    public final SetupDao dao;
    public final RedactSetup setup;

    public SetupInsertCallable(SetupDao setupDao, RedactSetup redactSetup) {
        this.dao = setupDao;
        this.setup = redactSetup;
    }

    @Override
    public final Object call() {
        SetupDao setupDao = this.dao;
        RoomDatabase roomDatabase = setupDao.database;
        // The transaction is ended in finally on every path. If the insert throws before
        // setTransactionSuccessful, ending the transaction rolls it back.
        roomDatabase.beginTransaction();
        try {
            Long valueOf = Long.valueOf(setupDao.insertionAdapter.insertAndReturnId(setup));
            roomDatabase.setTransactionSuccessful();
            return valueOf;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
