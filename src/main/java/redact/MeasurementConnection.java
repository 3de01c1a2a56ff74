package redact;

/**
 * The service connection of a MeasurementServiceClient (ServiceDisconnectTask).
 */
public abstract class MeasurementConnection {
    public MeasurementServiceClient client;
}
