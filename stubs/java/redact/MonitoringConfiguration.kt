// Stand-in for the monitoring SDK (not served): its configuration and configuration builder.
package redact

/**
 * The SDK configuration: the core settings and the settings of each feature. A null crash report
 * config leaves crash reporting off.
 */
class MonitoringConfiguration(
    val coreConfig: CoreConfig,
    val logsConfig: LogsConfig,
    val tracesConfig: TracesConfig,
    val crashReportConfig: CrashReportConfig?,
    val rumConfig: RumConfig,
    val additionalConfig: Map<String, Any>
) {
    data class CoreConfig(val site: MonitoringSite)

    data class LogsConfig(val endpointUrl: String)

    data class TracesConfig(val endpointUrl: String)

    data class CrashReportConfig(val endpointUrl: String)

    /**
     * RUM settings; the rates are percentages. Interaction tracking is off while
     * userActionStrategy is null, long task tracking while longTaskThresholdMs is null.
     */
    data class RumConfig(
        val endpointUrl: String,
        val samplingRate: Float = 100f,
        val telemetrySamplingRate: Float = 20f,
        val telemetryConfigurationSamplingRate: Float = 20f,
        val backgroundEventTracking: Boolean = false,
        val trackFrustrations: Boolean = true,
        val userActionStrategy: UserActionStrategy? = null,
        val longTaskThresholdMs: Long? = null
    )

    /** How user interactions become RUM actions: extra attributes of the target, and its name. */
    class UserActionStrategy(
        val attributeProviders: Array<TargetAttributesProvider>,
        val interactionPredicate: DefaultInteractionPredicate
    )

    /** Starts from the one site there is; the app copies each config with its own values. */
    class Builder {
        var coreConfig = CoreConfig(MonitoringSite.US5)
        var logsConfig = LogsConfig(MonitoringSite.US5.intakeEndpoint)
        var tracesConfig = TracesConfig(MonitoringSite.US5.intakeEndpoint)
        var crashReportConfig = CrashReportConfig(MonitoringSite.US5.intakeEndpoint)
        var rumConfig = RumConfig(MonitoringSite.US5.intakeEndpoint)
        val additionalConfig: Map<String, Any> = emptyMap()

        /** Runs the update that the named builder method makes; RUM is always enabled here. */
        fun applyIfFeatureEnabled(method: String, update: () -> Unit) {
            update()
        }
    }

    companion object {
        fun createUserActionStrategy(
            attributeProviders: Array<TargetAttributesProvider>,
            interactionPredicate: DefaultInteractionPredicate
        ): UserActionStrategy = UserActionStrategy(attributeProviders, interactionPredicate)
    }
}
