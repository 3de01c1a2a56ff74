// Stand-in for the measurement SDK (play-services-measurement is not served): its client under the
// name that EventIdCallbackTask gives it.
package redact;

public class MeasurementProxy extends MeasurementBridge {
}
