package redact

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import dev.redact.updater.data.local.persist.UpdaterDB

/**
 * The installed app's name and version, from the package manager, its assets, and the store of
 * the JS bundle's version.
 */
class AppInfo(private val context: Context, @JvmField val store: UpdaterDB) {
    private val packageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    fun appName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    fun versionName(): String = packageInfo.versionName ?: ""

    fun versionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)

    fun hasAsset(name: String): Boolean = context.assets.list("")?.contains(name) == true
}
