package redact

/** The schedules, all or those of one name. */
class GetScheduledAxes(@JvmField val repository: SchedulerRepositoryImpl)
