package redact;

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
        ej3 sharedStatement = transactionHolder.statementPool;
        d53 database = transactionHolder.database;
        vr3 statement = sharedStatement.acquire();
        try {
            database.c();
            try {
                statement.C();
                database.o();
                return c54.a;
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
