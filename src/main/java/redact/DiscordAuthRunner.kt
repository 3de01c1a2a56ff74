/*
 * Signs a user in through Discord's web login. Each request of the page is checked for an API call
 * that carries a token. Once one does, loadProfile asks Discord whose token it is, passes the
 * token and user id to the client's authenticate, and saves the account it returns.
 */
package redact

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.redact.auth.discord.data.model.Auth
import dev.redact.auth.discord.data.model.DiscordMeDTO
import dev.redact.auth.discord.exec.DiscordUserContent
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DiscordAuthRunner(private val gson: Gson, private val client: AuthRunnerClient) : WebExtractor<DiscordUserContent>() {
    override val startUrl = "https://discord.com/login"

    override suspend fun extractContent(view: WebView, request: WebResourceRequest): WebContentResult<DiscordUserContent>? {
        // The signed-in web client sends its token as the Authorization of its API requests.
        val token = request.requestHeaders["Authorization"]
        // Only a request under /api/ with a non-blank header counts; any other request gives null.
        return if (request.url.path?.startsWith("/api/") == true && !token.isNullOrBlank()) Success(DiscordUserContent(token)) else null
    }

    override suspend fun loadProfile(content: DiscordUserContent) {
        // The token's user, as Discord's API answers for it.
        val me = withContext(Dispatchers.IO) {
            val call = Request.Builder().url("https://discord.com/api/v9/users/@me").header("Authorization", content.token).build()
            // The body is read and parsed inside use, which closes the response; a response with
            // no body throws here.
            OkHttpClient().newCall(call).execute().use { gson.fromJson(it.body!!.string(), DiscordMeDTO::class.java) }
        }
        val props = mapOf("token" to content.token, "userId" to me.id)
        val auth = client.authenticate("discord", props, object : TypeToken<HydrateProfileResponse<Auth>>() {}.type) as Auth
        // The profile's display name is preferred, with Discord's own username where it is
        // missing.
        client.saveUserInfo(AxeAuth("discord", gson.toJson(auth), auth.profile?.displayName ?: me.username, auth.profile?.imageUrl, false, auth.id))
    }
}
