/*
 * Room database type whose only declared DAO accessor is metadataDao.
 */
package dev.redact.updater.data.local.persist;

import redact.EntryDao;
import androidx.room.RoomDatabase;

public abstract class UpdaterDB extends RoomDatabase {

    public abstract EntryDao metadataDao();

}
