package redact;

import androidx.room.RoomDatabase;

import dev.redact.core.data.entity.model.ScheduledAxe;

import java.util.concurrent.Callable;

/**
 * Inserts one scheduled axe and returns the new row id as a Long from call().
 */
public final class ScheduledAxeInsertTask implements Callable {
    public final AxeDao owner;
    public final ScheduledAxe axe;

    public ScheduledAxeInsertTask(AxeDao owner, ScheduledAxe axe) {
        this.owner = owner;
        this.axe = axe;
    }

    @Override
    public final Object call() {
        AxeDao owner = this.owner;
        RoomDatabase database = owner.database;
        // The insert sits between these calls. endTransaction is in finally so it runs even when
        // the insert throws, and setTransactionSuccessful is reached only after a successful insert.
        database.beginTransaction();
        Long id;
        try {
            id = owner.insertionAdapter.insertAndReturnId(axe);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }
}
