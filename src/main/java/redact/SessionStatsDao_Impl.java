/*
 * Reads and writes RedactSession rows. Writes bind entity fields to fixed column positions and run
 * inside transactions. Session queries either run once as a cancellable read or return a Flow,
 * LiveData or PagingSource that re-runs when its listed tables change. A NULL finishedAt marks a
 * running session: markDone and link set it, findSessionByAxeId reads only running rows and
 * pagingSource only finished ones. Shared update statements are acquired and released around each
 * call. The set* methods fill id-keyed ArrayMaps from sibling DAOs reached by casting the database
 * to RedactDatabase.
 */
package redact;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.core.data.local.persist.RedactDatabase;
import dev.redact.ipc.AxeState;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of SessionStatsDao. state is stored as the name of its constant.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionStatsDao_Impl extends SessionStatsDao {
  // Both names hold the same RoomDatabase, and every query here goes through __db. The set*
  // methods cast it to RedactDatabase, so any other RoomDatabase makes those methods throw
  // ClassCastException.
  public final RoomDatabase __db, database;

  // Used by insert and insertAll. On a key conflict SQLite deletes the old row and inserts this
  // one, so a repeated id replaces the whole stored session.
  private final EntityInsertionAdapter<RedactSession> __insertionAdapterOfRedactSession;

  // Used by insertIgnore and insertAllIgnore. A conflicting row is skipped and the stored one
  // stays as it was.
  private final EntityInsertionAdapter<RedactSession> __insertionAdapterOfRedactSession_1;

  private final EntityDeletionOrUpdateAdapter<RedactSession> __deletionAdapterOfRedactSession;

  // Used by update and updateAll. It matches rows by id and changes nothing when the id is not
  // stored.
  private final EntityDeletionOrUpdateAdapter<RedactSession> __updateAdapterOfRedactSession;

  public SessionStatsDao_Impl(final RoomDatabase __db) {
    this.__db = this.database = __db;
    this.__insertionAdapterOfRedactSession = new EntityInsertionAdapter<RedactSession>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders follow this column list, so bind must fill 1 to 8 in the same
        // order; adding a column means changing both.
        return "INSERT OR REPLACE INTO `RedactSession` (`axeId`,`setupId`,`startedAt`,`finishedAt`,`statsReportId`,`state`,`ephemeral`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final RedactSession entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getSetupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSetupId());
        }
        // DateConverter turns the LocalDateTime into a Long, and a null time binds SQL NULL
        // instead of a number. startedAt and finishedAt share this handling.
        final Long _tmp_3 = DateConverter.dateToTimestamp(entity.getStartedAt());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_4);
        }
        if (entity.getStatsReportId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatsReportId());
        }
        if (entity.getState() == null) {
          statement.bindNull(6);
        } else {
          // The enum is stored by constant name, so renaming an AxeState constant leaves old rows
          // that __AxeState_stringToEnum cannot read back.
          statement.bindString(6, __AxeState_enumToString(entity.getState()));
        }
        // The Boolean becomes 1 or 0, and deleteEphemeral and observeRecent compare against
        // exactly these values.
        final int _tmp_7 = entity.getEphemeral() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfRedactSession_1 = new EntityInsertionAdapter<RedactSession>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the replacing adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `RedactSession` (`axeId`,`setupId`,`startedAt`,`finishedAt`,`statsReportId`,`state`,`ephemeral`,`id`) VALUES (?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final RedactSession entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getSetupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSetupId());
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(entity.getStartedAt());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_4);
        }
        if (entity.getStatsReportId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatsReportId());
        }
        if (entity.getState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __AxeState_enumToString(entity.getState()));
        }
        final int _tmp_7 = entity.getEphemeral() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfRedactSession = new RedactSessionDeleteAdapter(__db);
    this.__updateAdapterOfRedactSession = new EntityDeletionOrUpdateAdapter<RedactSession>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE skips a row whose new values would break a constraint, instead of
        // failing the statement.
        return "UPDATE OR IGNORE `RedactSession` SET `axeId` = ?,`setupId` = ?,`startedAt` = ?,`finishedAt` = ?,`statsReportId` = ?,`state` = ?,`ephemeral` = ?,`id` = ? WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final RedactSession entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        if (entity.getSetupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSetupId());
        }
        final Long _tmp_3 = DateConverter.dateToTimestamp(entity.getStartedAt());
        if (_tmp_3 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_3);
        }
        final Long _tmp_4 = DateConverter.dateToTimestamp(entity.getFinishedAt());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_4);
        }
        if (entity.getStatsReportId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatsReportId());
        }
        if (entity.getState() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, __AxeState_enumToString(entity.getState()));
        }
        final int _tmp_7 = entity.getEphemeral() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
        // Parameter 9 is the WHERE key and gets the same id as column 8. The id column is
        // therefore rewritten with its own value, and update cannot change a session's id.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
      }
    };
    // Each SharedSQLiteStatement is built on first use and then reused, so every acquire must be
    // paired with a release before the next call can take it.
    this.__preparedStmtOfDeleteEphemeral = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RedactSession WHERE ephemeral = 1";
      }
    };
    // Sets only finishedAt; statsReportId and state keep their values.
    this.__preparedStmtOfMarkDone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE RedactSession SET finishedAt = ? WHERE id = ?";
      }
    };
    // Closes a session in one statement, so the report id, finish time and final state change
    // together.
    this.__preparedStmtOfLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE RedactSession SET statsReportId = ?, finishedAt = ?, state = ? WHERE id = ?";
      }
    };
    // Leaves finishedAt untouched, so a running session stays running while its report id moves to
    // the newest one.
    this.__preparedStmtOfReplace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE RedactSession SET statsReportId = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object insert(final RedactSession value, final Continuation<? super Long> $completion) {
    // The true flag runs the block on Room's transaction executor unless a transaction is already
    // open. The explicit begin and end frame the insert, so a thrown exception skips
    // setTransactionSuccessful and endTransaction rolls the insert back.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns the row id written; with REPLACE a conflicting insert still returns the id of
        // the new row.
        final Long _result = __insertionAdapterOfRedactSession.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final RedactSession value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // With IGNORE, SQLite writes nothing for a duplicate, and the returned id is -1.
        final Long _result = __insertionAdapterOfRedactSession_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends RedactSession> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Ids come back in the order of values. The whole list shares one transaction, so one
        // failing row also rolls back the rows inserted before it.
        final List<Long> _result = __insertionAdapterOfRedactSession.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends RedactSession> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Each ignored duplicate shows up as -1 at its position in the returned list.
        final List<Long> _result = __insertionAdapterOfRedactSession_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final RedactSession value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The count of changed rows is dropped, so callers cannot tell whether the id existed.
        __updateAdapterOfRedactSession.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends RedactSession> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // All rows are updated in a single transaction.
        __updateAdapterOfRedactSession.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final RedactSession value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The removed-row count from handle is dropped, so the call returns Unit whether or not a
        // row matched.
        __deletionAdapterOfRedactSession.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends RedactSession> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfRedactSession.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final RedactSession row, final Continuation<? super Unit> $completion) {
    // The work runs inside withTransaction through LambdaDispatcher, so whatever it runs commits
    // or rolls back as one transaction.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 11), $completion);
  }

  // Exposes the inherited insertOrUpdate by name, because code outside this class cannot reach an
  // overridden method through super.
  public Object handleSession(final RedactSession row, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends RedactSession> list,
      final Continuation<? super Unit> $completion) {
    // The qualified super call reaches the base implementation. Calling insertOrUpdate(list) here
    // would re-enter this override without end.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SessionStatsDao_Impl.super.insertOrUpdate(list, __cont), $completion);
  }

  private final SharedSQLiteStatement __preparedStmtOfDeleteEphemeral;

  @Override
  public Object deleteEphemeral(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new TransactionCallable3(new TransactionHolder(__db, __preparedStmtOfDeleteEphemeral)), $completion);
  }

  private final SharedSQLiteStatement __preparedStmtOfMarkDone;

  @Override
  public Object markDone(final String id, final LocalDateTime finishedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // Both values are bound to the acquired statement before the transaction opens. The outer
      // finally returns the statement to the pool even if the update throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDone.acquire();
      final Long _tmp = DateConverter.dateToTimestamp(finishedAt);
      // A null finishedAt binds NULL, which makes findSessionByAxeId treat the session as running
      // again. Kotlin callers that omit the argument pass LocalDateTime.now(), so the value always
      // arrives filled in.
      if (_tmp == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, _tmp);
      }
      if (id == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, id);
      }
      try {
        __db.beginTransaction();
        try {
          // The changed-row count is dropped, so an id that matches no session changes nothing and
          // raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfMarkDone.release(_stmt);
      }
    }, $completion);
  }

  private final SharedSQLiteStatement __preparedStmtOfLink;

  @Override
  public Object link(final String id, final String statsReportId, final LocalDateTime finishedAt,
      final AxeState state, final Continuation<? super Unit> $completion) {
    // With a finish time set, the session leaves findSessionByAxeId's results and joins
    // pagingSource's list.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfLink.acquire();
      if (statsReportId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, statsReportId);
      }
      final Long _tmp = DateConverter.dateToTimestamp(finishedAt);
      if (_tmp == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindLong(2, _tmp);
      }
      // A null state stores NULL, which reads back as a null state without going through valueOf.
      if (state == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, __AxeState_enumToString(state));
      }
      if (id == null) {
        _stmt.bindNull(4);
      } else {
        _stmt.bindString(4, id);
      }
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
        __preparedStmtOfLink.release(_stmt);
      }
    }, $completion);
  }

  private final SharedSQLiteStatement __preparedStmtOfReplace;

  @Override
  public Object replace(final String id, final String statsReportId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfReplace.acquire();
      if (statsReportId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, statsReportId);
      }
      if (id == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, id);
      }
      try {
        __db.beginTransaction();
        try {
          // Only statsReportId changes. Calling replace after link keeps the session finished but
          // points it at a different report.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfReplace.release(_stmt);
      }
    }, $completion);
  }

  // Log entries read positionally: session id, axe name, setup mode, start time.
  private static final String __LOG_ITEMS = "SELECT RedactSession.id, Axe.name, RedactSetup.mode, RedactSession.startedAt FROM RedactSession INNER JOIN Axe ON Axe.id = RedactSession.axeId INNER JOIN RedactSetup ON RedactSetup.id = RedactSession.setupId";

  // The INNER JOINs drop a session whose Axe or RedactSetup row is missing. The flow then emits
  // null, as it does for an unknown id.
  @Override
  public Flow<LogItem> observeSummary(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(__LOG_ITEMS + " WHERE RedactSession.id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Listing all three tables makes the flow re-query after a change to any of them, such as a
    // new axe name.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RedactSession", "Axe", "RedactSetup"}, new Callable<LogItem>() {
      @Override
      public LogItem call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Columns are read by position 0 to 3, in the select order of __LOG_ITEMS. The fourth
          // column is a Long converted back to LocalDateTime.
          return new LogItem(
              _cursor.isNull(0) ? null : _cursor.getString(0),
              _cursor.isNull(1) ? null : _cursor.getString(1),
              _cursor.isNull(2) ? null : _cursor.getString(2),
              DateConverter.toLocalDateTime(_cursor.isNull(3) ? null : _cursor.getLong(3)));
        } finally {
          _cursor.close();
        }
      }

      // The statement is re-run on every emission, so it can only go back to the pool once the
      // Callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, LogItem> pagingSource(final String axeId) {
    // ?1 appears twice but is one parameter. A null axeId makes the IS NULL test true for every
    // row, so all axes' finished sessions are listed; an axeId of a1 keeps only rows whose axeId
    // is a1.
    return __logItemsOfAxe(__LOG_ITEMS + " WHERE (?1 IS NULL OR RedactSession.axeId = ?1) AND RedactSession.finishedAt IS NOT NULL ORDER BY RedactSession.startedAt DESC", axeId);
  }

  @Override
  public PagingSource<Integer, LogItem> pagingSourceWithProgress(final String axeId) {
    // Same filter without the finishedAt test, so running sessions are listed among the finished
    // ones in start-time order.
    return __logItemsOfAxe(__LOG_ITEMS + " WHERE (?1 IS NULL OR RedactSession.axeId = ?1) ORDER BY RedactSession.startedAt DESC", axeId);
  }

  private PagingSource<Integer, LogItem> __logItemsOfAxe(final String _sql, final String axeId) {
    // One argument slot is enough, because both occurrences in the SQL name ?1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (axeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, axeId);
    }
    return new TimestampedRowMapper(_statement, __db, new String[] {"RedactSession", "Axe", "RedactSetup"});
  }

  @Override
  public Object findById(final String id, final Continuation<? super RedactSession> $completion) {
    // The statement comes from __queryById. This one-shot query is released in the finally once it
    // has been read.
    final RoomSQLiteQuery _statement = __queryById(id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal lets Room abort the query when the calling coroutine is cancelled.
    // The false flag marks a read that runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      try {
        return __readFirst(_statement);
      } finally {
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object findSessionByAxeId(final String axeId, final Continuation<? super RedactSession> $completion) {
    // Sorting by startedAt before LIMIT 1 means that, of two unfinished sessions on one axe, the
    // one started later wins. A null axeId binds NULL, and axeId = NULL is never true in SQL, so
    // the result is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RedactSession WHERE axeId = ? AND finishedAt IS NULL ORDER BY startedAt DESC LIMIT 1", 1);
    if (axeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, axeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      try {
        return __readFirst(_statement);
      } finally {
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public LiveData<RedactSession> observeById(final String id) {
    final RoomSQLiteQuery _statement = __queryById(id);
    // The LiveData re-runs the query after each change to RedactSession. It holds the statement
    // until the Callable is finalized, since the query is repeated.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RedactSession"}, false, new Callable<RedactSession>() {
      @Override
      public RedactSession call() {
        return __readFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Shared by findById and observeById. The caller owns the returned statement and must release
  // it.
  private RoomSQLiteQuery __queryById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RedactSession WHERE id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return _statement;
  }

  // The first row as a session, or null when there is none.
  private RedactSession __readFirst(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter, and a
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfAxeId = CursorUtil.getColumnIndexOrThrow(_cursor, "axeId");
      final int _cursorIndexOfSetupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setupId");
      final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
      final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
      final int _cursorIndexOfStatsReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "statsReportId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEphemeral = CursorUtil.getColumnIndexOrThrow(_cursor, "ephemeral");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Any ephemeral value other than 0 reads as true. A state string that matches no AxeState
      // constant makes valueOf throw IllegalArgumentException.
      return new RedactSession(
          _cursor.isNull(_cursorIndexOfAxeId) ? null : _cursor.getString(_cursorIndexOfAxeId),
          _cursor.isNull(_cursorIndexOfSetupId) ? null : _cursor.getString(_cursorIndexOfSetupId),
          DateConverter.toLocalDateTime(_cursor.isNull(_cursorIndexOfStartedAt) ? null : _cursor.getLong(_cursorIndexOfStartedAt)),
          DateConverter.toLocalDateTime(_cursor.isNull(_cursorIndexOfFinishedAt) ? null : _cursor.getLong(_cursorIndexOfFinishedAt)),
          _cursor.isNull(_cursorIndexOfStatsReportId) ? null : _cursor.getString(_cursorIndexOfStatsReportId),
          _cursor.isNull(_cursorIndexOfState) ? null : __AxeState_stringToEnum(_cursor.getString(_cursorIndexOfState)),
          _cursor.getInt(_cursorIndexOfEphemeral) != 0,
          _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<List<RedactSession>> observeRecent(final int limit) {
    // ephemeral = 0 keeps ephemeral sessions off this list. In SQLite a negative limit means no
    // bound, and zero gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RedactSession WHERE ephemeral = 0 ORDER BY startedAt DESC LIMIT ?", 1);
    _statement.bindLong(1, limit);
    // Only RedactSession is watched, so any write to it makes the flow emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RedactSession"}, new Callable<List<RedactSession>>() {
      @Override
      public List<RedactSession> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAxeId = CursorUtil.getColumnIndexOrThrow(_cursor, "axeId");
          final int _cursorIndexOfSetupId = CursorUtil.getColumnIndexOrThrow(_cursor, "setupId");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedAt");
          final int _cursorIndexOfStatsReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "statsReportId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfEphemeral = CursorUtil.getColumnIndexOrThrow(_cursor, "ephemeral");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount sizes the list up front. moveToNext, starting before the first row, visits
          // every row once.
          final List<RedactSession> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new RedactSession(
                _cursor.isNull(_cursorIndexOfAxeId) ? null : _cursor.getString(_cursorIndexOfAxeId),
                _cursor.isNull(_cursorIndexOfSetupId) ? null : _cursor.getString(_cursorIndexOfSetupId),
                DateConverter.toLocalDateTime(_cursor.isNull(_cursorIndexOfStartedAt) ? null : _cursor.getLong(_cursorIndexOfStartedAt)),
                DateConverter.toLocalDateTime(_cursor.isNull(_cursorIndexOfFinishedAt) ? null : _cursor.getLong(_cursorIndexOfFinishedAt)),
                _cursor.isNull(_cursorIndexOfStatsReportId) ? null : _cursor.getString(_cursorIndexOfStatsReportId),
                _cursor.isNull(_cursorIndexOfState) ? null : __AxeState_stringToEnum(_cursor.getString(_cursorIndexOfState)),
                _cursor.getInt(_cursorIndexOfEphemeral) != 0,
                _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId)));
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

  // Paired with __AxeState_stringToEnum: name() and valueOf round-trip only while the constant
  // names stay the same.
  private String __AxeState_enumToString(final AxeState _value) {
    return _value.name();
  }

  private AxeState __AxeState_stringToEnum(final String _value) {
    return AxeState.valueOf(_value);
  }

  // A static entry point, so other classes can convert a stored string through a DAO instance.
  public static AxeState toAxeState(final SessionStatsDao_Impl _dao, final String _value) {
    return _dao.__AxeState_stringToEnum(_value);
  }

  /** Fills each setup id with its setup (SessionQueryCallable). */
  public void setSetups(final ArrayMap<String, RedactSetup> setups) {
    ((AxeDao) ((RedactDatabase) __db).getScheduledAxeDao()).fetchRedactSetups(setups);
  }

  /** Fills each stats report id with its report (SessionQueryCallable). */
  public void setStatsReports(final ArrayMap<String, RedactStatsReport> reports) {
    // The cast requires the database to return StatsReportDao_Impl; any other StatsReportDao
    // implementation throws ClassCastException here.
    final StatsReportDao_Impl _dao = (StatsReportDao_Impl) ((RedactDatabase) __db).getStatsReportDao();
    // One query per key, so n report ids cost n queries. Each result is written into the slot of
    // its own key, so keys keep their positions.
    for (int i = 0; i < reports.size(); i++) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RedactStatsReport WHERE id = ?", 1);
      _statement.bindString(1, reports.keyAt(i));
      reports.setValueAt(i, (RedactStatsReport) new StatsReportQuery(_dao, _statement).call());
    }
  }

  /** Fills each axe id with its axe (SessionQueryCallable). */
  public void setAxes(final ArrayMap<String, Axe> axes) {
    // Same per-key pattern as setStatsReports, run against the Axe table, and it requires
    // AxeDao2_Impl.
    final AxeDao2_Impl _dao = (AxeDao2_Impl) ((RedactDatabase) __db).getAxeDao2();
    for (int i = 0; i < axes.size(); i++) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Axe WHERE id = ?", 1);
      _statement.bindString(1, axes.keyAt(i));
      axes.setValueAt(i, (Axe) new AxeFromCursorCallable(_dao, _statement).call());
    }
  }

  // The list is empty because DateConverter is used through static calls, so Room has no converter
  // instances to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
