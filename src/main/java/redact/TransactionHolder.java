package redact;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A DAO's database and the shared statement that TransactionCallable3 runs in a transaction.
 */
public final class TransactionHolder {
    public final RoomDatabase database;
    public final SharedSQLiteStatement statementPool;

    public TransactionHolder(RoomDatabase database, SharedSQLiteStatement statementPool) {
        this.database = database;
        this.statementPool = statementPool;
    }
}
