package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * A DAO's database and the adapter that TransactionCallable2 hands an item to in a transaction.
 */
public final class ItemDao {
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<Item> adapter;

    public ItemDao(RoomDatabase database, EntityDeletionOrUpdateAdapter<Item> adapter) {
        this.database = database;
        this.adapter = adapter;
    }
}
