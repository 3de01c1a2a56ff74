/*
 * Callable that inserts one AxeStatusLine through the owning DAO's insert adapter inside a
 * transaction and returns Unit.
 */
package redact;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine;

import java.util.concurrent.Callable;

public final class StatusLineInsertCallable implements Callable {
    public final AxeStatusDao_Impl owner;

    public final AxeStatusLine statusLine;

    public StatusLineInsertCallable(AxeStatusDao_Impl statusLineDao, AxeStatusLine axeStatusLine) {
        this.owner = statusLineDao;
        this.statusLine = axeStatusLine;
    }

    @Override
    public final Object call() {
        final RoomDatabase  database = this.owner.database;
        database.beginTransaction();

        try {
            this.owner.insertAdapter.handle(this.statusLine);
            // Success is marked only after handle returns. If handle throws, this is skipped, so
            // endTransaction in finally rolls back and the exception propagates.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
