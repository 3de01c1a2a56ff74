/*
 * Inserts one AxeAuth row through the database's insertion adapter inside a Room transaction and
 * returns the new row id as the call result.
 */
package redact;

import androidx.room.RoomDatabase;

import dev.redact.core.data.entity.model.AxeAuth;

import java.util.concurrent.Callable;

public final class InsertAuthCallable implements Callable {
    public final AppDatabase $database;
    public final AxeAuth $sessionData;

    public InsertAuthCallable(AppDatabase database, AxeAuth auth) {
        this.$database = database;
        this.$sessionData = auth;
    }


    @Override
    public final Object call() {
        Long id;
        RoomDatabase roomDatabase = $database.__db;
        roomDatabase.beginTransaction();

        try {
            id = $database.__insertionAdapterOfAxeAuth.insertAndReturnId($sessionData);
            // Marked successful only after the insert returns, so an insert that throws leaves the
            // transaction unmarked and endTransaction rolls it back.
            roomDatabase.setTransactionSuccessful();

        } finally {
            // Runs even if the insert throws, so every beginTransaction is paired with endTransaction.
            roomDatabase.endTransaction();
        }
        return id;

    }
}
