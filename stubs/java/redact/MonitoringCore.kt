// Stand-in for the monitoring SDK (not served): the SDK core. It keeps its state and sends nothing.
package redact

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The core started for one app: until initialize, it has no state, context provider or RUM
 * settings.
 */
class MonitoringCore(
    val context: Context,
    val credentials: MonitoringCredentials,
    val configuration: MonitoringConfiguration,
    val instanceId: String
) {
    /** The RUM application id, and the first-party hosts that the core config names (none). */
    class CoreState(val rumApplicationId: String?, val firstPartyHostDetector: Set<String>)

    /** Gives the RUM monitor the core's state. */
    class ContextProvider(val coreState: CoreState)

    /** A vital (CPU, memory, frame rate) that nothing measures here. */
    class VitalMonitor

    /** The RUM feature's settings, from the RUM config; dataWriter keeps every RUM event. */
    class RumSettings(
        val samplingRate: Float,
        val backgroundEventTracking: Boolean,
        val trackFrustrations: Boolean,
        val dataWriter: MutableList<ActiveRumMonitor.Event>,
        val telemetrySamplingRate: Float,
        val telemetryConfigurationSamplingRate: Float,
        val cpuVitalMonitor: VitalMonitor,
        val memoryVitalMonitor: VitalMonitor,
        val frameRateVitalMonitor: VitalMonitor
    )

    private var state: CoreState? = null
    private var provider: ContextProvider? = null

    var rumSettings: RumSettings? = null
        private set

    fun initialize() {
        val coreState = CoreState(credentials.rumApplicationId, emptySet())
        state = coreState
        provider = ContextProvider(coreState)
        val rum = configuration.rumConfig
        rumSettings = RumSettings(
            rum.samplingRate,
            rum.backgroundEventTracking,
            rum.trackFrustrations,
            CopyOnWriteArrayList(),
            rum.telemetrySamplingRate,
            rum.telemetryConfigurationSamplingRate,
            VitalMonitor(),
            VitalMonitor(),
            VitalMonitor()
        )
    }

    fun coreState(): CoreState? = state

    fun contextProvider(): ContextProvider? = provider
}
