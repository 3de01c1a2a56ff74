package dev.redact.billing.data.database;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redact.AutoMigrationSpec;
import redact.ColumnHelper;
import redact.DBUtil;
import redact.DatabaseConfiguration;
import redact.EntitlementDao;
import redact.HashUtil;
import redact.Intrinsics;
import redact.PurchaseDao;
import redact.RoomDatabase;
import redact.RoomOpenHelper;
import redact.SqlHelper;
import redact.SupportSQLiteDatabase;
import redact.SupportSQLiteOpenHelper;
import redact.TableInfo;

/**
 * Schema for two tables, CachedPurchase and Entitlement, checked on open against the entity
 * definitions.
 */
public final class BillingDatabase_Impl extends BillingDatabase {
    @Override
    public final androidx.room.d d() {
        // Both entity table names are listed here; renaming a table means changing it here as
        // well.
        return new androidx.room.d(this, new HashMap(0), new HashMap(0), "CachedPurchase", "Entitlement");
    }

    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.a(1) {
            @Override
            public final void a(SupportSQLiteDatabase db) {
                // Creates both tables if absent and writes the identity hash to row 42 of
                // room_master_table. This hash must stay equal to the first hash passed to
                // RoomOpenHelper below.
                SqlHelper.execAll(db, "CREATE TABLE IF NOT EXISTS `CachedPurchase` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", "CREATE TABLE IF NOT EXISTS `Entitlement` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '156d2156cfffa331780ea632dbae34d9')");
            }

            @Override
            public final void b(SupportSQLiteDatabase db) {
                // Both tables are dropped, so every cached purchase and the entitlement row are
                // lost.
                db.y("DROP TABLE IF EXISTS `CachedPurchase`");
                db.y("DROP TABLE IF EXISTS `Entitlement`");
                List<RoomDatabase.b> list = BillingDatabase_Impl.this.g;
                if (list != null) {
                    for (RoomDatabase.b callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void c(SupportSQLiteDatabase db) {
                List<RoomDatabase.b> list = BillingDatabase_Impl.this.g;
                if (list != null) {
                    for (RoomDatabase.b callback : list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void d(SupportSQLiteDatabase db) {
                // The database is stored before k and the callbacks get it, so they see it
                // assigned.
                BillingDatabase_Impl.this.a = db;
                BillingDatabase_Impl.this.k(db);
                List<RoomDatabase.b> list = BillingDatabase_Impl.this.g;
                if (list != null) {
                    for (RoomDatabase.b callback : list) {
                        callback.a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(SupportSQLiteDatabase db) {
                DBUtil.a(db);
            }

            @Override
            public final RoomOpenHelper.b g(SupportSQLiteDatabase db) {
                // Expected columns must mirror the CREATE TABLE statements above: data TEXT NOT
                // NULL and id INTEGER primary key.
                HashMap columns = new HashMap(2);
                columns.put("data", new TableInfo.a("data", "TEXT", true, 0, (String) null, 1));
                HashSet foreignKeys = ColumnHelper.putColumnAndCreateSet(columns, "id", new TableInfo.a("id", "INTEGER", true, 1, (String) null, 1), 0);
                TableInfo expected = new TableInfo("CachedPurchase", columns, foreignKeys, new HashSet(0));
                TableInfo found = TableInfo.a(db, "CachedPurchase");
                // The check stops at the first table that differs; Entitlement is then not
                // compared.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.b(HashUtil.concat("CachedPurchase(dev.redact.billing.data.model.CachedPurchase).\n Expected:\n", expected, "\n Found:\n", found), false);
                }
                // Entitlement uses id as a plain primary key without AUTOINCREMENT, unlike
                // CachedPurchase.
                HashMap columns2 = new HashMap(2);
                columns2.put("entitled", new TableInfo.a("entitled", "INTEGER", true, 0, (String) null, 1));
                HashSet foreignKeys2 = ColumnHelper.putColumnAndCreateSet(columns2, "id", new TableInfo.a("id", "INTEGER", true, 1, (String) null, 1), 0);
                TableInfo expected2 = new TableInfo("Entitlement", columns2, foreignKeys2, new HashSet(0));
                TableInfo found2 = TableInfo.a(db, "Entitlement");
                if (!expected2.equals(found2)) {
                    return new RoomOpenHelper.b(HashUtil.concat("Entitlement(dev.redact.billing.data.model.Entitlement).\n Expected:\n", expected2, "\n Found:\n", found2), false);
                }
                // Only reached when both tables match what is expected.
                return new RoomOpenHelper.b((String) null, true);
            }
        }, "156d2156cfffa331780ea632dbae34d9", "5db8109af7107c3a879fadfc0c752eeb");
        Context context = config.a;
        Intrinsics.f("context", context);
        String name = config.b;
        // The database file name comes from the configuration, not from this class.
        SupportSQLiteOpenHelper.b configuration = new SupportSQLiteOpenHelper.b(context, name, openHelper, false, false);
        return config.c.a(configuration);
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // No auto-migrations: no specs and an empty migration list.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        // Both DAOs are registered with no required type converter classes.
        HashMap hashMap = new HashMap();
        hashMap.put(PurchaseDao.class, Collections.emptyList());
        hashMap.put(EntitlementDao.class, Collections.emptyList());
        return hashMap;
    }
}
