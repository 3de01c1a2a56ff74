/*
 * Callable that runs the DAO adapter's handle on the held Item inside a Room transaction and
 * returns Unit once it commits. An exception from handle skips setTransactionSuccessful, so the
 * transaction rolls back and the exception reaches the caller.
 */
package redact;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class TransactionCallable2 implements Callable {
    public final ItemDao owner;
    public final Item handler;

    public TransactionCallable2(ItemDao itemDao, Item item) {
        this.owner = itemDao;
        this.handler = item;
    }

    @Override
    public final Object call() {
        ItemDao itemDao = this.owner;
        RoomDatabase database = itemDao.database;
        // beginTransaction sits before the try, so a failure to begin never reaches
        // endTransaction.
        database.beginTransaction();
        // endTransaction runs in finally whether handle returns or throws; setTransactionSuccessful
        // is reached only on success.
        try {
            itemDao.adapter.handle(this.handler);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
