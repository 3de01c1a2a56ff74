/*
 * Signs a user in to Imgur through a web view and then stores their profile. Once the access-token
 * cookie for the sign-in page appears, extractContent wraps its value as content. loadProfile
 * sends that token to the repository's authenticate call and saves the result as a stored auth
 * record.
 */
package redact

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.redact.auth.imgur.data.model.ImgurAuth
import dev.redact.auth.imgur.exec.ImgurUserContent
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth
import java.lang.reflect.Type

class ImgurAuthRunner(
    private val gson: Gson,
    private val repository: BasicAuthRepositoryImpl
) : WebExtractor<ImgurUserContent>() {

    override val startUrl: String
        get() = "https://imgur.com/signin"

    override suspend fun extractContent(view: WebView, request: WebResourceRequest): WebContentResult<ImgurUserContent>? {
        val accessToken = getCookies("https://imgur.com/signin")
            .find { it.name == "accesstoken" }

        // Returns null while the cookie is missing, so no content is produced yet.
        return if (accessToken != null) {
            Success(ImgurUserContent(accessToken = accessToken.value))
        } else null
    }

    override suspend fun loadProfile(content: ImgurUserContent) {
        val parameters = mapOf("accessToken" to content.accessToken)
        val type = ImgurAuthTypeToken().type
        // The cast throws if authenticate returns anything other than an ImgurAuth.
        val value = repository.authenticate("imgur", parameters, type) as ImgurAuth

        // A missing profile gives an empty name and a null profile picture.
        val axeAuth = AxeAuth(
            axeId = "imgur",
            contentJson = gson.toJson(value),
            name = value.profile?.displayName ?: "",
            profilePicture = value.profile?.imageUrl,
            false,
            id = value.id
        )

        repository.saveUserInfo(axeAuth)
    }

    class ImgurAuthTypeToken : TypeToken<HydrateProfileResponse<ImgurAuth>>()

    companion object {
        val profileType: Type = object : TypeToken<HydrateProfileResponse<ImgurAuth>>() {}.type
    }
}
