/*
 * Maps an upstream flow of nullable schedule statuses to non-null ScheduledAxeStatus values,
 * putting a STOPPED status tagged with the given scheduleId in place of each null.
 */
package redact

import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus
import dev.redact.axe.redaction.data.entity.runtime.ScheduledExecuteStatusEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduledStatusFlow(
    private val upstream: Flow<Any?>,
    private val scheduleId: String
) : Flow<ScheduledAxeStatus> {

    override suspend fun collect(collector: FlowCollector<ScheduledAxeStatus>) {
        upstream.collect(
            ScheduledStatusCollector(collector, scheduleId)
        )
    }

    private class ScheduledStatusCollector(
        private val downstream: FlowCollector<ScheduledAxeStatus>,
        private val scheduleId: String
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // If upstream emits a non-null value of another type, this cast throws
            // ClassCastException and collection ends.
            val statusOrNull = value as ScheduledAxeStatus?

            // A missing status is reported as stopped.
            val status = statusOrNull ?: ScheduledAxeStatus(
                scheduleId,
                ScheduledExecuteStatusEnum.STOPPED
            )

            downstream.emit(status)
        }
    }
}
