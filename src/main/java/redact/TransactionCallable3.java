/*
 * Runs an update or delete from a shared Room statement as one transaction and returns Unit.
 */
package redact;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TransactionCallable3 implements Callable {
    public final TransactionHolder holder;

    public TransactionCallable3(TransactionHolder transactionHolder) {
        this.holder = transactionHolder;
    }

    // Runs the shared statement inside a database transaction
    @Override // java.util.concurrent.Callable
    public final Object call() {
        TransactionHolder transactionHolder = this.holder;
        SharedSQLiteStatement sharedStatement = transactionHolder.statementPool;
        RoomDatabase database = transactionHolder.database;
        // The statement is acquired before the transaction starts, so the outer finally releases
        // it even if beginTransaction throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            database.beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction ends the
                // transaction without committing the change.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
