/*
 * Room entity storing one published stats snapshot for an axe, with totals, per-second rates and a
 * JSON payload, keyed by a random UUID; the estimate fields are nullable, so a report can be saved
 * before any estimate exists.
 */
package dev.redact.core.data.entity.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Raw stats published to db
 */
@Entity(
    indices = [
        Index("axeId"),
    ]
)
data class RedactStatsReport(
    val startTime: Long,
    val duration: Long,

    val estimateTotal: Int?,
    val estimateRemaining: Int?,
    val estimateDurationRemaining: Long?,

    val seenTotal: Int,
    val seenPerSecond: Double,
    val deletedTotal: Int,
    val deletedPerSecond: Double,

    val contentJson: String,

    val axeId: AxeIdType,
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
)
