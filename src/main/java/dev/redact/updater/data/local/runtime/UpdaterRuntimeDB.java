package dev.redact.updater.data.local.runtime;

import redact.StatusDao;
import redact.d53;

/**
 * Database for the UpdateStatus table; rows are reached through statusDao.
 */
public abstract class UpdaterRuntimeDB  extends d53 {
    public abstract StatusDao statusDao();
}
