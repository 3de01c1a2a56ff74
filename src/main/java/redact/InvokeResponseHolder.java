/*
 * Captures the generic type InvokeResponse as a Gson TypeToken so that Gson can deserialize into
 * it.
 */
package redact;

import com.google.gson.reflect.TypeToken;

import dev.redact.core.data.entity.dto.InvokeResponse;

public final class InvokeResponseHolder extends TypeToken<InvokeResponse> {
}
