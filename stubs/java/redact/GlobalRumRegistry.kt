// Stand-in for the monitoring SDK (not served): the global RUM monitor and the global RUM attributes.
package redact

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The RUM monitor registered for the process (the no-op one until then), and the attributes that
 * every later RUM event carries.
 */
object GlobalRumRegistry {
    val isRegistered = AtomicBoolean(false)

    var monitor: RumMonitorApi = NoOpTelemetryListener()

    val globalAttributes: MutableMap<String, Any> = ConcurrentHashMap()

    /** A null value removes the attribute. */
    fun addAttribute(key: String, value: Any?) {
        if (value == null) {
            globalAttributes.remove(key)
        } else {
            globalAttributes[key] = value
        }
    }
}
