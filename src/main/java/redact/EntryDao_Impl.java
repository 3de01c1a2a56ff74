/*
 * Reads and writes UpdateMetadata rows through Room. Each of the eight write methods from insert
 * to delete runs on Room's coroutine executor and wraps one adapter call in an explicit
 * transaction, so a failure leaves nothing written. The insertOrUpdate pair instead hands
 * BaseDao's logic to withTransaction. fetchLatest and observe both read the row with the highest
 * id, once or again after every change of the table. The adapters built in the constructor hold
 * the SQL and how each field is bound.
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

import dev.redact.updater.data.model.entity.UpdateMetadata;

import android.database.Cursor;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of EntryDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDao_Impl extends EntryDao {
  public final RoomDatabase __db;

  // Built from UpdateMetadataInsertAdapter and used by insert and insertAll.
  private final EntityInsertionAdapter<UpdateMetadata> __insertionAdapterOfUpdateMetadata;

  // Used by insertIgnore and insertAllIgnore.
  private final EntityInsertionAdapter<UpdateMetadata> __insertionAdapterOfUpdateMetadata_1;

  private final EntityDeletionOrUpdateAdapter<UpdateMetadata> __deletionAdapterOfUpdateMetadata;

  private final EntityDeletionOrUpdateAdapter<UpdateMetadata> __updateAdapterOfUpdateMetadata;

  public EntryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateMetadata = new UpdateMetadataInsertAdapter(__db);
    this.__insertionAdapterOfUpdateMetadata_1 = new EntityInsertionAdapter<UpdateMetadata>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a unique or primary key and leaves the stored row
        // as it was. In that case the returned row id is -1.
        return "INSERT OR IGNORE INTO `UpdateMetadata` (`version`,`updatedAt`,`id`,`versionName`) VALUES (?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final UpdateMetadata entity) {
        statement.bindLong(1, entity.version);
        // updatedAt goes through DateConverter to a number; a null result is stored as SQL NULL
        // rather than bound as a long.
        final Long _tmp_2 = DateConverter.dateToTimestamp(entity.updatedAt);
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_2);
        }
        // id is bound to its own column, and the version column at index 1 is filled separately.
        // This holds even where both carry the same number, as EntryDao.insertEntry makes them.
        statement.bindLong(3, entity.id);
        if (entity.versionName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.versionName);
        }
      }
    };
    this.__deletionAdapterOfUpdateMetadata = new EntityDeletionOrUpdateAdapter<UpdateMetadata>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so deleting an entity removes whatever row has that id,
        // whatever its other fields hold.
        return "DELETE FROM `UpdateMetadata` WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final UpdateMetadata entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfUpdateMetadata = new EntityDeletionOrUpdateAdapter<UpdateMetadata>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten in the row whose id matches; OR IGNORE turns a constraint
        // conflict into a skipped row instead of an error.
        return "UPDATE OR IGNORE `UpdateMetadata` SET `version` = ?,`updatedAt` = ?,`id` = ?,`versionName` = ? WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final UpdateMetadata entity) {
        statement.bindLong(1, entity.version);
        final Long _tmp_2 = DateConverter.dateToTimestamp(entity.updatedAt);
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_2);
        }
        statement.bindLong(3, entity.id);
        if (entity.versionName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.versionName);
        }
        // The WHERE id comes from the same entity as the new id at index 3, so this statement
        // never moves a row to another id.
        statement.bindLong(5, entity.id);
      }
    };
  }

  @Override
  public Object insert(final UpdateMetadata value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back. The same pattern guards each write below.
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfUpdateMetadata.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final UpdateMetadata value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfUpdateMetadata_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends UpdateMetadata> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // One id per entity, in the list's order, all inside one transaction, so a failure part
        // way through keeps none of them.
        final List<Long> _result = __insertionAdapterOfUpdateMetadata.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends UpdateMetadata> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfUpdateMetadata_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final UpdateMetadata value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handle returns the count of rows changed, which is dropped here. An entity with no
        // matching id changes nothing and raises no error.
        __updateAdapterOfUpdateMetadata.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends UpdateMetadata> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfUpdateMetadata.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final UpdateMetadata value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfUpdateMetadata.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends UpdateMetadata> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfUpdateMetadata.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final UpdateMetadata row, final Continuation<? super Unit> $completion) {
    // withTransaction runs BaseDao's insertOrUpdate as a suspending block inside one transaction,
    // so whatever queries it makes commit or fail together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> EntryDao_Impl.super.insertOrUpdate(row, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends UpdateMetadata> list,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, list, 16), $completion);
  }

  public Object handleGroupList(final List<? extends UpdateMetadata> list, final Continuation<? super Unit> $completion) {
    // Lets code outside this class reach BaseDao's list insertOrUpdate, which only a super call
    // from here can do; it opens no transaction itself.
    return super.insertOrUpdate(list, $completion);
  }
  @Override
  public Object fetchLatest(final Continuation<? super UpdateMetadata> $completion) {
    // Highest id first, one row. Since EntryDao.insertEntry sets the id to the version, this is
    // the newest version by number, and an empty table gives null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UpdateMetadata ORDER BY id DESC LIMIT 1", 0);
    // The cancellation signal lets cancelling the calling coroutine abort the query. The statement
    // is released in finally, after its one run.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (!_cursor.moveToFirst()) {
          return null;
        }
        return new UpdateMetadata(
            _cursor.getInt(_cursor.getColumnIndexOrThrow("version")),
            DateConverter.toLocalDateTime(_cursor.isNull(_cursor.getColumnIndexOrThrow("updatedAt")) ? null : _cursor.getLong(_cursor.getColumnIndexOrThrow("updatedAt"))),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("versionName")));
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Flow<UpdateMetadata> observe() {
    // The statement is acquired once and shared by every re-query of the flow, so call only closes
    // its cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UpdateMetadata ORDER BY id DESC LIMIT 1", 0);
    // createFlow runs the query at first collection and again whenever Room sees a write to
    // UpdateMetadata.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UpdateMetadata"}, new Callable<UpdateMetadata>() {
      @Override
      public UpdateMetadata call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new UpdateMetadata(
              _cursor.getInt(_cursor.getColumnIndexOrThrow("version")),
              DateConverter.toLocalDateTime(_cursor.isNull(_cursor.getColumnIndexOrThrow("updatedAt")) ? null : _cursor.getLong(_cursor.getColumnIndexOrThrow("updatedAt"))),
              _cursor.getInt(_cursor.getColumnIndexOrThrow("id")),
              _cursor.getString(_cursor.getColumnIndexOrThrow("versionName")));
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is finalized, since call cannot know which
        // run is the last.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because DateConverter is called here through static methods, so Room needs no
    // converter instance for this DAO.
    return Collections.emptyList();
  }
}
