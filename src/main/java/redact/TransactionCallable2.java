package redact;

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
        d53 database = itemDao.database;
        database.c();
        // database.j() runs in finally whether handle returns or throws; o() is reached only on
        // success.
        try {
            itemDao.adapter.handle(this.handler);
            database.o();
            return c54.a;
        } finally {
            database.j();
        }
    }
}
