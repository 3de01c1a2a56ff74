/*
 * Names the Gson type token used to parse Auth-typed profile hydration responses.
 */
package redact

import com.google.gson.reflect.TypeToken
import dev.redact.auth.tumblr.data.model.Auth
import dev.redact.core.data.entity.dto.HydrateProfileResponse

typealias HydrateProfileResponseType = TypeToken<HydrateProfileResponse<Auth>>
