/*
 * Concrete Room database for a single NoteMetadata table. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates, drops, validates and opens that table. It then passes the configured
 * context and name to the configured SQLite helper factory. On open, the delegate stores the
 * database in mDatabase and starts the invalidation tracker, which observes only NoteMetadata. The
 * DAO is created lazily, and one instance is shared per database object.
 */
package dev.redact.core.data.local.metadata;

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

import redact.Intrinsics;
import redact.NoteMetadataDao;
import redact.NoteMetadataDao_Impl;
import redact.SqlUtil;
import redact.TableInfoHelper;

public final class MetadataDatabase_Impl extends MetadataDatabase {
    /**
     * Volatile so that the unlocked first check in getNoteMetadataDao sees an instance fully
     * published by another thread.
     */
    public volatile NoteMetadataDao_Impl noteMetadataDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table is renamed for observers and no view depends on a table.
        Map<String, String> hashMap = new HashMap<>(0);
        Map<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, new String[]{"NoteMetadata"});
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the delete, checkpoint and vacuum below
        // block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes the rows inside a transaction so the wipe is all or nothing.
            SqlUtil.execAll(db, "DELETE FROM `NoteMetadata`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs whether or not the delete succeeded. The checkpoint folds the
            // write-ahead log into the main file. VACUUM is skipped while an enclosing transaction
            // is still open, since SQLite refuses it inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 given to the delegate is the schema version. RoomOpenHelper compares the two hash
        // strings after the delegate with the identity stored in room_master_table when the file
        // is opened.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // axeId is the text primary key and main is required, while other and
                // dataDownloadUrl may be null. Row 42 of room_master_table records the schema
                // identity that later opens check.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `NoteMetadata` (`axeId` TEXT NOT NULL, `main` TEXT NOT NULL, `other` TEXT, `dataDownloadUrl` TEXT, PRIMARY KEY(`axeId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b632f56f2b0f72e8b19c39b98e287bc')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `NoteMetadata`");
                // On drop, as on create, callbacks are only touched, not invoked. onOpen is the
                // one hook that forwards to them.
                List<? extends RoomDatabase.Callback> list = MetadataDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List<? extends RoomDatabase.Callback> list = MetadataDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Stores the live handle before the invalidation tracker is initialised on the
                // same open database.
                MetadataDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                MetadataDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = MetadataDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected shape: four TEXT columns, with axeId at primary-key position
                // 1 and the others at 0. Nullability matches the CREATE statement and there are no
                // indices. The set returned by the helper fills the foreign-key slot of TableInfo.
                HashMap hashMap = new HashMap(4);
                hashMap.put("axeId", new TableInfo.Column("axeId", "TEXT", true, 1, null, 1));
                hashMap.put("main", new TableInfo.Column("main", "TEXT", true, 0, null, 1));
                hashMap.put("other", new TableInfo.Column("other", "TEXT", false, 0, null, 1));
                Set set = TableInfoHelper.putAndCreateSet(hashMap, "dataDownloadUrl", new TableInfo.Column("dataDownloadUrl", "TEXT", false, 0, null, 1), 0);
                TableInfo tableInfo = new TableInfo("NoteMetadata", hashMap, set, new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "NoteMetadata");
                // Any difference from the table on disk, such as main being nullable, fails
                // validation and reports both shapes instead of opening.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "NoteMetadata(dev.redact.core.data.entity.model.NoteMetadata).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4b632f56f2b0f72e8b19c39b98e287bc", "e7f3093cee720aba0fd4474d19e1629f");
        Context context = databaseConfiguration.context;
        // The context must be non-null before the helper configuration is built. The two false
        // flags turn off the no-backup directory and data loss on recovery.
        Intrinsics.checkNotNullParameter("context", context);
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false));
    }

    /**
     * No automatic migrations or specs are registered, so both methods return new empty
     * collections.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares that the DAO needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(NoteMetadataDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final NoteMetadataDao getNoteMetadataDao() {
        // Double-checked locking. The fast path returns the cached DAO without locking, and the
        // synchronized recheck makes two racing first callers end up with the same instance.
        NoteMetadataDao_Impl noteMetadataDao_Impl;
        if (this.noteMetadataDao != null) {
            return this.noteMetadataDao;
        }
        synchronized (this) {
            if (this.noteMetadataDao == null) {
                this.noteMetadataDao = new NoteMetadataDao_Impl(this);
            }
            noteMetadataDao_Impl = this.noteMetadataDao;
        }
        return noteMetadataDao_Impl;
    }
}
