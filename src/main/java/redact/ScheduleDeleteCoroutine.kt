/*
 * Deletes the axe's schedule through the repository and, once that returns, posts a new Event to
 * updateEvents.
 */
package redact

import dev.redact.app.view.scheduleddetails.ScheduleDetailsViewModel

class ScheduleDeleteCoroutine(
    private val model: ScheduleDetailsViewModel,
    private val axeId: String,
) {

    suspend operator fun invoke() {
        model.deleteUseCase.repository.deleteSchedule(axeId)
        model.updateEvents.value = Event(Unit)
    }
}
