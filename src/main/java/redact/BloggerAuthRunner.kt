/*
 * Signs a user in through a WebView that starts at the sign-in page. For each request,
 * extractContent reads the site's cookies and gives content only once the 1PAPISID cookie has a
 * non-blank value. loadProfile then sends that cookie and the full cookie header to the client,
 * and saves the account it returns.
 */
package redact

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.redact.auth.blogger.data.model.Auth
import dev.redact.auth.blogger.exec.BloggerWebContent
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth

class BloggerAuthRunner(private val gson: Gson, private val client: AuthRunnerClient) : WebExtractor<BloggerWebContent>() {
    override val startUrl = "https://www.blogger.com/go/signin"

    override suspend fun extractContent(view: WebView, request: WebResourceRequest): WebContentResult<BloggerWebContent>? {
        // Google's sign-in sets __Secure-1PAPISID for blogger.com too; until then there is no content.
        val cookies = getCookies("https://www.blogger.com")
        // Only the first cookie with that name is read; a null or blank value yields null.
        val papisid = cookies.find { it.name == "__Secure-1PAPISID" }?.value
        return if (!papisid.isNullOrBlank()) Success(BloggerWebContent(papisid, cookiesToHeader(cookies))) else null
    }

    override suspend fun loadProfile(content: BloggerWebContent) {
        val props = mapOf("cookie" to content.cookie, "sec1PapisidCookie" to content.sec1PapisidCookie)
        // The cast fails with ClassCastException if the client returns anything other than an
        // Auth.
        val auth = client.authenticate("blogger", props, object : TypeToken<HydrateProfileResponse<Auth>>() {}.type) as Auth
        // A missing display name is saved as an empty string, while a missing image address stays
        // null.
        client.saveUserInfo(AxeAuth("blogger", gson.toJson(auth), auth.profile?.displayName ?: "", auth.profile?.imageUrl, false, auth.id))
    }
}
