/*
 * Stores, reads and watches rows of the ThingDeleted table through Room. The constructor builds
 * the insertion, deletion and update adapters and the shared statements once, and most writes then
 * run one of them inside a database transaction through CoroutinesRoom.execute. Reads bind their
 * parameters first, then run either once with a cancellation signal or as a Flow that re-runs the
 * query whenever ThingDeleted changes. Full rows are read by __readAll and written by the
 * insertion adapters' bind, so both must treat the fourteen columns alike: enums as constant
 * names, pills as JSON, dates through DateConverter, booleans as 1 or 0.
 */
package redact;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import dev.redact.core.data.entity.dto.ThingDisplayStatus;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.ThingDeleted;
import dev.redact.core.data.entity.model.ThingDeletedEnrichedContent;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of ThingDeletedDao2. mode and status are stored as the names of their constants, pills as JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThingDeletedDao2_Impl extends ThingDeletedDao2 {
  // Both names hold the same database object, so either reaches the same connection and
  // transactions.
  public final RoomDatabase __db, db;

  // Writes a whole row with INSERT OR REPLACE; insert and insertAll use it.
  private final EntityInsertionAdapter<ThingDeleted> __insertionAdapterOfThingDeleted;

  // Writes a whole row with INSERT OR IGNORE; insertIgnore and insertAllIgnore use it.
  private final EntityInsertionAdapter<ThingDeleted> __insertionAdapterOfThingDeleted_1;

  // Deletes one row per entity, matched on the id column alone.
  private final EntityDeletionOrUpdateAdapter<ThingDeleted> __deletionAdapterOfThingDeleted;

  // Updates whole rows; its statement and binding come from ThingDeletedUpdateAdapter, which also
  // receives this DAO.
  private final EntityDeletionOrUpdateAdapter<ThingDeleted> __updateAdapterOfThingDeleted;

  // Builds every adapter and shared statement once; each keeps its SQL and is reused on every
  // call, so the SQL text here is what all later writes run.
  public ThingDeletedDao2_Impl(final RedactDatabase __db) {
    this.__db = this.db = __db;
    this.__insertionAdapterOfThingDeleted = new EntityInsertionAdapter<ThingDeleted>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite removes an existing row whose unique or primary key clashes with
        // the new one before writing it, so a repeated insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `ThingDeleted` (`thingId`,`mode`,`thingJson`,`status`,`redactSession`,`date`,`pills`,`deletedAt`,`selected`,`seen`,`username`,`timestamp`,`id`,`mediaUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeleted entity) {
        // Placeholders 1 to 14 follow the column list above in order; each nullable field binds
        // NULL when absent, since bindString and bindLong cannot take a null value.
        if (entity.getThingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThingId());
        }
        if (entity.getMode() == null) {
          statement.bindNull(2);
        } else {
          // Enums are stored as their constant names, which __readAll turns back into constants
          // with valueOf.
          statement.bindString(2, __AxeMode_enumToString(entity.getMode()));
        }
        if (entity.getThingJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThingJson());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __ThingDisplayStatus_enumToString(entity.getStatus()));
        }
        if (entity.getRedactSession() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRedactSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDate());
        }
        // Pills become JSON text through a new Gson on every bind; the null check keeps a missing
        // list as SQL NULL instead of the JSON text that Gson writes for null.
        final String _tmp_7 = entity.getPills() == null ? null : new Gson().toJson(entity.getPills());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
        // Dates go through DateConverter.dateToTimestamp and are bound as a long, or NULL when the
        // converter returns null.
        final Long _tmp_8 = DateConverter.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_8);
        }
        // Booleans are always bound, 1 for true and 0 for false, so this path never leaves these
        // columns NULL.
        final int _tmp_9 = entity.getSelected() ? 1 : 0;
        statement.bindLong(9, _tmp_9);
        final int _tmp_10 = entity.getSeen() ? 1 : 0;
        statement.bindLong(10, _tmp_10);
        if (entity.getUsername() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUsername());
        }
        final Long _tmp_12 = DateConverter.dateToTimestamp(entity.getTimestamp());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_12);
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getId());
        }
        if (entity.getMediaUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaUrl());
        }
      }
    };
    this.__insertionAdapterOfThingDeleted_1 = new EntityInsertionAdapter<ThingDeleted>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that clashes with an existing key is skipped and the stored row
        // stays as it was; the bind below matches the REPLACE adapter's exactly, so a column
        // change must be made in both.
        return "INSERT OR IGNORE INTO `ThingDeleted` (`thingId`,`mode`,`thingJson`,`status`,`redactSession`,`date`,`pills`,`deletedAt`,`selected`,`seen`,`username`,`timestamp`,`id`,`mediaUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeleted entity) {
        if (entity.getThingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThingId());
        }
        if (entity.getMode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __AxeMode_enumToString(entity.getMode()));
        }
        if (entity.getThingJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThingJson());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, __ThingDisplayStatus_enumToString(entity.getStatus()));
        }
        if (entity.getRedactSession() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRedactSession());
        }
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDate());
        }
        final String _tmp_7 = entity.getPills() == null ? null : new Gson().toJson(entity.getPills());
        if (_tmp_7 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_7);
        }
        final Long _tmp_8 = DateConverter.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_8 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_8);
        }
        final int _tmp_9 = entity.getSelected() ? 1 : 0;
        statement.bindLong(9, _tmp_9);
        final int _tmp_10 = entity.getSeen() ? 1 : 0;
        statement.bindLong(10, _tmp_10);
        if (entity.getUsername() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUsername());
        }
        final Long _tmp_12 = DateConverter.dateToTimestamp(entity.getTimestamp());
        if (_tmp_12 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_12);
        }
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getId());
        }
        if (entity.getMediaUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getMediaUrl());
        }
      }
    };
    this.__deletionAdapterOfThingDeleted = new EntityDeletionOrUpdateAdapter<ThingDeleted>(__db) {
      @Override
      public String createQuery() {
        // Only the id column picks the row; every other field of the passed entity is ignored.
        return "DELETE FROM `ThingDeleted` WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeleted entity) {
        // A null id binds NULL, and id = NULL matches no row in SQL, so such a delete removes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfThingDeleted = new ThingDeletedUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteEphemeral = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows of every session whose RedactSession row has ephemeral set to 1; rows
        // of other sessions, and rows with no session, are kept.
        return "DELETE FROM ThingDeleted WHERE redactSession IN (SELECT id FROM RedactSession WHERE ephemeral = 1)";
      }
    };
    // One statement object is stored under both names, so acquiring it through statementPool uses
    // the same pooled instance as __preparedStmtOfMarkSeen.
    this.__preparedStmtOfMarkSeen = this.statementPool = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets seen to 1 on every row of the bound session; rows already seen stay at 1.
        return "UPDATE ThingDeleted SET seen = 1 WHERE redactSession = ?";
      }
    };
    this.__preparedStmtOfToggleSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT flips the flag in place: selected 0 becomes 1 and 1 becomes 0, so two calls restore
        // the original value.
        return "UPDATE ThingDeleted SET selected = NOT selected WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ThingDeleted WHERE redactSession = ?";
      }
    };
  }

  @Override
  public Object insert(final ThingDeleted value, final Continuation<? super Long> $completion) {
    // endTransaction in finally rolls the insert back whenever the adapter throws, because
    // setTransactionSuccessful is then never reached.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns the SQLite row id of the written row.
        final Long _result = __insertionAdapterOfThingDeleted.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final ThingDeleted value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // A row skipped because of a key conflict yields -1 here.
        final Long _result = __insertionAdapterOfThingDeleted_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends ThingDeleted> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Ids come back one per entity in the order of values, and the single transaction means a
        // failure part-way leaves none of the list written.
        final List<Long> _result = __insertionAdapterOfThingDeleted.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends ThingDeleted> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // As with insertIgnore, each skipped entity gets -1 at its place in the returned list.
        final List<Long> _result = __insertionAdapterOfThingDeleted_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final ThingDeleted value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfThingDeleted.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends ThingDeleted> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // All updates share one transaction, so they commit together or not at all.
        __updateAdapterOfThingDeleted.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final ThingDeleted value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfThingDeleted.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ThingDeleted> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handleMultiple runs the delete once per entity inside this single transaction.
        __deletionAdapterOfThingDeleted.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final ThingDeleted row, final Continuation<? super Unit> $completion) {
    // Runs BaseDao's insertOrUpdate for one row inside withTransaction, so all of its steps commit
    // or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ThingDeletedDao2_Impl.super.insertOrUpdate(row, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends ThingDeleted> list,
      final Continuation<? super Unit> $completion) {
    // Wraps the list in a LambdaDispatcher and runs it inside one transaction through
    // withTransaction.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, list, 14), $completion);
  }

  // Gives other classes a public route to the base class's list insertOrUpdate, which they cannot
  // reach through super; it opens no transaction of its own.
  public Object handleItemList(final List<? extends ThingDeleted> list, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(list, $completion);
  }

  private final SharedSQLiteStatement __preparedStmtOfDeleteEphemeral;

  @Override
  public Object deleteEphemeral(final Continuation<? super Unit> $completion) {
    // Hands the database and the ephemeral-delete statement to TransactionHolder and runs the
    // result through TransactionCallable3.
    return CoroutinesRoom.execute(__db, true, new TransactionCallable3(new TransactionHolder(__db, __preparedStmtOfDeleteEphemeral)), $completion);
  }

  // The mark-seen statement; the same object is also reachable as statementPool.
  private final SharedSQLiteStatement __preparedStmtOfMarkSeen;

  public final SharedSQLiteStatement statementPool;

  private final SharedSQLiteStatement __preparedStmtOfToggleSelected;

  @Override
  public Object toggleSelected(final String id, final Continuation<? super Unit> $completion) {
    // The helper's parameter is named for sessions, but here it carries the row's id value that
    // the toggle statement matches on.
    return __executeForSession(__preparedStmtOfToggleSelected, id, $completion);
  }

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  @Override
  public Object update(final String sessionId, final Continuation<? super Unit> $completion) {
    // Runs UpdateRequestIdCallable with this DAO and the session id as a write.
    return CoroutinesRoom.execute(__db, true, new UpdateRequestIdCallable(this, sessionId), $completion);
  }

  @Override
  public Object delete(final String sessionId, final Continuation<? super Unit> $completion) {
    // Binds the session id into the delete-by-session statement; a null id binds NULL and so
    // deletes nothing.
    return __executeForSession(__preparedStmtOfDeleteBySession, sessionId, $completion);
  }

  // Serves toggleSelected and delete: acquires the pooled statement, binds its one parameter, runs
  // it in a transaction and hands the statement back.
  private Object __executeForSession(final SharedSQLiteStatement _shared, final String sessionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = _shared.acquire();
      // A null value binds NULL, and comparing with NULL matches no row, so the statement then
      // changes nothing.
      if (sessionId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, sessionId);
      }
      // The outer finally releases the statement even when the update or the transaction throws,
      // so the shared statement never stays acquired.
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        _shared.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Flow<List<ThingDeleted>> observeBySession(final String sessionId) {
    // The query is built and bound once per Flow and reused on every re-run, so the session it
    // reads is fixed for the Flow's lifetime.
    final RoomSQLiteQuery _statement = __queryBySession(sessionId);
    // createFlow watches the ThingDeleted table and calls call again after each change to it,
    // emitting the fresh list; false means the read runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ThingDeleted"}, new Callable<List<ThingDeleted>>() {
      @Override
      public List<ThingDeleted> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable itself is finalized, because every re-run
      // of call still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observeCount(final String sessionId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ThingDeleted WHERE redactSession = ?", 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ThingDeleted"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT yields one row, and the 0 covers a cursor with none; for a null session id the
          // count is 0, since redactSession = NULL matches nothing.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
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
  public PagingSource<Integer, ThingDeleted> pagingSource(final String sessionId) {
    // LimitOffsetPagingSource runs the newest-first query a page at a time with LIMIT and OFFSET
    // and invalidates itself when ThingDeleted changes; __readAll turns each page's rows into
    // things.
    return new LimitOffsetPagingSource<ThingDeleted>(__queryBySession(sessionId), __db, "ThingDeleted") {
      @Override
      protected List<ThingDeleted> convertRows(final Cursor cursor) {
        return __readAll(cursor);
      }
    };
  }

  @Override
  public Object refresh(final String sessionId, final Continuation<? super List<String>> $completion) {
    // Returns only selected rows, oldest first by timestamp, which is the reverse of the
    // newest-first order that observeBySession and pagingSource use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT thingId FROM ThingDeleted WHERE redactSession = ? AND selected = 1 ORDER BY timestamp", 1);
    _statement.bindString(1, sessionId);
    // The cancellation signal lets cancelling the calling coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // The list is sized to the row count up front; no matching rows gives an empty list, never
        // null.
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(_cursor.getString(0));
        }
        return _result;
      } finally {
        _cursor.close();
        // This one-shot statement goes back to the pool right after its single run, unlike the
        // Flow queries, which keep theirs.
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object currentSessionId(final String axeId, final Continuation<? super String> $completion) {
    // Among the axe's sessions whose finishedAt is still NULL, the one started latest wins: with
    // open sessions started at 100 and 200, the id of the one at 200 is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM RedactSession WHERE axeId = ? AND finishedAt IS NULL ORDER BY startedAt DESC LIMIT 1", 1);
    if (axeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, axeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // No open session, or a NULL id in the chosen row, gives null.
        return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object findDeleted(final String thingId, final String sessionId,
      final Continuation<? super ThingDeleted> $completion) {
    // LIMIT 1 keeps at most one row, so __readAll returns zero or one thing and the method yields
    // that thing or null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ThingDeleted WHERE thingId = ? AND redactSession = ? LIMIT 1", 2);
    // A null thingId or sessionId binds NULL, which equals nothing in SQL, so the lookup then
    // always returns null.
    if (thingId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, thingId);
    }
    if (sessionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, sessionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<ThingDeleted> _rows = __readAll(_cursor);
        return _rows.isEmpty() ? null : _rows.get(0);
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  private RoomSQLiteQuery __queryBySession(final String sessionId) {
    // Serves observeBySession and pagingSource: one session's rows ordered by timestamp
    // descending, newest first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ThingDeleted WHERE redactSession = ? ORDER BY timestamp DESC", 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    return _statement;
  }

  // Every row as a thing; pills are read back from their JSON.
  private List<ThingDeleted> __readAll(final Cursor _cursor) {
    // Column positions are looked up by name once per cursor and a missing column throws, so
    // SELECT * keeps working if the table's column order changes.
    final int _cursorIndexOfThingId = CursorUtil.getColumnIndexOrThrow(_cursor, "thingId");
    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
    final int _cursorIndexOfThingJson = CursorUtil.getColumnIndexOrThrow(_cursor, "thingJson");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfRedactSession = CursorUtil.getColumnIndexOrThrow(_cursor, "redactSession");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfPills = CursorUtil.getColumnIndexOrThrow(_cursor, "pills");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
    final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
    // The cursor starts before the first row, so moveToNext visits every row exactly once.
    final List<ThingDeleted> _result = new ArrayList<ThingDeleted>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _pills = _cursor.isNull(_cursorIndexOfPills) ? null : _cursor.getString(_cursorIndexOfPills);
      // Arguments follow ThingDeleted's constructor order; mode and status go through valueOf, so
      // a stored name that matches no constant throws IllegalArgumentException, while selected and
      // seen are true for any non-zero value.
      _result.add(new ThingDeleted(
          _cursor.isNull(_cursorIndexOfThingId) ? null : _cursor.getString(_cursorIndexOfThingId),
          AxeMode.valueOf(_cursor.getString(_cursorIndexOfMode)),
          _cursor.isNull(_cursorIndexOfThingJson) ? null : _cursor.getString(_cursorIndexOfThingJson),
          ThingDisplayStatus.valueOf(_cursor.getString(_cursorIndexOfStatus)),
          _cursor.isNull(_cursorIndexOfRedactSession) ? null : _cursor.getString(_cursorIndexOfRedactSession),
          _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate),
          ListConverter.toList(_pills),
          DateConverter.toLocalDateTime(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getLong(_cursorIndexOfDeletedAt)),
          _cursor.getInt(_cursorIndexOfSelected) != 0,
          _cursor.getInt(_cursorIndexOfSeen) != 0,
          _cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername),
          DateConverter.toLocalDateTime(_cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp)),
          _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId),
          _cursor.isNull(_cursorIndexOfMediaUrl) ? null : _cursor.getString(_cursorIndexOfMediaUrl)));
    }
    return _result;
  }

  // name() pairs with the valueOf calls in __readAll and toAxeMode; renaming a constant leaves
  // rows stored under the old name unreadable.
  private String __AxeMode_enumToString(final AxeMode _value) {
    return _value.name();
  }

  // The same naming rule for ThingDisplayStatus, paired with toDisplayStatus and __readAll.
  private String __ThingDisplayStatus_enumToString(final ThingDisplayStatus _value) {
    return _value.name();
  }

  /** Fills each thing id's list with the enriched content stored for that thing (ThingDeletedCursorMapper). */
  public void loadEnrichedContent(final ArrayMap<String, ArrayList<ThingDeletedEnrichedContent>> contents) {
    // Runs one query per key on the calling thread, with no transaction or cancellation; an empty
    // map runs no query.
    for (Map.Entry<String, ArrayList<ThingDeletedEnrichedContent>> _entry : contents.entrySet()) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ThingDeletedEnrichedContent WHERE thingId = ?", 1);
      _statement.bindString(1, _entry.getKey());
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        while (_cursor.moveToNext()) {
          // Rows are appended to the list already held for the key, so anything it held before
          // stays ahead of them, and each content takes its thingId from the key rather than from
          // the cursor.
          _entry.getValue().add(new ThingDeletedEnrichedContent(_entry.getKey(),
              _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText),
              _cursor.isNull(_cursorIndexOfMediaUrl) ? null : _cursor.getString(_cursorIndexOfMediaUrl),
              _cursor.getString(_cursorIndexOfId)));
        }
      } finally {
        _cursor.close();
        _statement.release();
      }
    }
  }

  // These static bridges give other classes the enum conversions; toAxeMode and toDisplayStatus
  // never read the DAO argument.
  public static AxeMode toAxeMode(final ThingDeletedDao2_Impl _dao, final String _value) {
    return AxeMode.valueOf(_value);
  }

  public static ThingDisplayStatus toDisplayStatus(final ThingDeletedDao2_Impl _dao, final String _value) {
    return ThingDisplayStatus.valueOf(_value);
  }

  // These two reach the private name() converters through the DAO passed in.
  public static String convertMode(final ThingDeletedDao2_Impl _dao, final AxeMode _value) {
    return _dao.__AxeMode_enumToString(_value);
  }

  public static String convertStatus(final ThingDeletedDao2_Impl _dao, final ThingDisplayStatus _value) {
    return _dao.__ThingDisplayStatus_enumToString(_value);
  }
  // An empty list tells Room this DAO needs no type converters supplied by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
