// Stand-in for the monitoring SDK (not served): the process-wide SDK state.
package redact

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the SDK was initialized, and the core it was initialized with (null until then).
 */
object MonitoringSdk {
    val initialized = AtomicBoolean(false)

    var core: MonitoringCore? = null
}
