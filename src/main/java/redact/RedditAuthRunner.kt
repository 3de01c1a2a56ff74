/*
 * Handles Reddit sign-in in a web view that starts at the login page. Each extractContent call
 * reads the login page's cookies and succeeds once a non-blank reddit_session value exists.
 * loadProfile sends that token to the client's authenticate call for "reddit", serializes the
 * returned Auth with Gson, and saves it as an AxeAuth.
 */
package redact

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.redact.auth.reddit.data.model.Auth
import dev.redact.auth.reddit.exec.RedditWebContent
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth

class RedditAuthRunner(private val gson: Gson, private val client: AuthRunnerClient) :
    WebExtractor<RedditWebContent>() {
    private val loginUrl = "https://www.reddit.com/login"
    override val startUrl = loginUrl

    override suspend fun extractContent(
        view: WebView,
        request: WebResourceRequest
    ): WebContentResult<RedditWebContent>? {
        val cookies = getCookies(loginUrl)
        val sessionToken = cookies.find { it.name == "reddit_session" }?.value

        // A missing or blank cookie yields null rather than a failure result.
        return if(!sessionToken.isNullOrBlank()){
           Success(RedditWebContent(sessionToken))
        } else null
    }

    override suspend fun loadProfile(content: RedditWebContent) {
        val req = mapOf(
            "refreshToken" to content.refreshToken,
            "clientId" to "YOUR_REDDIT_CLIENT_ID",
            "sessionToken" to content.sessionToken
        )

        // The response is cast to Auth, so any other returned type throws ClassCastException here.
        val rep = client.authenticate("reddit", req, ProfileTypeToken().type) as Auth
        val content = gson.toJson(rep)
        // The display name falls back to a fixed text when the profile or its name is null, and
        // the picture may stay null.
        val axeAuth = AxeAuth(
            "reddit",
            content,
            rep.profile?.displayName ?: "No name?",
            rep.profile?.imageUrl,
            false,
            id = rep.id,
        )
        client.saveUserInfo(axeAuth)
    }

    companion object {
        private val responseType = object : TypeToken<HydrateProfileResponse<Auth>>() {}.type
    }

    private class ProfileTypeToken : TypeToken<HydrateProfileResponse<Auth>>()
}
