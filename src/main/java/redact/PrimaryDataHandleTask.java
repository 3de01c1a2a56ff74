package redact;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

import java.util.concurrent.Callable;

public final class PrimaryDataHandleTask implements Callable {
    public final PrimaryData entity;
    public final PrimaryDataDaoImpl dao;

    public PrimaryDataHandleTask(PrimaryDataDaoImpl dao, PrimaryData entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        d53 roomDatabase = dao.db;
        roomDatabase.c();
        // o() runs only when handle returns normally. j() runs in finally, even when handle
        // throws.
        try {
            dao.primaryDataAdapter.handle(entity);
            roomDatabase.o();
            return c54.a;
        } finally {
            roomDatabase.j();
        }
    }
}
