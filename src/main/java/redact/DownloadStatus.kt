package redact

/**
 * The steps and outcomes of a JS bundle update, stored by name.
 */
enum class DownloadStatus {
    DOWNLOADING,
    UNZIP,
    COMPLETED,
    OUTDATED,
    CHECKSUM_FAILED,
    MOVE_FAILED,
    FAILED_WITH_FALLBACK,
    FAILED
}
