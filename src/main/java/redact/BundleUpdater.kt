/*
 * Downloads, verifies and installs a script bundle, then reports which bundle the app should run.
 * The update method compares the remote version limits with the app's version code and with the
 * newest stored local version. It records each stage in a status row that callers follow through
 * observeState. It hands the download, unzip and checksum work to three executors and suspends
 * until each task resumes its continuation. The extracted temporary file replaces redact.bundle.js
 * only after its SHA-256 matches the remote value, and only a successful replacement stores the
 * new version in the metadata table.
 */
package redact

import androidx.room.withTransaction
import dev.redact.updater.data.local.persist.UpdaterDB
import dev.redact.updater.data.local.runtime.UpdaterRuntimeDB
import dev.redact.updater.data.model.dto.RedactVersion
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.time.LocalDateTime
import java.util.concurrent.Executor
import java.util.zip.ZipInputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("EXPERIMENTAL_API_USAGE_FUTURE_ERROR")
class BundleUpdater(
    val appInfo: AppInfo,
    val runtime: UpdaterRuntimeDB,
    val database: UpdaterDB,
    val service: UpdateApi,
    val baseDirectory: File,
    val cacheDirectory: File,
    val downloadExecutor: Executor,
    val unzipExecutor: Executor,
    val runnerExecutor: Executor
) : Updater {

    // Writes the first entry of the archive to the temporary bundle file
    @Throws(IOException::class)
    fun extractBundle(zipFile: File): File {
        // The fixed temporary name means each extraction overwrites the previous partial result
        // instead of piling up files.
        val unzippedBundle = File(baseDirectory, "redact.bundle.js.tmp")
        unzippedBundle.createNewFile()
        ZipInputStream(FileInputStream(zipFile)).use { zipEntryStream ->
            var count = 0
            val buffer = ByteArray(2048)
            FileOutputStream(unzippedBundle).use { output ->
                zipEntryStream.nextEntry
                // The lambda assigns the read count and yields it, so the loop both tests for end
                // of stream and keeps the count for the write below; a 5000-byte entry is written
                // as 2048, 2048 and 904 bytes.
                while ({ count = zipEntryStream.read(buffer); count }() != -1) {
                    output.write(buffer, 0, count)
                }
            }
            zipEntryStream.closeEntry()
        }
        return unzippedBundle
    }

    /**
     * Suspends until FileChecksumTask resumes the continuation with the digest string; unlike the
     * download and unzip steps, this wait is not cancellable.
     */
    suspend fun computeSha256(downloadedFile: File, digest: MessageDigest): String =
        suspendCoroutine { continuation ->
            runnerExecutor.execute(FileChecksumTask(downloadedFile, digest, continuation))
        }

    /**
     * Emits the single status row seeded in update, so observers see every setStatus call below.
     */
    override fun observeState(): Watchable<StatusRow> = runtime.statusDao().observeStatus()

    /**
     * Returns REMOTE when redact.bundle.js is the bundle to use, LOCAL for the bundled asset, and
     * NOTHING when neither applies or the update was refused.
     */
    override suspend fun update(): UpdateResult {
        try {

            // initial records to database
            runtime.statusDao().insertIgnore(StatusRow())
            // Both inserts ignore existing rows, so repeated calls keep one status row and the
            // first metadata row without failing.
            database.metadataDao().insertIgnore(EntryRow())

            // fetch remote version info
            val redactVersion: RedactVersion = service.fetchVersionInfo()

            // fetch local version info. always fetch last version
            val localVersion: EntryRow = database.metadataDao().fetchLatest() ?: EntryRow()

            // old local bundle path
            val bundlePath = File(baseDirectory, "redact.bundle.js")


            // app is already too old
            if (redactVersion.minCode > appInfo.versionCode()) {

                // set outdated status
                runtime.statusDao().setStatus(DownloadStatus.OUTDATED)

                // A minCode of 30 against app code 25 lands here; no download is attempted and the
                // status stays OUTDATED.
                AppLog.info("Update skipped. Current app version is too low")
                return UpdateResult.NOTHING
            }

            // app is too new
            if (redactVersion.maxCode < appInfo.versionCode()) {

                // set completed status
                runtime.statusDao().setStatus(DownloadStatus.COMPLETED)

                AppLog.info("Update skipped. Current app version is too high. Use bundled version")
                return UpdateResult.LOCAL
            }


            // local bundle is already up to date
            if (redactVersion.version <= localVersion.id && bundlePath.exists()) {

                // set completed status
                runtime.statusDao().setStatus(DownloadStatus.COMPLETED)

                AppLog.info("Update skipped. Local version is already up to date")
                return UpdateResult.REMOTE
            }

            AppLog.info("Update started. Local version will be updated from ${localVersion.id} to ${redactVersion.version}")

            // set downloading status
            runtime.statusDao().setStatus(DownloadStatus.DOWNLOADING)

            // start download as body - will be consumed on the download executor
            val downloadedBody = service.downloadArchive()

            // reset output
            runtime.withTransaction {
                runtime.statusDao().setOutput("")
                runtime.statusDao().setOutput(null)
            }

            // save file from network to local storage
            val archive = suspendCancellableCoroutine<File> { continuation ->
                downloadExecutor.execute(BundleDownloadTask(downloadedBody, this, continuation))
            }

            // unzip
            runtime.statusDao().setStatus(DownloadStatus.UNZIP)
            // Yields the extracted temporary file, which is checked before it replaces the live
            // bundle.
            val result = suspendCancellableCoroutine<File> { continuation ->
                unzipExecutor.execute(UnzipTask(this, archive, continuation))
            }

            // alg for sha256 checksum
            val sha256 = MessageDigest.getInstance("SHA-256")
            // A new digest instance is created per call, so no hashing state is shared between
            // updates.
            val checksum = computeSha256(result, sha256)

            // print checksum
            AppLog.debug("Result SHA-256: $checksum")

            // compare retrieved checksum with checksum from remote information
            if (checksum != redactVersion.androidSha256Checksum) {

                // set failed status
                runtime.statusDao().setStatus(DownloadStatus.CHECKSUM_FAILED)

                AppLog.info("Update failed. File checksum is invalid.")
                return UpdateResult.NOTHING
            }

            // remove file if exist
            if (bundlePath.exists()) bundlePath.delete()

            // The old file is deleted first so the rename targets a free path; renameTo reports
            // failure as false instead of throwing, which the else branch handles.
            val isSuccess = result.renameTo(bundlePath)
            // success

            if (isSuccess) {

                // set completed status
                runtime.statusDao().setStatus(DownloadStatus.COMPLETED)

                // move version to local database
                database.metadataDao().insertEntry(
                    redactVersion.version,
                    redactVersion.versionName,
                    LocalDateTime.now()
                )

                // The version is recorded only after the file is in place, so a failed move never
                // advances localVersion.
                AppLog.info("Update completed. Local version updated.")

                return UpdateResult.REMOTE
            } else {

                // set failed status
                runtime.statusDao().setStatus(DownloadStatus.MOVE_FAILED)

                AppLog.info("Update failed. Unable to rename file.")
                return UpdateResult.NOTHING
            }

        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working instead of recording it as a
            // download failure.
            if (e is CancellationException) throw e
            AppLog.error(e, "Failed to download stuff")

            // a fallback exists if either the downloaded or the bundled file is present
            // set failed status
            runtime.statusDao().setStatus(
                if (File(baseDirectory, "redact.bundle.js").exists() || appInfo.hasAsset(
                        "index.android.bundle"
                    )
                ) DownloadStatus.FAILED_WITH_FALLBACK else DownloadStatus.FAILED
            )

        }

        // Reached only after the catch block, since every path in the try returns; an existing
        // downloaded bundle takes priority over the packaged asset.
        return when {
            File(baseDirectory, "redact.bundle.js").exists() -> UpdateResult.REMOTE
            appInfo.hasAsset("index.android.bundle") -> UpdateResult.LOCAL
            else -> UpdateResult.NOTHING
        }

    }

}
