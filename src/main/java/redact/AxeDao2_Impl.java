/*
 * Maps Axe rows to and from the `Axe` table for the AxeDao2 contract. The constructor builds four
 * statement adapters over one RoomDatabase: replace-insert, ignore-insert, delete by id, and
 * update by id. Each write runs through CoroutinesRoom.execute inside its own begin/commit/end
 * transaction. The two insertOrUpdate overloads run the base class's logic inside withTransaction
 * instead. The observe methods re-run their SELECT whenever Room's invalidation tracker reports a
 * change to a table they read. Booleans are stored as 1/0 and formSchema as Gson JSON, so the
 * write adapters and the read path must agree on these encodings.
 */
package redact;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import dev.redact.core.data.entity.model.Axe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of AxeDao2. formSchema is stored as its JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AxeDao2_Impl extends AxeDao2 {
  // All three names hold the same instance, assigned together in the constructor; the methods
  // below use only __db.
  public final RoomDatabase __db, database, roomDatabase;

  // Adapter for INSERT OR REPLACE: on an id conflict SQLite deletes the old row and inserts the
  // new one, so insertAll overwrites existing axes instead of failing.
  final EntityInsertionAdapter<Axe> insertAdapter;

  // Adapter for INSERT OR IGNORE, used by insertIgnore and insertAllIgnore: a row whose id already
  // exists is skipped and left unchanged.
  private final EntityInsertionAdapter<Axe> __insertionAdapterOfAxe_1;

  // Deletes by id only; no other field of the passed Axe is read.
  private final EntityDeletionOrUpdateAdapter<Axe> __deletionAdapterOfAxe;

  // Rewrites all thirteen columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Axe> __updateAdapterOfAxe;

  public AxeDao2_Impl(final RoomDatabase __db) {
    // The statements compile lazily against this database, so the adapters can be built before any
    // table access happens.
    this.__db = this.database = this.roomDatabase = __db;
    this.insertAdapter = new EntityInsertionAdapter<Axe>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 13 used in bind below; changing one
        // without the other shifts every value into the wrong column.
        return "INSERT OR REPLACE INTO `Axe` (`id`,`name`,`enabled`,`showReloadProfileButton`,`unstable`,`brandColorHex`,`iconName`,`formSchema`,`loginPageHeading`,`loginPageDescription`,`mainPageHeading`,`blockTitle`,`blockDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final Axe entity) {
        // Nullable strings need an explicit bindNull, because bindString does not take a null
        // value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // SQLite has no boolean type, so each flag is stored as 1 or 0, and the read path turns
        // any nonzero value back into true.
        final int _tmp_3 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_3);
        final int _tmp_4 = entity.getShowReloadProfileButton() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        final int _tmp_5 = entity.getUnstable() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        if (entity.getBrandColorHex() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBrandColorHex());
        }
        if (entity.getIconName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconName());
        }
        // A new Gson is created for each bound row. A null schema stays SQL NULL rather than the
        // JSON text "null".
        final String _tmp_8 = entity.getFormSchema() == null ? null : new Gson().toJson(entity.getFormSchema());
        if (_tmp_8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_8);
        }
        if (entity.getLoginPageHeading() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLoginPageHeading());
        }
        if (entity.getLoginPageDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLoginPageDescription());
        }
        if (entity.getMainPageHeading() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMainPageHeading());
        }
        if (entity.getBlockTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBlockTitle());
        }
        if (entity.getBlockDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBlockDescription());
        }
      }
    };
    this.__insertionAdapterOfAxe_1 = new EntityInsertionAdapter<Axe>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the replace adapter; only the conflict clause differs, so
        // the two bind bodies must be kept identical.
        return "INSERT OR IGNORE INTO `Axe` (`id`,`name`,`enabled`,`showReloadProfileButton`,`unstable`,`brandColorHex`,`iconName`,`formSchema`,`loginPageHeading`,`loginPageDescription`,`mainPageHeading`,`blockTitle`,`blockDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final Axe entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp_3 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_3);
        final int _tmp_4 = entity.getShowReloadProfileButton() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        final int _tmp_5 = entity.getUnstable() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        if (entity.getBrandColorHex() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBrandColorHex());
        }
        if (entity.getIconName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconName());
        }
        final String _tmp_8 = entity.getFormSchema() == null ? null : new Gson().toJson(entity.getFormSchema());
        if (_tmp_8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_8);
        }
        if (entity.getLoginPageHeading() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLoginPageHeading());
        }
        if (entity.getLoginPageDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLoginPageDescription());
        }
        if (entity.getMainPageHeading() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMainPageHeading());
        }
        if (entity.getBlockTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBlockTitle());
        }
        if (entity.getBlockDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBlockDescription());
        }
      }
    };
    this.__deletionAdapterOfAxe = new EntityDeletionOrUpdateAdapter<Axe>(__db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL, and `id = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        return "DELETE FROM `Axe` WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final Axe entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfAxe = new EntityDeletionOrUpdateAdapter<Axe>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row whose new values would break a constraint instead of
        // failing the statement.
        return "UPDATE OR IGNORE `Axe` SET `id` = ?,`name` = ?,`enabled` = ?,`showReloadProfileButton` = ?,`unstable` = ?,`brandColorHex` = ?,`iconName` = ?,`formSchema` = ?,`loginPageHeading` = ?,`loginPageDescription` = ?,`mainPageHeading` = ?,`blockTitle` = ?,`blockDescription` = ? WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final Axe entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp_3 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_3);
        final int _tmp_4 = entity.getShowReloadProfileButton() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        final int _tmp_5 = entity.getUnstable() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        if (entity.getBrandColorHex() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBrandColorHex());
        }
        if (entity.getIconName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIconName());
        }
        final String _tmp_8 = entity.getFormSchema() == null ? null : new Gson().toJson(entity.getFormSchema());
        if (_tmp_8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_8);
        }
        if (entity.getLoginPageHeading() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLoginPageHeading());
        }
        if (entity.getLoginPageDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLoginPageDescription());
        }
        if (entity.getMainPageHeading() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMainPageHeading());
        }
        if (entity.getBlockTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBlockTitle());
        }
        if (entity.getBlockDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBlockDescription());
        }
        // Index 14 is the WHERE key. It uses the same id as index 1, so an update never moves a
        // row to another id.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final Axe value, final Continuation<? super Long> $completion) {
    // The write is handed to InsertAxeCallable with inTransaction true, so Room runs it on its
    // transaction executor instead of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new InsertAxeCallable(this, value), $completion);
  }

  @Override
  public Object insertIgnore(final Axe value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns the new row id, or -1 when an existing id made the insert be ignored.
        final Long _result = __insertionAdapterOfAxe_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs even if the insert throws; because setTransactionSuccessful was then skipped, the
        // transaction rolls back.
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends Axe> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The ids come back in the same order as values; an empty list gives an empty result and
        // writes nothing.
        final List<Long> _result = insertAdapter.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends Axe> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Each skipped duplicate shows up as -1 at its position in the returned list; the rows
        // around it are still inserted.
        final List<Long> _result = __insertionAdapterOfAxe_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final Axe value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The affected-row count returned by handle is dropped, so the caller cannot tell whether
        // any row matched the id.
        __updateAdapterOfAxe.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends Axe> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfAxe.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final Axe value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Deletion goes by the entity's id alone, so a stale Axe object still removes the current
        // row that has its id.
        __deletionAdapterOfAxe.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends Axe> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfAxe.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final Axe row, final Continuation<? super Unit> $completion) {
    // withTransaction suspends until a transaction is open and then runs LambdaDispatcher with
    // this DAO and the row, so all statements it issues commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 9), $completion);
  }

  public Object handleAxe(final Axe row, final Continuation<? super Unit> $completion) {
    // Calls the base class's insertOrUpdate, reachable only through this subclass method because
    // the override above shadows it.
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends Axe> list,
      final Continuation<? super Unit> $completion) {
    // The list overload inlines the super call as a lambda, so the base logic for every element
    // runs inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AxeDao2_Impl.super.insertOrUpdate(list, __cont), $completion);
  }

  @Override
  public LiveData<Axe> observeBySession(final String sessionId) {
    // The join returns the axe whose id equals the given session's axeId; if no session has that
    // id, no row matches.
    final String _sql = "SELECT Axe.* FROM Axe INNER JOIN RedactSession ON RedactSession.axeId = Axe.id WHERE RedactSession.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    // Both joined tables are watched, so adding, changing or removing either an Axe or a
    // RedactSession row re-runs the query for the LiveData's active observers.
    return (LiveData) __db.getInvalidationTracker().createLiveData(new String[] {"Axe", "RedactSession"}, false, new AxeFromCursorCallable(this, _statement));
  }
  @Override
  public Flow<List<Axe>> observeAll() {
    // The Flow re-emits the full list each time the Axe table is invalidated; inTransaction false
    // means the read runs without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Axe"}, () -> {
      // The statement is acquired inside the lambda, so every re-run takes a fresh pooled query
      // and releases it in the finally block.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Axe ORDER BY id", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Presizing with the cursor's row count avoids regrowing the list while rows are added.
        final List<Axe> _result = new ArrayList<>(_cursor.getCount());
        // Every column of Axe is NOT NULL.
        while (_cursor.moveToNext()) {
          // Column indexes are looked up by name for every row, and getColumnIndexOrThrow throws
          // if a column is missing. The argument order must match the Axe constructor, and
          // formSchema is parsed back from the JSON written by the adapters.
          _result.add(new Axe(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "showReloadProfileButton")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unstable")) != 0,
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "brandColorHex")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "iconName")),
              RedactUtils.parseAxeFormSchema(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "formSchema"))),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "loginPageHeading")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "loginPageDescription")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mainPageHeading")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "blockTitle")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "blockDescription"))));
        }
        return _result;
      } finally {
        _cursor.close();
        // Releasing the statement returns it to RoomSQLiteQuery's pool; the cursor is closed
        // first, because it still reads through the statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because formSchema is converted inline with Gson, so Room needs no registered type
    // converter for this DAO.
    return Collections.emptyList();
  }
}
