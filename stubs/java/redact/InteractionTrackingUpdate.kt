// Stand-in for the monitoring SDK (not served): the builder update that turns on interaction tracking.
package redact

/** Sets the builder's RUM config to track user interactions with the given strategy. */
class InteractionTrackingUpdate(
    val builder: MonitoringConfiguration.Builder,
    val strategy: MonitoringConfiguration.UserActionStrategy
) : () -> Unit {
    override fun invoke() {
        builder.rumConfig = builder.rumConfig.copy(userActionStrategy = strategy)
    }
}
