package redact

import dev.redact.updater.data.model.entity.UpdateStatus

// The views of the bundle update's state that UIViewModel offers the screens, one object each.

/** True once the update step is over: it is neither downloading nor unzipping. */
object IsLoadingMapper : (UpdateStatus) -> Boolean {
    override fun invoke(state: UpdateStatus) = state.status != DownloadStatus.DOWNLOADING && state.status != DownloadStatus.UNZIP
}

/** True when the update failed, with or without a bundle to fall back on. */
object ErrorMapper : (UpdateStatus) -> Boolean {
    override fun invoke(state: UpdateStatus) = state.status in setOf(
        DownloadStatus.CHECKSUM_FAILED, DownloadStatus.MOVE_FAILED, DownloadStatus.FAILED_WITH_FALLBACK, DownloadStatus.FAILED,
    )
}

/** True when the bundle is up to date. */
object SuccessMapper : (UpdateStatus) -> Boolean {
    override fun invoke(state: UpdateStatus) = state.status == DownloadStatus.COMPLETED
}

/** True when the update failed and there is no bundle to fall back on. */
object EmptyMapper : (UpdateStatus) -> Boolean {
    override fun invoke(state: UpdateStatus) = state.status == DownloadStatus.FAILED
}

/** True while a new bundle is being downloaded. */
object SyncMapper : (UpdateStatus) -> Boolean {
    override fun invoke(state: UpdateStatus) = state.status == DownloadStatus.DOWNLOADING
}

/** The download's progress in percent; 0 while its size is unknown. */
object ProgressMapper : (UpdateStatus) -> Int {
    override fun invoke(state: UpdateStatus) = if (state.downloadSize > 0) (state.downloadedBytes * 100 / state.downloadSize).toInt() else 0
}

/** The number of bytes the download fetches. */
object NetworkMapper : (UpdateStatus) -> Long {
    override fun invoke(state: UpdateStatus) = state.downloadSize
}

/** True when the app is too old for the bundle, which asks for an update. */
object DialogMapper : (UpdateStatus) -> Boolean {
    override fun invoke(state: UpdateStatus) = state.status == DownloadStatus.OUTDATED
}

/** The name of the update's step or outcome. */
object MessageMapper : (UpdateStatus) -> String {
    override fun invoke(state: UpdateStatus) = state.status.name
}

/** True when the update failed but an earlier bundle runs instead. */
object BannerMapper : (UpdateStatus) -> Boolean {
    override fun invoke(state: UpdateStatus) = state.status == DownloadStatus.FAILED_WITH_FALLBACK
}
