package redact;

public final class WorkProgressDeleteAllAdapter extends StatementPool {

    @Override
    public final String createQuery() {
        // Removes every WorkProgress row and takes no parameters.
        return "DELETE FROM WorkProgress";
    }

    public WorkProgressDeleteAllAdapter(RoomDatabase database) {
        super(database);
    }
}
