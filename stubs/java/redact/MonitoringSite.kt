// Stand-in for the monitoring SDK (not served): its site enum. Nothing is sent to the intake.
package redact

/**
 * A monitoring site: its name, which feeds the SDK instance id, and the intake URL that every
 * feature of the site sends to.
 */
enum class MonitoringSite(val siteName: String, val intakeEndpoint: String) {
    US5("us5", "https://browser-intake-us5-datadoghq.com")
}
