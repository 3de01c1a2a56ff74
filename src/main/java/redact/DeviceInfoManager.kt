package redact

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * What JS asks of the device: the app's machine id, the version code of the shared layer and the
 * app's version name. The reads block, since JS waits on them synchronously.
 */
class DeviceInfoManager(
    private val context: Context,
    private val identity: DeviceIdentity,
    private val sharedLayerVersionCode: suspend () -> Int,
) {
    fun getMachineId(): String = identity.machineId

    fun getSharedLayerVersion(): String =
        runBlocking(Dispatchers.IO) { sharedLayerVersionCode() }.toString()

    fun getVersion(): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
