package redact

/** Holds the repository of the dashboard's recent sessions. */
class GetMachineInfoUseCase(@JvmField val repository: AppRepository)
