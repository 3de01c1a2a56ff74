package dev.redact.updater.data.model.entity

import redact.DownloadStatus
import java.time.LocalDateTime

/**
 * How far the download of a new JS bundle has come.
 */
data class UpdateStatus(
    val downloadedBytes: Long,
    val downloadSize: Long,
    val status: DownloadStatus,
    val downloadStartedAt: LocalDateTime?,
    val id: Int
)
