/*
 * Records one run of an axe for a setup, with optional finish time, report and state.
 */
package dev.redact.core.data.entity.model

import dev.redact.ipc.AxeState
import java.time.LocalDateTime
import java.util.UUID

/**
 * Defaults are computed per construction, so each new instance gets a fresh random id and a local,
 * zone-less start time.
 */
data class RedactSession(
    val axeId: String,
    val setupId: String,
    val startedAt: LocalDateTime = LocalDateTime.now(),
    val finishedAt: LocalDateTime? = null,
    val statsReportId: String? = null,
    val state: AxeState? = null,
    val ephemeral: Boolean = false,
    val id: String = UUID.randomUUID().toString()
)
