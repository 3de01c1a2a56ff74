package redact

import dev.redact.core.data.entity.dto.BaseAuthConfig
import dev.redact.core.data.entity.model.AxeAuth
import java.lang.reflect.Type

/**
 * What a service's runner hands on once it has read the sign-in: JS hydrates the profile of the
 * content it read, and the account is kept.
 */
interface AuthRunnerClient {
    /** JS's profile for the content of the axe, read as type; throws when JS refuses it. */
    suspend fun authenticate(id: String, auth: Map<String, Any>, type: Type): BaseAuthConfig

    /** Stores the account as the axe's active one. */
    suspend fun saveUserInfo(axeAuth: AxeAuth)
}
