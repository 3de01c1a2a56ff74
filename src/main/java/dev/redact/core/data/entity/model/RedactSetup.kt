/*
 * Room entity storing one saved configuration, tying an axe and auth id to a mode, serialized
 * config JSON and configuration time.
 */
package dev.redact.core.data.entity.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import java.util.UUID

/**
 * Composite index lists axeId first, so it also serves lookups by axeId alone.
 */
@Entity(
    indices = [
        Index("axeId", "authId")
    ]
)
data class RedactSetup(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val axeId: AxeIdType,
    val mode: AxeMode,
    val authId: AuthIdType,
    val configJson: String,
    val configureTime: LocalDateTime = LocalDateTime.now(),
    // is this setup just for a schedule, not started/running
    val isScheduleSetup: Boolean = false
)
