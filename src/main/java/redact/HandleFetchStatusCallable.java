package redact;

import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus;

import java.util.concurrent.Callable;

public final class HandleFetchStatusCallable implements Callable {
    public final FetchStatusRepository repository;
    public final DataFetchStatus status;

    public HandleFetchStatusCallable(FetchStatusRepository repository, DataFetchStatus status) {
        this.repository = repository;
        this.status = status;
    }

    @Override
    public final Object call() {
        // handle() runs between c() and j(). o() is reached only if handle() returns without
        // throwing, and j() runs on both paths.
        d53 database = repository.database;
        database.c();
        try {
            repository.handler.handle(status);
            database.o();
            return c54.a;
        } finally {
            database.j();
        }
    }
}
