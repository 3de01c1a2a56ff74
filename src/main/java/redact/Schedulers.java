package redact;

/**
 * The contexts that tasks run in when they are given none.
 */
public final class Schedulers {
    /** The context of tasks that don't block: it asks nothing of them. */
    public static final TaskScheduler defaultScheduler = new TaskScheduler() {
    };

    private Schedulers() {
    }
}
