/*
 * Implements the Room database with two tables, CachedPurchase and Entitlement, at schema version
 * 1. createOpenHelper wraps a RoomOpenHelper delegate in the open-helper factory from the
 * configuration. The delegate creates, drops and validates both tables, and on open it stores the
 * database and starts invalidation tracking before running callbacks. The entitlement DAO is built
 * lazily and reused. clearAllTables empties both tables inside one transaction.
 */
package dev.redact.billing.data.database;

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

import redact.EntitlementDao;
import redact.EntitlementDao_Impl;
import redact.HashUtil;
import redact.Intrinsics;
import redact.PurchaseDao;
import redact.SqlUtil;
import redact.TableInfoHelper;

public final class BillingDatabase_Impl extends BillingDatabase {
    /**
     * Declared volatile so that the double-checked locking below publishes a fully constructed DAO
     * to other threads.
     */
    private volatile EntitlementDao _entitlementDao;

    @Override
    public final EntitlementDao entitlementDao() {
        // The unlocked check skips the monitor once the DAO exists. The second check inside the
        // lock stops two threads that both passed the first check from building two instances.
        if (_entitlementDao == null) {
            synchronized (this) {
                if (_entitlementDao == null) {
                    _entitlementDao = new EntitlementDao_Impl(this);
                }
            }
        }
        return _entitlementDao;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both table names are registered, so queries observing either table are re-run when it
        // changes. The empty maps mean there are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "CachedPurchase", "Entitlement");
    }

    @Override
    public final void clearAllTables() {
        // Called on the main thread, this throws before any transaction starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both deletes run in one transaction: either both tables are emptied, or, if a delete
            // throws, neither change is committed.
            SqlUtil.execAll(_db, "DELETE FROM `CachedPurchase`", "DELETE FROM `Entitlement`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no
            // outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // CachedPurchase ids autoincrement, while Entitlement ids are supplied by the
                // caller. The last statement writes the identity hash into row 42 of
                // room_master_table. The same string is passed to RoomOpenHelper below, which
                // compares it with the stored row on later opens.
                SqlUtil.execAll(db, "CREATE TABLE IF NOT EXISTS `CachedPurchase` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", "CREATE TABLE IF NOT EXISTS `Entitlement` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '156d2156cfffa331780ea632dbae34d9')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `CachedPurchase`");
                db.execSQL("DROP TABLE IF EXISTS `Entitlement`");
                List<? extends RoomDatabase.Callback> list = BillingDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = BillingDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the invalidation tracker and the callbacks get it,
                // so they see it assigned.
                BillingDatabase_Impl.this.mDatabase = db;
                BillingDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = BillingDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : list) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Before a migration, FTS sync triggers are dropped. Neither table created above
                // is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each table's expected shape is rebuilt by hand and compared with what
                // TableInfo.read finds in the file. The shape covers each column's name, type,
                // not-null flag and primary-key position. Here data is TEXT NOT NULL outside the
                // key (position 0), and id is INTEGER NOT NULL at key position 1.
                HashMap columns = new HashMap(2);
                columns.put("data", new TableInfo.Column("data", "TEXT", true, 0, (String) null, 1));
                HashSet foreignKeys = TableInfoHelper.putAndCreateSet(columns, "id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1), 0);
                TableInfo expected = new TableInfo("CachedPurchase", columns, foreignKeys, new HashSet(0));
                TableInfo found = TableInfo.read(db, "CachedPurchase");
                // The first mismatch ends validation with a message holding both the expected and
                // the found shape. Entitlement is checked only if CachedPurchase passes.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("CachedPurchase(dev.redact.billing.data.model.CachedPurchase).\n Expected:\n", expected, "\n Found:\n", found));
                }
                HashMap columns2 = new HashMap(2);
                columns2.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, (String) null, 1));
                HashSet foreignKeys2 = TableInfoHelper.putAndCreateSet(columns2, "id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1), 0);
                TableInfo expected2 = new TableInfo("Entitlement", columns2, foreignKeys2, new HashSet(0));
                TableInfo found2 = TableInfo.read(db, "Entitlement");
                if (!expected2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("Entitlement(dev.redact.billing.data.model.Entitlement).\n Expected:\n", expected2, "\n Found:\n", found2));
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "156d2156cfffa331780ea632dbae34d9", "5db8109af7107c3a879fadfc0c752eeb");
        // The configuration makes the RoomOpenHelper the SQLite callback. It is handed to
        // whichever open-helper factory the builder set, and that factory creates the real helper.
        Context context = config.context;
        Intrinsics.checkNotNullParameter("context", context);
        String name = config.name;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // No auto-migrations are declared, so the given map is ignored and an empty list is
        // returned.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO class is registered with an empty list, meaning neither needs a type converter
        // instance supplied.
        HashMap hashMap = new HashMap();
        hashMap.put(PurchaseDao.class, Collections.emptyList());
        hashMap.put(EntitlementDao.class, Collections.emptyList());
        return hashMap;
    }
}
