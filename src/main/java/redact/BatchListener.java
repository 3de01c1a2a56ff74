package redact;

/** Hears the monitoring SDK's batches and logs as they are written. */
public interface BatchListener {
    void onLogs(IdSupplier idSupplier, Function2 logCallback);

    void onBatch(BatchKey batchId, FileCallback2 emitter);
}
