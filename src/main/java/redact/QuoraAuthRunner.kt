/*
 * Signs a user in to Quora from a WebView. Once the page's cookies hold a session, extractContent
 * uses those cookies with the Retrofit repository to read the profile id and form key. loadProfile
 * then sends all four values to the auth client and saves the account it returns. The repository
 * uses loginUrl as its base URL.
 */
package redact

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.redact.auth.quora.data.model.Auth
import dev.redact.auth.quora.exec.QuoraUserContent
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth
import retrofit2.Retrofit

internal class QuoraAuthRunner(private val gson: Gson, private val client: AuthRunnerClient) : WebExtractor<QuoraUserContent>() {
    private val loginUrl = "https://www.quora.com/"
    override val startUrl = loginUrl
    private val repository: QuoraRepository =
        QuoraRepositoryImpl(Retrofit.Builder().baseUrl(loginUrl).build().create(QuoraService::class.java))

    override suspend fun extractContent(view: WebView, request: WebResourceRequest): WebContentResult<QuoraUserContent>? {
        // m-b is the session and m-uid the user's number; the profile's id and form key are read
        // from Quora's pages with the cookie.
        val cookies = getCookies(loginUrl)
        val uid = cookies.find { it.name == "m-uid" }?.value
        // Both cookies must be present and m-uid must not be blank, otherwise null means there is
        // no content yet.
        if (cookies.none { it.name == "m-b" } || uid.isNullOrBlank()) return null
        val cookie = cookiesToHeader(cookies)
        val userId = repository.getUserId(cookie)
        // The form key is read after the user id because its page is addressed by that id.
        return Success(QuoraUserContent(cookie, uid, userId, repository.getFormKey(cookie, userId)))
    }

    override suspend fun loadProfile(content: QuoraUserContent) {
        val props = mapOf("cookie" to content.cookie, "uid" to content.uid, "userId" to content.userId, "formKey" to content.formKey)
        val auth = client.authenticate("quora", props, object : TypeToken<HydrateProfileResponse<Auth>>() {}.type) as Auth
        // The username stands in when the profile has no display name.
        client.saveUserInfo(AxeAuth("quora", gson.toJson(auth), auth.profile?.displayName ?: auth.username, auth.profile?.imageUrl, false, auth.id))
    }
}
