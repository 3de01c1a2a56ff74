package redact

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.dto.HydrateProfileResponse
import dev.redact.core.data.entity.model.AxeAuth
import dev.redact.core.data.local.persist.RedactDatabase
import java.lang.reflect.Type

class BasicAuthRepositoryImpl(
    private val database: RedactDatabase,
    private val client: MessageCodec,
) : AuthRunnerClient {

    override suspend fun authenticate(
        id: String,
        auth: Map<String, Any>,
        type: Type,
    ): BaseAuthConfig {
        val result = client.sendEvent<HydrateProfileResponse<BaseAuthConfig>>(
            ChannelHandle.HYDRATE_PROFILE,
            mapOf("id" to id, "auth" to auth),
            type
        )

        // A null profile throws with the error type, or null if there is no error. The caller
        // casts the profile to its service's Auth, which type read it as.
        return result.profile
            ?: throw IllegalStateException("Load profile failed with error: ${result.error?.type}")
    }

    override suspend fun saveUserInfo(axeAuth: AxeAuth) {

        database.axeAuthRepository.insert(axeAuth)


        database.axeAuthRepository.sync(axeAuth.id, axeAuth.axeId)
    }
}
