/*
 * Declares the Room database that hands out six data-access objects for runtime state;
 * ConfigurationRuntimeDatabase_Impl backs each abstract accessor by creating that DAO on first use
 * and reusing it afterwards.
 */
package dev.redact.axe.redaction.data.local.runtime;

import androidx.room.RoomDatabase;

import redact.AxeRegistryDao;
import redact.AxeStatusDao;
import redact.AxeStatusRepository;
import redact.DataFetchStatusDao;
import redact.PrimaryDataDao;
import redact.ScheduledAxeStatusDao;

public abstract class ConfigurationRuntimeDatabase extends RoomDatabase {
    public abstract AxeStatusRepository axeStatusLineDao();

    public abstract ScheduledAxeStatusDao scheduledAxeStatusDao();

    public abstract AxeRegistryDao axeRegistryDao();

    public abstract AxeStatusDao axeStatusDao();

    public abstract DataFetchStatusDao dataFetchStatusDao();

    public abstract PrimaryDataDao primaryDataDao();
}
