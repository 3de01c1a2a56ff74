package redact;

import kotlin.Unit;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine;

import java.util.concurrent.Callable;

public final class StatusLineInsertTask implements Callable {

    public final StatusLineDao database;

    public final AxeStatusLine status;

    public StatusLineInsertTask(StatusLineDao database, AxeStatusLine status) {
        this.database = database;
        this.status = status;
    }

    @Override
    public final Object call() {
        StatusLineDao dao = this.database;
        RoomDatabase roomDatabase = dao.database;
        // The handler runs inside one transaction. If it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the work back.
        roomDatabase.beginTransaction();

        try {
            dao.handler.handle(this.status);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

}
