package redact;

import dev.redact.core.data.entity.model.AxeAuth;

import java.util.concurrent.Callable;

public final class InsertAuthCallable implements Callable {
    public final AppDatabase $database;
    public final AxeAuth $sessionData;

    public InsertAuthCallable(AppDatabase database, AxeAuth auth) {
        this.$database = database;
        this.$sessionData = auth;
    }


    @Override
    public final Object call() {
        Long id;
        d53 roomDatabase = $database.roomDatabase;
        roomDatabase.c();

        try {
            id = $database.axeAuthDao.insertAndReturnId($sessionData);
            // Reached only when the insert did not throw.
            roomDatabase.o();

        } finally {
            // Runs even if the insert throws, so every c() call is paired with j().
            roomDatabase.j();
        }
        return id;

    }
}
