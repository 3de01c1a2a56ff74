/*
 * Models one deleted thing: its JSON text, display status, session, optional pills and media, and
 * selected and seen flags.
 */
package dev.redact.core.data.entity.model

import dev.redact.core.data.entity.dto.ThingDisplayStatus
import java.time.LocalDateTime
import java.util.UUID

/**
 * deletedAt is null for SELECT_AND_DELETE and otherwise takes the construction time; id and
 * timestamp are generated per instance.
 */
data class ThingDeleted(
    val thingId: String,
    val mode: AxeMode,
    val thingJson: String,
    val status: ThingDisplayStatus,
    val redactSession: String,
    val date: Long?,
    val pills: List<ThingDeletedPill>?,
    val deletedAt: LocalDateTime? = if (mode == AxeMode.SELECT_AND_DELETE) null else LocalDateTime.now(),
    val selected: Boolean = false,
    val seen: Boolean = false,
    val username: String?,
    val timestamp: LocalDateTime = LocalDateTime.now(),
    val id: String = UUID.randomUUID().toString(),
    val mediaUrl: String?,
)
