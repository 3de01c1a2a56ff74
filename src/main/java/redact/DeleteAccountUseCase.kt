package redact

/** Holds the repository that signs an account out. */
class DeleteAccountUseCase(@JvmField val repository: AccountRepository)
