package redact;

/** The telemetry that AxeConfigEvaluatorRest is made for; it calls none of its members. */
public interface Telemetry {
}
