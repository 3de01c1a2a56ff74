/*
 * Concrete Room database for the UpdateMetadata table at schema version 2. createOpenHelper builds
 * a delegate that creates, validates and drops that table and stores the identity hash, then asks
 * the configured factory for the SQLite helper, which calls the delegate during create, migrate
 * and open. The invalidation tracker watches the same table, clearAllTables empties it, and
 * metadataDao lazily builds one DAO that every caller shares.
 */
package dev.redact.updater.data.local.persist;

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

import redact.EntryDao;
import redact.EntryDao_Impl;
import redact.HashUtil;
import redact.Intrinsics;
import redact.SqlUtil;
import redact.TableInfoHelper;
import redact.VersionMigration;

public final class UpdaterDB_Impl extends UpdaterDB {
  /**
   * Set once under the instance lock in metadataDao; volatile so a thread reading it without the
   * lock sees a fully built DAO.
   */
  public volatile EntryDao_Impl _metadataDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so the tracker reports changes for UpdateMetadata alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UpdateMetadata");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      SqlUtil.execAll(_db, "DELETE FROM `UpdateMetadata`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the delete fails; the full WAL checkpoint writes logged pages back to the
      // main file before VACUUM reclaims space.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 2 is the schema version; the first string is the identity hash that createAllTables
    // stores and Room checks against the stored row on open, the second a legacy hash accepted as
    // a fallback.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // The '0.0.0-bundled' default must match the default checked in onValidateSchema, or
        // validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateMetadata` (`version` INTEGER NOT NULL, `updatedAt` INTEGER, `id` INTEGER NOT NULL, `versionName` TEXT NOT NULL DEFAULT '0.0.0-bundled', PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93e273a0522921bde654ab3de2be1879')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UpdateMetadata`");
        final List<? extends RoomDatabase.Callback> _callbacks = UpdaterDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = UpdaterDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // The database is assigned and handed to the invalidation tracker before the callbacks run, so they see it
        // already set.
        UpdaterDB_Impl.this.mDatabase = db;
        UpdaterDB_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = UpdaterDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops full-text search sync triggers before migrating; this schema creates no such
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUpdateMetadata = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type, not-null, primary-key position (0 when outside the
        // key), default and a created-from marker; id is the sole key column at position 1.
        _columnsUpdateMetadata.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsUpdateMetadata.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, 1));
        _columnsUpdateMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysUpdateMetadata = TableInfoHelper.putAndCreateSet(_columnsUpdateMetadata, "versionName", new TableInfo.Column("versionName", "TEXT", true, 0, "'0.0.0-bundled'", 1), 0);
        final HashSet _indicesUpdateMetadata = new HashSet(0);
        final TableInfo _infoUpdateMetadata = new TableInfo("UpdateMetadata", _columnsUpdateMetadata, _foreignKeysUpdateMetadata, _indicesUpdateMetadata);
        // TableInfo.equals compares columns, foreign keys and indices, so a missing, extra or
        // retyped column fails validation.
        final TableInfo _existingUpdateMetadata = TableInfo.read(db, "UpdateMetadata");
        if (!_infoUpdateMetadata.equals(_existingUpdateMetadata)) {
          // Room throws on a false result, putting this expected-versus-found text in its message.
          return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("UpdateMetadata(dev.redact.updater.data.model.entity.UpdateMetadata).\n Expected:\n",
                  _infoUpdateMetadata, "\n Found:\n", _existingUpdateMetadata));
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "93e273a0522921bde654ab3de2be1879", "a8e6b4b018a79ab3b1049f5a8d85e1f3");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter("context", _context);
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration picks the helper implementation; _openCallback is how its
    // create, upgrade and open events reach the delegate.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final ArrayList _autoMigrations = new ArrayList();
    // One automatic migration is supplied; the autoMigrationSpecs map is not read.
    _autoMigrations.add(new VersionMigration(2));
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so the builder need not register any AutoMigrationSpec instances.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The empty list records that EntryDao needs no type converters.
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EntryDao metadataDao() {
    // The unlocked check is the fast path once the DAO exists; the second check inside the lock
    // stops two racing threads from each building one.
    if (_metadataDao != null) {
      return _metadataDao;
    } else {
      synchronized(this) {
        if(_metadataDao == null) {
          _metadataDao = new EntryDao_Impl(this);
        }
        return _metadataDao;
      }
    }
  }
}
