package redact

import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel
import dev.redact.core.data.entity.model.ScheduleScalar
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

/**
 * The schedule's confirmation: the form's values (with the mode that the options set) are stored as
 * a schedule's setup with its ScheduledAxe, whose exact alarm is set; then the graph is left.
 */
class ScheduleBlock(
    private val viewModel: ConfigureAxeViewModel,
    private val axeId: String,
    private val epochSeconds: Long,
    private val count: Int,
    private val scalar: ScheduleScalar,
    private val name: String,
) {
    suspend operator fun invoke() {
        // Only the local time of day is kept, as the schedule details do.
        val time: LocalTime = Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalTime()
        viewModel.scheduler.updateSchedule(axeId, count, scalar, time, name, LinkedHashMap(viewModel.formValues + viewModel.fetchTabData(axeId)))
        viewModel.commonGraphEvent.value = Event(Unit)
    }
}
