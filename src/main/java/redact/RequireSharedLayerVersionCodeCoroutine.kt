/*
 * Returns the version code of the latest stored version entry, or 0 when no entry is stored.
 */
package redact

class RequireSharedLayerVersionCodeCoroutine(
    private val provider: AndroidAppVersionProviderImpl
) {
    suspend operator fun invoke(): Int {
        val entry = provider.database.versionDao().fetchLatest() ?: VersionEntry(0)
        return entry.versionCode
    }
}
