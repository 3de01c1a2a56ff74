/*
 * Signs a user in through Disqus's web login. On each request it looks for a sessionid cookie of
 * disqus.com. Once one is there, loadProfile sends it to the client's authenticate and saves the
 * account it returns.
 */
package redact

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.redact.auth.disqus.data.model.Auth
import dev.redact.auth.disqus.exec.DisqusWebContent
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth

class DisqusAuthRunner(private val gson: Gson, private val client: AuthRunnerClient) : WebExtractor<DisqusWebContent>() {
    override val startUrl = "https://disqus.com/profile/login/"

    override suspend fun extractContent(view: WebView, request: WebResourceRequest): WebContentResult<DisqusWebContent>? {
        val sessionId = getCookies("https://disqus.com").find { it.name == "sessionid" }?.value
        // A blank or missing cookie value gives null.
        return if (!sessionId.isNullOrBlank()) Success(DisqusWebContent(sessionId)) else null
    }

    override suspend fun loadProfile(content: DisqusWebContent) {
        val auth = client.authenticate("disqus", mapOf("sessionId" to content.sessionId), object : TypeToken<HydrateProfileResponse<Auth>>() {}.type) as Auth
        // With no display name, an empty string is saved as the account's name.
        client.saveUserInfo(AxeAuth("disqus", gson.toJson(auth), auth.profile?.displayName ?: "", auth.profile?.imageUrl, false, auth.id))
    }
}
