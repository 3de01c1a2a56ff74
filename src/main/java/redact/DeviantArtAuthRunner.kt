/*
 * Drives a web sign-in. After a page request it reads the site's cookies, and once both an auth
 * cookie and a user name are present it yields the cookie header and that name. loadProfile then
 * sends both to the client, gets back an account and saves it.
 */
package redact

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.redact.auth.deviantart.data.model.Auth
import dev.redact.auth.deviantart.exec.DeviantArtUserContent
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth
import java.net.URLDecoder

class DeviantArtAuthRunner(private val gson: Gson, private val client: AuthRunnerClient) : WebExtractor<DeviantArtUserContent>() {
    override val startUrl = "https://www.deviantart.com/users/login"

    override suspend fun extractContent(view: WebView, request: WebResourceRequest): WebContentResult<DeviantArtUserContent>? {
        val cookies = getCookies("https://www.deviantart.com")
        // The userinfo cookie is URL-encoded and names the signed-in user; it is blank before the sign-in.
        val userinfo = cookies.find { it.name == "userinfo" }?.value ?: return null
        // The cookie is URL-decoded and searched for the username field; a decoded
        // {"username":"ann"} gives ann. Without a match, username is null and nothing is returned.
        val username = Regex("\"username\":\"([^\"]+)\"").find(URLDecoder.decode(userinfo, "UTF-8"))?.groupValues?.get(1)
        // Success needs both the auth cookie and a user name; if either is missing, the result is
        // null.
        return if (cookies.any { it.name == "auth" } && username != null) Success(DeviantArtUserContent(cookiesToHeader(cookies), username)) else null
    }

    override suspend fun loadProfile(content: DeviantArtUserContent) {
        val props = mapOf("cookie" to content.cookie, "username" to content.username)
        val auth = client.authenticate("deviantart", props, object : TypeToken<HydrateProfileResponse<Auth>>() {}.type) as Auth
        // The whole account is saved as JSON. The display name falls back to the username, and the
        // image to null, when no profile came back.
        client.saveUserInfo(AxeAuth("deviantart", gson.toJson(auth), auth.profile?.displayName ?: auth.username, auth.profile?.imageUrl, false, auth.id))
    }
}
