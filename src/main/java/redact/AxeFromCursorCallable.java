/*
 * Runs a prepared Room query and maps the first row of its result into one Axe, or returns null
 * when the query yields no rows. call opens a cursor on the DAO's database and resolves every
 * expected column index before reading anything. It then reads the first row column by column and
 * closes the cursor in a finally block whatever happens. The bound query is held for the life of
 * this callable and is released only when finalize runs, so it stays usable for every call until
 * then.
 */
package redact;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.redact.core.data.entity.dto.AxeFormSchema;
import dev.redact.core.data.entity.model.Axe;

import java.util.concurrent.Callable;

public final class AxeFromCursorCallable implements Callable<Object> {
    /**
     * The prepared statement with its arguments already bound; this callable owns it and releases
     * it only in finalize.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database handle through its __db field, which call queries against.
     */
    public final AxeDao2_Impl database;
    public AxeFromCursorCallable(final AxeDao2_Impl database, final RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    /**
     * Returns the query object to Room when the collector finalizes this callable, rather than
     * after each call, so repeated calls can reuse the bound arguments.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() {
        // The false argument asks Room not to copy the cursor into memory, so rows are read
        // straight from the database cursor.
        final Cursor database_query_result = DBUtil.query(this.database.__db, query, false);
        try {
            // Column indexes are looked up by name once, before any row is read; if the result
            // lacks any of these thirteen columns, getColumnIndexOrThrow throws and the finally
            // block still closes the cursor.
            final int colId = CursorUtil.getColumnIndexOrThrow(database_query_result, "id");
            final int colName = CursorUtil.getColumnIndexOrThrow(database_query_result, "name");
            final int colEnabled = CursorUtil.getColumnIndexOrThrow(database_query_result, "enabled");
            final int colShowReloadProfileButton = CursorUtil.getColumnIndexOrThrow(database_query_result, "showReloadProfileButton");
            final int colUnstable = CursorUtil.getColumnIndexOrThrow(database_query_result, "unstable");
            final int colBrandColorHex = CursorUtil.getColumnIndexOrThrow(database_query_result, "brandColorHex");
            final int colIconName = CursorUtil.getColumnIndexOrThrow(database_query_result, "iconName");
            // The formSchema column holds text that is turned into an AxeFormSchema further down,
            // rather than being stored on Axe as is.
            final int colFormSchemaJson = CursorUtil.getColumnIndexOrThrow(database_query_result, "formSchema");
            final int colLoginPageHeading = CursorUtil.getColumnIndexOrThrow(database_query_result, "loginPageHeading");
            final int colLoginPageDescription = CursorUtil.getColumnIndexOrThrow(database_query_result, "loginPageDescription");
            final int colMainPageHeading = CursorUtil.getColumnIndexOrThrow(database_query_result, "mainPageHeading");
            final int colBlockTitle = CursorUtil.getColumnIndexOrThrow(database_query_result, "blockTitle");
            final int colBlockDescription = CursorUtil.getColumnIndexOrThrow(database_query_result, "blockDescription");
            final Axe _result;
            // Only the first row is mapped and any further rows are ignored; an empty result skips
            // to the else branch.
            if (database_query_result.moveToFirst()) {
                final String _tmpId;
                // Each text column checks isNull first, so SQL NULL reaches Axe as Java null
                // instead of depending on what getString returns for NULL.
                if (database_query_result.isNull(colId)) {
                    _tmpId = null;
                } else {
                    _tmpId = database_query_result.getString(colId);
                }
                final String _tmpName;
                if (database_query_result.isNull(colName)) {
                    _tmpName = null;
                } else {
                    _tmpName = database_query_result.getString(colName);
                }
                final boolean _tmpEnabled;
                // Booleans are stored as integers: 0 becomes false and any other value, for
                // example 1 or 2, becomes true.
                _tmpEnabled = database_query_result.getInt(colEnabled) != 0;
                final boolean _tmpShowReloadProfileButton;
                _tmpShowReloadProfileButton = database_query_result.getInt(colShowReloadProfileButton) != 0;
                final boolean _tmpUnstable;
                _tmpUnstable = database_query_result.getInt(colUnstable) != 0;
                final String _tmpBrandColorHex;
                if (database_query_result.isNull(colBrandColorHex)) {
                    _tmpBrandColorHex = null;
                } else {
                    _tmpBrandColorHex = database_query_result.getString(colBrandColorHex);
                }
                final String _tmpIconName;
                if (database_query_result.isNull(colIconName)) {
                    _tmpIconName = null;
                } else {
                    _tmpIconName = database_query_result.getString(colIconName);
                }
                final String _tmp;
                if (database_query_result.isNull(colFormSchemaJson)) {
                    _tmp = null;
                } else {
                    _tmp = database_query_result.getString(colFormSchemaJson);
                }
                final AxeFormSchema _tmpFormSchema;
                // The raw text, possibly null, is handed to RedactUtils.parseAxeFormSchema; what
                // null or malformed text turns into is decided by that converter.
                _tmpFormSchema = RedactUtils.parseAxeFormSchema(_tmp);
                final String _tmpLoginPageHeading;
                if (database_query_result.isNull(colLoginPageHeading)) {
                    _tmpLoginPageHeading = null;
                } else {
                    _tmpLoginPageHeading = database_query_result.getString(colLoginPageHeading);
                }
                final String _tmpLoginPageDescription;
                if (database_query_result.isNull(colLoginPageDescription)) {
                    _tmpLoginPageDescription = null;
                } else {
                    _tmpLoginPageDescription = database_query_result.getString(colLoginPageDescription);
                }
                final String _tmpMainPageHeading;
                if (database_query_result.isNull(colMainPageHeading)) {
                    _tmpMainPageHeading = null;
                } else {
                    _tmpMainPageHeading = database_query_result.getString(colMainPageHeading);
                }
                final String _tmpBlockTitle;
                if (database_query_result.isNull(colBlockTitle)) {
                    _tmpBlockTitle = null;
                } else {
                    _tmpBlockTitle = database_query_result.getString(colBlockTitle);
                }
                final String _tmpBlockDescription;
                if (database_query_result.isNull(colBlockDescription)) {
                    _tmpBlockDescription = null;
                } else {
                    _tmpBlockDescription = database_query_result.getString(colBlockDescription);
                }
                // The argument order must match Axe's parameter order exactly, because
                // neighbouring parameters share types (three booleans, five trailing strings) and
                // a swap would still compile.
                _result = new Axe(_tmpId,_tmpName,_tmpEnabled,_tmpShowReloadProfileButton,_tmpUnstable,_tmpBrandColorHex,_tmpIconName,_tmpFormSchema,_tmpLoginPageHeading,_tmpLoginPageDescription,_tmpMainPageHeading,_tmpBlockTitle,_tmpBlockDescription);
            } else {
                // No matching row: the caller gets null, not an exception.
                _result = null;
            }
            return _result;
        } finally {
            // Closing here covers both the normal return and any exception thrown by a column
            // lookup or by the schema parsing.
            database_query_result.close();
        }
    }
}
