/*
 * A data-collection task that, on error, sends a fixed data-loss message and its payload to the
 * owner's health logger.
 */
package redact;

public final class DataLossErrorReporter extends DataCollector.Task {
    public final DataCollector owner;
    public final String message;
    public final Object payload;

    public DataLossErrorReporter(DataCollector owner, Object payload) {
        // The qualified super call binds this inner task to its owning collector and passes false
        // to the base task.
        owner.super(false);
        this.owner = owner;
        this.message = "Error with data collection. Data lost.";
        this.payload = payload;
    }

    @Override
    public final void reportError() {
        HealthLogger healthLogger = owner.healthLogger;
        // Throws if the owner has no health logger when the error is reported.
        Intrinsics.checkNotNull(healthLogger);
        // Level 5 and the message go out with the payload in the first wrapper and empty wrappers
        // in the other two.
        healthLogger.logHealthData(
                5,
                message,
                new DataWrapper(payload),
                new DataWrapper(null),
                new DataWrapper(null)
        );
    }
}
