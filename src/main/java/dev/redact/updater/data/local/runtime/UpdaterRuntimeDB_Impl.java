/*
 * Concrete Room database for the UpdateStatus table at schema version 1. createOpenHelper builds a
 * delegate that creates, validates and drops that table and stores its identity hash, then asks
 * the configured factory for the SQLite helper that drives the delegate. The invalidation tracker
 * watches the same table, clearAllTables empties it, statusDao lazily builds one shared DAO, and
 * no automatic migrations are registered.
 */
package dev.redact.updater.data.local.runtime;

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

import redact.HashUtil;
import redact.Intrinsics;
import redact.SqlUtil;
import redact.StatusDao;
import redact.StatusDao_Impl;
import redact.TableInfoHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdaterRuntimeDB_Impl extends UpdaterRuntimeDB {
  // Assigned once under the instance lock in statusDao; volatile so unlocked readers never see a
  // half-built DAO.
  public volatile StatusDao_Impl _statusDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, observers are told only about writes to UpdateStatus.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UpdateStatus");
  }

  @Override
  public final void clearAllTables() {
    // Blocking work: this throws on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every row but keeps the table and its schema, so the identity hash row in
      // room_master_table is untouched.
      SqlUtil.execAll(_db, "DELETE FROM `UpdateStatus`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after a failed delete, then checkpoints the
      // WAL fully so VACUUM can shrink the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an enclosing one is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1; the first hash matches the one createAllTables
    // writes, and Room compares the stored value with it, or the legacy second hash, on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // Only downloadStartedAt may be null and id is the primary key; onValidateSchema must
        // describe these same five columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateStatus` (`downloadedBytes` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `downloadStartedAt` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b35ffbc3881c86331c6c50ee65cf5767')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UpdateStatus`");
        final List<? extends RoomDatabase.Callback> _callbacks = UpdaterRuntimeDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = UpdaterRuntimeDB_Impl.this.mCallbacks;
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
        UpdaterRuntimeDB_Impl.this.mDatabase = db;
        UpdaterRuntimeDB_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = UpdaterRuntimeDB_Impl.this.mCallbacks;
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
        // Clears full-text search sync triggers ahead of a migration; this schema defines no
        // full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUpdateStatus = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, not-null, primary-key position, default value and a
        // created-from marker; downloadStartedAt is the one nullable column.
        _columnsUpdateStatus.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, 1));
        _columnsUpdateStatus.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0, null, 1));
        _columnsUpdateStatus.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsUpdateStatus.put("downloadStartedAt", new TableInfo.Column("downloadStartedAt", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysUpdateStatus = TableInfoHelper.putAndCreateSet(_columnsUpdateStatus, "id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1), 0);
        final HashSet _indicesUpdateStatus = new HashSet(0);
        final TableInfo _infoUpdateStatus = new TableInfo("UpdateStatus", _columnsUpdateStatus, _foreignKeysUpdateStatus, _indicesUpdateStatus);
        final TableInfo _existingUpdateStatus = TableInfo.read(db, "UpdateStatus");
        // Any difference in columns, foreign keys or indices between the expected and live table
        // fails here.
        if (!_infoUpdateStatus.equals(_existingUpdateStatus)) {
          // Room throws on this false result and shows both table descriptions in its message.
          return new RoomOpenHelper.ValidationResult(false, HashUtil.concat("UpdateStatus(dev.redact.updater.data.model.entity.UpdateStatus).\n Expected:\n",
                  _infoUpdateStatus, "\n Found:\n", _existingUpdateStatus));
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b35ffbc3881c86331c6c50ee65cf5767", "a758ed5b2e0bb7c5e8ce028bd5961852");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter("context", _context);
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The helper built by the configured factory routes create, upgrade and open events to the
    // delegate through _openCallback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // An empty list: the runtime database registers no automatic migrations.
    final ArrayList _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // StatusDao is listed with an empty list because it needs no type converters.
    _typeConvertersMap.put(StatusDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final StatusDao statusDao() {
    // Fast path without the lock; the repeated null check under synchronized(this) ensures racing
    // callers share a single StatusDao_Impl.
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }
}
