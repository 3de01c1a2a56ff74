/*
 * Runs one update statement inside a transaction, using a prepared statement borrowed from a pool.
 * It binds the critical flag as 1 or 0 and binds each of the three strings, using SQL NULL for a
 * null string. It then executes, commits and returns Unit.
 */
package redact;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SessionUpdateTask implements Callable {
    public final SessionDao database;
    public final boolean critical;
    public final String detail;
    public final String label;
    public final String tag;

    public SessionUpdateTask(SessionDao database, String label, String tag, String detail, boolean critical) {
        this.database = database;
        this.critical = critical;
        this.label = label;
        this.tag = tag;
        this.detail = detail;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.database.db;
        StatementPool statementPool = this.database.updateStatement;
        SqliteStatement acquire = statementPool.acquire();
        acquire.bindLong(1, this.critical ? 1 : 0);
        if (this.label == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, this.label);
        }
        if (this.tag == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, this.tag);
        }
        if (this.detail == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, this.detail);
        }
        // The outer finally returns the statement to the pool even when the transaction fails. If
        // the update throws, endTransaction runs without setTransactionSuccessful, so the change
        // is rolled back rather than committed.
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statementPool.release(acquire);
        }
    }
}
