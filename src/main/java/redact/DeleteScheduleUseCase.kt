package redact

/** Deletes a schedule and cancels its alarm. */
class DeleteScheduleUseCase(@JvmField val repository: SchedulerRepositoryImpl)
