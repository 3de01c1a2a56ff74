/*
 * Implements the note metadata DAO on Room, mapping each NoteMetadata to a row of the NoteMetadata
 * table and back. The constructor builds three statement adapters of its own and takes a separate
 * delete adapter. They bind axeId, main, other and dataDownloadUrl to positional parameters, with
 * main and other turned into JSON by Gson and nulls bound as SQL NULL. The write methods run their
 * adapter calls on a coroutine through CoroutinesRoom.execute inside a database transaction. The
 * two read methods decode a row the same way in reverse, and insertOrUpdate runs the base class's
 * logic inside RoomDatabaseKt.withTransaction.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dev.redact.core.data.entity.model.NoteMetadata;
import dev.redact.core.data.entity.model.NoteMetadataMain;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of NoteMetadataDao. main and other are stored as JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteMetadataDao_Impl extends NoteMetadataDao {
  // Both names refer to the same database instance, assigned together in the constructor.
  public final RoomDatabase __db, database;

  // Binds with INSERT OR REPLACE, so a row whose key conflicts is replaced by the new one.
  private final EntityInsertionAdapter<NoteMetadata> __insertionAdapterOfNoteMetadata;

  // Binds with INSERT OR IGNORE, so a conflicting row is left as it is and the new one is dropped;
  // SQLite then reports -1 in place of a row id.
  private final EntityInsertionAdapter<NoteMetadata> __insertionAdapterOfNoteMetadata_1;

  private final EntityDeletionOrUpdateAdapter<NoteMetadata> __deletionAdapterOfNoteMetadata;

  // Update adapter, used by updateAll and handed to NoteMetadataTransaction through this for
  // single updates.
  final EntityDeletionOrUpdateAdapter<NoteMetadata> metadataAdapter;

  public NoteMetadataDao_Impl(final RoomDatabase __db) {
    this.__db = this.database = __db;
    this.__insertionAdapterOfNoteMetadata = new EntityInsertionAdapter<NoteMetadata>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes 1 to 4 used in bind below.
        return "INSERT OR REPLACE INTO `NoteMetadata` (`axeId`,`main`,`other`,`dataDownloadUrl`) VALUES (?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final NoteMetadata entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        // A null list is stored as SQL NULL rather than the JSON text "null", so reads can tell an
        // absent list by isNull.
        final String _tmp_2 = entity.getMain() == null ? null : new Gson().toJson(entity.getMain());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = entity.getOther() == null ? null : new Gson().toJson(entity.getOther());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
        if (entity.getDataDownloadUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDataDownloadUrl());
        }
      }
    };
    this.__insertionAdapterOfNoteMetadata_1 = new EntityInsertionAdapter<NoteMetadata>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `NoteMetadata` (`axeId`,`main`,`other`,`dataDownloadUrl`) VALUES (?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final NoteMetadata entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        final String _tmp_2 = entity.getMain() == null ? null : new Gson().toJson(entity.getMain());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = entity.getOther() == null ? null : new Gson().toJson(entity.getOther());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
        if (entity.getDataDownloadUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDataDownloadUrl());
        }
      }
    };
    // Deletion is delegated to a separate adapter class built on the same database.
    this.__deletionAdapterOfNoteMetadata = new NoteMetadataDeleteAdapter(__db);
    this.metadataAdapter = new EntityDeletionOrUpdateAdapter<NoteMetadata>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause needs axeId a second time, bound as parameter 5; a row is found only by
        // its current axeId, so this statement can rewrite the other columns but not move a row to
        // a new key.
        return "UPDATE OR IGNORE `NoteMetadata` SET `axeId` = ?,`main` = ?,`other` = ?,`dataDownloadUrl` = ? WHERE `axeId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final NoteMetadata entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        final String _tmp_2 = entity.getMain() == null ? null : new Gson().toJson(entity.getMain());
        if (_tmp_2 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_2);
        }
        final String _tmp_3 = entity.getOther() == null ? null : new Gson().toJson(entity.getOther());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_3);
        }
        if (entity.getDataDownloadUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDataDownloadUrl());
        }
        // With a null axeId, WHERE axeId = NULL is never true in SQL, so the update touches no
        // row.
        if (entity.getAxeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAxeId());
        }
      }
    };
  }

  @Override
  public Object insert(final NoteMetadata value, final Continuation<? super Long> $completion) {
    // The true argument asks Room to run the callable on its transaction executor; the explicit
    // transaction below still wraps the adapter call.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfNoteMetadata.insertAndReturnId(value);
        // If the adapter throws, this line is skipped and endTransaction rolls the insert back
        // before the exception reaches the caller.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final NoteMetadata value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns -1 when the row was ignored because its key already exists.
        final Long _result = __insertionAdapterOfNoteMetadata_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends NoteMetadata> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns one id per input element, in order; the whole batch commits or rolls back as one
        // transaction.
        final List<Long> _result = __insertionAdapterOfNoteMetadata.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends NoteMetadata> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Ignored rows give -1 in their slot of the returned list while the others are still
        // inserted.
        final List<Long> _result = __insertionAdapterOfNoteMetadata_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final NoteMetadata value, final Continuation<? super Unit> $completion) {
    // The transaction and update call are left to NoteMetadataTransaction, which gets this DAO and
    // the value.
    return CoroutinesRoom.execute(__db, true, new NoteMetadataTransaction(this, value), $completion);
  }

  @Override
  public Object updateAll(final List<? extends NoteMetadata> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Each entity is matched by its axeId; entities with no stored row change nothing and
        // raise no error.
        metadataAdapter.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final NoteMetadata value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The whole delete rolls back if the adapter throws.
        __deletionAdapterOfNoteMetadata.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends NoteMetadata> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfNoteMetadata.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final NoteMetadata row, final Continuation<? super Unit> $completion) {
    // Calls the inherited insertOrUpdate rather than this override, so the call does not recurse,
    // and withTransaction makes its reads and writes one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> NoteMetadataDao_Impl.super.insertOrUpdate(row, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends NoteMetadata> list,
      final Continuation<? super Unit> $completion) {
    // The list variant passes this DAO and the list to LambdaDispatcher, with selector 7, as the
    // transaction's body.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, list, 7), $completion);
  }

  // Reaches the base class's list insertOrUpdate directly, bypassing the transactional override
  // above.
  public Object handleEntryList(final List<? extends NoteMetadata> list, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(list, $completion);
  }

  @Override
  public Flow<NoteMetadata> findById(final String axeId) {
    // The statement is acquired once and reused each time the flow re-runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NoteMetadata WHERE axeId = ?", 1);
    if (axeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, axeId);
    }
    // Room re-runs the callable and emits a new value whenever the NoteMetadata table is written;
    // false means no transaction is opened for the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"NoteMetadata"}, new Callable<NoteMetadata>() {
      @Override
      public NoteMetadata call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAxeId = CursorUtil.getColumnIndexOrThrow(_cursor, "axeId");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
          final int _cursorIndexOfDataDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDownloadUrl");
          // An empty result emits null, so a collector sees when the row for this id is deleted or
          // not yet stored.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Gson returns null for a null JSON string, so a NULL column gives a null list.
          final List<NoteMetadataMain> _main = new Gson().fromJson(_cursor.isNull(_cursorIndexOfMain) ? null : _cursor.getString(_cursorIndexOfMain), new TypeToken<List<NoteMetadataMain>>() {}.getType());
          final List<String> _other = new Gson().fromJson(_cursor.isNull(_cursorIndexOfOther) ? null : _cursor.getString(_cursorIndexOfOther), new TypeToken<List<String>>() {}.getType());
          return new NoteMetadata(_cursor.isNull(_cursorIndexOfAxeId) ? null : _cursor.getString(_cursorIndexOfAxeId), _main, _other,
              _cursor.isNull(_cursorIndexOfDataDownloadUrl) ? null : _cursor.getString(_cursorIndexOfDataDownloadUrl));
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when the callable is garbage-collected, since every
      // re-run of the flow needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  @Override
  public Object getLatest(final Continuation<? super NoteMetadata> $completion) {
    // Zero arguments: the query has no parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NoteMetadata LIMIT 1", 0);
    // The cancellation signal lets Room abort the query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<NoteMetadata>() {
      @Override
      public NoteMetadata call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAxeId = CursorUtil.getColumnIndexOrThrow(_cursor, "axeId");
          final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
          final int _cursorIndexOfDataDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDownloadUrl");
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final List<NoteMetadataMain> _main = new Gson().fromJson(_cursor.isNull(_cursorIndexOfMain) ? null : _cursor.getString(_cursorIndexOfMain), new TypeToken<List<NoteMetadataMain>>() {}.getType());
          final List<String> _other = new Gson().fromJson(_cursor.isNull(_cursorIndexOfOther) ? null : _cursor.getString(_cursorIndexOfOther), new TypeToken<List<String>>() {}.getType());
          return new NoteMetadata(_cursor.isNull(_cursorIndexOfAxeId) ? null : _cursor.getString(_cursorIndexOfAxeId), _main, _other,
              _cursor.isNull(_cursorIndexOfDataDownloadUrl) ? null : _cursor.getString(_cursorIndexOfDataDownloadUrl));
        } finally {
          _cursor.close();
          // Unlike the flow query, this statement is used once, so it is released right after the
          // cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Room needs no TypeConverter classes for this DAO, because the JSON columns are converted with
  // Gson in the adapters and read callables.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
