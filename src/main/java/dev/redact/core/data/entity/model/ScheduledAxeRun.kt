/*
 * Room entity logging one execution of a schedule, with its start, completion and optional
 * session; Room assigns the id on insert.
 */
package dev.redact.core.data.entity.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity
data class ScheduledAxeRun(
    val scheduleId: String,
    val sessionId: String?,
    val startedAt: LocalDateTime,
    val completedAt: LocalDateTime,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
) {

}
