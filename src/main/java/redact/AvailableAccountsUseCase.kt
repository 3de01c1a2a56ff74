package redact

/** Holds the repository of the accounts that the picker lists. */
class AvailableAccountsUseCase(@JvmField val repository: AccountRepository)
