// Stand-in for the monitoring SDK (not served): the builder update that turns on long task tracking.
package redact

/** Sets the builder's RUM config to report main-thread tasks of 100 ms or longer. */
class LongTaskTrackingUpdate(val builder: MonitoringConfiguration.Builder) : () -> Unit {
    override fun invoke() {
        builder.rumConfig = builder.rumConfig.copy(longTaskThresholdMs = 100L)
    }
}
