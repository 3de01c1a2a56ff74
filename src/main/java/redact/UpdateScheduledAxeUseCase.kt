package redact

/** Saves the edits of a schedule and sets its alarm again. */
class UpdateScheduledAxeUseCase(@JvmField val repository: SchedulerRepositoryImpl)
