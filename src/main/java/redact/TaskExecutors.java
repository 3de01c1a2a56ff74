/*
 * Holds one cached thread pool in a static field that callers reach without creating an instance.
 */
package redact;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared executor of tasks. */
public final class TaskExecutors {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskExecutors() {
    }
}
