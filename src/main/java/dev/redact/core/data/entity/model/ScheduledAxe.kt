/*
 * Room entity describing a named recurring schedule that refers to a saved setup through setupId,
 * repeating by count and scalar at a time of day.
 */
package dev.redact.core.data.entity.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.UUID

@Entity(
    indices = [

    ]
)
/**
 * serviceSetupId is drawn at random from 5000..20000 inclusive, so two schedules can get equal
 * values; new schedules start disabled with no lastRanAt.
 */
data class ScheduledAxe constructor(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val count: Int,
    val scalar: ScheduleScalar,
    val time: LocalTime,
    val setupId: String,
    val name: String,
    val serviceSetupId: Int = (5000..20000).random(),
    val scheduledAt: LocalDateTime = LocalDateTime.now(),
    val lastRanAt: LocalDateTime? = null,
    val enabled: Boolean = false
)
