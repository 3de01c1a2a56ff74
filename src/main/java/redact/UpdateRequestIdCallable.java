/*
 * Runs one statement taken from the DAO's SharedSQLiteStatement pool with requestId bound to its
 * first placeholder, inside a Room transaction, and returns Unit. The statement is handed back to
 * the pool in the outer finally.
 */
package redact;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UpdateRequestIdCallable implements Callable {
    public final ThingDeletedDao2_Impl database;
    public final String requestId;

    public UpdateRequestIdCallable(ThingDeletedDao2_Impl appDatabase, String str) {
        this.database = appDatabase;
        this.requestId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement statementPool = this.database.statementPool;
        RoomDatabase roomDatabase = this.database.db;
        SupportSQLiteStatement statement = statementPool.acquire();
        String str = this.requestId;
        // A null requestId is bound as SQL NULL.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // The nested finally blocks end the transaction before the statement returns to the pool.
        // If setTransactionSuccessful is not reached, endTransaction rolls the update back.
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            statementPool.release(statement);
        }
    }
}
