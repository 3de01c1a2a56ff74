package redact;

/**
 * The context that a TimedRunnable runs in; as transport's uploader, it holds the work
 * dispatcher, the event store and the clock that its retry and failure steps read.
 */
public class TaskScheduler {
    public Dispatcher dispatcher;
    public Store store;
    public TimeSource clock;

    /** Schedules a context's upload for the given attempt. */
    public interface Dispatcher {
        void schedule(WorkItem item, int attempt);
    }

    /** Keeps events that are still to be sent, and when each context may next send. */
    public interface Store {
        void saveAll(Iterable events);

        void setNextCallTime(long time, TaskContext context);
    }

    /** Tells the current time in milliseconds. */
    public interface TimeSource {
        long currentTime();
    }
}
