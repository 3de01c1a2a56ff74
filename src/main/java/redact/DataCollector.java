package redact;

/**
 * Collects data; its tasks report what goes wrong to its health logger (DataLossErrorReporter).
 */
public class DataCollector {
    public HealthLogger healthLogger;

    /** One piece of the collector's work, which reports its own error. */
    public abstract class Task {
        public final boolean flag;

        public Task(boolean flag) {
            this.flag = flag;
        }

        public abstract void reportError();
    }
}
