package redact

/** Switches a schedule on or off. */
class ScheduleToggler(@JvmField val repository: SchedulerRepositoryImpl)
