package redact;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs the statements of one schema step in the given order.
 */
public final class SqlUtil {
    private SqlUtil() {
    }

    public static void execAll(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
