/*
 * Maps AxeRegistry rows, keyed by axeId with an enabled flag, to and from the `AxeRegistry` table
 * for the AxeRegistryDao contract. The constructor takes two insert adapters from their own
 * classes and builds the delete and update adapters inline. Each single or list write runs through
 * CoroutinesRoom.execute inside its own begin/commit/end transaction, so a thrown exception rolls
 * the write back. The insertOrUpdate overloads instead run the base class's logic inside
 * withTransaction.
 */
package redact;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.axe.redaction.data.entity.runtime.AxeRegistry;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
/**
 * Room's implementation of AxeRegistryDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AxeRegistryDao_Impl extends AxeRegistryDao {
  // The only database handle; every adapter and transaction in this class goes through it.
  public final RoomDatabase __db;

  private final EntityInsertionAdapter<AxeRegistry> __insertionAdapterOfAxeRegistry;

  private final EntityInsertionAdapter<AxeRegistry> __insertionAdapterOfAxeRegistry_1;

  private final EntityDeletionOrUpdateAdapter<AxeRegistry> __deletionAdapterOfAxeRegistry;

  private final EntityDeletionOrUpdateAdapter<AxeRegistry> __updateAdapterOfAxeRegistry;

  public AxeRegistryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Used by insert and insertAll.
    this.__insertionAdapterOfAxeRegistry = new AxeRegistryInsertAdapter(__db);
    // Used by insertIgnore and insertAllIgnore; the two adapters are never swapped between
    // methods.
    this.__insertionAdapterOfAxeRegistry_1 = new AxeRegistryInsertAdapter2(__db);
    this.__deletionAdapterOfAxeRegistry = new EntityDeletionOrUpdateAdapter<AxeRegistry>(__db) {
      @Override
      public String createQuery() {
        // A null axeId binds NULL, which matches no row, so such a delete removes nothing.
        return "DELETE FROM `AxeRegistry` WHERE `axeId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeRegistry entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
      }
    };
    this.__updateAdapterOfAxeRegistry = new EntityDeletionOrUpdateAdapter<AxeRegistry>(__db) {
      @Override
      public String createQuery() {
        // Only two columns are written; axeId is bound to both SET and WHERE, so the key is kept
        // and only enabled changes.
        return "UPDATE OR IGNORE `AxeRegistry` SET `axeId` = ?,`enabled` = ? WHERE `axeId` = ?";
      }
    
      @Override
      public void bind(final SupportSQLiteStatement statement, final AxeRegistry entity) {
        if (entity.getAxeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAxeId());
        }
        // The flag is stored as 1 for true and 0 for false, because SQLite has no boolean column
        // type.
        final int _tmp_2 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp_2);
        // Index 3 is the WHERE key and repeats index 1's value.
        if (entity.getAxeId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAxeId());
        }
      }
    };
  }

  @Override
  public Object insert(final AxeRegistry value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns the id SQLite reports for the inserted row.
        final Long _result = __insertionAdapterOfAxeRegistry.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final AxeRegistry value, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The second adapter's id comes back through the same transaction pattern as insert; only
        // the adapter differs.
        final Long _result = __insertionAdapterOfAxeRegistry_1.insertAndReturnId(value);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends AxeRegistry> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // One transaction covers the whole list, so if any row throws, none of the list is kept.
        final List<Long> _result = __insertionAdapterOfAxeRegistry.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends AxeRegistry> values,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertionAdapterOfAxeRegistry_1.insertAndReturnIdsList(values);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final AxeRegistry value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The count of updated rows is dropped, so an axeId with no row passes without notice.
        __updateAdapterOfAxeRegistry.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final List<? extends AxeRegistry> value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfAxeRegistry.handleMultiple(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final AxeRegistry value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Only axeId is read from the entity; its enabled value plays no part in the delete.
        __deletionAdapterOfAxeRegistry.handle(value);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends AxeRegistry> values,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfAxeRegistry.handleMultiple(values);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final AxeRegistry row, final Continuation<? super Unit> $completion) {
    // LambdaDispatcher gets this DAO and the row and runs once withTransaction has opened a
    // transaction, so its reads and writes commit together.
    return RoomDatabaseKt.withTransaction(__db, new LambdaDispatcher(this, row, 0), $completion);
  }

  public Object handleAxeRegistry(final AxeRegistry row, final Continuation<? super Unit> $completion) {
    // Gives access to the base class's insertOrUpdate, which the override above shadows.
    return super.insertOrUpdate(row, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<? extends AxeRegistry> list,
      final Continuation<? super Unit> $completion) {
    // The base logic for the whole list runs inside one transaction, so a failure partway rolls
    // back the earlier rows too.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AxeRegistryDao_Impl.super.insertOrUpdate(list, __cont), $completion);
  }
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because both columns are a string and a 1/0 flag.
    return Collections.emptyList();
  }
}
