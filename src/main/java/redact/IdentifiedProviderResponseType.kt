/*
 * Captures the IdentifiedProviderResponse generic type so Gson can deserialize into it.
 */
package redact

import com.google.gson.reflect.TypeToken
import dev.redact.axe.redaction.data.entity.dto.provider.IdentifiedProviderResponse

class IdentifiedProviderResponseType : TypeToken<IdentifiedProviderResponse>() {}
