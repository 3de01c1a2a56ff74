/*
 * Room DAO that deletes WorkProgress rows by work spec id or deletes them all. Each delete
 * acquires a shared statement, runs it in a transaction and then releases it. Neither delete may
 * be called from inside a suspending transaction.
 */
package redact;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkProgressDao implements WorkProgressOperations {
    public final RoomDatabase database;

    public final WorkProgressDeleteAdapter deleteProgressStatement;

    public final WorkProgressDeleteAllAdapter deleteAllStatement;

    public WorkProgressDao(RoomDatabase database) {
        this.database = database;
        // The insert adapter is created but not kept.
        new WorkProgressInsertAdapter(database);
        this.deleteProgressStatement = new WorkProgressDeleteAdapter(database);
        this.deleteAllStatement = new WorkProgressDeleteAllAdapter(database);
    }

    @Override
    public final void deleteProgress(String id) {
        // Room throws here if the current thread is inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteProgressStatement.acquire();
        // A null id binds SQL NULL. The query compares with =, so it then matches no rows.
        if (id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, id);
        }

        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            // Success is marked only after the delete runs. If the delete throws, endTransaction
            // rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Runs after endTransaction even on failure, returning the statement so the next call
            // can reuse it.
            this.deleteProgressStatement.release(stmt);
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Same acquire, transaction and release steps as deleteProgress, with nothing to bind.
        final SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }
}
