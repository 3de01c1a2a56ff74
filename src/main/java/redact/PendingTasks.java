package redact;

/** Pending tasks that are already done. */
public final class PendingTasks {
    private PendingTasks() {
    }

    public static <T> PendingTask<T> completed(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.task;
    }
}
