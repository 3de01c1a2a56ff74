package redact

/** One schedule with its setup. */
class GetScheduledAxeUseCase(@JvmField val repository: SchedulerRepositoryImpl)
