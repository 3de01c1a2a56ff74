/*
 * Captures the InputLog type for Gson; IpcLogger passes its getType() to fromJson.
 */
package redact;

import com.google.gson.reflect.TypeToken;

import dev.redact.core.data.entity.dto.InputLog;

public final class InputLogTypeToken extends TypeToken<InputLog> {
}
