package redact

/** Holds the repository that makes a picked account the axe's active one. */
class SelectAccountUseCase(@JvmField val repository: AccountRepository)
