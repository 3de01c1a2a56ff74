package dev.redact.updater.data.local.persist;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redact.EntryDao;
import redact.EntryDao_Impl;
import redact.HashUtil;
import redact.MapUtil;
import redact.VersionMigration;
import redact.a81;
import redact.bo1;
import redact.cb0;
import redact.d53;
import redact.de0;
import redact.f53;
import redact.fn4;
import redact.sr3;
import redact.st3;

public final class UpdaterDB_Impl extends UpdaterDB {
  /**
   * Volatile so the unlocked read in metadataDao sees a fully built instance.
   */
  public volatile EntryDao_Impl _metadataDao;

  @Override
  public final androidx.room.d d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only UpdateMetadata is tracked for invalidation; there are no shadow tables or views.
    return new androidx.room.d(this, _shadowTablesMap, _viewTables, "UpdateMetadata");
  }

  @Override
  public final sr3 e(final de0 config) {
    // Schema version 2. The first hash passed below must equal the one written to
    // room_master_table, or open fails.
    final f53 _openCallback = new f53(config, new f53.a(2) {
      @Override
      public final void a(final a81 db) {
        // The '0.0.0-bundled' default must match the default checked in g, or validation reports a
        // mismatch.
        db.y("CREATE TABLE IF NOT EXISTS `UpdateMetadata` (`version` INTEGER NOT NULL, `updatedAt` INTEGER, `id` INTEGER NOT NULL, `versionName` TEXT NOT NULL DEFAULT '0.0.0-bundled', PRIMARY KEY(`id`))");
        db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE keeps it to a single row.
        db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93e273a0522921bde654ab3de2be1879')");
      }

      @Override
      public final void b(final a81 db) {
        // Only UpdateMetadata is dropped; room_master_table remains.
        db.y("DROP TABLE IF EXISTS `UpdateMetadata`");
        final List<? extends d53.b> _callbacks = UpdaterDB_Impl.this.g;
        if (_callbacks != null) {
          for (d53.b _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void c(final a81 db) {
        final List<? extends d53.b> _callbacks = UpdaterDB_Impl.this.g;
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
        UpdaterDB_Impl.this.a = db;
        UpdaterDB_Impl.this.k(db);
        final List<? extends d53.b> _callbacks = UpdaterDB_Impl.this.g;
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
        // Every column must match on name, type, not-null, primary-key position (1 for id, 0
        // otherwise) and default.
        final HashMap<String, st3.a> _columnsUpdateMetadata = new HashMap<String, st3.a>(4);
        _columnsUpdateMetadata.put("version", new st3.a("version", "INTEGER", true, 0, null, 1));
        _columnsUpdateMetadata.put("updatedAt", new st3.a("updatedAt", "INTEGER", false, 0, null, 1));
        _columnsUpdateMetadata.put("id", new st3.a("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysUpdateMetadata = MapUtil.putAndCreateSet(_columnsUpdateMetadata, "versionName", new st3.a("versionName", "TEXT", true, 0, "'0.0.0-bundled'", 1), 0);
        final HashSet _indicesUpdateMetadata = new HashSet(0);
        final st3 _infoUpdateMetadata = new st3("UpdateMetadata", _columnsUpdateMetadata, _foreignKeysUpdateMetadata, _indicesUpdateMetadata);
        final st3 _existingUpdateMetadata = st3.a(db, "UpdateMetadata");
        // Any difference returns false with both schemas in the message; a match returns null and
        // true.
        if (!_infoUpdateMetadata.equals(_existingUpdateMetadata)) {
          return new f53.b(HashUtil.concat("UpdateMetadata(dev.redact.updater.data.model.entity.UpdateMetadata).\n Expected:\n",
                  _infoUpdateMetadata, "\n Found:\n", _existingUpdateMetadata), false);
        }
        return new f53.b(null, true);
      }
    }, "93e273a0522921bde654ab3de2be1879", "a8e6b4b018a79ab3b1049f5a8d85e1f3");
    final Context _context = config.a;
    bo1.f("context", _context);
    final String _name = config.b;
    final sr3.b _sqliteConfig = new sr3.b(_context, _name, _openCallback, false, false);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    // autoMigrationSpecs is ignored; the list always holds one VersionMigration.
    final ArrayList _autoMigrations = new ArrayList();
    _autoMigrations.add(new VersionMigration(2));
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
    // EntryDao needs no type converters.
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EntryDao metadataDao() {
    // Double-checked locking: the second check under the lock ensures only one EntryDao_Impl is
    // created.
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
