/*
 * Deletes the stored AxeAuth through the database's Room deletion adapter as a single transaction,
 * packaged as a Callable so it can be handed to an executor and run off the caller's thread.
 */
package redact;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import dev.redact.core.data.entity.model.AxeAuth;

import java.util.concurrent.Callable;

/**
 * Runs the deletion adapter's handle inside a transaction and returns Unit.
 */
public final class AxeAuthInsertTask implements Callable {
    public final AxeAuth auth;
    public final AppDatabase repository;

    public AxeAuthInsertTask(AppDatabase appDatabase, AxeAuth axeAuth) {
        this.repository = appDatabase;
        this.auth = axeAuth;
    }

    @Override
    public final Object call() {
        // The adapter belongs to this same RoomDatabase, so its delete runs inside the transaction
        // opened here.
        RoomDatabase roomDatabase = this.repository.__db;
        roomDatabase.beginTransaction();
        try {
            this.repository.__deletionAdapterOfAxeAuth.handle(this.auth);
            // Only a successful mark before endTransaction commits; if handle throws, this is
            // skipped and the finally block ends the transaction without committing.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
