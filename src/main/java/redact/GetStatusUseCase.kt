package redact

/** Where the run of one schedule stands. */
class GetStatusUseCase(@JvmField val repository: SchedulerRepositoryImpl)
