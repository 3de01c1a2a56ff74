package redact

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app's name and version, from the package manager.
 */
class AppInfo(private val context: Context) {
    private val packageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    fun appName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    fun versionName(): String = packageInfo.versionName ?: ""

    fun versionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)
}
