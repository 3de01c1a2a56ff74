/*
 * Stores and reads the download status row of the `UpdateStatus` table through Room. The
 * constructor builds four statement adapters that bind an `UpdateStatus` into prepared SQL:
 * replacing insert, ignoring insert, delete and update. Each suspending write hands a block to
 * `CoroutinesRoom.execute`, which opens a transaction, marks it successful only after the
 * statement ran and always ends it. The `insertOrUpdate` overloads instead run the base class's
 * logic inside `withTransaction`. `observeStatus` and the single-column setters all address the
 * row whose id is 0.
 */
package redact;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.updater.data.model.entity.UpdateStatus;

import android.database.Cursor;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of StatusDao. status is stored as the name of its constant.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusDao_Impl extends StatusDao {
  // Shared by every adapter and method here; each adapter compiles its statements against this
  // database.
  public final RoomDatabase __db;

  // Used by insert and insertAll: a row whose id already exists is replaced as a whole.
  private final EntityInsertionAdapter<UpdateStatus> __insertionAdapterOfUpdateStatus;

  // Used by insertIgnore and insertAllIgnore: a row whose id already exists is left as it is, and
  // Room reports -1 as its row id.
  private final EntityInsertionAdapter<UpdateStatus> __insertionAdapterOfUpdateStatus_1;

  // Matches rows only by id, so the other fields of the passed entity do not matter for a delete.
  private final EntityDeletionOrUpdateAdapter<UpdateStatus> __deletionAdapterOfUpdateStatus;

  // Used by update and updateAll; writes every column of the row with the entity's id.
  private final EntityDeletionOrUpdateAdapter<UpdateStatus> __updateAdapterOfUpdateStatus;

  public StatusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each bind fills the placeholders in the order of the column list in createQuery, so the two
    // must change together.
    this.__insertionAdapterOfUpdateStatus = new EntityInsertionAdapter<UpdateStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UpdateStatus` (`downloadedBytes`,`downloadSize`,`status`,`downloadStartedAt`,`id`) VALUES (?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final UpdateStatus entity) {
        statement.bindLong(1, entity.getDownloadedBytes());
        statement.bindLong(2, entity.getDownloadSize());
        // A null status is stored as SQL NULL; otherwise the enum's name is stored, which
        // `observeStatus` turns back with `valueOf`.
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __DownloadStatus_enumToString(entity.getStatus()));
        }
        // The converter can yield null for the start time, and that case is stored as SQL NULL
        // rather than a number.
        final Long _tmp_4 = DateConverter.dateToTimestamp(entity.getDownloadStartedAt());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_4);
        }
        // The id goes last, matching the fifth column in the INSERT list.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfUpdateStatus_1 = new EntityInsertionAdapter<UpdateStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `UpdateStatus` (`downloadedBytes`,`downloadSize`,`status`,`downloadStartedAt`,`id`) VALUES (?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final UpdateStatus entity) {
        statement.bindLong(1, entity.getDownloadedBytes());
        statement.bindLong(2, entity.getDownloadSize());
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __DownloadStatus_enumToString(entity.getStatus()));
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(entity.getDownloadStartedAt());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_4);
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfUpdateStatus = new EntityDeletionOrUpdateAdapter<UpdateStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UpdateStatus` WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final UpdateStatus entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUpdateStatus = new EntityDeletionOrUpdateAdapter<UpdateStatus>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips the row when the update would break a constraint, instead of failing the
        // transaction.
        return "UPDATE OR IGNORE `UpdateStatus` SET `downloadedBytes` = ?,`downloadSize` = ?,`status` = ?,`downloadStartedAt` = ?,`id` = ? WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final UpdateStatus entity) {
        statement.bindLong(1, entity.getDownloadedBytes());
        statement.bindLong(2, entity.getDownloadSize());
        if (entity.getStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, __DownloadStatus_enumToString(entity.getStatus()));
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(entity.getDownloadStartedAt());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_4);
        }
        // The id is bound twice: placeholder 5 writes the id column to its own value, and
        // placeholder 6 picks the row in WHERE, so an update never moves a row to another id.
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final UpdateStatus value, final Continuation<? super Long> $completion) {
    // The true argument asks Room to run the block as a transaction-bound write; the block opens
    // its own transaction as well, and the result reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfUpdateStatus.insertAndReturnId(value);
        // Success is marked only after the insert returns; if it throws, the finally ends the
        // transaction unmarked and the write is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final UpdateStatus value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfUpdateStatus_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends UpdateStatus> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The returned ids follow the order of values; an empty list writes nothing and gives an
        // empty list.
        final List<Long> _result = __insertionAdapterOfUpdateStatus.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends UpdateStatus> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfUpdateStatus_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final UpdateStatus value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // `handle` returns the count of changed rows, which is dropped here; an id that matches no
        // row changes nothing and throws nothing.
        __updateAdapterOfUpdateStatus.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends UpdateStatus> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // All rows are updated in one transaction, so a failure on any of them rolls back the
        // whole batch.
        __updateAdapterOfUpdateStatus.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final UpdateStatus value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfUpdateStatus.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends UpdateStatus> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Each entity's id is deleted in turn within the same transaction.
        __deletionAdapterOfUpdateStatus.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final UpdateStatus row, final Continuation<? super Unit> $completion) {
    // Runs the upsert for one row inside `withTransaction`, through a dispatcher built with this
    // DAO and the row.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 17), $completion);
  }

  // Gives code outside this class a way to reach StatusDao's own `insertOrUpdate`, because a super
  // call can only be made from inside the subclass.
  public Object handleStoredEntity(final UpdateStatus row, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends UpdateStatus> list,
      final Continuation<? super Unit> $completion) {
    // Calls the base class's list version through `StatusDao_Impl.super`, so all the writes it
    // makes commit or roll back as one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StatusDao_Impl.super.insertOrUpdate(list, __cont), $completion);
  }

  // Stores the exact constant name; renaming a constant would make rows written before the rename
  // fail in `valueOf` when read.
  private String __DownloadStatus_enumToString(final DownloadStatus _value) {
    return _value.name();
  }
  @Override
  public Flow<UpdateStatus> observeStatus() {
    // Room re-runs this query whenever any write touches the `UpdateStatus` table, not only writes
    // to row 0; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UpdateStatus"}, () -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UpdateStatus WHERE id = 0", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // With no row 0 yet, the flow emits null instead of a status.
        if (!_cursor.moveToFirst()) {
          return null;
        }
        // Columns are looked up by name, so the column order of SELECT * does not matter; the NULL
        // check on downloadStartedAt keeps `getLong` from turning a missing time into 0.
        return new UpdateStatus(
            _cursor.getLong(_cursor.getColumnIndexOrThrow("downloadedBytes")),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("downloadSize")),
            DownloadStatus.valueOf(_cursor.getString(_cursor.getColumnIndexOrThrow("status"))),
            DateConverter.toLocalDateTime(_cursor.isNull(_cursor.getColumnIndexOrThrow("downloadStartedAt")) ? null : _cursor.getLong(_cursor.getColumnIndexOrThrow("downloadStartedAt"))),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
      } finally {
        // Closing the cursor and releasing the pooled query in finally happens even when building
        // the entity throws.
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Object setStatus(final DownloadStatus status, final Continuation<? super Unit> $completion) {
    // The status enum is bound by name into the single placeholder, as the adapters store it.
    return __update("UPDATE UpdateStatus SET status = ? WHERE id = 0", __DownloadStatus_enumToString(status), $completion);
  }

  @Override
  public Object setOutput(final String output, final Continuation<? super Unit> $completion) {
    // The SQL has no placeholder, so null is passed and `__update` binds nothing; both byte
    // counters of row 0 become 0.
    return __update("UPDATE UpdateStatus SET downloadedBytes = 0, downloadSize = 0 WHERE id = 0", null, $completion);
  }

  @Override
  public void setDownloadedBytes(final long bytes) {
    // Runs on the caller's thread, not through CoroutinesRoom, and compiles the statement anew on
    // each call.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE UpdateStatus SET downloadedBytes = ? WHERE id = 0");
    _stmt.bindLong(1, bytes);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // An IOException from closing is dropped after the transaction has already ended, so it
      // cannot change the update's outcome.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Runs one UPDATE of the status row, binding value when it is given.
  private Object __update(final String sql, final String value, final Continuation<? super Unit> $completion) {
    // The statement is compiled inside the block, so compiling, binding and running all happen on
    // the thread Room picks for the write.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
      // A null value skips binding; this only suits SQL without a placeholder, as used by
      // `setOutput`.
      if (value != null) {
        _stmt.bindString(1, value);
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        _stmt.close();
      }
    }, $completion);
  }

  // Lists no type converters for Room to supply to this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
