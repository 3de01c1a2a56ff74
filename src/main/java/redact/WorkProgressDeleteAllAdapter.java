/*
 * Shared statement that deletes every WorkProgress row. It has no arguments to bind.
 */
package redact;

import androidx.room.RoomDatabase;

public final class WorkProgressDeleteAllAdapter extends androidx.room.SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE FROM WorkProgress";
    }

    public WorkProgressDeleteAllAdapter(RoomDatabase database) {
        super(database);
    }
}
