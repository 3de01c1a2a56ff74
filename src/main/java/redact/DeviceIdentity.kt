package redact

/** Who this device is: its id and name, and the app's own machine id. */
interface DeviceIdentity {
    val deviceId: String
    val deviceName: String
    val machineId: String
}
