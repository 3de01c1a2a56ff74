// Stand-in for the monitoring SDK (not served): the SDK's telemetry, which sends nothing.
package redact

/** Keeps the core and the samplers of telemetry events and of the configuration event. */
class TelemetryReporter(
    val core: MonitoringCore,
    val eventSampler: RateSampler,
    val configurationSampler: RateSampler
)
