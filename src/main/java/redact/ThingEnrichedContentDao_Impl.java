/*
 * Stores the enriched content of deleted things in the ThingDeletedEnrichedContent table through
 * Room, with all four columns bound as nullable strings. The constructor prepares one adapter per
 * statement (insert-or-replace, insert-or-ignore, delete by id, update by id) and the shared
 * statement for deleteEphemeral, all on the same RoomDatabase. Most suspend methods hand a
 * callable to CoroutinesRoom.execute, which runs it in a write transaction and resumes the caller
 * with its result. The two insertOrUpdate overloads instead wrap BaseDao's inherited logic in
 * RoomDatabase.withTransaction, so its several steps commit or roll back together.
 */
package redact;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.ThingDeletedEnrichedContent;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Room's implementation of ThingEnrichedContentDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThingEnrichedContentDao_Impl extends ThingEnrichedContentDao {
  // The one database that every adapter, the shared statement and each transaction in this class
  // use.
  public final RoomDatabase __db;

  // Backs insert and insertAll, so a clashing row is overwritten.
  private final EntityInsertionAdapter<ThingDeletedEnrichedContent> __insertionAdapterOfThingDeletedEnrichedContent;

  // Backs insertIgnore and insertAllIgnore, so a clashing row is kept as it is.
  private final EntityInsertionAdapter<ThingDeletedEnrichedContent> __insertionAdapterOfThingDeletedEnrichedContent_1;

  // Backs both delete overloads and matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<ThingDeletedEnrichedContent> __deletionAdapterOfThingDeletedEnrichedContent;

  // Backs update and updateAll and finds the row by the value's id.
  private final EntityDeletionOrUpdateAdapter<ThingDeletedEnrichedContent> __updateAdapterOfThingDeletedEnrichedContent;

  public ThingEnrichedContentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThingDeletedEnrichedContent = new EntityInsertionAdapter<ThingDeletedEnrichedContent>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row that clashes on a unique or primary key constraint is
        // removed before this one is written, so inserting content with a known id overwrites it.
        return "INSERT OR REPLACE INTO `ThingDeletedEnrichedContent` (`thingId`,`text`,`mediaUrl`,`id`) VALUES (?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeletedEnrichedContent entity) {
        // Placeholders follow the column list: 1 thingId, 2 text, 3 mediaUrl, 4 id. A null
        // property is bound as SQL NULL because bindString does not accept null.
        if (entity.getThingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThingId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getMediaUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaUrl());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfThingDeletedEnrichedContent_1 = new EntityInsertionAdapter<ThingDeletedEnrichedContent>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a clashing row is left untouched and no row is written, so the insert
        // reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `ThingDeletedEnrichedContent` (`thingId`,`text`,`mediaUrl`,`id`) VALUES (?,?,?,?)";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeletedEnrichedContent entity) {
        if (entity.getThingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThingId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getMediaUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaUrl());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfThingDeletedEnrichedContent = new EntityDeletionOrUpdateAdapter<ThingDeletedEnrichedContent>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed value is read. A null id binds NULL, and `id = NULL` matches
        // no row, so nothing is deleted.
        return "DELETE FROM `ThingDeletedEnrichedContent` WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeletedEnrichedContent entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfThingDeletedEnrichedContent = new EntityDeletionOrUpdateAdapter<ThingDeletedEnrichedContent>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 5 is the WHERE id. A row is found only by the value's current id, and an
        // update that would break a constraint is skipped rather than failing.
        return "UPDATE OR IGNORE `ThingDeletedEnrichedContent` SET `thingId` = ?,`text` = ?,`mediaUrl` = ?,`id` = ? WHERE `id` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final ThingDeletedEnrichedContent entity) {
        if (entity.getThingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getThingId());
        }
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getMediaUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMediaUrl());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        // The id is bound a second time for the WHERE clause. With id "a", the row "a" gets its id
        // set to "a" again.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
      }
    };
    // The statement is compiled once and reused by every deleteEphemeral call.
    this.__preparedStmtOfDeleteEphemeral = new DeleteEnrichedContentQuery(__db);
  }

  @Override
  public Object insert(final ThingDeletedEnrichedContent value, final Continuation<? super Long> $completion) {
    // The true flag runs the callable as a transaction off the calling coroutine, which suspends
    // until it finishes.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfThingDeletedEnrichedContent.insertAndReturnId(value);
        // The commit flag is set only after the insert succeeds. If the insert throws,
        // endTransaction in the finally block rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final ThingDeletedEnrichedContent value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // An ignored clash yields -1 here, not the id of the row that was already stored.
        final Long _result = __insertionAdapterOfThingDeletedEnrichedContent_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends ThingDeletedEnrichedContent> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The ids come back in the order of values. Because the whole list shares one transaction,
        // one failing row rolls back the rows before it. An empty list gives an empty list.
        final List<Long> _result = __insertionAdapterOfThingDeletedEnrichedContent.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends ThingDeletedEnrichedContent> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // A value that was ignored has -1 at its position in the returned list.
        final List<Long> _result = __insertionAdapterOfThingDeletedEnrichedContent_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final ThingDeletedEnrichedContent value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The count of changed rows is dropped. A value whose id matches no row changes nothing
        // and raises no error.
        __updateAdapterOfThingDeletedEnrichedContent.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends ThingDeletedEnrichedContent> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // All values share one transaction, so either every update is kept or none is.
        __updateAdapterOfThingDeletedEnrichedContent.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final ThingDeletedEnrichedContent value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // A value with no stored row is a no-op.
        __deletionAdapterOfThingDeletedEnrichedContent.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ThingDeletedEnrichedContent> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Every deletion in the list commits or rolls back together.
        __deletionAdapterOfThingDeletedEnrichedContent.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final ThingDeletedEnrichedContent row, final Continuation<? super Unit> $completion) {
    // withTransaction keeps one transaction open across the suspension points of the inherited
    // logic. The super reference reaches BaseDao's version rather than this override.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ThingEnrichedContentDao_Impl.super.insertOrUpdate(row, __cont), $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends ThingDeletedEnrichedContent> list,
      final Continuation<? super Unit> $completion) {
    // The dispatcher receives this DAO and the list and runs inside the transaction that
    // withTransaction opens.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, list, 15), $completion);
  }

  public Object handleBatchList(final List<? extends ThingDeletedEnrichedContent> list, final Continuation<? super Unit> $completion) {
    // Calls BaseDao's list insertOrUpdate through super, bypassing the override above, and opens
    // no transaction of its own.
    return super.insertOrUpdate(list, $completion);
  }

  private final SharedSQLiteStatement __preparedStmtOfDeleteEphemeral;

  @Override
  public Object deleteEphemeral(final Continuation<? super Unit> $completion) {
    // TransactionHolder pairs the database with the shared statement, and TransactionCallable3
    // runs it under CoroutinesRoom.execute with the transaction flag set.
    return CoroutinesRoom.execute(__db, true, new TransactionCallable3(new TransactionHolder(__db, __preparedStmtOfDeleteEphemeral)), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every bound column is a String.
    return Collections.emptyList();
  }
}
