/*
 * Stores and reads AxeAuth account rows in SQLite through Room, implementing the suspend and Flow
 * methods of AxeAuthRepository. The constructor builds the statement adapters once, around the
 * shared RoomDatabase. Each write goes through CoroutinesRoom.execute on Room's transaction path
 * and is wrapped in begin, success and end, so an adapter that throws rolls the whole call back. A
 * row's key is id, axeId and deletedAt, and every read except the session lookup keeps only rows
 * with deletedAt 0. One-shot reads release their query once the cursor closes, while flows re-run
 * their query on each change to a watched table.
 */
package redact;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.AxeAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of AxeAuthRepository.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase extends AxeAuthRepository {
  // The one RoomDatabase that every adapter, transaction and query in this class runs on; because
  // it is public, other code can reach the same database through this object.
  public final RoomDatabase __db;

  // The plain insertion adapter that insertAll uses; like the deletion and update adapters it is
  // package-visible, so other classes in this package can use it.
  final EntityInsertionAdapter<AxeAuth> __insertionAdapterOfAxeAuth;

  // The second insertion adapter, whose SQL is INSERT OR IGNORE, so a row that conflicts with an
  // existing key is skipped instead of failing; insertIgnore and insertAllIgnore go through it.
  private final EntityInsertionAdapter<AxeAuth> __insertionAdapterOfAxeAuth_1;

  final EntityDeletionOrUpdateAdapter<AxeAuth> __deletionAdapterOfAxeAuth;

  final EntityDeletionOrUpdateAdapter<AxeAuth> __updateAdapterOfAxeAuth;

  // The shared prepared statement for softDelete; each call must acquire it and hand it back.
  private final AxeAuthSoftDeleteQuery __preparedStmtOfSoftDelete;

  public AppDatabase(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAxeAuth = new AxeAuthInsertion(__db);
    // Bind positions follow the column order in the SQL: 1 axeId, 2 contentJson, 3 name, 4
    // profilePicture, 5 active, 6 id, 7 deletedAt.
    this.__insertionAdapterOfAxeAuth_1 = new EntityInsertionAdapter<AxeAuth>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AxeAuth` (`axeId`,`contentJson`,`name`,`profilePicture`,`active`,`id`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeAuth entity) {
        // Nullable strings are bound as SQL NULL rather than passing null to bindString.
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentJson());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getProfilePicture() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProfilePicture());
        }
        // active is stored as 1 or 0, and the reads below treat any nonzero value as true.
        final int _tmp_5 = entity.getActive() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
        // deletedAt is a primitive long and is always bound, never NULL, so 0 is the value that
        // every live-row query below filters on.
        statement.bindLong(7, entity.getDeletedAt());
      }
    };
    this.__deletionAdapterOfAxeAuth = new EntityDeletionOrUpdateAdapter<AxeAuth>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on all three of id, axeId and deletedAt. Deleting an entity with
        // deletedAt 0 therefore removes only the live row and leaves any row with the same id and
        // axeId but another deletedAt.
        return "DELETE FROM `AxeAuth` WHERE `id` = ? AND `axeId` = ? AND `deletedAt` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeAuth entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAxeId());
        }
        statement.bindLong(3, entity.getDeletedAt());
      }
    };
    this.__updateAdapterOfAxeAuth = new EntityDeletionOrUpdateAdapter<AxeAuth>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE skips a row whose new values would break a constraint instead of
        // aborting. The WHERE key is the entity's own id, axeId and deletedAt, so the row to
        // change must already hold that same deletedAt.
        return "UPDATE OR IGNORE `AxeAuth` SET `axeId` = ?,`contentJson` = ?,`name` = ?,`profilePicture` = ?,`active` = ?,`id` = ?,`deletedAt` = ? WHERE `id` = ? AND `axeId` = ? AND `deletedAt` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeAuth entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentJson());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getProfilePicture() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProfilePicture());
        }
        final int _tmp_5 = entity.getActive() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
        statement.bindLong(7, entity.getDeletedAt());
        // Positions 8 to 10 bind the WHERE key from the same entity, so SET and WHERE carry
        // identical id, axeId and deletedAt; an update cannot move a row to a new key.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAxeId());
        }
        statement.bindLong(10, entity.getDeletedAt());
      }
    };
    this.__preparedStmtOfSoftDelete = new AxeAuthSoftDeleteQuery(__db);
  }

  @Override
  public Object insert(final AxeAuth value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertAuthCallable(this, value), $completion);
  }

  @Override
  public Object insertIgnore(final AxeAuth value, final Continuation<? super Long> $completion) {
    // Each write lambda follows the same pattern: begin, run the adapter, mark success, then end
    // in finally. If the adapter throws, success is never marked and endTransaction rolls the
    // whole call back.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // When the IGNORE clause skips the row, SQLite reports -1 as the row id, so a caller gets
        // -1 rather than an exception for a duplicate.
        final Long _result = __insertionAdapterOfAxeAuth_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends AxeAuth> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The whole list goes in within one transaction, and the result holds one id per input
        // row, in input order; an empty list gives an empty result.
        final List<Long> _result = __insertionAdapterOfAxeAuth.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends AxeAuth> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // With OR IGNORE, each skipped row yields -1 at its position. For example, inserting [a,
        // b] where only b already exists gives [idA, -1].
        final List<Long> _result = __insertionAdapterOfAxeAuth_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final AxeAuth value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new AuthHandleCallable(this, value), $completion);
  }

  @Override
  public Object updateAll(final List<? extends AxeAuth> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The update runs for every entity inside this one transaction; a row whose key no longer
        // matches is left unchanged, not reported as an error.
        __updateAdapterOfAxeAuth.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final AxeAuth value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new AxeAuthInsertTask(this, value), $completion);
  }

  @Override
  public Object delete(final List<? extends AxeAuth> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Each entity is deleted by its full key, and all of them are deleted inside one
        // transaction.
        __deletionAdapterOfAxeAuth.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final AxeAuth row, final Continuation<? super Unit> $completion) {
    // The superclass's insertOrUpdate runs inside Room's withTransaction, so whatever statements
    // it issues commit or roll back together. The lambda can reach super because it is written
    // inside this class.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AppDatabase.super.insertOrUpdate(row, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends AxeAuth> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, list, 8), $completion);
  }

  // Calls the superclass's list insertOrUpdate directly, without the transaction that the override
  // adds. Code outside this class can reach that superclass logic only through a method like this
  // one.
  public Object handleEntities(final List<? extends AxeAuth> list, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(list, $completion);
  }

  @Override
  public Object sync(final String id, final String axeId, final Continuation<? super Unit> $completion) {
    // As with insertOrUpdate, the superclass's sync runs as a single transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AppDatabase.super.sync(id, axeId, __cont), $completion);
  }

  // The live row (deletedAt 0) comes first; an account deleted since the session is the fallback.
  @Override
  public Flow<AxeAuth> observeBySession(final String sessionId) {
    // The join goes from session to setup by setupId, then from setup to account by both authId
    // and axeId. Ascending deletedAt with LIMIT 1 keeps the smallest value, so rows with deletedAt
    // 0 and 1700 yield the 0 row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT AxeAuth.* FROM AxeAuth INNER JOIN RedactSetup ON RedactSetup.authId = AxeAuth.id AND RedactSetup.axeId = AxeAuth.axeId INNER JOIN RedactSession ON RedactSession.setupId = RedactSetup.id WHERE RedactSession.id = ? ORDER BY AxeAuth.deletedAt LIMIT 1", 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    // The flow watches all three tables, so any change to a session, setup or account re-runs the
    // query and emits the new result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AxeAuth", "RedactSetup", "RedactSession"}, new Callable<AxeAuth>() {
      @Override
      public AxeAuth call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAxeId = CursorUtil.getColumnIndexOrThrow(_cursor, "axeId");
          final int _cursorIndexOfContentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contentJson");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          // When no session or account matches, the flow emits null rather than ending.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new AxeAuth(
              _cursor.isNull(_cursorIndexOfAxeId) ? null : _cursor.getString(_cursorIndexOfAxeId),
              _cursor.isNull(_cursorIndexOfContentJson) ? null : _cursor.getString(_cursorIndexOfContentJson),
              _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
              _cursor.isNull(_cursorIndexOfProfilePicture) ? null : _cursor.getString(_cursorIndexOfProfilePicture),
              _cursor.getInt(_cursorIndexOfActive) != 0,
              _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId),
              _cursor.getLong(_cursorIndexOfDeletedAt));
        } finally {
          _cursor.close();
        }
      }

      // The acquired query is reused on every re-run, so it goes back to Room's pool only when the
      // callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<String>> observeConnectedAxeIds() {
    // Only live rows count, so a soft-deleted account's axeId drops out. There is no DISTINCT, so
    // an axeId with two live accounts appears twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT axeId FROM AxeAuth WHERE deletedAt = 0", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AxeAuth"}, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Index 0 is the only selected column.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object reloadAuth(final String axeId, final Continuation<? super AxeAuth> $completion) {
    // Among the live rows for this axeId, an active one sorts first: with rows of active 0 and 1,
    // the row with 1 is returned. When none is active, SQLite may return any inactive live row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AxeAuth WHERE axeId = ? AND deletedAt = 0 ORDER BY active DESC LIMIT 1", 1);
    _statement.bindString(1, axeId);
    // The read runs without a transaction, and the cancellation signal lets Room stop the query if
    // the coroutine is cancelled. __readAuth releases the query afterward, since it runs only
    // once.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> __readAuth(_statement), $completion);
  }

  @Override
  public Object queryAuth(final String id, final String axeId, final Continuation<? super AxeAuth> $completion) {
    // Both keys must match a live row, so a soft-deleted account with this id returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AxeAuth WHERE id = ? AND axeId = ? AND deletedAt = 0 LIMIT 1", 2);
    _statement.bindString(1, id);
    _statement.bindString(2, axeId);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> __readAuth(_statement), $completion);
  }

  @Override
  public Flow<AxeAuth> getAuthState(final String axeId, final AuthStateKey key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AxeAuth WHERE axeId = ? AND id = ? AND deletedAt = 0 LIMIT 1", 2);
    _statement.bindString(1, axeId);
    // The account id comes from the key's authId field.
    _statement.bindString(2, key.authId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AxeAuth"}, new Callable<AxeAuth>() {
      @Override
      public AxeAuth call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __authFrom(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AxeAuth>> observeAccounts(final String axeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AxeAuth WHERE axeId = ? AND deletedAt = 0", 1);
    _statement.bindString(1, axeId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AxeAuth"}, new AxeAuthLoader(this, _statement));
  }

  @Override
  public Object softDelete(final long deletedAt, final String id, final String axeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // Acquire and release bracket each call on the shared statement; the outer finally hands it
      // back even when the update throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
      // Bind order is 1 deletedAt, 2 id, 3 axeId, all set before the transaction opens.
      _stmt.bindLong(1, deletedAt);
      _stmt.bindString(2, id);
      _stmt.bindString(3, axeId);
      try {
        __db.beginTransaction();
        try {
          // The count of changed rows is ignored, so a call that matches no row still commits
          // without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfSoftDelete.release(_stmt);
      }
    }, $completion);
  }

  // The one-shot read behind reloadAuth and queryAuth. The cursor closes first, then the query
  // returns to Room's pool, so the statement must not be used after this call.
  private AxeAuth __readAuth(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __authFrom(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** The first row as an account, or null when there is none. */
  private static AxeAuth __authFrom(final Cursor _cursor) {
    // An empty cursor gives null; otherwise only the first row is read, which under LIMIT 1 is the
    // only row.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    return __authAt(_cursor);
  }

  /** The cursor's current row as an account. */
  private static AxeAuth __authAt(final Cursor _cursor) {
    // Column indices are looked up by name on every call, so the column order of SELECT * does not
    // matter; active is true for any nonzero value.
    return new AxeAuth(
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "axeId")),
        _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "contentJson")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "contentJson")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
        _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "active")) != 0,
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt")));
  }

  // No type converters are needed, since every column binds directly as a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
