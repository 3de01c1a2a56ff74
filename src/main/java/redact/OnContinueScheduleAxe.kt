/*
 * Saves one scheduled axe from values fixed at construction: the epoch-second timestamp becomes a
 * time of day in the device's default zone, the repository reached through the view model writes
 * it, and a delete event is posted once the write returns.
 */
package redact

import dev.redact.app.view.scheduleddetails.ScheduleDetailsViewModel
import dev.redact.core.data.entity.model.ScheduleScalar
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

class OnContinueScheduleAxe(
    private val viewModel: ScheduleDetailsViewModel,
    private val axeId: String,
    private val scheduleId: String,
    private val slot: Int,
    private val epochSeconds: Long,
    private val scalar: ScheduleScalar,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // Only the time of day survives; the date part of the instant is dropped.
        val time = Instant.ofEpochSecond(epochSeconds)
            .atZone(ZoneId.systemDefault())
            .toLocalTime()
        viewModel.updateUseCase.repository.updateScheduledAxe(
            axeId,
            scheduleId,
            slot,
            time,
            scalar,
            enabled
        )
        viewModel.deleteEvents.value = Event(Unit)
    }
}
