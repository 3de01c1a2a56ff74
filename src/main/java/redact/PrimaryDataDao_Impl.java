/*
 * Implements PrimaryDataDao and its BaseDao operations on Room's PrimaryData table, where a row is
 * identified by id, axeId and requestId together. Writes go through the statement adapters built
 * in the constructor, or through __update for changes to the selected column, and each write runs
 * in a transaction on Room's coroutine executor. Reads either run once over a cursor or become
 * Flows through __observeList, which re-run __readList whenever the PrimaryData table changes. The
 * fetch checks read the DataFetchStatus table instead. The one RoomDatabase, held under three
 * field names, is the only state the methods share.
 */
package redact;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryDataFull;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
/**
 * Room's implementation of PrimaryDataDao. A row is keyed by item, axe and request.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrimaryDataDao_Impl extends PrimaryDataDao {
  // All three names refer to the same RoomDatabase, assigned together in the constructor; the
  // methods of this class use only __db.
  public final RoomDatabase __db, database, db;

  // Same object as dataAdapter; insertAll uses it, and its SQL lives in PrimaryDataInsertAdapter.
  private final EntityInsertionAdapter<PrimaryData> __insertionAdapterOfPrimaryData;

  // Insert that leaves an existing row with the same key untouched; it backs insertIgnore and
  // insertAllIgnore.
  private final EntityInsertionAdapter<PrimaryData> __insertionAdapterOfPrimaryData_1;

  // Deletes by the three key columns only, so the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<PrimaryData> __deletionAdapterOfPrimaryData;

  // Same object as primaryDataAdapter; updateAll uses it.
  private final EntityDeletionOrUpdateAdapter<PrimaryData> __updateAdapterOfPrimaryData;

  public final EntityInsertionAdapter<PrimaryData> dataAdapter;

  public final EntityDeletionOrUpdateAdapter<PrimaryData> primaryDataAdapter;

  public PrimaryDataDao_Impl(final RoomDatabase __db) {
    this.__db = this.database = this.db = __db;
    // The chained assignment makes the private and public field hold one adapter instance, so
    // either name inserts the same way.
    this.__insertionAdapterOfPrimaryData = this.dataAdapter = new PrimaryDataInsertAdapter(__db);
    this.__insertionAdapterOfPrimaryData_1 = new EntityInsertionAdapter<PrimaryData>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns an insert that conflicts with an existing row into a no-op instead of an
        // error; the ten placeholders are filled by position in bind, so the column order here and
        // there must match.
        return "INSERT OR IGNORE INTO `PrimaryData` (`id`,`name`,`image`,`selected`,`axeId`,`requestId`,`dataProvider`,`primaryId`,`primaryContextId`,`contentJson`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final PrimaryData entity) {
        // Each nullable string goes to bindNull, because the platform's bindString rejects a null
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
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        // SQLite has no boolean type, so selected is stored as 1 or 0; __readList turns any
        // non-zero value back into true.
        final int _tmp_4 = entity.getSelected() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        if (entity.getAxeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAxeId());
        }
        if (entity.getRequestId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRequestId());
        }
        if (entity.getDataProvider() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDataProvider());
        }
        if (entity.getPrimaryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrimaryId());
        }
        if (entity.getPrimaryContextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrimaryContextId());
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentJson());
        }
      }
    };
    this.__deletionAdapterOfPrimaryData = new EntityDeletionOrUpdateAdapter<PrimaryData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PrimaryData` WHERE `id` = ? AND `axeId` = ? AND `requestId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final PrimaryData entity) {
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
        if (entity.getRequestId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRequestId());
        }
      }
    };
    this.__updateAdapterOfPrimaryData = this.primaryDataAdapter = new EntityDeletionOrUpdateAdapter<PrimaryData>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause matches the entity's own id, axeId and requestId, so the SET can never
        // move a row to another key; OR IGNORE skips a row whose change would break a constraint.
        return "UPDATE OR IGNORE `PrimaryData` SET `id` = ?,`name` = ?,`image` = ?,`selected` = ?,`axeId` = ?,`requestId` = ?,`dataProvider` = ?,`primaryId` = ?,`primaryContextId` = ?,`contentJson` = ? WHERE `id` = ? AND `axeId` = ? AND `requestId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final PrimaryData entity) {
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
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        final int _tmp_4 = entity.getSelected() ? 1 : 0;
        statement.bindLong(4, _tmp_4);
        if (entity.getAxeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAxeId());
        }
        if (entity.getRequestId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRequestId());
        }
        if (entity.getDataProvider() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDataProvider());
        }
        if (entity.getPrimaryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrimaryId());
        }
        if (entity.getPrimaryContextId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrimaryContextId());
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentJson());
        }
        // Positions 11 to 13 bind the key a second time, for the WHERE clause.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getId());
        }
        if (entity.getAxeId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAxeId());
        }
        if (entity.getRequestId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRequestId());
        }
      }
    };
  }

  @Override
  public Object insert(final PrimaryData value, final Continuation<? super Long> $completion) {
    // Runs on Room's transaction executor; PrimaryDataInsertCallable performs the insert itself.
    return CoroutinesRoom.execute(__db, true, new PrimaryDataInsertCallable(this, value), $completion);
  }

  @Override
  public Object insertIgnore(final PrimaryData value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Gives the new row id, or -1 when OR IGNORE skipped the row because its key already
        // exists.
        final Long _result = __insertionAdapterOfPrimaryData_1.insertAndReturnId(value);
        // setTransactionSuccessful must run before endTransaction in the finally block, or the
        // insert is rolled back; an exception skips it and so rolls everything back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends PrimaryData> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // One id per value in the list's order, and all inserts commit or roll back together.
        final List<Long> _result = __insertionAdapterOfPrimaryData.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends PrimaryData> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // A skipped duplicate yields -1 at its position in the returned list.
        final List<Long> _result = __insertionAdapterOfPrimaryData_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final PrimaryData value, final Continuation<? super Unit> $completion) {
    // PrimaryDataHandleTask carries out the single-row update.
    return CoroutinesRoom.execute(__db, true, new PrimaryDataHandleTask(this, value), $completion);
  }

  @Override
  public Object updateAll(final List<? extends PrimaryData> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Rows whose key matches nothing stay as they are; the whole list commits as one.
        __updateAdapterOfPrimaryData.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final PrimaryData value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Only the entity's id, axeId and requestId are read.
        __deletionAdapterOfPrimaryData.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends PrimaryData> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfPrimaryData.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final PrimaryData row, final Continuation<? super Unit> $completion) {
    // Runs BaseDao's own insertOrUpdate inside withTransaction, so every statement it issues
    // commits or rolls back as one.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PrimaryDataDao_Impl.super.insertOrUpdate(row, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends PrimaryData> list,
      final Continuation<? super Unit> $completion) {
    // Whatever LambdaDispatcher does with this DAO and the list runs inside one transaction, so a
    // failure part way rolls back the rows written before it.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, list, 4), $completion);
  }

  // Public so that code outside this class can reach BaseDao's list insertOrUpdate, which a super
  // call otherwise reaches only from inside.
  public Object handleRecordList(final List<? extends PrimaryData> list, final Continuation<? super Unit> $completion) {
    return super.insertOrUpdate(list, $completion);
  }
  @Override
  public Object exists(final String requestId, final String id, final Continuation<? super Boolean> $completion) {
    // EXISTS always yields one row holding 1 or 0, so no count is needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM PrimaryData WHERE requestId = ? AND id = ?)", 2);
    _statement.bindString(1, requestId);
    _statement.bindString(2, id);
    // false keeps this plain read off the transaction executor; the cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // An empty cursor also reads as false.
        return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
      } finally {
        _cursor.close();
        // Releasing hands the statement back to Room's shared pool, so it must not be touched
        // afterwards.
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object updateItemState(final String axeId, final String id, final boolean selected, final Continuation<? super Unit> $completion) {
    // Binds as 1 or 0, then axeId and id; for example updateItemState("a", "x", true) runs with 1,
    // "a", "x" and changes every row with that axe and id, whatever its request.
    return __update("UPDATE PrimaryData SET selected = ? WHERE axeId = ? AND id = ?", selected ? 1 : 0, new String[] {axeId, id}, $completion);
  }

  @Override
  public Flow<List<PrimaryData>> queryItem(final String axeId, final String requestId, final ItemQuery query) {
    // The text is wrapped into a %text% pattern, so it matches anywhere in name; % or _ inside the
    // text act as wildcards, and SQLite's LIKE ignores ASCII case by default. Example: text "ap"
    // matches the name "Map".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PrimaryData WHERE axeId = ? AND requestId = ? AND name LIKE '%' || ? || '%'", 3);
    _statement.bindString(1, axeId);
    _statement.bindString(2, requestId);
    _statement.bindString(3, query.text);
    // The statement stays bound for the Flow's whole life, because each emission re-runs it.
    return __observeList(_statement);
  }

  @Override
  public Object isSecondaryFetched(final String axeId, final String basketId, final Continuation<? super Boolean> $completion) {
    // Looks up basketId in DataFetchStatus's requestId column; axeId plays no part in the check.
    return __fetched(basketId, $completion);
  }

  @Override
  public Object loadItemData(final String primaryContextId, final String requestId, final String axeId, final Continuation<? super String> $completion) {
    // With several matching rows, LIMIT 1 lets SQLite return any one of them, since no order is
    // given.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT contentJson FROM PrimaryData WHERE primaryContextId = ? AND requestId = ? AND axeId = ? LIMIT 1", 3);
    _statement.bindString(1, primaryContextId);
    _statement.bindString(2, requestId);
    _statement.bindString(3, axeId);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Gives null both when no row matches and when the stored contentJson is NULL.
        return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Flow<List<PrimaryData>> findItems(final String axeId, final String requestId, final ItemFilter filter) {
    // Example: a filter with selected true binds 1 and keeps only the selected items of the
    // request.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PrimaryData WHERE axeId = ? AND requestId = ? AND selected = ?", 3);
    _statement.bindString(1, axeId);
    _statement.bindString(2, requestId);
    _statement.bindLong(3, filter.selected ? 1 : 0);
    return __observeList(_statement);
  }

  @Override
  public Object updateItemStatus(final String axeId, final String itemId, final String key, final String value, final boolean addToCount, final Continuation<? super Unit> $completion) {
    // With addToCount the stored number is read and increased, a missing key counting as 0.
    // Example: key "done", contentJson {"done":2}, value "3" gives {"done":5}; without addToCount
    // the same call stores the text "3".
    final String _sql = addToCount
        ? "UPDATE PrimaryData SET contentJson = json_set(contentJson, '$.' || ?, IFNULL(json_extract(contentJson, '$.' || ?), 0) + ?) WHERE axeId = ? AND id = ?"
        : "UPDATE PrimaryData SET contentJson = json_set(contentJson, '$.' || ?, ?) WHERE axeId = ? AND id = ?";
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      // The key is bound once or twice depending on the SQL chosen, so the following indexes
      // shift; value, axeId and itemId always come after it in that order.
      int _argIndex = 1;
      _stmt.bindString(_argIndex++, key);
      if (addToCount) {
        _stmt.bindString(_argIndex++, key);
      }
      _stmt.bindString(_argIndex++, value);
      _stmt.bindString(_argIndex++, axeId);
      _stmt.bindString(_argIndex, itemId);
      __db.beginTransaction();
      try {
        // When no row has that axe and id, nothing changes and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        // The compiled statement is built per call, so it is closed here rather than returned to a
        // pool.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object isPrimaryFetched(final String axeId, final String requestId, final Continuation<? super Boolean> $completion) {
    // Same DataFetchStatus lookup as isSecondaryFetched, keyed by requestId; axeId is not used.
    return __fetched(requestId, $completion);
  }

  @Override
  public Flow<List<PrimaryData>> observePrimaryData(final String axeId, final String requestId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PrimaryData WHERE axeId = ? AND requestId = ?", 2);
    _statement.bindString(1, axeId);
    _statement.bindString(2, requestId);
    return __observeList(_statement);
  }

  @Override
  public Object updateItemFlag(final String axeId, final String id, final boolean flag, final Continuation<? super Unit> $completion) {
    // Runs the same statement as updateItemState.
    return __update("UPDATE PrimaryData SET selected = ? WHERE axeId = ? AND id = ?", flag ? 1 : 0, new String[] {axeId, id}, $completion);
  }

  @Override
  public Object selectAll(final String axeId, final String requestId, final String requestSecondaryData, final boolean selectAll, final Continuation<? super Unit> $completion) {
    // After axeId the IN list gets requestId and then requestSecondaryData, so rows of either
    // request change; when both ids are equal, only that one request changes.
    return __update("UPDATE PrimaryData SET selected = ? WHERE axeId = ? AND requestId IN (?, ?)", selectAll ? 1 : 0, new String[] {axeId, requestId, requestSecondaryData}, $completion);
  }

  @Override
  public Flow<List<PrimaryDataFull>> observePrimaryDataFull(final String axeId, final String requestId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PrimaryData WHERE axeId = ? AND requestId = ?", 2);
    _statement.bindString(1, axeId);
    _statement.bindString(2, requestId);
    // true runs each emission's query in a transaction, so PrimaryDataCallable's reads see one
    // consistent state; the raw cast adapts the Flow's element type.
    return (Flow) CoroutinesRoom.createFlow(__db, true, new String[] {"PrimaryData"}, new PrimaryDataCallable(this, _statement));
  }

  /** Fills each context id's list with the items stored under it as their request. */
  public void fillPrimaryContexts(final ArrayMap<String, ArrayList<PrimaryData>> contexts) {
    // Each key is used as a requestId with its own query, and rows are appended, so every list
    // keeps what it already held; an empty map runs no query.
    for (Map.Entry<String, ArrayList<PrimaryData>> _entry : contexts.entrySet()) {
      final RoomSQLiteQuery _context = RoomSQLiteQuery.acquire("SELECT * FROM PrimaryData WHERE requestId = ?", 1);
      _context.bindString(1, _entry.getKey());
      try {
        _entry.getValue().addAll(__readList(_context));
      } finally {
        // Released for each key, so the pooled statement is not held between iterations.
        _context.release();
      }
    }
  }

  /** Runs an update of the selected column with the given string arguments after it. */
  private Object __update(final String _sql, final long selected, final String[] args, final Continuation<? super Unit> $completion) {
    // Binds selected at index 1 and the string arguments from index 2 in array order, so each
    // SQL's placeholders must follow that order.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      _stmt.bindLong(1, selected);
      for (int i = 0; i < args.length; i++) {
        _stmt.bindString(i + 2, args[i]);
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

  /** Whether a fetch status is stored under the request id. */
  private Object __fetched(final String requestId, final Continuation<? super Boolean> $completion) {
    // Only checks whether a row exists; the stored status value is not read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM DataFetchStatus WHERE requestId = ?)", 1);
    _statement.bindString(1, requestId);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }

  private Flow<List<PrimaryData>> __observeList(final RoomSQLiteQuery _statement) {
    // false reads outside a transaction; Room re-runs the callable whenever it marks the
    // PrimaryData table as changed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PrimaryData"}, new Callable<List<PrimaryData>>() {
      @Override
      public List<PrimaryData> call() {
        return __readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<PrimaryData> __readList(final RoomSQLiteQuery _statement) {
    // The caller owns and releases the statement; this method only closes the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list never has to grow.
      final List<PrimaryData> _result = new ArrayList<PrimaryData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Columns are found by name, so their order in SELECT * does not matter; only name, image
        // and primaryId are checked for NULL.
        _result.add(new PrimaryData(
            _cursor.getString(_cursor.getColumnIndexOrThrow("id")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("name")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("image")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("image")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("selected")) != 0,
            _cursor.getString(_cursor.getColumnIndexOrThrow("axeId")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("requestId")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("dataProvider")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("primaryId")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("primaryId")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("primaryContextId")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("contentJson"))));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // PrimaryData's columns need no type converters.
    return Collections.emptyList();
  }
}
