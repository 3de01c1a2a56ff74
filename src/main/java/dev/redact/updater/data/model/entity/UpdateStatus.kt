package dev.redact.updater.data.model.entity

import redact.DownloadStatus
import java.time.LocalDateTime

/**
 * How far the download of a new JS bundle has come.
 */
data class UpdateStatus(
    val downloadedBytes: Long = 0,
    val downloadSize: Long = 0,
    val status: DownloadStatus = DownloadStatus.COMPLETED,
    val downloadStartedAt: LocalDateTime? = null,
    val id: Int = 0
)
