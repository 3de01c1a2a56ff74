package redact

/** Which account of an axe an auth state is asked for: the account's id. */
class AuthStateKey(@JvmField val authId: String)
