package redact

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * The device's own id and name, as the system gives them.
 */
class DeviceInfoProvider(private val context: Context) {
    suspend fun fetchDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getDeviceName(): String = Build.MANUFACTURER + " " + Build.MODEL
}
