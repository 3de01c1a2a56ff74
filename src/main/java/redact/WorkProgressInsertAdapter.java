/*
 * Insertion adapter whose statement inserts a WorkProgress row and replaces any existing row with
 * a conflicting key.
 */
package redact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class WorkProgressInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object value) {
        stmt.bindNull(1);
        final byte[] progressBytes = androidx.work.Data.toByteArrayInternal(null);
        // Binds SQL NULL when no bytes are produced, and otherwise binds the bytes as a blob.
        if (progressBytes == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindBlob(2, progressBytes);
        }
    }

    @Override
    public final String createQuery() {
        // The column order matches the bind indices: 1 is work_spec_id and 2 is progress.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    public WorkProgressInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
