/*
 * Passes one PrimaryData entity to the DAO adapter's handle() inside a Room transaction and
 * returns Unit.
 */
package redact;

import kotlin.Unit;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class PrimaryDataHandleTask implements Callable {
    public final PrimaryData entity;
    public final PrimaryDataDao_Impl dao;

    public PrimaryDataHandleTask(PrimaryDataDao_Impl dao, PrimaryData entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = dao.db;
        roomDatabase.beginTransaction();
        try {
            dao.primaryDataAdapter.handle(entity);
            // Marking success before endTransaction commits the change. If handle() throws, this
            // line is skipped and endTransaction rolls back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
