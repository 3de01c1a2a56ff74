package redact

/** What a Quora sign-in reads from Quora's own pages with the session's cookie. */
interface QuoraRepository {
    suspend fun getUserId(cookie: String): String

    suspend fun getFormKey(cookie: String, userId: String): String
}
