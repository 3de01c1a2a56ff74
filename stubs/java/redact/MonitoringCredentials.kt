// Stand-in for the monitoring SDK (not served): the credentials the core is started with.
package redact

/**
 * Credentials of the app's monitoring account. The app builds them with no arguments: the
 * client token is the placeholder that RedactApp hashes, and the RUM application id is a
 * placeholder of the same kind, so that a RUM monitor is registered.
 */
class MonitoringCredentials(val rumApplicationId: String? = "YOUR_APPLICATION_ID")
