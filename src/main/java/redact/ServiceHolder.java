package redact;

/**
 * Holds the measurement service that a task runs on, and its log (ServiceIntentTask).
 */
public abstract class ServiceHolder {
    public Object service;

    public abstract LogHelper getLogger();
}
