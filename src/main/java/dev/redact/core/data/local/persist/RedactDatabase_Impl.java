/*
 * Defines the concrete Room database behind RedactDatabase: it declares nine tables, builds them
 * in a new file, checks them after creation or migration, and hands out one lazily built DAO
 * object per accessor. The helper from createOpenHelper runs createAllTables and then onCreate on
 * a new file. On an older file it runs onPreMigrate, the migrations and onPostMigrate. In both
 * cases onValidateSchema compares every table with the expected layout. On every open, onOpen
 * turns on foreign keys and starts change tracking. The same nine table names appear in
 * createInvalidationTracker, clearAllTables, dropAllTables and onValidateSchema, so a table added
 * to one list has to be added to all of them.
 */
package dev.redact.core.data.local.persist;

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

import dev.redact.core.data.entity.dto.SchedulerAxeRunDao;
import dev.redact.core.data.entity.dto.SchedulerAxeRunDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redact.AppDatabase;
import redact.AxeAuthRepository;
import redact.AxeDao;
import redact.AxeDao2;
import redact.AxeDao2_Impl;
import redact.HashUtil;
import redact.Intrinsics;
import redact.RedactAutoMigration;
import redact.RedactMigration;
import redact.ScheduledAxeDao;
import redact.SessionStatsDao;
import redact.SessionStatsDao_Impl;
import redact.SetupDao;
import redact.SetupDaoApi;
import redact.SqlUtil;
import redact.StatsReportDao;
import redact.StatsReportDao_Impl;
import redact.TableInfoHelper;
import redact.ThingDeletedDao2;
import redact.ThingDeletedDao2_Impl;
import redact.ThingEnrichedContentDao;
import redact.ThingEnrichedContentDao_Impl;

/**
 * The DAO fields below are shared between threads, and each is filled on first request under the
 * lock on this instance. Because they are volatile, the unlocked first read in an accessor sees an
 * instance that another thread published inside the lock.
 */
public final class RedactDatabase_Impl extends RedactDatabase {
    /**
     * Holds the object returned by getAxeDao2 and stays null until that accessor's first call.
     */
    public volatile AxeDao2_Impl axeDao;
    /**
     * Holds the AppDatabase that getAxeAuthRepository returns.
     */
    public volatile AppDatabase setupDao;
    /**
     * Holds the SetupDao that getSetupDaoApi returns.
     */
    public volatile SetupDao sessionDao;
    /**
     * Holds the object returned by getStatsReportDao.
     */
    public volatile StatsReportDao_Impl statsReportDao;
    /**
     * Holds the SessionStatsDao_Impl that getSessionStatsDao returns.
     */
    public volatile SessionStatsDao_Impl thingDeletedDao;
    /**
     * Holds the object returned by getThingEnrichedContentDao.
     */
    public volatile ThingEnrichedContentDao_Impl thingEnrichedContentDao;
    /**
     * Holds the object returned by getThingDeletedDao2.
     */
    public volatile ThingDeletedDao2_Impl thingDeletedDao2;
    /**
     * Holds the AxeDao that getScheduledAxeDao returns.
     */
    public volatile AxeDao scheduledAxeDao;
    /**
     * Holds the object returned by getSchedulerAxeRunDao.
     */
    public volatile SchedulerAxeRunDao_Impl schedulerAxeRunDaoImpl;

