/*
 * Shared statement that deletes the WorkProgress rows whose work_spec_id equals the one bound
 * argument.
 */
package redact;

import androidx.room.RoomDatabase;

public final class WorkProgressDeleteAdapter extends androidx.room.SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }

    public WorkProgressDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
