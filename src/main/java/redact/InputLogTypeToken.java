package redact;

import dev.redact.core.data.entity.dto.InputLog;

/**
 * Gives Gson the InputLog type for parsing in IpcLogger.
 */
public final class InputLogTypeToken extends TypeToken<InputLog> {
}
