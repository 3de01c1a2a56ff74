package redact

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.Gson
import dev.redact.auth.base.exec.WebExtractedContent

/**
 * A service's sign-in in the WebView: the page it starts at, what it reads from each request once
 * the user is signed in, and how that content becomes the account's profile.
 */
abstract class WebExtractor<T : WebExtractedContent> {
    abstract val startUrl: String

    /** The user agent the WebView loads with, or null for the WebView's own. */
    open val userAgent: String? = null

    /** The content of the sign-in, or null while the request does not show one. */
    abstract suspend fun extractContent(view: WebView, request: WebResourceRequest): WebContentResult<T>?

    /** Asks JS for the profile of the content and stores the account. */
    abstract suspend fun loadProfile(content: T)

    /** The cookies the WebView sends to the url. */
    fun getCookies(url: String): List<Cookie> =
        CookieManager.getInstance().getCookie(url).orEmpty().split(";").mapNotNull { pair ->
            val parts = pair.trim().split("=", limit = 2)
            if (parts.size == 2 && parts[0].isNotEmpty()) Cookie(parts[0], parts[1]) else null
        }

    /** The cookies as a Cookie header's value. */
    fun cookiesToHeader(cookies: List<Cookie>): String = cookies.joinToString("; ") { "${it.name}=${it.value}" }

    /** One cookie as the WebView sends it. */
    data class Cookie(val name: String, val value: String)

    companion object {
        /** The runner of the axe's sign-in, by the axe's id; null for an axe that has none here. */
        @JvmStatic
        fun forAxe(axeId: String, gson: Gson, client: BasicAuthRepositoryImpl): WebExtractor<*>? = when (axeId) {
            "reddit" -> RedditAuthRunner(gson, client)
            "twitter" -> TwitterAuthRunner(gson, client)
            "gyazo" -> GyazoAuthRunner(gson, client)
            "imgur" -> ImgurAuthRunner(gson, client)
            "tumblr" -> TumblrAuthRunner(gson, client)
            "twitch" -> TwitchLoginRunner(gson, client)
            "pinterest" -> PinterestLoginFlow(gson, client)
            "blogger" -> BloggerAuthRunner(gson, client)
            "bumble" -> BumbleAuthRunner(gson, client)
            "deviantart" -> DeviantArtAuthRunner(gson, client)
            "discord" -> DiscordAuthRunner(gson, client)
            "disqus" -> DisqusAuthRunner(gson, client)
            "facebook" -> FacebookAuthRunner(gson, client)
            "flickr" -> FlickrProfileLoader(gson, client)
            "quora" -> QuoraAuthRunner(gson, client)
            "skype" -> SkypeLoginWebHandler(gson, client)
            "slack" -> SlackAuthRunner(gson, client)
            "yelp" -> YelpAuthRunner(gson, client)
            else -> null
        }
    }
}
