/*
 * Runs the stats report DAO's reads and writes against a RoomDatabase through four statement
 * adapters built once in the constructor: insert-or-replace, insert-or-ignore, delete by id and
 * update by id. The list writes, insertIgnore and delete hand a callable to CoroutinesRoom.execute
 * that opens its own begin, successful and end transaction, so a list lands whole or rolls back
 * whole. The insertOrUpdate overloads run the inherited version inside withTransaction. Reads
 * build a RoomSQLiteQuery, bind the arguments and pass it to StatsReportQuery, either once as a
 * suspend call or as LiveData that Room re-runs when its tables change.
 */
package redact;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.RedactStatsReport;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Room's implementation of StatsReportDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatsReportDao_Impl extends StatsReportDao {
  // Three names for the one database passed to the constructor; all of them refer to the same
  // object.
  public final RoomDatabase __db, database, db;

  // Used by insertAll; OR REPLACE makes a row that conflicts with a stored one on a unique or
  // primary key replace the stored row.
  final EntityInsertionAdapter<RedactStatsReport> reportInsertionAdapter;

  // Used by insertIgnore and insertAllIgnore; OR IGNORE skips a conflicting row and leaves the
  // stored one as it was.
  private final EntityInsertionAdapter<RedactStatsReport> __insertionAdapterOfRedactStatsReport_1;

  // Matches rows by id alone, so the report's other fields play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<RedactStatsReport> __deletionAdapterOfRedactStatsReport;

  // Used by updateAll; OR IGNORE makes an update that would break a unique constraint skip that
  // row instead of failing the statement.
  final EntityDeletionOrUpdateAdapter<RedactStatsReport> reportAdapter;

  public StatsReportDao_Impl(final RoomDatabase __db) {
    this.__db = this.database = this.db = __db;
    this.reportInsertionAdapter = new EntityInsertionAdapter<RedactStatsReport>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RedactStatsReport` (`startTime`,`duration`,`estimateTotal`,`estimateRemaining`,`estimateDurationRemaining`,`seenTotal`,`seenPerSecond`,`deletedTotal`,`deletedPerSecond`,`contentJson`,`axeId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final RedactStatsReport entity) {
        // Placeholders are bound by position in the query's column order, from startTime at 1 to
        // id at 12; the boxed nullable fields get bindNull rather than being unboxed.
        statement.bindLong(1, entity.getStartTime());
        statement.bindLong(2, entity.getDuration());
        if (entity.getEstimateTotal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEstimateTotal());
        }
        if (entity.getEstimateRemaining() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEstimateRemaining());
        }
        if (entity.getEstimateDurationRemaining() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEstimateDurationRemaining());
        }
        statement.bindLong(6, entity.getSeenTotal());
        statement.bindDouble(7, entity.getSeenPerSecond());
        statement.bindLong(8, entity.getDeletedTotal());
        statement.bindDouble(9, entity.getDeletedPerSecond());
        if (entity.getContentJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentJson());
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAxeId());
        }
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfRedactStatsReport_1 = new EntityInsertionAdapter<RedactStatsReport>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `RedactStatsReport` (`startTime`,`duration`,`estimateTotal`,`estimateRemaining`,`estimateDurationRemaining`,`seenTotal`,`seenPerSecond`,`deletedTotal`,`deletedPerSecond`,`contentJson`,`axeId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final RedactStatsReport entity) {
        statement.bindLong(1, entity.getStartTime());
        statement.bindLong(2, entity.getDuration());
        if (entity.getEstimateTotal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEstimateTotal());
        }
        if (entity.getEstimateRemaining() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEstimateRemaining());
        }
        if (entity.getEstimateDurationRemaining() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEstimateDurationRemaining());
        }
        statement.bindLong(6, entity.getSeenTotal());
        statement.bindDouble(7, entity.getSeenPerSecond());
        statement.bindLong(8, entity.getDeletedTotal());
        statement.bindDouble(9, entity.getDeletedPerSecond());
        if (entity.getContentJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentJson());
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAxeId());
        }
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfRedactStatsReport = new EntityDeletionOrUpdateAdapter<RedactStatsReport>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RedactStatsReport` WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final RedactStatsReport entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.reportAdapter = new EntityDeletionOrUpdateAdapter<RedactStatsReport>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `RedactStatsReport` SET `startTime` = ?,`duration` = ?,`estimateTotal` = ?,`estimateRemaining` = ?,`estimateDurationRemaining` = ?,`seenTotal` = ?,`seenPerSecond` = ?,`deletedTotal` = ?,`deletedPerSecond` = ?,`contentJson` = ?,`axeId` = ?,`id` = ? WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final RedactStatsReport entity) {
        statement.bindLong(1, entity.getStartTime());
        statement.bindLong(2, entity.getDuration());
        if (entity.getEstimateTotal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getEstimateTotal());
        }
        if (entity.getEstimateRemaining() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEstimateRemaining());
        }
        if (entity.getEstimateDurationRemaining() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEstimateDurationRemaining());
        }
        statement.bindLong(6, entity.getSeenTotal());
        statement.bindDouble(7, entity.getSeenPerSecond());
        statement.bindLong(8, entity.getDeletedTotal());
        statement.bindDouble(9, entity.getDeletedPerSecond());
        if (entity.getContentJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentJson());
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAxeId());
        }
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
        // id is bound a second time for the WHERE clause, so the row is found by the report's id;
        // because both bindings are the same, the SET of id leaves that column as it was.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final RedactStatsReport value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new RedactStatsInsertTask(this, value), $completion);
  }

  @Override
  public Object insertIgnore(final RedactStatsReport value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The transaction is opened inside the callable even though execute is told true for
      // inTransaction; setTransactionSuccessful before the return commits the insert, and
      // endTransaction in finally rolls it back if the insert throws.
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfRedactStatsReport_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends RedactStatsReport> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // If any row fails, the rows already written in this transaction are rolled back with it.
        final List<Long> _result = reportInsertionAdapter.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends RedactStatsReport> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfRedactStatsReport_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final RedactStatsReport value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new StatsReportCallable(this, value), $completion);
  }

  @Override
  public Object updateAll(final List<? extends RedactStatsReport> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Updates each report by its id within the one transaction; a report whose id has no
        // stored row matches nothing and changes nothing.
        reportAdapter.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final RedactStatsReport value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Deletes the row whose id matches the report's; a report that is not stored leaves the
        // table unchanged.
        __deletionAdapterOfRedactStatsReport.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends RedactStatsReport> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfRedactStatsReport.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final RedactStatsReport row, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 13), $completion);
  }

  // Reaches the inherited insertOrUpdate, which the override above hides from callers of this
  // class.
  public Object handleStatsReport(final RedactStatsReport row, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends RedactStatsReport> list,
      final Continuation<? super Unit> $completion) {
    // The inherited insertOrUpdate for the whole list runs inside one withTransaction, so its
    // writes commit together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StatsReportDao_Impl.super.insertOrUpdate(list, __cont), $completion);
  }

  @Override
  public LiveData<RedactStatsReport> observeBySession(final String sessionId) {
    // The join follows the session's statsReportId to its report, so a session with no report, or
    // a null sessionId (NULL equals nothing in SQL), yields no row.
    final String _sql = "SELECT RedactStatsReport.* FROM RedactStatsReport INNER JOIN RedactSession ON RedactSession.statsReportId = RedactStatsReport.id WHERE RedactSession.id = ?";
    // acquire gets a statement sized for the one ? placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    // Both tables are watched, so the LiveData re-queries when a report changes or when a session
    // is pointed at a different report; false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RedactStatsReport", "RedactSession"}, false, new StatsReportQuery(this, _statement));
  }

  @Override
  public Object loadStats(final String sessionId, final Continuation<? super RedactStatsReport> $completion) {
    final String _sql = "SELECT RedactStatsReport.* FROM RedactStatsReport INNER JOIN RedactSession ON RedactSession.statsReportId = RedactStatsReport.id WHERE RedactSession.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    // Runs once, outside a transaction; the cancellation signal lets cancelling the calling
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new StatsReportQuery(this, _statement), $completion);
  }

  @Override
  public Object getStatsReport(final String axeId, final long startTime,
      final Continuation<? super RedactStatsReport> $completion) {
    // A null axeId binds NULL, which matches no row.
    final String _sql = "SELECT * FROM RedactStatsReport WHERE axeId = ? AND startTime = ?";
    // The 2 is the count of ? placeholders that the statement binds, and it must match the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (axeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, axeId);
    }
    _statement.bindLong(2, startTime);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new StatsReportQuery(this, _statement), $completion);
  }
  // Empty because every column binds directly as a long, a double or a string, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
