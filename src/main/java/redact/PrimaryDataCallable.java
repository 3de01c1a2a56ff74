/*
 * Runs a Room query for PrimaryData rows inside a transaction and returns each row paired with a
 * list of PrimaryData grouped by its primaryContextId. The cursor is read twice. The first pass
 * collects each distinct non-null primaryContextId into an ArrayMap with an empty list, and that
 * map is passed to the DAO's fillPrimaryContexts. After rewinding, the second pass builds a
 * PrimaryData per row and wraps it with its key's list in a PrimaryDataFull. The statement is
 * released in finalize, not after call.
 */
package redact;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryDataFull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PrimaryDataCallable implements Callable<List<? extends PrimaryDataFull>> {
	/**
	 * The prepared query with its bound arguments; call reads it and finalize releases it.
	 */
	public final RoomSQLiteQuery statement;
  public final PrimaryDataDao_Impl owner;
	public PrimaryDataCallable(PrimaryDataDao_Impl owner, RoomSQLiteQuery statement) {
    	this.owner = owner;
		this.statement = statement;
	}

	    @Override
    public List<PrimaryDataFull> call() {
        PrimaryDataDao_Impl dao = owner;
        RoomDatabase __db = dao.database;
        // Keeps the main query and the fillPrimaryContexts lookup inside one transaction.
        __db.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(__db, statement, true);
            try {
                // Fails with IllegalArgumentException before any row is read if the result set
                // lacks one of these columns.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                final int _cursorIndexOfAxeId = CursorUtil.getColumnIndexOrThrow(_cursor, "axeId");
                final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
                final int _cursorIndexOfDataProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "dataProvider");
                final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
                final int _cursorIndexOfPrimaryContextId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryContextId");
                final int _cursorIndexOfContentJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contentJson");
                final ArrayMap<String, ArrayList<PrimaryData>> _collectionPrimaryContext = new ArrayMap<String, ArrayList<PrimaryData>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    // Rows with a null primaryContextId add no key. The containsKey check means
                    // repeated keys share a single list.
                    if (_cursor.isNull(_cursorIndexOfPrimaryContextId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfPrimaryContextId);
                    }
                    if (_tmpKey != null) {
                        if (!_collectionPrimaryContext.containsKey(_tmpKey)) {
                            _collectionPrimaryContext.put(_tmpKey, new ArrayList<PrimaryData>());
                        }
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts again at
                // row 0.
                _cursor.moveToPosition(-1);
                // Must run after every key is in the map and before rows are built, since the
                // second pass takes its lists from this map.
                dao.fillPrimaryContexts(_collectionPrimaryContext);
                // Sized by getCount, because exactly one PrimaryDataFull is added per row.
                final List<PrimaryDataFull> _result = new ArrayList<PrimaryDataFull>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final PrimaryData _item;
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpImage;
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                    }
                    final boolean _tmpSelected;
                    final int _tmp;
                    // selected is stored as an integer, with 0 read as false and any other value
                    // as true.
                    _tmp = _cursor.getInt(_cursorIndexOfSelected);
                    _tmpSelected = _tmp != 0;
                    final String _tmpAxeId;
                    if (_cursor.isNull(_cursorIndexOfAxeId)) {
                        _tmpAxeId = null;
                    } else {
                        _tmpAxeId = _cursor.getString(_cursorIndexOfAxeId);
                    }
                    final String _tmpRequestId;
                    if (_cursor.isNull(_cursorIndexOfRequestId)) {
                        _tmpRequestId = null;
                    } else {
                        _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
                    }
                    final String _tmpDataProvider;
                    if (_cursor.isNull(_cursorIndexOfDataProvider)) {
                        _tmpDataProvider = null;
                    } else {
                        _tmpDataProvider = _cursor.getString(_cursorIndexOfDataProvider);
                    }
                    final String _tmpPrimaryId;
                    if (_cursor.isNull(_cursorIndexOfPrimaryId)) {
                        _tmpPrimaryId = null;
                    } else {
                        _tmpPrimaryId = _cursor.getString(_cursorIndexOfPrimaryId);
                    }
                    final String _tmpPrimaryContextId;
                    if (_cursor.isNull(_cursorIndexOfPrimaryContextId)) {
                        _tmpPrimaryContextId = null;
                    } else {
                        _tmpPrimaryContextId = _cursor.getString(_cursorIndexOfPrimaryContextId);
                    }
                    final String _tmpContentJson;
                    if (_cursor.isNull(_cursorIndexOfContentJson)) {
                        _tmpContentJson = null;
                    } else {
                        _tmpContentJson = _cursor.getString(_cursorIndexOfContentJson);
                    }
                    _item = new PrimaryData(_tmpId,_tmpName,_tmpImage,_tmpSelected,_tmpAxeId,_tmpRequestId,_tmpDataProvider,_tmpPrimaryId,_tmpPrimaryContextId,_tmpContentJson);
                    final ArrayList<PrimaryData> _tmpPrimaryContextCollection;
                    final String _tmpKey_1;
                    // The key is read from the cursor again rather than reusing
                    // _tmpPrimaryContextId; it is the same column.
                    if (_cursor.isNull(_cursorIndexOfPrimaryContextId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfPrimaryContextId);
                    }
                    if (_tmpKey_1 != null) {
                        // Rows with the same key receive the same ArrayList instance from the map;
                        // getOrDefault yields null if the map no longer holds the key.
                        _tmpPrimaryContextCollection = _collectionPrimaryContext.getOrDefault(_tmpKey_1, null);
                    } else {
                        // A row without a primaryContextId gets its own empty list instead of
                        // null.
                        _tmpPrimaryContextCollection = new ArrayList<PrimaryData>();
                    }
                    _result.add(new PrimaryDataFull(_item,_tmpPrimaryContextCollection));
                }
                // Reached only after every row is built. If an exception occurs first, this is
                // skipped, and the finally blocks still close the cursor and end the transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // Because the try blocks nest, the cursor always closes before endTransaction
                // runs.
                _cursor.close();
            }
        } finally {
            __db.endTransaction();
        }
    }
    @Override
    public void finalize() {
	statement.release();
}
}
