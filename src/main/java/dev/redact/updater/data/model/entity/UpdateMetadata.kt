package dev.redact.updater.data.model.entity

import java.time.LocalDateTime

/**
 * The version of the JS bundle in use, and when it was last updated; a bundle that never updated
 * shows the version name '0.0.0-bundled'.
 */
data class UpdateMetadata(
    @JvmField val version: Int,
    @JvmField val updatedAt: LocalDateTime?,
    @JvmField val id: Int,
    @JvmField val versionName: String
)
