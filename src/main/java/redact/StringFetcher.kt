package redact

/** Reads a string for the one it is given, such as a user's id for a session cookie. */
interface StringFetcher {
    suspend fun fetch(s: String): String
}
