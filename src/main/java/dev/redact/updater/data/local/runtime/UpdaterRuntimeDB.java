/*
 * Room database type whose only declared DAO accessor is statusDao.
 */
package dev.redact.updater.data.local.runtime;

import redact.StatusDao;
import androidx.room.RoomDatabase;

public abstract class UpdaterRuntimeDB  extends RoomDatabase {
    public abstract StatusDao statusDao();
}
