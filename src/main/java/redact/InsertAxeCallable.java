/*
 * Callable that inserts one Axe through the owning DAO's insert adapter inside a transaction and
 * returns the new row id.
 */
package redact;

import androidx.room.RoomDatabase;

import dev.redact.core.data.entity.model.Axe;

import java.util.concurrent.Callable;

public final class InsertAxeCallable implements Callable {
    public final AxeDao2_Impl owner;

    public final Axe entity;

    public InsertAxeCallable(AxeDao2_Impl axeDao, Axe axe) {
        this.owner = axeDao;
        this.entity = axe;
    }

    @Override
    public final Object call() {
        final RoomDatabase  database = this.owner.database;
        database.beginTransaction();

        Long rowId;
        try {
            rowId = this.owner.insertAdapter.insertAndReturnId(this.entity);
            // Success is marked only after the insert returns. If the insert throws,
            // endTransaction in finally rolls it back and the exception propagates.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return rowId;
    }
}
