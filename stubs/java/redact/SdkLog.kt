// Stand-in for the monitoring SDK (not served): its internal log.
package redact

/** The SDK's own log: a level, and who the line is meant for. */
interface SdkLog {
    enum class Level { WARN, ERROR }

    enum class Target { USER }

    fun log(level: Level, target: Target, message: String, throwable: Throwable?)
}