    /**
     * Registers the nine tables whose writes notify observers of this database. The names must
     * match the tables created in createAllTables exactly.
     */
    @Override // redact.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // None of the tables is backed by a shadow table and no views are declared, so both maps
        // stay empty.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Axe", "AxeAuth", "RedactSetup", "RedactSession", "RedactStatsReport", "ThingDeleted", "ThingDeletedEnrichedContent", "ScheduledAxe", "ScheduledAxeRun");
    }

    /**
     * Empties every table in one transaction. Foreign keys are checked only at commit, so the
     * order of the deletes does not matter.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries,
        // because the deletes, the checkpoint and VACUUM all block.
        super.assertNotMainThread();
        // Getting the writable database opens the file, and on the first access this also runs
        // creation or migration and then validation.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Sessions that point at RedactStatsReport and enriched-content rows that point at
            // ThingDeleted are deleted along with their parents, so no dangling reference remains
            // at commit.
            SqlUtil.execAll(db, "DELETE FROM `Axe`", "DELETE FROM `AxeAuth`", "DELETE FROM `RedactSetup`", "DELETE FROM `RedactSession`", "DELETE FROM `RedactStatsReport`", "DELETE FROM `ThingDeleted`", "DELETE FROM `ThingDeletedEnrichedContent`", "DELETE FROM `ScheduledAxe`", "DELETE FROM `ScheduledAxeRun`");
            // If this line is not reached, endTransaction below rolls back every delete.
            super.setTransactionSuccessful();
        } finally {
            // Commits when the transaction was marked successful and rolls back otherwise; this
            // runs even when a delete throws.
            super.endTransaction();
            // The full checkpoint copies committed pages from the write-ahead log into the main
            // database file. The cursor is closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open. In that case the file keeps its freed pages.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the SQLite helper that serves every connection; nothing is opened here. The
     * delegate's methods run later, when the database is first accessed.
     */
    @Override // redact.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 6 is the schema version recorded in the file, and a file at a lower version goes through
        // migration. Changing any table means raising this number and updating both the SQL and
        // the expected TableInfo below.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override // redact.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Runs only for a file with no schema yet, and IF NOT EXISTS makes a repeated call
                // harmless. AxeAuth's primary key spans id, axeId and deletedAt, so the same id
                // and axeId may appear again as long as deletedAt differs.
                SqlUtil.execAll(db, "CREATE TABLE IF NOT EXISTS `Axe` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `showReloadProfileButton` INTEGER NOT NULL, `unstable` INTEGER NOT NULL, `brandColorHex` TEXT NOT NULL, `iconName` TEXT NOT NULL, `formSchema` TEXT NOT NULL, `loginPageHeading` TEXT NOT NULL, `loginPageDescription` TEXT NOT NULL, `mainPageHeading` TEXT NOT NULL, `blockTitle` TEXT NOT NULL, `blockDescription` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `AxeAuth` (`axeId` TEXT NOT NULL, `contentJson` TEXT, `name` TEXT NOT NULL, `profilePicture` TEXT, `active` INTEGER NOT NULL, `id` TEXT NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`id`, `axeId`, `deletedAt`))", "CREATE INDEX IF NOT EXISTS `index_AxeAuth_axeId` ON `AxeAuth` (`axeId`)", "CREATE TABLE IF NOT EXISTS `RedactSetup` (`id` TEXT NOT NULL, `axeId` TEXT NOT NULL, `mode` TEXT NOT NULL, `authId` TEXT NOT NULL, `configJson` TEXT NOT NULL, `configureTime` INTEGER NOT NULL, `isScheduleSetup` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))");
                // RedactSession.statsReportId may be null or must name an existing
                // RedactStatsReport.id. With NO ACTION, deleting a report that a session still
                // references fails once onOpen has turned foreign keys on.
                SqlUtil.execAll(db, "CREATE TABLE IF NOT EXISTS `RedactSession` (`axeId` TEXT NOT NULL, `setupId` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `finishedAt` INTEGER, `statsReportId` TEXT, `state` TEXT, `ephemeral` INTEGER NOT NULL DEFAULT 0, `id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`statsReportId`) REFERENCES `RedactStatsReport`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE INDEX IF NOT EXISTS `index_RedactSession_axeId` ON `RedactSession` (`axeId`)", "CREATE INDEX IF NOT EXISTS `index_RedactSession_setupId` ON `RedactSession` (`setupId`)", "CREATE INDEX IF NOT EXISTS `index_RedactSession_statsReportId` ON `RedactSession` (`statsReportId`)");
                // The unique index on startTime and axeId rejects a second stats report with the
                // same pair. For example, two reports for one axeId that both start at 1000 cannot
                // coexist.
                SqlUtil.execAll(db, "CREATE INDEX IF NOT EXISTS `index_RedactSession_ephemeral` ON `RedactSession` (`ephemeral`)", "CREATE TABLE IF NOT EXISTS `RedactStatsReport` (`startTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `estimateTotal` INTEGER, `estimateRemaining` INTEGER, `estimateDurationRemaining` INTEGER, `seenTotal` INTEGER NOT NULL, `seenPerSecond` REAL NOT NULL, `deletedTotal` INTEGER NOT NULL, `deletedPerSecond` REAL NOT NULL, `contentJson` TEXT NOT NULL, `axeId` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_RedactStatsReport_startTime_axeId` ON `RedactStatsReport` (`startTime`, `axeId`)", "CREATE TABLE IF NOT EXISTS `ThingDeleted` (`thingId` TEXT NOT NULL, `mode` TEXT NOT NULL, `thingJson` TEXT NOT NULL, `status` TEXT NOT NULL, `redactSession` TEXT NOT NULL, `date` INTEGER, `pills` TEXT, `deletedAt` INTEGER, `selected` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `username` TEXT, `timestamp` INTEGER NOT NULL, `id` TEXT NOT NULL, `mediaUrl` TEXT, PRIMARY KEY(`id`))");
                // Each ThingDeletedEnrichedContent row must name an existing ThingDeleted id.
                // ThingDeleted.redactSession has only an index, with no foreign key.
                SqlUtil.execAll(db, "CREATE INDEX IF NOT EXISTS `index_ThingDeleted_thingId` ON `ThingDeleted` (`thingId`)", "CREATE INDEX IF NOT EXISTS `index_ThingDeleted_redactSession` ON `ThingDeleted` (`redactSession`)", "CREATE TABLE IF NOT EXISTS `ThingDeletedEnrichedContent` (`thingId` TEXT NOT NULL, `text` TEXT, `mediaUrl` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`thingId`) REFERENCES `ThingDeleted`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE INDEX IF NOT EXISTS `index_ThingDeletedEnrichedContent_thingId` ON `ThingDeletedEnrichedContent` (`thingId`)");
                // SQLite's AUTOINCREMENT means ScheduledAxeRun ids are never reused after a
                // delete. The row stored at id 42 in room_master_table holds the identity hash,
                // which must equal the first hash passed to RoomOpenHelper below, or the identity
                // check on open throws.
                SqlUtil.execAll(db, "CREATE TABLE IF NOT EXISTS `ScheduledAxe` (`id` TEXT NOT NULL, `count` INTEGER NOT NULL, `scalar` TEXT NOT NULL, `time` INTEGER NOT NULL, `setupId` TEXT NOT NULL, `name` TEXT NOT NULL, `serviceSetupId` INTEGER NOT NULL, `scheduledAt` INTEGER NOT NULL, `lastRanAt` INTEGER, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `ScheduledAxeRun` (`scheduleId` TEXT NOT NULL, `sessionId` TEXT, `startedAt` INTEGER NOT NULL, `completedAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40258d89a6fdf1b56af6db40e79800c2')");
            }

            // Used when migration falls back to destruction: it drops all nine tables so that
            // createAllTables can rebuild them, and every row is lost.
            @Override // redact.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                SqlUtil.execAll(db, "DROP TABLE IF EXISTS `Axe`", "DROP TABLE IF EXISTS `AxeAuth`", "DROP TABLE IF EXISTS `RedactSetup`", "DROP TABLE IF EXISTS `RedactSession`");
                SqlUtil.execAll(db, "DROP TABLE IF EXISTS `RedactStatsReport`", "DROP TABLE IF EXISTS `ThingDeleted`", "DROP TABLE IF EXISTS `ThingDeletedEnrichedContent`", "DROP TABLE IF EXISTS `ScheduledAxe`");
                db.execSQL("DROP TABLE IF EXISTS `ScheduledAxeRun`");
                // mCallbacks is null when the builder registered no callbacks, hence the check.
                List list = RedactDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            // Called on a new file after the tables have been created and validated.
            @Override // redact.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                List list = RedactDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            // Called before the migrations run. DBUtil.dropFtsSyncTriggers removes Room's FTS
            // content-sync triggers, and none of the nine tables declared here is an FTS table.
            @Override // redact.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing runs after migration here; onValidateSchema then checks the migrated tables.
            @Override // redact.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // redact.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                RedactDatabase_Impl.this.mDatabase = db;
                // SQLite leaves foreign-key enforcement off by default, and the setting belongs to
                // each connection, so it is set again on every open. Without it, the two
                // REFERENCES clauses are not enforced.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares change tracking on this connection for the tables named in
                // createInvalidationTracker.
                RedactDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = RedactDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        // Each registered callback's onOpen runs last, once foreign keys and
                        // tracking are already in place.
                        callback.onOpen(db);
                    }
                }
            }

            // Checks the nine tables in creation order and returns failure at the first
            // difference, so the message names only that table. Success is returned only once all
            // nine match.
            @Override // redact.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are: name, SQL type, not-null, position in the primary key (0
                // when outside it), default value, and origin code. The 13 entries match the 13
                // columns of the Axe CREATE statement.
                HashMap hashMap = new HashMap(13);
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
                hashMap.put("showReloadProfileButton", new TableInfo.Column("showReloadProfileButton", "INTEGER", true, 0, null, 1));
                hashMap.put("unstable", new TableInfo.Column("unstable", "INTEGER", true, 0, null, 1));
                hashMap.put("brandColorHex", new TableInfo.Column("brandColorHex", "TEXT", true, 0, null, 1));
                hashMap.put("iconName", new TableInfo.Column("iconName", "TEXT", true, 0, null, 1));
                hashMap.put("formSchema", new TableInfo.Column("formSchema", "TEXT", true, 0, null, 1));
                hashMap.put("loginPageHeading", new TableInfo.Column("loginPageHeading", "TEXT", true, 0, null, 1));
                hashMap.put("loginPageDescription", new TableInfo.Column("loginPageDescription", "TEXT", true, 0, null, 1));
                hashMap.put("mainPageHeading", new TableInfo.Column("mainPageHeading", "TEXT", true, 0, null, 1));
                hashMap.put("blockTitle", new TableInfo.Column("blockTitle", "TEXT", true, 0, null, 1));
                // putAndCreateSet adds the last column and returns the set used as the table's
                // foreign keys. Axe adds no key to it.
                HashSet foreignKeys = TableInfoHelper.putAndCreateSet(hashMap, "blockDescription", new TableInfo.Column("blockDescription", "TEXT", true, 0, null, 1), 0);
                // Axe declares no indices.
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("Axe", hashMap, foreignKeys, hashSet);
                // TableInfo.read loads the live columns, keys and indices from the file. equals
                // compares all of them, so a changed type, nullability, default or key position is
                // reported.
                TableInfo existing = TableInfo.read(db, "Axe");
                if (!tableInfo.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("Axe(dev.redact.core.data.entity.model.Axe).\n Expected:\n", tableInfo, "\n Found:\n", existing));
                }
                HashMap hashMap2 = new HashMap(7);
                // Key positions 1, 2 and 3 for id, axeId and deletedAt mirror PRIMARY KEY(`id`,
                // `axeId`, `deletedAt`). Reordering the key columns in the SQL would make this
                // check fail.
                hashMap2.put("axeId", new TableInfo.Column("axeId", "TEXT", true, 2, null, 1));
                hashMap2.put("contentJson", new TableInfo.Column("contentJson", "TEXT", false, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, 1));
                hashMap2.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                HashSet foreignKeys2 = TableInfoHelper.putAndCreateSet(hashMap2, "deletedAt", new TableInfo.Column("deletedAt", "INTEGER", true, 3, null, 1), 0);
                HashSet hashSet2 = new HashSet(1);
                // The direction is ASC because the CREATE INDEX statement gives none.
                hashSet2.add(new TableInfo.Index("index_AxeAuth_axeId", false, Arrays.asList("axeId"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("AxeAuth", hashMap2, foreignKeys2, hashSet2);
                TableInfo existing2 = TableInfo.read(db, "AxeAuth");
                if (!tableInfo2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("AxeAuth(dev.redact.core.data.entity.model.AxeAuth).\n Expected:\n", tableInfo2, "\n Found:\n", existing2));
                }
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap3.put("axeId", new TableInfo.Column("axeId", "TEXT", true, 0, null, 1));
                hashMap3.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, 1));
                hashMap3.put("authId", new TableInfo.Column("authId", "TEXT", true, 0, null, 1));
                hashMap3.put("configJson", new TableInfo.Column("configJson", "TEXT", true, 0, null, 1));
                hashMap3.put("configureTime", new TableInfo.Column("configureTime", "INTEGER", true, 0, null, 1));
                // The expected default is the literal text false, as written in the CREATE
                // statement. A file whose column default reads 0 would not match.
                HashSet foreignKeys3 = TableInfoHelper.putAndCreateSet(hashMap3, "isScheduleSetup", new TableInfo.Column("isScheduleSetup", "INTEGER", true, 0, "false", 1), 0);
                HashSet hashSet3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("RedactSetup", hashMap3, foreignKeys3, hashSet3);
                TableInfo existing3 = TableInfo.read(db, "RedactSetup");
                if (!tableInfo3.equals(existing3)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("RedactSetup(dev.redact.core.data.entity.model.RedactSetup).\n Expected:\n", tableInfo3, "\n Found:\n", existing3));
                }
                HashMap hashMap4 = new HashMap(8);
                hashMap4.put("axeId", new TableInfo.Column("axeId", "TEXT", true, 0, null, 1));
                hashMap4.put("setupId", new TableInfo.Column("setupId", "TEXT", true, 0, null, 1));
                hashMap4.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, 1));
                hashMap4.put("finishedAt", new TableInfo.Column("finishedAt", "INTEGER", false, 0, null, 1));
                hashMap4.put("statsReportId", new TableInfo.Column("statsReportId", "TEXT", false, 0, null, 1));
                hashMap4.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                // The expected default of 0 matches DEFAULT 0 in the SQL.
                hashMap4.put("ephemeral", new TableInfo.Column("ephemeral", "INTEGER", true, 0, "0", 1));
                // The set returned here receives RedactSession's single foreign key on the next
                // line.
                HashSet foreignKeys4 = TableInfoHelper.putAndCreateSet(hashMap4, "id", new TableInfo.Column("id", "TEXT", true, 1, null, 1), 1);
                // Expects statsReportId to reference RedactStatsReport.id, with NO ACTION on both
                // update and delete.
                foreignKeys4.add(new TableInfo.ForeignKey("RedactStatsReport", "NO ACTION", "NO ACTION", Arrays.asList("statsReportId"), Arrays.asList("id")));
                // All four single-column RedactSession indices must exist under exactly these
                // names.
                HashSet hashSet4 = new HashSet(4);
                hashSet4.add(new TableInfo.Index("index_RedactSession_axeId", false, Arrays.asList("axeId"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_RedactSession_setupId", false, Arrays.asList("setupId"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_RedactSession_statsReportId", false, Arrays.asList("statsReportId"), Arrays.asList("ASC")));
                hashSet4.add(new TableInfo.Index("index_RedactSession_ephemeral", false, Arrays.asList("ephemeral"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("RedactSession", hashMap4, foreignKeys4, hashSet4);
                TableInfo existing4 = TableInfo.read(db, "RedactSession");
                if (!tableInfo4.equals(existing4)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("RedactSession(dev.redact.core.data.entity.model.RedactSession).\n Expected:\n", tableInfo4, "\n Found:\n", existing4));
                }
                // Twelve columns, ending with id as the sole primary-key column.
                HashMap hashMap5 = new HashMap(12);
                hashMap5.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                hashMap5.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap5.put("estimateTotal", new TableInfo.Column("estimateTotal", "INTEGER", false, 0, null, 1));
                hashMap5.put("estimateRemaining", new TableInfo.Column("estimateRemaining", "INTEGER", false, 0, null, 1));
                hashMap5.put("estimateDurationRemaining", new TableInfo.Column("estimateDurationRemaining", "INTEGER", false, 0, null, 1));
                hashMap5.put("seenTotal", new TableInfo.Column("seenTotal", "INTEGER", true, 0, null, 1));
                // The two per-second rates are REAL, so a file that holds them as INTEGER fails
                // this check.
                hashMap5.put("seenPerSecond", new TableInfo.Column("seenPerSecond", "REAL", true, 0, null, 1));
                hashMap5.put("deletedTotal", new TableInfo.Column("deletedTotal", "INTEGER", true, 0, null, 1));
                hashMap5.put("deletedPerSecond", new TableInfo.Column("deletedPerSecond", "REAL", true, 0, null, 1));
                hashMap5.put("contentJson", new TableInfo.Column("contentJson", "TEXT", true, 0, null, 1));
                hashMap5.put("axeId", new TableInfo.Column("axeId", "TEXT", true, 0, null, 1));
                HashSet foreignKeys5 = TableInfoHelper.putAndCreateSet(hashMap5, "id", new TableInfo.Column("id", "TEXT", true, 1, null, 1), 0);
                HashSet hashSet5 = new HashSet(1);
                // The index is expected to be unique, so removing UNIQUE from the SQL would make
                // equals fail.
                hashSet5.add(new TableInfo.Index("index_RedactStatsReport_startTime_axeId", true, Arrays.asList("startTime", "axeId"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo5 = new TableInfo("RedactStatsReport", hashMap5, foreignKeys5, hashSet5);
                TableInfo existing5 = TableInfo.read(db, "RedactStatsReport");
                if (!tableInfo5.equals(existing5)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("RedactStatsReport(dev.redact.core.data.entity.model.RedactStatsReport).\n Expected:\n", tableInfo5, "\n Found:\n", existing5));
                }
                // Fourteen columns, of which date, pills, deletedAt, username and mediaUrl are the
                // nullable ones.
                HashMap hashMap6 = new HashMap(14);
                hashMap6.put("thingId", new TableInfo.Column("thingId", "TEXT", true, 0, null, 1));
                hashMap6.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, 1));
                hashMap6.put("thingJson", new TableInfo.Column("thingJson", "TEXT", true, 0, null, 1));
                hashMap6.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap6.put("redactSession", new TableInfo.Column("redactSession", "TEXT", true, 0, null, 1));
                hashMap6.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
                hashMap6.put("pills", new TableInfo.Column("pills", "TEXT", false, 0, null, 1));
                hashMap6.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, null, 1));
                hashMap6.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
                hashMap6.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
                hashMap6.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                hashMap6.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                hashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                HashSet foreignKeys6 = TableInfoHelper.putAndCreateSet(hashMap6, "mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0, null, 1), 0);
                // Two plain indices, on thingId and on redactSession.
                HashSet hashSet6 = new HashSet(2);
                hashSet6.add(new TableInfo.Index("index_ThingDeleted_thingId", false, Arrays.asList("thingId"), Arrays.asList("ASC")));
                hashSet6.add(new TableInfo.Index("index_ThingDeleted_redactSession", false, Arrays.asList("redactSession"), Arrays.asList("ASC")));
                TableInfo tableInfo6 = new TableInfo("ThingDeleted", hashMap6, foreignKeys6, hashSet6);
                TableInfo existing6 = TableInfo.read(db, "ThingDeleted");
                if (!tableInfo6.equals(existing6)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("ThingDeleted(dev.redact.core.data.entity.model.ThingDeleted).\n Expected:\n", tableInfo6, "\n Found:\n", existing6));
                }
                HashMap hashMap7 = new HashMap(4);
                hashMap7.put("thingId", new TableInfo.Column("thingId", "TEXT", true, 0, null, 1));
                hashMap7.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                hashMap7.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", false, 0, null, 1));
                HashSet foreignKeys7 = TableInfoHelper.putAndCreateSet(hashMap7, "id", new TableInfo.Column("id", "TEXT", true, 1, null, 1), 1);
                // Expects thingId to reference ThingDeleted.id, the link that clearAllTables
                // relies on deferring.
                foreignKeys7.add(new TableInfo.ForeignKey("ThingDeleted", "NO ACTION", "NO ACTION", Arrays.asList("thingId"), Arrays.asList("id")));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableInfo.Index("index_ThingDeletedEnrichedContent_thingId", false, Arrays.asList("thingId"), Arrays.asList("ASC")));
                TableInfo tableInfo7 = new TableInfo("ThingDeletedEnrichedContent", hashMap7, foreignKeys7, hashSet7);
                TableInfo existing7 = TableInfo.read(db, "ThingDeletedEnrichedContent");
                if (!tableInfo7.equals(existing7)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("ThingDeletedEnrichedContent(dev.redact.core.data.entity.model.ThingDeletedEnrichedContent).\n Expected:\n", tableInfo7, "\n Found:\n", existing7));
                }
                // Ten ScheduledAxe columns with id as the key; lastRanAt is the only nullable
                // column.
                HashMap hashMap8 = new HashMap(10);
                hashMap8.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap8.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                hashMap8.put("scalar", new TableInfo.Column("scalar", "TEXT", true, 0, null, 1));
                hashMap8.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap8.put("setupId", new TableInfo.Column("setupId", "TEXT", true, 0, null, 1));
                hashMap8.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap8.put("serviceSetupId", new TableInfo.Column("serviceSetupId", "INTEGER", true, 0, null, 1));
                hashMap8.put("scheduledAt", new TableInfo.Column("scheduledAt", "INTEGER", true, 0, null, 1));
                hashMap8.put("lastRanAt", new TableInfo.Column("lastRanAt", "INTEGER", false, 0, null, 1));
                HashSet foreignKeys8 = TableInfoHelper.putAndCreateSet(hashMap8, "enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("ScheduledAxe", hashMap8, foreignKeys8, hashSet8);
                TableInfo existing8 = TableInfo.read(db, "ScheduledAxe");
                if (!tableInfo8.equals(existing8)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("ScheduledAxe(dev.redact.core.data.entity.model.ScheduledAxe).\n Expected:\n", tableInfo8, "\n Found:\n", existing8));
                }
                HashMap hashMap9 = new HashMap(5);
                hashMap9.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", true, 0, null, 1));
                hashMap9.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
                hashMap9.put("startedAt", new TableInfo.Column("startedAt", "INTEGER", true, 0, null, 1));
                hashMap9.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", true, 0, null, 1));
                // The expected id is an INTEGER at key position 1.
                HashSet foreignKeys9 = TableInfoHelper.putAndCreateSet(hashMap9, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
                HashSet hashSet9 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("ScheduledAxeRun", hashMap9, foreignKeys9, hashSet9);
                TableInfo existing9 = TableInfo.read(db, "ScheduledAxeRun");
                // The last table reverses the test: a match here means all nine tables passed, so
                // success is returned with no message.
                if (tableInfo9.equals(existing9)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("ScheduledAxeRun(dev.redact.core.data.entity.model.ScheduledAxeRun).\n Expected:\n", tableInfo9, "\n Found:\n", existing9));
            }
        }, "40258d89a6fdf1b56af6db40e79800c2", "1de2ec42b2250a48a8fb9474059d53ce");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter("context", context);
        // The builder's factory creates the helper for the configured file name, and a null name
        // gives an in-memory database. The two false flags leave the no-backup directory and data
        // loss on recovery turned off.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelperCallback, false, false));
    }

    /**
     * Returns three migration objects in this order. Room chains the ones whose start and end
     * versions lead from the file's version up to 6.
     */
    @Override // redact.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        ArrayList migrations = new ArrayList();
        migrations.add(new RedactMigration(0));
        migrations.add(new RedactAutoMigration(1));
        migrations.add(new RedactMigration(1));
        return migrations;
    }

    /**
     * Empty, so the builder does not need any auto-migration spec object supplied.
     */
    @Override // redact.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * The builder checks that each converter class listed here was supplied. SchedulerAxeRunDao
     * takes its list from its implementation, and every other DAO type here needs none.
     */
    @Override // redact.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(AxeDao2.class, Collections.emptyList());
        map.put(AxeAuthRepository.class, Collections.emptyList());
        map.put(SetupDaoApi.class, Collections.emptyList());
        map.put(StatsReportDao.class, Collections.emptyList());
        map.put(SessionStatsDao.class, Collections.emptyList());
        map.put(ThingEnrichedContentDao.class, Collections.emptyList());
        map.put(ThingDeletedDao2.class, Collections.emptyList());
        map.put(ScheduledAxeDao.class, Collections.emptyList());
        map.put(SchedulerAxeRunDao.class, SchedulerAxeRunDao_Impl.getRequiredConverters());
        return map;
    }

    /**
     * Creates the AppDatabase on first use. Once the field is set, the unlocked read returns
     * quickly. Under the lock the field is checked again, so two threads arriving together still
     * create only one instance, and the copy taken inside the lock is what gets returned.
     */
    @Override // dev.redact.core.data.local.persist.RedactDatabase
    public final AxeAuthRepository getAxeAuthRepository() {
        AppDatabase appDatabase;
        if (this.setupDao != null) {
            return this.setupDao;
        }
        // Every accessor locks this same database instance, so first-time creation of different
        // DAOs is serialised.
        synchronized (this) {
            if (this.setupDao == null) {
                this.setupDao = new AppDatabase(this);
            }
            appDatabase = this.setupDao;
        }
        return appDatabase;
    }

    /**
     * Follows the same double-checked steps and keeps the AxeDao2_Impl in axeDao.
     */
    @Override // dev.redact.core.data.local.persist.RedactDatabase
    public final AxeDao2 getAxeDao2() {
        AxeDao2_Impl axeDao2_Impl;
        if (this.axeDao != null) {
            return this.axeDao;
        }
        synchronized (this) {
            if (this.axeDao == null) {
                this.axeDao = new AxeDao2_Impl(this);
            }
            axeDao2_Impl = this.axeDao;
        }
        return axeDao2_Impl;
    }

    /**
     * Builds an AxeDao on first use, keeps it in scheduledAxeDao and returns it as
     * ScheduledAxeDao.
     */
    @Override // dev.redact.core.data.local.persist.RedactDatabase
    public final ScheduledAxeDao getScheduledAxeDao() {
        AxeDao axeDao;
        if (this.scheduledAxeDao != null) {
            return this.scheduledAxeDao;
        }
        synchronized (this) {
            if (this.scheduledAxeDao == null) {
                this.scheduledAxeDao = new AxeDao(this);
            }
            axeDao = this.scheduledAxeDao;
        }
        return axeDao;
    }

    /**
     * Creates the SchedulerAxeRunDao_Impl once; every later call returns that same instance from
     * schedulerAxeRunDaoImpl.
     */
    @Override // dev.redact.core.data.local.persist.RedactDatabase
    public final SchedulerAxeRunDao getSchedulerAxeRunDao() {
        SchedulerAxeRunDao_Impl schedulerAxeRunDao_Impl;
        if (this.schedulerAxeRunDaoImpl != null) {
            return this.schedulerAxeRunDaoImpl;
        }
        synchronized (this) {
            if (this.schedulerAxeRunDaoImpl == null) {
                this.schedulerAxeRunDaoImpl = new SchedulerAxeRunDao_Impl(this);
            }
            schedulerAxeRunDao_Impl = this.schedulerAxeRunDaoImpl;
        }
        return schedulerAxeRunDao_Impl;
    }

    /**
     * Creates the StatsReportDao_Impl once under the lock and reuses it after that.
     */
    @Override // dev.redact.core.data.local.persist.RedactDatabase
    public final StatsReportDao getStatsReportDao() {
        StatsReportDao_Impl statsReportDao_Impl;
        if (this.statsReportDao != null) {
            return this.statsReportDao;
        }
        synchronized (this) {
            if (this.statsReportDao == null) {
                this.statsReportDao = new StatsReportDao_Impl(this);
            }
            statsReportDao_Impl = this.statsReportDao;
        }
        return statsReportDao_Impl;
    }

    /**
     * Stores the SetupDao in the field named sessionDao and returns it through the SetupDaoApi
     * type.
     */
    @Override // dev.redact.core.data.local.persist.RedactDatabase
    public final SetupDaoApi getSetupDaoApi() {
        SetupDao setupDao;
        if (this.sessionDao != null) {
            return this.sessionDao;
        }
        synchronized (this) {
            if (this.sessionDao == null) {
                this.sessionDao = new SetupDao(this);
            }
            setupDao = this.sessionDao;
        }
        return setupDao;
    }

    /**
     * Stores the SessionStatsDao_Impl in the field named thingDeletedDao and returns it as
     * SessionStatsDao.
     */
    @Override // dev.redact.core.data.local.persist.RedactDatabase
    public final SessionStatsDao getSessionStatsDao() {
        SessionStatsDao_Impl sessionStatsDao_Impl;
        if (this.thingDeletedDao != null) {
            return this.thingDeletedDao;
        }
        synchronized (this) {
            if (this.thingDeletedDao == null) {
                this.thingDeletedDao = new SessionStatsDao_Impl(this);
            }
            sessionStatsDao_Impl = this.thingDeletedDao;
        }
        return sessionStatsDao_Impl;
    }

    /**
     * Creates the ThingDeletedDao2_Impl once and returns the cached instance on later calls.
     */
    @Override // dev.redact.core.data.local.persist.RedactDatabase
    public final ThingDeletedDao2 getThingDeletedDao2() {
        ThingDeletedDao2_Impl thingDeletedDao2_Impl;
        if (this.thingDeletedDao2 != null) {
            return this.thingDeletedDao2;
        }
        synchronized (this) {
            if (this.thingDeletedDao2 == null) {
                this.thingDeletedDao2 = new ThingDeletedDao2_Impl(this);
            }
            thingDeletedDao2_Impl = this.thingDeletedDao2;
        }
        return thingDeletedDao2_Impl;
    }

    /**
     * Creates the ThingEnrichedContentDao_Impl once; later calls return it without taking the
     * lock.
     */
    @Override // dev.redact.core.data.local.persist.RedactDatabase
    public final ThingEnrichedContentDao getThingEnrichedContentDao() {
        ThingEnrichedContentDao_Impl thingEnrichedContentDao_Impl;
        if (this.thingEnrichedContentDao != null) {
            return this.thingEnrichedContentDao;
        }
        synchronized (this) {
            if (this.thingEnrichedContentDao == null) {
                this.thingEnrichedContentDao = new ThingEnrichedContentDao_Impl(this);
            }
            thingEnrichedContentDao_Impl = this.thingEnrichedContentDao;
        }
        return thingEnrichedContentDao_Impl;
    }
}
