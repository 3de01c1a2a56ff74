// Stand-in for the measurement SDK (play-services-measurement is not served): its client under the
// name that ConditionalPropertiesTask gives it.
package redact;

public class MeasurementClient extends MeasurementBridge {
}
