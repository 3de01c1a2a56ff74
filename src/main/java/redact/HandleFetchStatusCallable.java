/*
 * Runs the DAO's handler on one DataFetchStatus inside a Room transaction and returns Unit. The
 * transaction is marked successful only after handle() returns. If handle() throws,
 * endTransaction() in finally ends it without that mark, and Room rolls the changes back.
 */
package redact;

import kotlin.Unit;
import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class HandleFetchStatusCallable implements Callable {
    public final DataFetchStatusDao_Impl repository;
    public final DataFetchStatus status;

    public HandleFetchStatusCallable(DataFetchStatusDao_Impl repository, DataFetchStatus status) {
        this.repository = repository;
        this.status = status;
    }

    @Override
    public final Object call() {
        RoomDatabase database = repository.database;
        database.beginTransaction();
        try {
            repository.handler.handle(status);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
