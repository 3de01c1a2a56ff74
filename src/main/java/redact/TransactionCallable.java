/*
 * Runs the store's handler on one event inside a database transaction and returns
 * UnitValue.INSTANCE.
 */
package redact;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {

    public final EventStore database;
    public final StoredEvent event;

    public TransactionCallable(EventStore database, StoredEvent event) {
        this.database = database;
        this.event = event;
    }

    @Override
    public final Object call() {
        AppDatabase db = database.db;
        db.beginTransaction();
        try {
            database.handler.handle(this.event);
            db.setTransactionSuccessful();
            return UnitValue.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
