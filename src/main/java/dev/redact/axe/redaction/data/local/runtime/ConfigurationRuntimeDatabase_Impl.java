/*
 * Backs the abstract runtime database with a SQLite schema of six tables: a RoomOpenHelper
 * delegate creates, drops and validates them, clearAllTables empties them in one transaction, and
 * the invalidation tracker is told which tables to watch. Each DAO accessor builds its
 * implementation on first call, passing this database in, and caches it in a volatile field. The
 * open helper is built from the DatabaseConfiguration, and its onOpen stores the opened database
 * and starts invalidation tracking before registered callbacks run. The CREATE statements, the
 * expected TableInfo columns and the tracked table names all list the same six tables and must be
 * changed together.
 */
package dev.redact.axe.redaction.data.local.runtime;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redact.AxeRegistryDao;
import redact.AxeRegistryDao_Impl;
import redact.AxeStatusDao;
import redact.AxeStatusDao_Impl;
import redact.AxeStatusRepository;
import redact.AxeStatusRepository_Impl;
import redact.DataFetchStatusDao;
import redact.DataFetchStatusDao_Impl;
import redact.HashUtil;
import redact.Intrinsics;
import redact.PrimaryDataDao;
import redact.PrimaryDataDao_Impl;
import redact.ScheduledAxeStatusDao;
import redact.ScheduledAxeStatusDao_Impl;
import redact.SqlUtil;
import redact.TableInfoHelper;

public final class ConfigurationRuntimeDatabase_Impl extends ConfigurationRuntimeDatabase {
    /**
     * Cached DAO instances, null until their accessor first runs; volatile so a thread that reads
     * a non-null value outside the lock sees a fully built object.
     */
    public volatile AxeStatusRepository_Impl axeStatusLineDao;
    public volatile AxeStatusDao_Impl axeStatusDao;
    public volatile ScheduledAxeStatusDao_Impl scheduledAxeStatusDao;
    public volatile AxeRegistryDao_Impl axeRegistryDao;
    public volatile DataFetchStatusDao_Impl dataFetchStatusDao;
    public volatile PrimaryDataDao_Impl primaryDataDao;

