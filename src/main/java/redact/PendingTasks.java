package redact;

/** Pending tasks that are already done. */
public final class PendingTasks {
    private PendingTasks() {
    }

    public static <T> PendingTask<T> completed(T result) {
        return new Completed<>(result);
    }

    /** A task that holds its result from the start. */
    public static final class Completed<T> extends PendingTask<T> {
        public final T result;

        Completed(T result) {
            this.result = result;
        }
    }
}
