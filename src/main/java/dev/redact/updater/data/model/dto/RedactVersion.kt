package dev.redact.updater.data.model.dto

/**
 * The newest bundle on the update server: its version, the app version codes it runs on, and
 * the SHA-256 of the unzipped bundle.
 */
data class RedactVersion(
    val version: Int,
    val versionName: String,
    val minCode: Long,
    val maxCode: Long,
    val androidSha256Checksum: String,
)
