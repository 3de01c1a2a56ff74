package redact

/** Holds the repository of the registered axes. */
class GetAxesUseCase(@JvmField val repository: AxesRepository)
