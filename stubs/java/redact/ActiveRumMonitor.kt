// Stand-in for the monitoring SDK (not served): the working RUM monitor. It keeps each event in its
// writer and sends nothing.
package redact

import android.os.Handler
import java.util.LinkedHashMap

/**
 * Writes each RUM event to writer. An event carries the global RUM attributes, overridden by its
 * own attributes of the same key.
 */
class ActiveRumMonitor(
    val applicationId: String,
    val core: MonitoringCore,
    val samplingRate: Float,
    val backgroundEventTracking: Boolean,
    val trackFrustrations: Boolean,
    val writer: MutableList<Event>,
    val handler: Handler,
    val telemetry: TelemetryReporter,
    val firstPartyHostDetector: Set<String>,
    val cpuVitalMonitor: MonitoringCore.VitalMonitor,
    val memoryVitalMonitor: MonitoringCore.VitalMonitor,
    val frameRateVitalMonitor: MonitoringCore.VitalMonitor,
    val contextProvider: MonitoringCore.ContextProvider
) : RumMonitorApi {
    /** kind is the call that wrote the event: start, stop, recordAction, ... */
    data class Event(
        val kind: String,
        val key: Any?,
        val type: ActionType?,
        val name: String?,
        val throwable: Throwable?,
        val attributes: Map<String, Any?>
    )

    private fun write(kind: String, key: Any?, type: ActionType?, name: String?, throwable: Throwable?, attributes: Map<String, Any?>) {
        writer.add(Event(kind, key, type, name, throwable, GlobalRumRegistry.globalAttributes + attributes))
    }

    override fun start(key: Any, name: String, attributes: Map<String, Any?>) =
        write("start", key, null, name, null, attributes)

    override fun stop(key: Any, attributes: Map<String, Any?>) =
        write("stop", key, null, null, null, attributes)

    override fun recordAction(type: ActionType, name: String, attributes: LinkedHashMap<String, Any?>) =
        write("recordAction", null, type, name, null, attributes)

    override fun startAction(type: ActionType, name: String, attributes: Map<String, Any?>) =
        write("startAction", null, type, name, null, attributes)

    override fun recordEvent(name: String, attributes: LinkedHashMap<String, Any?>) =
        write("recordEvent", null, null, name, null, attributes)

    override fun recordError(message: String, source: ErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) =
        write("recordError", null, null, message, throwable, attributes)
}
