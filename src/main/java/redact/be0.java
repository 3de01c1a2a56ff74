package redact;

/**
 * Writes an event of the monitoring SDK through a batch writer.
 */
public interface be0<T> {
    boolean b(iu0 eventBatchWriter, T event);
}
