/*
 * Hands one AxeStatusLine to the DAO's handler within a Room transaction, yielding Unit as the
 * Callable result.
 */
package redact;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine;

import java.util.concurrent.Callable;

public final class StatusLineInsertTask implements Callable {

    public final AxeStatusDao_Impl database;

    public final AxeStatusLine status;

    public StatusLineInsertTask(AxeStatusDao_Impl database, AxeStatusLine status) {
        this.database = database;
        this.status = status;
    }

    @Override
    public final Object call() {
        AxeStatusDao_Impl dao = this.database;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();

        try {
            dao.handler.handle(this.status);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction runs in finally, so the transaction is always closed; it commits only
            // when setTransactionSuccessful was reached.
            roomDatabase.endTransaction();
        }
    }

}