    /**
     * Empties the six tables in one transaction.
     */
    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless the configuration allows main-thread
        // queries, so clearing must run on a background thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All six deletes share one transaction: if any statement throws,
            // setTransactionSuccessful is never reached and endTransaction rolls every delete
            // back.
            SqlUtil.execAll(db, "DELETE FROM `AxeStatus`", "DELETE FROM `AxeStatusLine`", "DELETE FROM `PrimaryData`", "DELETE FROM `ScheduledAxeStatus`", "DELETE FROM `DataFetchStatus`", "DELETE FROM `AxeRegistry`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed transaction; a full WAL checkpoint copies logged pages into
            // the main database file before VACUUM reclaims freed space.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate version 1 is the schema version; the first string after the delegate equals the
        // identity hash that createAllTables writes into room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase sqliteDatabase) {
                // Creates four of the tables; PrimaryData has a three-column key, so one id may
                // appear once for each distinct axeId and requestId pair. Column types and
                // nullability here must match onValidateSchema exactly, or validation fails on
                // open.
                SqlUtil.execAll(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `AxeStatus` (`axeId` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`axeId`))", "CREATE TABLE IF NOT EXISTS `AxeStatusLine` (`axeId` TEXT NOT NULL, `statusLine` TEXT, PRIMARY KEY(`axeId`))", "CREATE TABLE IF NOT EXISTS `PrimaryData` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `selected` INTEGER NOT NULL, `axeId` TEXT NOT NULL, `requestId` TEXT NOT NULL, `dataProvider` TEXT NOT NULL, `primaryId` TEXT, `primaryContextId` TEXT NOT NULL, `contentJson` TEXT NOT NULL, PRIMARY KEY(`id`, `axeId`, `requestId`))", "CREATE TABLE IF NOT EXISTS `ScheduledAxeStatus` (`scheduledId` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`scheduledId`))");
                // Creates the last two tables and room_master_table, then stores the identity hash
                // in the row with id 42, using the same string given to the helper below.
                SqlUtil.execAll(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `DataFetchStatus` (`requestId` TEXT NOT NULL, `loading` INTEGER NOT NULL, PRIMARY KEY(`requestId`))", "CREATE TABLE IF NOT EXISTS `AxeRegistry` (`axeId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`axeId`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba12e775028e9716c296f211a3cd054d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase sqliteDatabase) {
                // Drops the six tables in the order they are created; IF EXISTS keeps this from
                // failing when some tables were never built.
                SqlUtil.execAll(sqliteDatabase, "DROP TABLE IF EXISTS `AxeStatus`", "DROP TABLE IF EXISTS `AxeStatusLine`", "DROP TABLE IF EXISTS `PrimaryData`", "DROP TABLE IF EXISTS `ScheduledAxeStatus`");
                sqliteDatabase.execSQL("DROP TABLE IF EXISTS `DataFetchStatus`");
                sqliteDatabase.execSQL("DROP TABLE IF EXISTS `AxeRegistry`");
                List list = ConfigurationRuntimeDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase sqliteDatabase) {
                List list = ConfigurationRuntimeDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase sqliteDatabase) {
                // Order matters: the database reference and the invalidation tracker are in place
                // before any registered callback's onOpen receives the connection.
                ConfigurationRuntimeDatabase_Impl.this.mDatabase = sqliteDatabase;
                ConfigurationRuntimeDatabase_Impl.this.internalInitInvalidationTracker(sqliteDatabase);
                List list = ConfigurationRuntimeDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onOpen(sqliteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase sqliteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase sqliteDatabase) {
                // Removes full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(sqliteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sqliteDatabase) {
                // Builds the expected AxeStatus layout and compares it with what SQLite reports;
                // the first table that differs ends validation with false and a message naming the
                // table and entity class and showing the expected and found layouts.
                HashMap columnsStatus = new HashMap<>(2);
                // Column arguments are name, SQL type, not-null flag, primary-key position (1 for
                // the only key column, 0 when not in the key), default value and origin.
                columnsStatus.put("axeId", new TableInfo.Column("axeId", "TEXT", true, 1, null, 1));
                // The set returned here is passed to TableInfo as its foreign-key set, and the
                // empty set after it is the index set, so no indices are expected.
                HashSet columnsStatus2 = TableInfoHelper.putAndCreateSet(columnsStatus, "state", new TableInfo.Column("state", "TEXT", true, 0, null, 1), 0);
                HashSet columnsStatus3 = new HashSet<>(0);
                TableInfo tableInfoStatus = new TableInfo("AxeStatus", columnsStatus, columnsStatus2, columnsStatus3);
                TableInfo tableInfoRead = TableInfo.read(sqliteDatabase, "AxeStatus");
                // TableInfo equality compares columns, foreign keys and indices, so any drift
                // between the CREATE statement and these expectations fails here rather than at
                // query time.
                if (!tableInfoStatus.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("AxeStatus(dev.redact.axe.redaction.data.entity.runtime.AxeStatus).\n Expected:\n", tableInfoStatus, "\n Found:\n", tableInfoRead));
                }
                HashMap columnsStatusLine = new HashMap<>(2);
                columnsStatusLine.put("axeId", new TableInfo.Column("axeId", "TEXT", true, 1, null, 1));
                // statusLine is the one nullable column of this table, matching the CREATE
                // statement that leaves it without NOT NULL.
                HashSet columnsStatusLine2 = TableInfoHelper.putAndCreateSet(columnsStatusLine, "statusLine", new TableInfo.Column("statusLine", "TEXT", false, 0, null, 1), 0);
                HashSet columnsStatusLine3 = new HashSet<>(0);
                TableInfo tableInfoStatusLine = new TableInfo("AxeStatusLine", columnsStatusLine, columnsStatusLine2, columnsStatusLine3);
                TableInfo tableInfoStatusLineRead = TableInfo.read(sqliteDatabase, "AxeStatusLine");
                if (!tableInfoStatusLine.equals(tableInfoStatusLineRead)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("AxeStatusLine(dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine).\n Expected:\n", tableInfoStatusLine, "\n Found:\n", tableInfoStatusLineRead));
                }
                // Ten columns; name, image and primaryId are nullable, the rest are not null. Key
                // positions follow PRIMARY KEY(id, axeId, requestId): id is 1, axeId 2, requestId
                // 3, and every other column is 0.
                HashMap columnsPrimaryData = new HashMap<>(10);
                columnsPrimaryData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsPrimaryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                columnsPrimaryData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                columnsPrimaryData.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
                columnsPrimaryData.put("axeId", new TableInfo.Column("axeId", "TEXT", true, 2, null, 1));
                columnsPrimaryData.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 3, null, 1));
                columnsPrimaryData.put("dataProvider", new TableInfo.Column("dataProvider", "TEXT", true, 0, null, 1));
                columnsPrimaryData.put("primaryId", new TableInfo.Column("primaryId", "TEXT", false, 0, null, 1));
                columnsPrimaryData.put("primaryContextId", new TableInfo.Column("primaryContextId", "TEXT", true, 0, null, 1));
                HashSet columnsPrimaryData2 = TableInfoHelper.putAndCreateSet(columnsPrimaryData, "contentJson", new TableInfo.Column("contentJson", "TEXT", true, 0, null, 1), 0);
                HashSet columnsPrimaryData3 = new HashSet<>(0);
                TableInfo tableInfoPrimaryData = new TableInfo("PrimaryData", columnsPrimaryData, columnsPrimaryData2, columnsPrimaryData3);
                TableInfo tableInfoPrimaryDataRead = TableInfo.read(sqliteDatabase, "PrimaryData");
                if (!tableInfoPrimaryData.equals(tableInfoPrimaryDataRead)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("PrimaryData(dev.redact.axe.redaction.data.entity.runtime.PrimaryData).\n Expected:\n", tableInfoPrimaryData, "\n Found:\n", tableInfoPrimaryDataRead));
                }
                // ScheduledAxeStatus expects a single-column text key and a non-null status
                // column.
                HashMap columnsScheduledAxeStatus = new HashMap<>(2);
                columnsScheduledAxeStatus.put("scheduledId", new TableInfo.Column("scheduledId", "TEXT", true, 1, null, 1));
                HashSet columnsScheduledAxeStatus2 = TableInfoHelper.putAndCreateSet(columnsScheduledAxeStatus, "status", new TableInfo.Column("status", "TEXT", true, 0, null, 1), 0);
                HashSet columnsScheduledAxeStatus3 = new HashSet<>(0);
                TableInfo tableInfoScheduledAxeStatus = new TableInfo("ScheduledAxeStatus", columnsScheduledAxeStatus, columnsScheduledAxeStatus2, columnsScheduledAxeStatus3);
                TableInfo tableInfoScheduledAxeStatusRead = TableInfo.read(sqliteDatabase, "ScheduledAxeStatus");
                if (!tableInfoScheduledAxeStatus.equals(tableInfoScheduledAxeStatusRead)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("ScheduledAxeStatus(dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus).\n Expected:\n", tableInfoScheduledAxeStatus, "\n Found:\n", tableInfoScheduledAxeStatusRead));
                }
                // DataFetchStatus is keyed by requestId, with loading stored as a non-null
                // INTEGER.
                HashMap columnsDataFetchStatus = new HashMap<>(2);
                columnsDataFetchStatus.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 1, null, 1));
                HashSet columnsDataFetchStatus2 = TableInfoHelper.putAndCreateSet(columnsDataFetchStatus, "loading", new TableInfo.Column("loading", "INTEGER", true, 0, null, 1), 0);
                HashSet columnsDataFetchStatus3 = new HashSet<>(0);
                TableInfo tableInfoDataFetchStatus = new TableInfo("DataFetchStatus", columnsDataFetchStatus, columnsDataFetchStatus2, columnsDataFetchStatus3);
                TableInfo tableInfoDataFetchStatusRead = TableInfo.read(sqliteDatabase, "DataFetchStatus");
                if (!tableInfoDataFetchStatus.equals(tableInfoDataFetchStatusRead)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("DataFetchStatus(dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus).\n Expected:\n", tableInfoDataFetchStatus, "\n Found:\n", tableInfoDataFetchStatusRead));
                }
                // AxeRegistry is keyed by axeId, with enabled stored as a non-null INTEGER.
                HashMap columnsAxeRegistry = new HashMap<>(2);
                columnsAxeRegistry.put("axeId", new TableInfo.Column("axeId", "TEXT", true, 1, null, 1));
                HashSet columnsAxeRegistry2 = TableInfoHelper.putAndCreateSet(columnsAxeRegistry, "enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1), 0);
                HashSet columnsAxeRegistry3 = new HashSet<>(0);
                TableInfo tableInfoAxeRegistry = new TableInfo("AxeRegistry", columnsAxeRegistry, columnsAxeRegistry2, columnsAxeRegistry3);
                TableInfo tableInfoAxeRegistryRead = TableInfo.read(sqliteDatabase, "AxeRegistry");
                if (!tableInfoAxeRegistry.equals(tableInfoAxeRegistryRead)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("AxeRegistry(dev.redact.axe.redaction.data.entity.runtime.AxeRegistry).\n Expected:\n", tableInfoAxeRegistry, "\n Found:\n", tableInfoAxeRegistryRead));
                }
                // Reached only when all six tables matched, checked in the order AxeStatus,
                // AxeStatusLine, PrimaryData, ScheduledAxeStatus, DataFetchStatus, AxeRegistry.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ba12e775028e9716c296f211a3cd054d", "b7f84b4c90f7e9c79fb10c1731007e6f");
        // The context is null-checked before the configured factory wraps the RoomOpenHelper in
        // the real SQLite helper.
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter("context", context);
        // The database name comes from the configuration; the two false flags keep the file out of
        // the no-backup directory and forbid data loss during recovery.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openHelper, false, false));
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // Returns a new empty list on each call, so no automatic migrations are registered for
        // this schema.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required, matching the empty migration list above.
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the six DAO types maps to an empty list, declaring that none of them needs a
        // type converter.
        HashMap map = new HashMap();
        map.put(AxeStatusRepository.class, Collections.emptyList());
        map.put(DataFetchStatusDao.class, Collections.emptyList());
        map.put(AxeRegistryDao.class, Collections.emptyList());
        map.put(PrimaryDataDao.class, Collections.emptyList());
        map.put(AxeStatusDao.class, Collections.emptyList());
        map.put(ScheduledAxeStatusDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Double-checked lazy creation: the unlocked read returns an already built DAO without
     * locking, and the locked re-check stops two threads that both saw null from building two
     * instances. The local copy is returned so the field is not read again after the lock is
     * released.
     */
    @Override
    public PrimaryDataDao primaryDataDao() {
        PrimaryDataDao_Impl primaryDataDao_Impl;
        if (this.primaryDataDao != null) {
            return this.primaryDataDao;
        }
        // Locks on the database instance, the same monitor the other five accessors use, so
        // building one DAO briefly blocks creation of any other.
        synchronized (this) {
            if (this.primaryDataDao == null) {
                this.primaryDataDao = new PrimaryDataDao_Impl(this);
            }
            primaryDataDao_Impl = this.primaryDataDao;
        }
        return primaryDataDao_Impl;
    }

    /**
     * Same locked re-check as primaryDataDao, so at most one DataFetchStatusDao_Impl is built per
     * database instance.
     */
    @Override
    public DataFetchStatusDao dataFetchStatusDao() {
        DataFetchStatusDao_Impl dataFetchStatusDao_Impl;
        if (this.dataFetchStatusDao != null) {
            return this.dataFetchStatusDao;
        }
        synchronized (this) {
            if (this.dataFetchStatusDao == null) {
                this.dataFetchStatusDao = new DataFetchStatusDao_Impl(this);
            }
            dataFetchStatusDao_Impl = this.dataFetchStatusDao;
        }
        return dataFetchStatusDao_Impl;
    }

    /**
     * Same locked re-check as primaryDataDao; the AxeStatusDao_Impl is created once and then
     * returned from the field.
     */
    @Override
    public AxeStatusDao axeStatusDao() {
        AxeStatusDao_Impl axeStatusDao_Impl;
        if (this.axeStatusDao != null) {
            return this.axeStatusDao;
        }
        synchronized (this) {
            if (this.axeStatusDao == null) {
                this.axeStatusDao = new AxeStatusDao_Impl(this);
            }
            axeStatusDao_Impl = this.axeStatusDao;
        }
        return axeStatusDao_Impl;
    }

    /**
     * Same locked re-check as primaryDataDao; the AxeRegistryDao_Impl is created once per database
     * instance.
     */
    @Override
    public AxeRegistryDao axeRegistryDao() {
        AxeRegistryDao_Impl axeRegistryDao_Impl;
        if (this.axeRegistryDao != null) {
            return this.axeRegistryDao;
        }
        synchronized (this) {
            if (this.axeRegistryDao == null) {
                this.axeRegistryDao = new AxeRegistryDao_Impl(this);
            }
            axeRegistryDao_Impl = this.axeRegistryDao;
        }
        return axeRegistryDao_Impl;
    }

    /**
     * Returns the AxeStatusRepository implementation cached in the axeStatusLineDao field, built
     * under the same locked re-check as the other accessors.
     */
    @Override
    public AxeStatusRepository axeStatusLineDao() {
        AxeStatusRepository_Impl axeStatusRepository_Impl;
        if (this.axeStatusLineDao != null) {
            return this.axeStatusLineDao;
        }
        synchronized (this) {
            if (this.axeStatusLineDao == null) {
                this.axeStatusLineDao = new AxeStatusRepository_Impl(this);
            }
            axeStatusRepository_Impl = this.axeStatusLineDao;
        }
        return axeStatusRepository_Impl;
    }

    /**
     * Same locked re-check as primaryDataDao; the ScheduledAxeStatusDao_Impl is created once per
     * database instance.
     */
    @Override
    public ScheduledAxeStatusDao scheduledAxeStatusDao() {
        ScheduledAxeStatusDao_Impl scheduledAxeStatusDao_Impl;
        if (this.scheduledAxeStatusDao != null) {
            return this.scheduledAxeStatusDao;
        }
        synchronized (this) {
            if (this.scheduledAxeStatusDao == null) {
                this.scheduledAxeStatusDao = new ScheduledAxeStatusDao_Impl(this);
            }
            scheduledAxeStatusDao_Impl = this.scheduledAxeStatusDao;
        }
        return scheduledAxeStatusDao_Impl;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Watches the six tables by name with no shadow tables and no views, so a write to any of
        // them notifies observers of that table; a new table must be added here as well as to the
        // CREATE and validation code.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AxeStatus", "AxeStatusLine", "PrimaryData", "ScheduledAxeStatus", "DataFetchStatus", "AxeRegistry");
    }
}
