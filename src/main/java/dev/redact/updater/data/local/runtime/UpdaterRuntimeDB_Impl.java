package dev.redact.updater.data.local.runtime;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redact.HashUtil;
import redact.MapUtil;
import redact.StatusDao;
import redact.StatusDao_Impl;
import redact.a81;
import redact.bo1;
import redact.cb0;
import redact.d53;
import redact.de0;
import redact.f53;
import redact.fn4;
import redact.sr3;
import redact.st3;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdaterRuntimeDB_Impl extends UpdaterRuntimeDB {
  // Volatile so the unlocked read in statusDao sees a fully built instance.
  public volatile StatusDao_Impl _statusDao;

  @Override
  public final androidx.room.d d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only UpdateStatus is tracked for invalidation; there are no shadow tables or views.
    return new androidx.room.d(this, _shadowTablesMap, _viewTables, "UpdateStatus");
  }

  @Override
  public final sr3 e(final de0 config) {
    // Schema version 1. The first hash passed below must equal the one written to
    // room_master_table, or open fails.
    final f53 _openCallback = new f53(config, new f53.a(1) {
      @Override
      public final void a(final a81 db) {
        // downloadStartedAt is the only nullable column; the others are NOT NULL and have no
        // default, so inserts must supply them.
        db.y("CREATE TABLE IF NOT EXISTS `UpdateStatus` (`downloadedBytes` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `downloadStartedAt` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE keeps it to a single row.
        db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b35ffbc3881c86331c6c50ee65cf5767')");
      }

      @Override
      public final void b(final a81 db) {
        // Only UpdateStatus is dropped; room_master_table remains.
        db.y("DROP TABLE IF EXISTS `UpdateStatus`");
        final List<? extends d53.b> _callbacks = UpdaterRuntimeDB_Impl.this.g;
        if (_callbacks != null) {
          for (d53.b _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void c(final a81 db) {
        final List<? extends d53.b> _callbacks = UpdaterRuntimeDB_Impl.this.g;
        if (_callbacks != null) {
          for (d53.b _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void d(final a81 db) {
        // The database is assigned and passed to k before the callbacks run, so they see it
        // already set.
        UpdaterRuntimeDB_Impl.this.a = db;
        UpdaterRuntimeDB_Impl.this.k(db);
        final List<? extends d53.b> _callbacks = UpdaterRuntimeDB_Impl.this.g;
        if (_callbacks != null) {
          for (d53.b _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(final a81 db) {
        cb0.a(db);
      }

      @Override
      public final f53.b g(final a81 db) {
        // Each column must match the CREATE statement on type, not-null, primary-key position (1
        // for id, 0 otherwise) and default, here null for all.
        final HashMap<String, st3.a> _columnsUpdateStatus = new HashMap<String, st3.a>(5);
        _columnsUpdateStatus.put("downloadedBytes", new st3.a("downloadedBytes", "INTEGER", true, 0, null, 1));
        _columnsUpdateStatus.put("downloadSize", new st3.a("downloadSize", "INTEGER", true, 0, null, 1));
        _columnsUpdateStatus.put("status", new st3.a("status", "TEXT", true, 0, null, 1));
        _columnsUpdateStatus.put("downloadStartedAt", new st3.a("downloadStartedAt", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysUpdateStatus = MapUtil.putAndCreateSet(_columnsUpdateStatus, "id", new st3.a("id", "INTEGER", true, 1, null, 1), 0);
        final HashSet _indicesUpdateStatus = new HashSet(0);
        final st3 _infoUpdateStatus = new st3("UpdateStatus", _columnsUpdateStatus, _foreignKeysUpdateStatus, _indicesUpdateStatus);
        final st3 _existingUpdateStatus = st3.a(db, "UpdateStatus");
        // Any difference returns false with both schemas in the message; a match returns null and
        // true.
        if (!_infoUpdateStatus.equals(_existingUpdateStatus)) {
          return new f53.b(HashUtil.concat("UpdateStatus(dev.redact.updater.data.model.entity.UpdateStatus).\n Expected:\n",
                  _infoUpdateStatus, "\n Found:\n", _existingUpdateStatus), false);
        }
        return new f53.b(null, true);
      }
    }, "b35ffbc3881c86331c6c50ee65cf5767", "a758ed5b2e0bb7c5e8ce028bd5961852");
    final Context _context = config.a;
    bo1.f("context", _context);
    final String _name = config.b;
    final sr3.b _sqliteConfig = new sr3.b(_context, _name, _openCallback, false, false);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations; autoMigrationSpecs is ignored and the list is always empty.
    final ArrayList _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends fn4>> h() {
    final HashSet<Class<? extends fn4>> _autoMigrationSpecsSet = new HashSet<Class<? extends fn4>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // StatusDao needs no type converters.
    _typeConvertersMap.put(StatusDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final StatusDao statusDao() {
    // Double-checked locking: the second check under the lock ensures only one StatusDao_Impl is
    // created.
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
