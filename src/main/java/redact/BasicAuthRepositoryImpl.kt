package redact

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth
import dev.redact.core.data.local.persist.RedactDatabase
import java.lang.reflect.Type

class BasicAuthRepositoryImpl(
    private val database: RedactDatabase,
    private val client: MessageCodec,
) : AuthClient {

    @Suppress("UNCHECKED_CAST")
    suspend fun <T : BaseAuthConfig> fetchProfileTyped(
        id: String,
        auth: Map<String, Any>,
        type: Type,
    ): T {
        val result = client.sendEvent<HydrateProfileResponse>(
            ChannelHandle.HYDRATE_PROFILE,
            mapOf("id" to id, "auth" to auth),
            type
        )

        // A null profile throws with the error type, or null if there is no error. The cast to T
        // is unchecked, so a wrong type fails where the caller uses it.
        return (result.profile
            ?: throw IllegalStateException("Load profile failed with error: ${result.error?.type}")) as T
    }

    suspend fun saveUserInfo(axeAuth: AxeAuth) {

        database.authDao.insert(axeAuth)


        database.authDao.sync(axeAuth.id, axeAuth.axeId)
    }
}
