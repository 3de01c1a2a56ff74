/*
 * Runs Yelp sign-in in a WebView that starts at the login page. On each request, extractContent
 * checks the site's cookies and reports success once a non-blank zss cookie is present, packing
 * all the cookies into one header. loadProfile then reads the user id with that cookie,
 * authenticates under "yelp", and saves the resulting account.
 */
package redact

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.redact.auth.yelp.data.model.Auth
import dev.redact.auth.yelp.exec.YelpWebContent
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth
import retrofit2.Retrofit

class YelpAuthRunner(private val gson: Gson, private val client: AuthRunnerClient) : WebExtractor<YelpWebContent>() {
    override val startUrl = "https://www.yelp.com/login"

    override suspend fun extractContent(view: WebView, request: WebResourceRequest): WebContentResult<YelpWebContent>? {
        // zss is set once the user is signed in.
        val cookies = getCookies("https://www.yelp.com")
        // Returning null keeps the WebView waiting for a later request.
        return if (cookies.any { it.name == "zss" && it.value.isNotBlank() }) Success(YelpWebContent(cookiesToHeader(cookies))) else null
    }

    override suspend fun loadProfile(content: YelpWebContent) {
        // The user's id is read from Yelp's home page as the cookie shows it.
        val userId = YelpUserIdRepository(Retrofit.Builder().baseUrl("https://www.yelp.com/").build().create(SessionApi::class.java))
            .fetch(content.cookie)
        val props = mapOf("cookie" to content.cookie, "userId" to userId)
        // The response is parsed as HydrateProfileResponse of Auth, then cast to Auth.
        val auth = client.authenticate("yelp", props, object : TypeToken<HydrateProfileResponse<Auth>>() {}.type) as Auth
        // A missing profile gives an empty display name and a null image.
        client.saveUserInfo(AxeAuth("yelp", gson.toJson(auth), auth.profile?.displayName ?: "", auth.profile?.imageUrl, false, auth.id))
    }
}
