package dev.redact.updater.data.local.persist;

import redact.EntryDao;
import redact.d53;

/**
 * Database for the UpdateMetadata table; entries are reached through metadataDao.
 */
public abstract class UpdaterDB extends d53 {

    public abstract EntryDao metadataDao();

}
