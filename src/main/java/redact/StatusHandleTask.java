/*
 * Passes one AxeStatus to the repository's handler inside a single Room transaction and returns
 * Unit.
 */
package redact;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;

import java.util.concurrent.Callable;

public final class StatusHandleTask implements Callable {

    public final AxeStatusRepository_Impl database;

    public final AxeStatus status;

    public StatusHandleTask(AxeStatusRepository_Impl database, AxeStatus status) {
        this.database = database;
        this.status = status;
    }

    @Override
    public final Object call() {
        AxeStatusRepository_Impl holder = this.database;
        RoomDatabase roomDatabase = holder.database;
        roomDatabase.beginTransaction();

        try {
            holder.handler.handle(this.status);
            // Reached only if handle returns normally; if it throws, the transaction ends without
            // being marked successful, so its changes are rolled back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

}
